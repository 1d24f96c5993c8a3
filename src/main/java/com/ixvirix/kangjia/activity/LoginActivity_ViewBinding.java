/*
 * Binds the login screen's account field, password field and login button into a LoginActivity,
 * and wires the button to the activity's no-argument onClick. Each lookup throws if the view is
 * missing or has another type. unbind nulls those fields, removes the button's listener and clears
 * the target, so a second call throws.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the button's listener after the activity's field is nulled.
   */
  private View btLoginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.EtLoginAccount = finder.findRequiredViewAsType(source, R.id.Et_login_account, "field 'EtLoginAccount'", EditText.class);
    target.EtLoginPassword = finder.findRequiredViewAsType(source, R.id.Et_login_password, "field 'EtLoginPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.Bt_login, "field 'BtLogin' and method 'onClick'");
    target.BtLogin = finder.castView(view, R.id.Bt_login, "field 'BtLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.EtLoginAccount = null;
    target.EtLoginPassword = null;
    target.BtLogin = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;

    this.target = null;
  }
}
