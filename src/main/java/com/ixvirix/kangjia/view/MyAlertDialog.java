/*
 * Wraps a platform Dialog built from view_alertdialog: builder inflates the layout and creates the
 * dialog, the setters fill the title, the content frame and the two buttons, and show displays it.
 * builder must run before any setter or show, since they all use layout and dialog, which stay
 * null until then.
 */
package com.ixvirix.kangjia.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvirix.kangjia.R;

/**
 * A dialog with a title, a given view and two buttons; a button runs its listener, then closes
 * the dialog.
 */
public class MyAlertDialog {

    private Context context;
    private Dialog dialog;
    private View layout;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling builder again makes a new layout and dialog, dropping everything set before.
     */
    public MyAlertDialog builder() {
        layout = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        ((TextView) layout.findViewById(R.id.Tv_title)).setText(title);
        return this;
    }

    public MyAlertDialog setView(View view) {
        ((FrameLayout) layout.findViewById(R.id.Fl_content)).addView(view);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(R.id.Bt_neg, text, listener);
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(R.id.Bt_pos, text, listener);
    }

    private MyAlertDialog setButton(int id, String text, final View.OnClickListener listener) {
        Button button = layout.findViewById(id);
        button.setText(text);
        // The wrapper runs the given listener first and only then dismisses, so the listener can
        // still read the dialog's views; the listener must not be null, since it is called
        // unconditionally.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
