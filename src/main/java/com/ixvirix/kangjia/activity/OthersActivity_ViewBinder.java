/*
 * ButterKnife calls this factory to bind an OthersActivity; it creates the matching
 * OthersActivity_ViewBinding, which does the lookups.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OthersActivity_ViewBinder implements ViewBinder<OthersActivity> {
  @Override
  public Unbinder bind(Finder finder, OthersActivity target, Object source) {
    return new OthersActivity_ViewBinding<>(target, finder, source);
  }
}
