/*
 * Factory for ReplaceListActivity bindings: each bind call returns a new
 * ReplaceListActivity_ViewBinding built from the given target, finder and source.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceListActivity_ViewBinder implements ViewBinder<ReplaceListActivity> {
  @Override public Unbinder bind(Finder finder, ReplaceListActivity target, Object source) {
    return new ReplaceListActivity_ViewBinding<>(target, finder, source);
  }
}
