/*
 * Looks up thirteen views of the home screen into the activity's fields and nulls them again on
 * unbind; these include a search field, a pull-to-refresh container and an ad banner. The lookups
 * run in the constructor and throw for any missing or mistyped view, so the layout must be in
 * place before binding.
 */
package com.obrarex.nw.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrarex.nw.R;
import com.google.android.gms.ads.AdView;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * This binding sets no click listeners, so it keeps no views of its own, and unbind only nulls
   * fields.
   */
  public HomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerViewEvents = finder.findRequiredViewAsType(source, R.id.recyclerViewEvents, "field 'recyclerViewEvents'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = finder.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawer = finder.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.imageViewUser = finder.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", ImageView.class);
    // The id textViewUserName differs in case from the field textViewUsername.
    target.textViewUsername = finder.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUsername'", TextView.class);
    target.textViewCity = finder.findRequiredViewAsType(source, R.id.textViewCity, "field 'textViewCity'", TextView.class);
    target.textViewHome = finder.findRequiredViewAsType(source, R.id.textViewHome, "field 'textViewHome'", TextView.class);
    target.textViewAttendance = finder.findRequiredViewAsType(source, R.id.textViewAttendance, "field 'textViewAttendance'", TextView.class);
    target.textViewSettings = finder.findRequiredViewAsType(source, R.id.textViewSettings, "field 'textViewSettings'", TextView.class);
    target.editTextSearch = finder.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    // The field is filled from the view whose id is swipeContainer.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The AdView comes from the Google Mobile Ads library and has id ad_view; the binding only
    // stores it and loads nothing.
    target.mAdView = finder.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when the bindings were already cleared, since the first unbind sets target to null at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewEvents = null;
    target.toolbar = null;
    target.navigationView = null;
    target.drawer = null;
    target.imageViewUser = null;
    target.textViewUsername = null;
    target.textViewCity = null;
    target.textViewHome = null;
    target.textViewAttendance = null;
    target.textViewSettings = null;
    target.editTextSearch = null;
    target.swipeRefreshLayout = null;
    target.mAdView = null;

    this.target = null;
  }
}
