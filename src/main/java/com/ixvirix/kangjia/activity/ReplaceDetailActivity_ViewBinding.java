/*
 * Fills ReplaceDetailActivity's six view fields from source by id and clears them in unbind. The
 * Finder throws when a required id is missing or has the wrong class, so the layout must contain
 * all six views. There are no click handlers, so unbind only nulls the fields and the target. A
 * second unbind call throws IllegalStateException.
 */
package com.ixvirix.kangjia.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class ReplaceDetailActivity_ViewBinding<T extends ReplaceDetailActivity> implements Unbinder {
  protected T target;

  public ReplaceDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.TvReplaceName = finder.findRequiredViewAsType(source, R.id.Tv_replace_name, "field 'TvReplaceName'", TextView.class);
    target.IvReplaceHead = finder.findRequiredViewAsType(source, R.id.Iv_replace_head, "field 'IvReplaceHead'", ImageView.class);
    target.TvReplacePhone1 = finder.findRequiredViewAsType(source, R.id.Tv_replace_phone1, "field 'TvReplacePhone1'", TextView.class);
    target.TvReplaceChild = finder.findRequiredViewAsType(source, R.id.Tv_replace_child, "field 'TvReplaceChild'", TextView.class);
    target.TvReplaceGuardians = finder.findRequiredViewAsType(source, R.id.Tv_replace_guardians, "field 'TvReplaceGuardians'", TextView.class);
    target.TvReplacePhone2 = finder.findRequiredViewAsType(source, R.id.Tv_replace_phone2, "field 'TvReplacePhone2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TvReplaceName = null;
    target.IvReplaceHead = null;
    target.TvReplacePhone1 = null;
    target.TvReplaceChild = null;
    target.TvReplaceGuardians = null;
    target.TvReplacePhone2 = null;

    this.target = null;
  }
}
