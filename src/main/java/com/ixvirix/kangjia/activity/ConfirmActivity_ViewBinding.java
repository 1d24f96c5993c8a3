/*
 * Fills ConfirmActivity's head image, user name text and list fields from the layout. No click
 * listeners are set, so unbind only clears the three fields and the target, and a second unbind
 * throws.
 */
package com.ixvirix.kangjia.activity;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class ConfirmActivity_ViewBinding<T extends ConfirmActivity> implements Unbinder {
  protected T target;

  public ConfirmActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // of another type.
    target.IvUserHead = finder.findRequiredViewAsType(source, R.id.Iv_user_head, "field 'IvUserHead'", ImageView.class);
    target.TvUserName = finder.findRequiredViewAsType(source, R.id.Tv_user_name, "field 'TvUserName'", TextView.class);
    target.LvConfirm = finder.findRequiredViewAsType(source, R.id.Lv_confirm, "field 'LvConfirm'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.IvUserHead = null;
    target.TvUserName = null;
    target.LvConfirm = null;

    this.target = null;
  }
}
