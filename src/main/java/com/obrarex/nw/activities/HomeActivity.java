/*
 * The main events screen, built on DrawerActivity. onCreate loads the events by posting an
 * EmptyRequest, and pull to refresh posts it again. Either EventsResponse or ResponseEventsFilter
 * replaces the adapter's events and stops the spinner. The two toolbar menu items open
 * FilterIndustriesActivity. Its result becomes an IndustriesResultsFilter or an AreasResultEvents,
 * which is posted on the bus. Typing in the search box only narrows the list through the adapter;
 * it posts nothing.
 */
package com.obrarex.nw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.events.AreasResultEvents;
import com.obrarex.nw.network.events.EventsResponse;
import com.obrarex.nw.network.events.IndustriesResultsFilter;
import com.obrarex.nw.network.events.ResponseEventsFilter;
import com.obrarex.nw.network.model.EmptyRequest;
import com.obrarex.nw.util.Constants;
import com.obrarex.nw.util.OnFilterEvents;
import com.squareup.otto.Subscribe;

/**
 * The events list: pull to refresh reloads it, the search box narrows it, and the toolbar's
 * filters replace it with the events of the picked industries or areas.
 */
public class HomeActivity extends DrawerActivity implements OnFilterEvents {

    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ad_view)
    AdView mAdView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        prepareDrawerAndList();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEvents();
            }
        });
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change passes the whole current text to the adapter. No request is sent.
                adapterEvents.search(editable.toString());
            }
        });
        // The menu items are added in code, each with its own FilterPick: false picks industries
        // and true picks areas.
        toolbar.getMenu().add(R.string.filter_industries).setOnMenuItemClickListener(new FilterPick(false));
        toolbar.getMenu().add(R.string.filter_areas).setOnMenuItemClickListener(new FilterPick(true));
        loadEvents();
    }

    private void loadEvents() {
        // The spinner is turned on for loads that a pull did not start, such as the first one. On
        // a pull it is already showing.
        swipeRefreshLayout.setRefreshing(true);
        // EmptyRequest carries no filter. Its answer or failure reaches onEventsResponse or
        // onEventsError.
        mBus.post(new EmptyRequest());
    }

    @Subscribe
    public void onEventsResponse(EventsResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        adapterEvents.setEvents(response.getResponse());
    }

    /**
     * Filtered results replace the whole list, just like a plain load. A later pull to refresh
     * posts a plain EmptyRequest and so drops the filter.
     */
    @Subscribe
    public void onEventsFiltered(ResponseEventsFilter response) {
        swipeRefreshLayout.setRefreshing(false);
        adapterEvents.setEvents(response.getResponse());
    }

    /**
     * Any ApiError posted while this screen is started lands here and stops the spinner, whichever
     * request failed.
     */
    @Subscribe
    public void onEventsError(ApiError error) {
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFilterEventsEvent(AreasResultEvents areasResultEvents) {
        swipeRefreshLayout.setRefreshing(true);
        // The picker's list is posted as it is. Its answer arrives in onEventsFiltered.
        mBus.post(areasResultEvents);
    }

    @Override
    public void onFilterIndustryEvent(IndustriesResultsFilter industriesResultsFilter) {
        swipeRefreshLayout.setRefreshing(true);
        mBus.post(industriesResultsFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests are ignored, and so is a back press, which returns no data.
        if (requestCode != Constants.INTENT_INDUSTRIES_REQUEST_CODE || data == null) {
            return;
        }
        // pick uses one request code for both modes, so the result code tells industries from
        // areas.
        if (resultCode == Constants.RESULT_INDUSTRIES) {
            onFilterIndustryEvent(new IndustriesResultsFilter(FilterIndustriesActivity.pickedItems(data)));
        } else if (resultCode == Constants.RESULT_AREAS) {
            onFilterEventsEvent(new AreasResultEvents(FilterIndustriesActivity.pickedItems(data)));
        }
    }

    /**
     * Menu listener that opens the picker in one mode. Returning true marks the click as handled.
     */
    private class FilterPick implements MenuItem.OnMenuItemClickListener {

        private final boolean areas;

        FilterPick(boolean areas) {
            this.areas = areas;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            FilterIndustriesActivity.pick(HomeActivity.this, areas);
            return true;
        }
    }
}
