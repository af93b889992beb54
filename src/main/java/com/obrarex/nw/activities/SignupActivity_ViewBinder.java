/*
 * Lets ButterKnife bind a SignupActivity by creating a SignupActivity_ViewBinding from the given
 * finder and source.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignupActivity_ViewBinder implements ViewBinder<SignupActivity> {
  @Override public Unbinder bind(Finder finder, SignupActivity target, Object source) {
    return new SignupActivity_ViewBinding<>(target, finder, source);
  }
}
