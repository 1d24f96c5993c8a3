/*
 * ButterKnife calls this factory to bind a LeaveHistoryActivity; it creates the matching
 * LeaveHistoryActivity_ViewBinding, which does the view lookups.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveHistoryActivity_ViewBinder implements ViewBinder<LeaveHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveHistoryActivity target, Object source) {
    return new LeaveHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
