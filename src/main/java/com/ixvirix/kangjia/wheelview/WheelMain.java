/*
 * Binds five NumberPickers found in a given view, hides hour and minute unless time is wanted, and
 * keeps the day picker's maximum in step with the chosen year and month. initDateTimePicker must
 * run before use, because it gives each picker its range and value; getTime then formats whatever
 * the pickers hold.
 */
package com.ixvirix.kangjia.wheelview;

import android.view.View;
import android.widget.NumberPicker;

import com.ixvirix.kangjia.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * The date and time picker of wheel_time_layout: year, month, day and, with hasSelectTime, hour
 * and minute.
 */
public class WheelMain {

    public int screenheight;

    private NumberPicker year, month, day, hour, minute;

    public WheelMain(View view, boolean hasSelectTime) {
        year = view.findViewById(R.id.Np_year);
        month = view.findViewById(R.id.Np_month);
        day = view.findViewById(R.id.Np_day);
        hour = view.findViewById(R.id.Np_hour);
        minute = view.findViewById(R.id.Np_minute);
        // Hidden pickers still hold values, so getTime always includes an hour and minute.
        hour.setVisibility(hasSelectTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(hasSelectTime ? View.VISIBLE : View.GONE);
        // The last day follows the month and year shown.
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
    }

    /**
     * @param month Calendar's month, 0 for January
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        set(this.year, 1970, 2100, year);
        set(this.month, 1, 12, month + 1);
        set(this.day, 1, 31, day);
        set(this.hour, 0, 23, hour);
        set(this.minute, 0, 59, minute);
        // Runs last, once year and month hold values; if the new maximum is below the day already
        // set, the picker lowers the day, e.g. day 31 with month 4 becomes 30.
        updateDays();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field so nothing from the current time leaks in; getActualMaximum
        // then gives, e.g., 29 for month 2 of a leap year, 28 otherwise.
        calendar.clear();
        // The picker's month runs from 1, so 1 is subtracted to get Calendar's month, which runs
        // from 0.
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void set(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    /**
     * The picked time as "yyyy-MM-dd HH:mm".
     */
    public String getTime() {
        // Locale.US keeps the digits ASCII, and %02d pads, so month 3 and minute 5 print as 03 and
        // 05.
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", year.getValue(), month.getValue(),
                day.getValue(), hour.getValue(), minute.getValue());
    }
}
