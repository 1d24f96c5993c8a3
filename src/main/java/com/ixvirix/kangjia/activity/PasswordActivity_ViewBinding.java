/*
 * Assigns PasswordActivity's view fields to views found in source by id, and reverses this in
 * unbind. The Finder throws if a required view is missing or has the wrong class. The login button
 * gets a debouncing listener that forwards clicks to target.onClick. unbind may run only once:
 * target is nulled at the end, so a second call throws.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class PasswordActivity_ViewBinding<T extends PasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view that received it.
   */
  private View btLoginView;

  public PasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.TvUsername = finder.findRequiredViewAsType(source, R.id.Tv_username, "field 'TvUsername'", TextView.class);
    target.EtOldPwd = finder.findRequiredViewAsType(source, R.id.Et_old_pwd, "field 'EtOldPwd'", EditText.class);
    target.EtNewPwd1 = finder.findRequiredViewAsType(source, R.id.Et_new_pwd1, "field 'EtNewPwd1'", EditText.class);
    target.EtNewPwd2 = finder.findRequiredViewAsType(source, R.id.Et_new_pwd2, "field 'EtNewPwd2'", EditText.class);
    // The button is found once and reused for the field cast and the listener, so both refer to
    // one view.
    view = finder.findRequiredView(source, R.id.Bt_login, "field 'BtLogin' and method 'onClick'");
    target.BtLogin = finder.castView(view, R.id.Bt_login, "field 'BtLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TvUsername = null;
    target.EtOldPwd = null;
    target.EtNewPwd1 = null;
    target.EtNewPwd2 = null;
    target.BtLogin = null;

    // Removing the listener drops the anonymous listener's captured target, so the view no longer
    // refers to the activity.
    btLoginView.setOnClickListener(null);
    btLoginView = null;

    this.target = null;
  }
}
