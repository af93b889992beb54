/*
 * Returns a new view binding for the industry filter screen, built from the given finder and
 * source; the binding does the view lookups.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterIndustriesActivity_ViewBinder implements ViewBinder<FilterIndustriesActivity> {
  @Override public Unbinder bind(Finder finder, FilterIndustriesActivity target, Object source) {
    return new FilterIndustriesActivity_ViewBinding<>(target, finder, source);
  }
}
