/*
 * Binds the leave-request screen's views into a LeaveActivity's fields and sends taps on the
 * submit button and the history text to the activity's onClick(View). The constructor looks up
 * each view by id through the Finder, and ButterKnife throws if a required view is missing or has
 * another type. The two clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind may run only once, because it clears target at the end and a second call
 * throws.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class LeaveActivity_ViewBinding<T extends LeaveActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can still reach the view and remove its listener after the activity's own
   * field has been nulled.
   */
  private View tvLeaveHistoryView;

  private View btGetTeaveView;

  public LeaveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.EtBeginTime = finder.findRequiredViewAsType(source, R.id.Et_beginTime, "field 'EtBeginTime'", EditText.class);
    target.EtEndTime = finder.findRequiredViewAsType(source, R.id.Et_endTime, "field 'EtEndTime'", EditText.class);
    target.RgLeaveType = finder.findRequiredViewAsType(source, R.id.Rg_leaveType, "field 'RgLeaveType'", RadioGroup.class);
    target.RbtLeaveTypeA = finder.findRequiredViewAsType(source, R.id.Rbt_leaveType_a, "field 'RbtLeaveTypeA'", RadioButton.class);
    target.RbtLeaveTypeB = finder.findRequiredViewAsType(source, R.id.Rbt_leaveType_b, "field 'RbtLeaveTypeB'", RadioButton.class);
    target.EtReason = finder.findRequiredViewAsType(source, R.id.Et_reason, "field 'EtReason'", EditText.class);
    // The description names both the field and the onClick method, so an error for a missing view
    // points at both of them.
    view = finder.findRequiredView(source, R.id.Bt_getTeave, "field 'BtGetTeave' and method 'onClick'");
    target.BtGetTeave = finder.castView(view, R.id.Bt_getTeave, "field 'BtGetTeave'", Button.class);
    btGetTeaveView = view;
    // Both clickable views share one handler, and the activity tells them apart by the view passed
    // in; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_leave_history, "field 'TvLeaveHistory' and method 'onClick'");
    target.TvLeaveHistory = finder.castView(view, R.id.Tv_leave_history, "field 'TvLeaveHistory'", TextView.class);
    tvLeaveHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.EtBeginTime = null;
    target.EtEndTime = null;
    target.RgLeaveType = null;
    target.RbtLeaveTypeA = null;
    target.RbtLeaveTypeB = null;
    target.EtReason = null;
    target.BtGetTeave = null;
    target.TvLeaveHistory = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity.
    btGetTeaveView.setOnClickListener(null);
    btGetTeaveView = null;
    tvLeaveHistoryView.setOnClickListener(null);
    tvLeaveHistoryView = null;

    this.target = null;
  }
}
