/*
 * Shows one event, taken whole from the starting intent, together with the users attending it. The
 * Attend button posts an Attendance for the event's id on the bus and shows a loading dialog. An
 * AttendanceEventResponse closes the dialog; on success it replaces the attendee list with the one
 * from the returned event and disables the button. An ApiError only closes the dialog and shows
 * its message. The share icon sends a plain-text summary through a chooser, and the map icon opens
 * a geo: search for the address and city.
 */
package com.obrarex.nw.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.adapters.AdapterPeopleAttending;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.events.AttendanceEventResponse;
import com.obrarex.nw.network.model.Attendance;
import com.obrarex.nw.network.model.Event;
import com.obrarex.nw.network.model.UserAttending;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows the event in EXTRA_EVENT with the people who attend it; the user can attend, share it
 * and find its address on a map.
 */
public class DetailEventActivity extends BusActivity {

    /**
     * Callers such as DrawerActivity.onEventClick put the Event under this key. onCreate reads it
     * unchecked and dereferences it at once, so an intent without it cannot open this screen.
     */
    public static final String EXTRA_EVENT = "event";

    @BindView(R.id.buttonAsistir)
    Button buttonAsistir;
    @BindView(R.id.imageViewEvent)
    ImageView imageViewEvent;
    @BindView(R.id.imageViewShare)
    ImageView imageViewShare;
    @BindView(R.id.textViewCityEvent)
    TextView textViewCityEvent;
    @BindView(R.id.textViewNameReferent)
    TextView textViewNameReferent;
    @BindView(R.id.textViewDescriptionEvent)
    TextView textViewDescriptionEvent;
    @BindView(R.id.textViewEventName)
    TextView textViewEventName;
    @BindView(R.id.textViewHour)
    TextView textViewHour;
    @BindView(R.id.textViewAddress)
    TextView textViewAddress;
    @BindView(R.id.imageViewMaps)
    ImageView imageViewMaps;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textViewPeopleAttend)
    TextView textViewPeopleAttend;
    @BindView(R.id.text_observations)
    TextView textViewObservations;
    @BindView(R.id.content_observations)
    LinearLayout contentObservations;
    @BindView(R.id.content_attending)
    LinearLayout contentAttending;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;

    private Event event;
    /**
     * This list is owned by this screen and shared with AdapterPeopleAttending. It is final and is
     * only refilled in place, so the adapter keeps reading the same list object.
     */
    private final ArrayList<UserAttending> peopleAttending = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event);
        ButterKnife.bind(this);
        prepareBackToolbar(toolbar);

        event = (Event) getIntent().getSerializableExtra(EXTRA_EVENT);
        textViewEventName.setText(event.getName());
        textViewCityEvent.setText(event.getCity());
        textViewNameReferent.setText(event.getReferent());
        textViewDescriptionEvent.setText(event.getDescription());
        textViewHour.setText(getString(R.string.event_date_hour, event.getDate(), event.getHour()));
        textViewAddress.setText(event.getAddress());
        // A null or empty picture URL skips Picasso and leaves the layout's own image in place.
        if (!TextUtils.isEmpty(event.getPicture())) {
            Picasso.with(this).load(event.getPicture()).into(imageViewEvent);
        }
        // Without observations the whole block is hidden, including its heading, not just the text
        // view.
        if (TextUtils.isEmpty(event.getObservations())) {
            contentObservations.setVisibility(View.GONE);
        } else {
            textViewObservations.setText(event.getObservations());
        }

        rvPeople.setLayoutManager(new LinearLayoutManager(this));
        rvPeople.setAdapter(new AdapterPeopleAttending(peopleAttending, this));
        // The list starts with the users that the passed Event already carried, before any request
        // is made.
        showPeopleAttending(event.getUsers());

        buttonAsistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed again by whichever of the two subscribers below gets the
                // answer.
                showLoadingDialog();
                mBus.post(new Attendance(event.getId()));
            }
        });
    }

    private void showPeopleAttending(ArrayList<UserAttending> people) {
        peopleAttending.clear();
        peopleAttending.addAll(people);
        // A notify call is needed because the list was changed in place, and the adapter has no
        // other way to learn of the change.
        rvPeople.getAdapter().notifyDataSetChanged();
        // The count is passed twice: once to choose the plural form and once as its format
        // argument. For example, 3 users gives the form for 3 with "3" filled in. With no users,
        // the text is still set but its container is hidden below.
        textViewPeopleAttend.setText(getResources().getQuantityString(R.plurals.people_attend,
                people.size(), people.size()));
        contentAttending.setVisibility(people.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void onAttendanceResponse(AttendanceEventResponse response) {
        dismissDialog();
        if (response.isSuccess()) {
            // The response's event carries the updated attendee list, which replaces the one
            // shown.
            showPeopleAttending(response.getResponse().getUsers());
            // After a success the button stays disabled for the rest of this screen's life, so
            // this screen cannot post the same Attendance again.
            buttonAsistir.setEnabled(false);
            Toast.makeText(this, R.string.attending, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.error_attending, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onAttendanceError(ApiError error) {
        dismissDialog();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imageViewShare)
    public void onShareClicked() {
        // Any app that accepts text/plain can receive it. The subject is the event name, and the
        // body is the share_event template filled with name, date, hour, address and city, in that
        // order.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, event.getName())
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_event, event.getName(),
                        event.getDate(), event.getHour(), event.getAddress(), event.getCity()));
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @OnClick(R.id.imageViewMaps)
    public void onMapsButtonPressed() {
        // In geo:0,0?q=, the query text is what the map app searches for. Uri.encode escapes the
        // spaces and the joining comma, so "Main St 1" and "Springfield" become a single q value,
        // "Main St 1, Springfield".
        Uri location = Uri.parse("geo:0,0?q=" + Uri.encode(event.getAddress() + ", " + event.getCity()));
        startActivity(new Intent(Intent.ACTION_VIEW, location));
    }
}
