/*
 * Binds the replace form's two text fields, history link and send button into ReplaceActivity's
 * fields. Only the link and the button get a listener that forwards clicks to onClick(View).
 * unbind nulls all four fields and detaches those listeners, and it may run only once.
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

/**
 * Binds the replace form; the history link and the send button route clicks to onClick(View).
 */
public class ReplaceActivity_ViewBinding<T extends ReplaceActivity> implements Unbinder {
  protected T target;

  private View[] views;

  public ReplaceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The text fields have no click method, so they are bound but kept out of views.
    target.EtReplaceName = finder.findRequiredViewAsType(source, R.id.Et_replace_name, "field 'EtReplaceName'", EditText.class);
    target.EtReplacePhone = finder.findRequiredViewAsType(source, R.id.Et_replace_phone, "field 'EtReplacePhone'", EditText.class);
    target.TvReplaceHistory = finder.findRequiredViewAsType(source, R.id.Tv_replace_history, "field 'TvReplaceHistory' and method 'onClick'", TextView.class);
    target.BtReplace = finder.findRequiredViewAsType(source, R.id.Bt_replace, "field 'BtReplace' and method 'onClick'", Button.class);
    // The views array holds just the two clickable views, which are also the only ones unbind has
    // to detach.
    views = new View[]{target.TvReplaceHistory, target.BtReplace};
    for (View view : views) {
      // Debouncing drops a second tap that comes too soon, so a double tap on send posts once.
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.EtReplaceName = null;
    target.EtReplacePhone = null;
    target.TvReplaceHistory = null;
    target.BtReplace = null;

    // Clearing the listeners removes the references from the views back to the form screen.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;

    this.target = null;
  }
}
