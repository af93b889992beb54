/*
 * Looks up eleven views of the attendance screen in the given source, stores them in the
 * activity's fields, and clears them again on unbind. The constructor does every lookup at once,
 * so the layout must already be set. Unbind may be called at most once per binding.
 */
package com.obrarex.nw.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class AttendanceActivity_ViewBinding<T extends AttendanceActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is absent from the source or the view has another type, so a
   * layout change that drops or retypes a view fails here at bind time rather than on first use.
   */
  public AttendanceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerViewEvents = finder.findRequiredViewAsType(source, R.id.recyclerViewEvents, "field 'recyclerViewEvents'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = finder.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawer = finder.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.imageViewUser = finder.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", ImageView.class);
    // The id is spelled textViewUserName while the field is textViewUsername; renaming either side
    // means keeping this pair in step.
    target.textViewUsername = finder.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUsername'", TextView.class);
    target.headerBar = finder.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", TextView.class);
    target.textViewHome = finder.findRequiredViewAsType(source, R.id.textViewHome, "field 'textViewHome'", TextView.class);
    target.textViewAttendance = finder.findRequiredViewAsType(source, R.id.textViewAttendance, "field 'textViewAttendance'", TextView.class);
    target.textViewCity = finder.findRequiredViewAsType(source, R.id.textViewCity, "field 'textViewCity'", TextView.class);
    target.textViewSettings = finder.findRequiredViewAsType(source, R.id.textViewSettings, "field 'textViewSettings'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because this.target is cleared at the end of
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewEvents = null;
    target.toolbar = null;
    target.navigationView = null;
    target.drawer = null;
    target.imageViewUser = null;
    target.textViewUsername = null;
    target.headerBar = null;
    target.textViewHome = null;
    target.textViewAttendance = null;
    target.textViewCity = null;
    target.textViewSettings = null;

    this.target = null;
  }
}
