/*
 * Fills a NoticeDetailActivity's type, title, content and picture fields from the view hierarchy
 * by id, and each lookup throws if the view is missing or has the wrong type. No click handlers
 * are attached. unbind nulls the same four fields and the target, so a second unbind throws.
 */
package com.ixvirix.kangjia.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvirix.kangjia.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  public NoticeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.TvNoticeType = finder.findRequiredViewAsType(source, R.id.Tv_notice_type, "field 'TvNoticeType'", TextView.class);
    target.TvNoticeTitle = finder.findRequiredViewAsType(source, R.id.Tv_notice_title, "field 'TvNoticeTitle'", TextView.class);
    target.TvNiticeContent = finder.findRequiredViewAsType(source, R.id.Tv_nitice_content, "field 'TvNiticeContent'", TextView.class);
    target.IvNoticePic = finder.findRequiredViewAsType(source, R.id.Iv_notice_pic, "field 'IvNoticePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.TvNoticeType = null;
    target.TvNoticeTitle = null;
    target.TvNiticeContent = null;
    target.IvNoticePic = null;

    this.target = null;
  }
}
