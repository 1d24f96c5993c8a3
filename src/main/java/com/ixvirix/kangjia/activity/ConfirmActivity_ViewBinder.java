/*
 * Gives ConfirmActivity's view binding to the binder interface: bind builds a
 * ConfirmActivity_ViewBinding, which does every view lookup in its constructor.
 */
package com.ixvirix.kangjia.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成的访问者用于绑定views到你的Activity。
 */
public final class ConfirmActivity_ViewBinder implements ViewBinder<ConfirmActivity> {

  /**
   * 绑定views到activity。
   * @param target 要绑定的Activity实例
   * @param source 查找views的来源
   */
  @Override
  public Unbinder bind(final Finder finder, final ConfirmActivity target, Object source) {
    // The caller keeps the returned object and calls unbind on it to release the views.
    return new ConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
