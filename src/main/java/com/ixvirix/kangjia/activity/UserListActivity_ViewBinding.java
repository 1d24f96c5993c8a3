/*
 * Binds the shared list view, Lv_list, into LvList for every UserListActivity subclass. Those
 * subclasses' bindings only call this constructor.
 */
package com.ixvirix.kangjia.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class UserListActivity_ViewBinding<T extends UserListActivity> implements Unbinder {
  protected T target;

  public UserListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The subclass's layout must contain a ListView with this id, or binding fails.
    target.LvList = finder.findRequiredViewAsType(source, R.id.Lv_list, "field 'LvList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind clears only the list field, the one thing this binding set.
    target.LvList = null;

    this.target = null;
  }
}
