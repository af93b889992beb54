/*
 * Creates the Unbinder for a LoginActivity by handing target, finder and source to a new
 * LoginActivity_ViewBinding, which binds.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
