/*
 * Factory for ReplaceActivity bindings: each bind call constructs a ReplaceActivity_ViewBinding,
 * passing the target, finder and source straight through.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceActivity_ViewBinder implements ViewBinder<ReplaceActivity> {
  @Override public Unbinder bind(Finder finder, ReplaceActivity target, Object source) {
    return new ReplaceActivity_ViewBinding<>(target, finder, source);
  }
}
