/*
 * ButterKnife calls this factory to bind a LeaveDetailActivity; it creates the matching
 * LeaveDetailActivity_ViewBinding, which does the view lookups.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveDetailActivity_ViewBinder implements ViewBinder<LeaveDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveDetailActivity target, Object source) {
    return new LeaveDetailActivity_ViewBinding<>(target, finder, source);
  }
}
