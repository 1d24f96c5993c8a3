/*
 * Leave request form. The user picks a leave type, chooses begin and end times through a wheel
 * time dialog, and types a reason. The submit button runs checkUserInput, which tests the fields
 * in turn. When all pass and the network is up, getLeave posts them together with the childCode
 * and username from preferences. A history link opens LeaveHistoryActivity.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.utils.AppUtils;
import com.ixvirix.kangjia.utils.HttpConstants;
import com.ixvirix.kangjia.utils.SPutils;
import com.ixvirix.kangjia.view.MyAlertDialog;
import com.ixvirix.kangjia.wheelview.ScreenInfo;
import com.ixvirix.kangjia.wheelview.WheelMain;

import java.util.Calendar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LeaveActivity extends BaseActivity {

    @BindView(R.id.Tv_leave_history)
    TextView TvLeaveHistory;
    @BindView(R.id.Rbt_leaveType_a)
    RadioButton RbtLeaveTypeA;
    @BindView(R.id.Rbt_leaveType_b)
    RadioButton RbtLeaveTypeB;
    @BindView(R.id.Rg_leaveType)
    RadioGroup RgLeaveType;
    @BindView(R.id.Et_beginTime)
    EditText EtBeginTime;
    @BindView(R.id.Et_endTime)
    EditText EtEndTime;
    @BindView(R.id.Et_reason)
    EditText EtReason;
    @BindView(R.id.Bt_getTeave)
    Button BtGetTeave;

    /**
     * Holds the picker of the latest time dialog; that dialog's save button reads the time from
     * this field.
     */
    WheelMain wheelMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leave);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are set again on each resume, replacing the earlier ones. The dialog opens
        // on ACTION_UP, and returning false lets the text field still handle the touch itself.
        EtBeginTime.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    timeDialog(EtBeginTime);
                }

                return false;
            }
        });
        EtEndTime.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    timeDialog(EtEndTime);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.Tv_leave_history, R.id.Bt_getTeave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tv_leave_history:
                // 到请假记录页面
                startActivity(LeaveHistoryActivity.class, null, false);
                break;
            case R.id.Bt_getTeave:
                checkUserInput();
                break;
            default:
                break;
        }
    }

    /**
     * 选择时间的dialog
     *
     * @param et 显示所选时间的输入框
     */
    private void timeDialog(final EditText et) {
        // 触发选择时间的dialog
        View timepickerview = LayoutInflater.from(LeaveActivity.this).inflate(
                R.layout.wheel_time_layout, null);
        ScreenInfo screenInfo = new ScreenInfo(LeaveActivity.this);
        wheelMain = new WheelMain(timepickerview, true);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0; the value is passed on unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int mins = calendar.get(Calendar.MINUTE);

        // The picker starts at the current date and time, to the minute.
        wheelMain.initDateTimePicker(year, month, day, hours, mins);

        MyAlertDialog dialog = new MyAlertDialog(LeaveActivity.this)
                .builder()
                .setTitle("选择时间")
                .setView(timepickerview)
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.setPositiveButton("保存", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving writes the picker's time string into the field the dialog was opened for,
                // and getLeave later sends that text as it is.
                et.setText(wheelMain.getTime());
            }
        });
        dialog.show();
    }


    /**
     * Maps the checked radio button to the code sent to the server: A gives 1, B gives 2, and no
     * choice gives 0, which checkUserInput treats as missing.
     */
    public int leaveType() {
        int leaveType = 0;
        // 获得选项的id
        int selected = RgLeaveType.getCheckedRadioButtonId();
        switch (selected) {
            case R.id.Rbt_leaveType_a:
                leaveType = 1;
                break;
            case R.id.Rbt_leaveType_b:
                leaveType = 2;
                break;
        }
        return leaveType;
    }

    /**
     * 判断用户输入
     */
    public void checkUserInput() {
        // Checks run in order: begin time, end time, leave type, then network, and only the first
        // failure is shown. The reason may be empty, and the two times are not compared.
        if (!EtBeginTime.getText().toString().isEmpty()) {
            if (!EtEndTime.getText().toString().isEmpty()) {
                if (leaveType() != 0) {
                    if (AppUtils.checkNetwork(LeaveActivity.this)) {
                        getLeave();
                    } else {
                        showToast("亲，您还没有联网了!");
                    }
                } else {
                    showToast("请选择请假类型");
                }
            } else {
                showToast("结束时间不能为空");
            }
        } else {
            showToast("起始时间不能为空");
        }
    }

    /**
     * 请假
     */
    public void getLeave() {
        String beginTime = EtBeginTime.getText().toString();
        String endTime = EtEndTime.getText().toString();
        // The leave type is sent as text, for example "1" or "2".
        String leaveType = leaveType() + "";
        String reason = EtReason.getText().toString();

        RequestParams params = new RequestParams(HttpConstants.HTTP_LEAVE);
        // childCode is the comma list saved by ChooseActivity.
        params.addBodyParameter("childCode", SPutils.getString(this, "childCode", ""));
        params.addBodyParameter("beginDate", beginTime);
        params.addBodyParameter("endDate", endTime);
        params.addBodyParameter("leaveType", leaveType);
        params.addBodyParameter("reason", reason);
        params.addBodyParameter("username", SPutils.getString(this, "username", ""));

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Result code 1 confirms the request and closes the form. Other codes show the
                // server's message and keep the form open for another try.
                if (jsonResult(result) == 1) {
                    showToast("请假消息已经发送给老师");
                    finish();
                } else {
                    showToast(jsonMessage(result));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });

    }
}
