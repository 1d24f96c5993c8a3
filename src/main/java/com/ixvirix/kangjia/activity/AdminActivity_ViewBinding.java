/*
 * Fills AdminActivity's EtMessage and BtLogin fields from the layout when constructed, and routes
 * BtLogin's clicks to the activity's onClick. unbind later clears those fields and the listener,
 * and it may be called only once.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class AdminActivity_ViewBinding<T extends AdminActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View btLoginView;

  public AdminActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.EtMessage = finder.findRequiredViewAsType(source, R.id.Et_message, "field 'EtMessage'", EditText.class);
    view = finder.findRequiredView(source, R.id.Bt_login, "field 'BtLogin' and method 'onClick'");
    target.BtLogin = finder.castView(view, R.id.Bt_login, "field 'BtLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener drops rapid repeat clicks, so onClick runs once per burst of taps.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EtMessage = null;
    target.BtLogin = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;

    this.target = null;
  }
}
