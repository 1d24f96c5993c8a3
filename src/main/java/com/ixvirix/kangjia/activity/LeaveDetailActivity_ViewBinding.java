/*
 * Looks up the seven leave-detail views by id through the Finder and stores them in the
 * LeaveDetailActivity's fields, with no click handlers attached. Each lookup throws if the view is
 * absent or has another type, so the layout must contain all seven ids. unbind nulls the same
 * seven fields and then the target, so a second unbind throws.
 */
package com.ixvirix.kangjia.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class LeaveDetailActivity_ViewBinding<T extends LeaveDetailActivity> implements Unbinder {
  protected T target;

  public LeaveDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.IvLeaveHead = finder.findRequiredViewAsType(source, R.id.Iv_leave_head, "field 'IvLeaveHead'", ImageView.class);
    target.TvLeaveName = finder.findRequiredViewAsType(source, R.id.Tv_leave_name, "field 'TvLeaveName'", TextView.class);
    target.TvLeaveApplicant = finder.findRequiredViewAsType(source, R.id.Tv_leave_applicant, "field 'TvLeaveApplicant'", TextView.class);
    target.TvLeaveBegindata = finder.findRequiredViewAsType(source, R.id.Tv_leave_begindata, "field 'TvLeaveBegindata'", TextView.class);
    target.TvLeaveEnddata = finder.findRequiredViewAsType(source, R.id.Tv_leave_enddata, "field 'TvLeaveEnddata'", TextView.class);
    target.TvLeaveType = finder.findRequiredViewAsType(source, R.id.Tv_leave_type, "field 'TvLeaveType'", TextView.class);
    target.TvLeaveReason = finder.findRequiredViewAsType(source, R.id.Tv_leave_reason, "field 'TvLeaveReason'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target here means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.IvLeaveHead = null;
    target.TvLeaveName = null;
    target.TvLeaveApplicant = null;
    target.TvLeaveBegindata = null;
    target.TvLeaveEnddata = null;
    target.TvLeaveType = null;
    target.TvLeaveReason = null;

    this.target = null;
  }
}
