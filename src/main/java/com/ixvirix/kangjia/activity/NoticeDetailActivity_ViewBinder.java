/*
 * ButterKnife calls this factory to bind a NoticeDetailActivity; it creates the matching
 * NoticeDetailActivity_ViewBinding, which does the lookups.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeDetailActivity_ViewBinder implements ViewBinder<NoticeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeDetailActivity target, Object source) {
    return new NoticeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
