/*
 * Binds the event-detail screen by looking up sixteen views into the activity's fields and wiring
 * the share and maps icons to the activity's onShareClicked and onMapsButtonPressed handlers. The
 * binding also keeps the two clickable views, so unbind can remove their listeners before clearing
 * every field.
 */
package com.obrarex.nw.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class DetailEventActivity_ViewBinding<T extends DetailEventActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the share click listener; the activity's own field is nulled
   * separately.
   */
  private View imageViewShareView;

  private View imageViewMapsView;

  /**
   * target is final because the anonymous click listeners below call its handler methods.
   */
  public DetailEventActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.buttonAsistir = finder.findRequiredViewAsType(source, R.id.buttonAsistir, "field 'buttonAsistir'", Button.class);
    target.imageViewEvent = finder.findRequiredViewAsType(source, R.id.imageViewEvent, "field 'imageViewEvent'", ImageView.class);
    View view;
    // A view that has both a field and a click handler is found first as a plain View and then
    // cast for the field, so the same object also takes the listener.
    view = finder.findRequiredView(source, R.id.imageViewShare, "field 'imageViewShare' and method 'onShareClicked'");
    target.imageViewShare = finder.castView(view, R.id.imageViewShare, "field 'imageViewShare'", ImageView.class);
    imageViewShareView = view;
    // The debouncing listener ignores clicks until a re-enable posted to the main thread runs, so
    // rapid repeat taps reach onShareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.textViewCityEvent = finder.findRequiredViewAsType(source, R.id.textViewCityEvent, "field 'textViewCityEvent'", TextView.class);
    target.textViewNameReferent = finder.findRequiredViewAsType(source, R.id.textViewNameReferent, "field 'textViewNameReferent'", TextView.class);
    target.textViewDescriptionEvent = finder.findRequiredViewAsType(source, R.id.textViewDescriptionEvent, "field 'textViewDescriptionEvent'", TextView.class);
    target.textViewEventName = finder.findRequiredViewAsType(source, R.id.textViewEventName, "field 'textViewEventName'", TextView.class);
    target.textViewHour = finder.findRequiredViewAsType(source, R.id.textViewHour, "field 'textViewHour'", TextView.class);
    target.textViewAddress = finder.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    // The maps icon goes through the same find, cast and listener steps as the share icon.
    view = finder.findRequiredView(source, R.id.imageViewMaps, "field 'imageViewMaps' and method 'onMapsButtonPressed'");
    target.imageViewMaps = finder.castView(view, R.id.imageViewMaps, "field 'imageViewMaps'", ImageView.class);
    imageViewMapsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapsButtonPressed();
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewPeopleAttend = finder.findRequiredViewAsType(source, R.id.textViewPeopleAttend, "field 'textViewPeopleAttend'", TextView.class);
    // Some ids use snake case, such as text_observations, content_observations and rv_people, and
    // differ from their field names.
    target.textViewObservations = finder.findRequiredViewAsType(source, R.id.text_observations, "field 'textViewObservations'", TextView.class);
    target.contentObservations = finder.findRequiredViewAsType(source, R.id.content_observations, "field 'contentObservations'", LinearLayout.class);
    target.contentAttending = finder.findRequiredViewAsType(source, R.id.content_attending, "field 'contentAttending'", LinearLayout.class);
    target.rvPeople = finder.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonAsistir = null;
    target.imageViewEvent = null;
    target.imageViewShare = null;
    target.textViewCityEvent = null;
    target.textViewNameReferent = null;
    target.textViewDescriptionEvent = null;
    target.textViewEventName = null;
    target.textViewHour = null;
    target.textViewAddress = null;
    target.imageViewMaps = null;
    target.toolbar = null;
    target.textViewPeopleAttend = null;
    target.textViewObservations = null;
    target.contentObservations = null;
    target.contentAttending = null;
    target.rvPeople = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which hold the
    // activity, after unbind.
    imageViewShareView.setOnClickListener(null);
    imageViewShareView = null;
    imageViewMapsView.setOnClickListener(null);
    imageViewMapsView = null;

    // Clearing target makes any later unbind throw at the null check.
    this.target = null;
  }
}
