/*
 * Binds the replace-history list by id into ReplaceListActivity's LvReplace and clears it again on
 * unbind. No click listeners are set here, so any row taps are handled by the list's adapter.
 */
package com.ixvirix.kangjia.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class ReplaceListActivity_ViewBinding<T extends ReplaceListActivity> implements Unbinder {
  protected T target;

  public ReplaceListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the layout has no ListView under Lv_replace.
    target.LvReplace = finder.findRequiredViewAsType(source, R.id.Lv_replace, "field 'LvReplace'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.LvReplace = null;

    this.target = null;
  }
}
