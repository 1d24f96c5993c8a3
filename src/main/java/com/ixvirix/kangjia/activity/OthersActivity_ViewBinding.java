/*
 * Looks up the settings menu's five rows by id and stores them in OthersActivity's fields. Each
 * row gets a listener that passes the tapped view to onClick(View). The views array keeps the same
 * rows so that unbind can detach the listeners. unbind may run only once; it nulls the fields, the
 * array and target.
 */
package com.ixvirix.kangjia.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

/**
 * Binds the settings menu's five entries; each routes its clicks to onClick(View).
 */
public class OthersActivity_ViewBinding<T extends OthersActivity> implements Unbinder {
  protected T target;

  private View[] views;

  public OthersActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each row must exist under its id and be a LinearLayout, or the lookup fails with the quoted
    // field and method names.
    target.LlReplace = finder.findRequiredViewAsType(source, R.id.Ll_replace, "field 'LlReplace' and method 'onClick'", LinearLayout.class);
    target.LlMessage = finder.findRequiredViewAsType(source, R.id.Ll_message, "field 'LlMessage' and method 'onClick'", LinearLayout.class);
    target.LlAdmin = finder.findRequiredViewAsType(source, R.id.Ll_admin, "field 'LlAdmin' and method 'onClick'", LinearLayout.class);
    target.LlPassword = finder.findRequiredViewAsType(source, R.id.Ll_password, "field 'LlPassword' and method 'onClick'", LinearLayout.class);
    target.LlLoginOut = finder.findRequiredViewAsType(source, R.id.Ll_login_out, "field 'LlLoginOut' and method 'onClick'", LinearLayout.class);
    // All five rows need listeners, so all five go in the array.
    views = new View[]{target.LlReplace, target.LlMessage, target.LlAdmin, target.LlPassword, target.LlLoginOut};
    for (View view : views) {
      // A debounced listener drops a tap that follows the last one too closely, so a quick double
      // tap starts only one action.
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
    // Calling unbind again throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.LlReplace = null;
    target.LlMessage = null;
    target.LlAdmin = null;
    target.LlPassword = null;
    target.LlLoginOut = null;

    // Detaching the listeners drops their reference to the target, so the menu screen can be
    // released.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;

    this.target = null;
  }
}
