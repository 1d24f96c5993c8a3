/*
 * Adds no bindings of its own; the constructor hands everything to UserListActivity_ViewBinding,
 * which binds LvList.
 */
package com.ixvirix.kangjia.activity;

import butterknife.internal.Finder;

/**
 * The list is bound by UserListActivity's binding.
 */
public class MessageActivity_ViewBinding<T extends MessageActivity> extends UserListActivity_ViewBinding<T> {

  public MessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
