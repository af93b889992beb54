/*
 * Wires FilterIndustriesActivity's toolbar and list fields, and sends clicks on the accept button
 * to onButtonAceptarClicked. findRequiredView throws if the layout lacks one of these views.
 * unbind nulls the fields and removes the button listener, so that the activity no longer holds
 * its views.
 */
package com.obrarex.nw.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

/**
 * Assigns FilterIndustriesActivity's views and its accept click. unbind clears them and may run
 * only once.
 */
public class FilterIndustriesActivity_ViewBinding<T extends FilterIndustriesActivity> implements Unbinder {
  protected T target;

  /**
   * The button is kept only so that unbind can remove the click listener set on it.
   */
  private View buttonAceptarView;

  public FilterIndustriesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listItems = finder.findRequiredViewAsType(source, R.id.listItems, "field 'listItems'", ListView.class);
    view = finder.findRequiredView(source, R.id.buttonAceptar, "method 'onButtonAceptarClicked'");
    buttonAceptarView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonAceptarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listItems = null;

    buttonAceptarView.setOnClickListener(null);
    buttonAceptarView = null;

    this.target = null;
  }
}
