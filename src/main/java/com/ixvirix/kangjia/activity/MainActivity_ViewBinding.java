/*
 * Looks up the main screen's four buttons by id and stores them in MainActivity's fields. Each
 * button gets one listener that forwards the click to onClick(View). The views array holds the
 * same buttons so that unbind can remove those listeners. unbind may run only once; after it, the
 * target fields, the array and target are all null.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

/**
 * Binds the main screen's four entries; each routes its clicks to onClick(View).
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View[] views;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // Button. The quoted text names the field and method in that error.
    target.BtScan = finder.findRequiredViewAsType(source, R.id.Bt_scan, "field 'BtScan' and method 'onClick'", Button.class);
    target.BtLeave = finder.findRequiredViewAsType(source, R.id.Bt_leave, "field 'BtLeave' and method 'onClick'", Button.class);
    target.BtNotice = finder.findRequiredViewAsType(source, R.id.Bt_notice, "field 'BtNotice' and method 'onClick'", Button.class);
    target.BtOthers = finder.findRequiredViewAsType(source, R.id.Bt_others, "field 'BtOthers' and method 'onClick'", Button.class);
    // The order of the array does not matter: every entry gets the same forwarding listener.
    views = new View[]{target.BtScan, target.BtLeave, target.BtNotice, target.BtOthers};
    for (View view : views) {
      // DebouncingOnClickListener drops a click that follows another too closely, so a quick
      // double tap opens only one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.BtScan = null;
    target.BtLeave = null;
    target.BtNotice = null;
    target.BtOthers = null;

    // Listeners are removed before views is cleared, because the array is the only way back to the
    // buttons.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;

    this.target = null;
  }
}
