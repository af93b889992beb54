/*
 * Creates the Unbinder for a ResetPasswordActivity by passing target, finder and source to a new
 * ResetPasswordActivity_ViewBinding, which performs the binding.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswordActivity_ViewBinder implements ViewBinder<ResetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ResetPasswordActivity target, Object source) {
    return new ResetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
