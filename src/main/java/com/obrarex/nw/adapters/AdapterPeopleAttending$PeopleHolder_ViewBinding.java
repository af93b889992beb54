/*
 * Fills a PeopleHolder's company and position text views from an item view and clears them on
 * unbind. The constructor requires both ids in source; unbind nulls both fields and the target, so
 * calling it twice throws.
 */
package com.obrarex.nw.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class AdapterPeopleAttending$PeopleHolder_ViewBinding<T extends AdapterPeopleAttending.PeopleHolder> implements Unbinder {
  protected T target;

  public AdapterPeopleAttending$PeopleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtCompany = finder.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    target.txtPosition = finder.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtCompany = null;
    target.txtPosition = null;

    this.target = null;
  }
}
