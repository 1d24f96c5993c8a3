/*
 * Factory for ReplaceDetailActivity bindings: bind hands the work to a new
 * ReplaceDetailActivity_ViewBinding, which fills the views and is returned as the Unbinder.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceDetailActivity_ViewBinder implements ViewBinder<ReplaceDetailActivity> {
  @Override public Unbinder bind(Finder finder, ReplaceDetailActivity target, Object source) {
    return new ReplaceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
