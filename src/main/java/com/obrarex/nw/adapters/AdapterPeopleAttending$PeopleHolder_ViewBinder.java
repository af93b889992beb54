/*
 * Lets ButterKnife bind an AdapterPeopleAttending.PeopleHolder by creating its ViewBinding from
 * the given finder and source.
 */
package com.obrarex.nw.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterPeopleAttending$PeopleHolder_ViewBinder implements ViewBinder<AdapterPeopleAttending.PeopleHolder> {
  @Override public Unbinder bind(Finder finder, AdapterPeopleAttending.PeopleHolder target, Object source) {
    return new AdapterPeopleAttending$PeopleHolder_ViewBinding<>(target, finder, source);
  }
}
