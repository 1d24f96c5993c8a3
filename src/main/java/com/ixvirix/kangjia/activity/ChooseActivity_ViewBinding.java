/*
 * Fills ChooseActivity's GvChoose and BtChoose fields from the layout when constructed, and routes
 * BtChoose's clicks to the activity's onClick. unbind later clears those fields and the listener,
 * and it may be called only once.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class ChooseActivity_ViewBinding<T extends ChooseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View btChooseView;

  public ChooseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.GvChoose = finder.findRequiredViewAsType(source, R.id.Gv_choose, "field 'GvChoose'", GridView.class);
    view = finder.findRequiredView(source, R.id.Bt_choose, "field 'BtChoose' and method 'onClick'");
    target.BtChoose = finder.castView(view, R.id.Bt_choose, "field 'BtChoose'", Button.class);
    btChooseView = view;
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

    target.GvChoose = null;
    target.BtChoose = null;

    btChooseView.setOnClickListener(null);
    btChooseView = null;

    this.target = null;
  }
}
