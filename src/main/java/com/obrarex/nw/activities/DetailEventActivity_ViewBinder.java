/*
 * Creates the event-detail screen's view binding, which finds its views and attaches click
 * handlers; the returned Unbinder undoes both.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailEventActivity_ViewBinder implements ViewBinder<DetailEventActivity> {
  @Override public Unbinder bind(Finder finder, DetailEventActivity target, Object source) {
    return new DetailEventActivity_ViewBinding<>(target, finder, source);
  }
}
