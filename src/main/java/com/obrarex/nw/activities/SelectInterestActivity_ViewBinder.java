/*
 * Creates the Unbinder for a SelectInterestActivity by passing target, finder and source to a new
 * SelectInterestActivity_ViewBinding, which performs the binding.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectInterestActivity_ViewBinder implements ViewBinder<SelectInterestActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectInterestActivity target, Object source) {
    return new SelectInterestActivity_ViewBinding<>(target, finder, source);
  }
}
