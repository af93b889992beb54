/*
 * Creates the attendance screen's view binding, which looks up all of its views at once; the
 * returned Unbinder clears them later.
 */
package com.obrarex.nw.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceActivity_ViewBinder implements ViewBinder<AttendanceActivity> {
  @Override public Unbinder bind(Finder finder, AttendanceActivity target, Object source) {
    return new AttendanceActivity_ViewBinding<>(target, finder, source);
  }
}
