/*
 * Lists the events the current user attends, using the drawer and event list from DrawerActivity.
 * Each onStart posts a RequestAttendance on the bus, and the AttendanceResponse answer replaces
 * the adapter's events. An ApiError is shown as a short toast. prepareDrawerAndList must run after
 * ButterKnife.bind, because it uses the bound drawer, toolbar and list views.
 */
package com.obrarex.nw.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.events.AttendanceResponse;
import com.obrarex.nw.network.events.RequestAttendance;
import com.squareup.otto.Subscribe;

/**
 * My attendance: the events that the user attends, reloaded each time the screen shows.
 */
public class AttendanceActivity extends DrawerActivity {

    @BindView(R.id.headerBar)
    TextView headerBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        prepareDrawerAndList();
        headerBar.setText(R.string.my_attendance);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is posted after super.onStart, which has already registered this screen on the bus
        // through BusActivity, so the reply has a subscriber. Because it runs on every start,
        // coming back from an event's detail reloads the list.
        mBus.post(new RequestAttendance());
    }

    @Subscribe
    public void onAttendanceResponse(AttendanceResponse response) {
        adapterEvents.setEvents(response.getResponse());
    }

    @Subscribe
    public void onAttendanceError(ApiError error) {
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }
}
