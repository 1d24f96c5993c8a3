/*
 * ButterKnife calls this factory to bind a NoticeListActivity; it creates the matching
 * NoticeListActivity_ViewBinding, which does the lookups.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeListActivity_ViewBinder implements ViewBinder<NoticeListActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeListActivity target, Object source) {
    return new NoticeListActivity_ViewBinding<>(target, finder, source);
  }
}
