/*
 * A multiple-choice picker that loads either industries or areas over the bus and returns the ones
 * the user ticks. Callers open it through pick, which sets the mode flag and the shared request
 * code. onCreate posts RequestAreas or RequestIndustries behind a loading dialog, and the matching
 * success event fills a ListView in multi-choice mode. The accept button collects the checked
 * items into a list, sets the result code for the mode and finishes. The caller then reads the
 * list with pickedItems.
 */
package com.obrarex.nw.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.events.RequestAreas;
import com.obrarex.nw.network.events.RequestIndustries;
import com.obrarex.nw.network.events.SuccessAreasResponseEvent;
import com.obrarex.nw.network.events.SuccessIndustriesResponseEvent;
import com.obrarex.nw.util.Constants;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker of industries, or of areas with EXTRA_AREAS. The ticked ones go back to the caller in
 * EXTRA_ITEMS, with the result code RESULT_INDUSTRIES or RESULT_AREAS.
 */
public class FilterIndustriesActivity extends BusActivity {

    public static final String EXTRA_AREAS = "areas";
    public static final String EXTRA_ITEMS = "items";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listItems)
    ListView listItems;

    /**
     * True when picking areas. It is read from EXTRA_AREAS and defaults to industries. It decides
     * the toolbar title, the request posted and the result code.
     */
    private boolean areas;

    /**
     * Opens the picker for a result that comes back with INTENT_INDUSTRIES_REQUEST_CODE.
     */
    public static void pick(Activity caller, boolean areas) {
        caller.startActivityForResult(new Intent(caller, FilterIndustriesActivity.class)
                .putExtra(EXTRA_AREAS, areas), Constants.INTENT_INDUSTRIES_REQUEST_CODE);
    }

    /**
     * The picked items that a result carries.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> pickedItems(Intent result) {
        // The cast is unchecked, so T must match the mode the picker ran in, for example Industry
        // with RESULT_INDUSTRIES. A mismatch only shows up later, as a ClassCastException when an
        // element is used.
        return (ArrayList<T>) result.getSerializableExtra(EXTRA_ITEMS);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_industries);
        ButterKnife.bind(this);

        areas = getIntent().getBooleanExtra(EXTRA_AREAS, false);
        toolbar.setTitle(areas ? R.string.areas : R.string.industries);
        prepareBackToolbar(toolbar);
        // Multi-choice mode makes getCheckedItemPositions keep track of the ticks, which the
        // accept handler reads.
        listItems.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        showLoadingDialog();
        // Only one of the two success subscribers should fire for this request. Both lead to
        // showList, which closes the dialog.
        mBus.post(areas ? new RequestAreas() : new RequestIndustries());
    }

    @Subscribe
    public void onIndustriesResponse(SuccessIndustriesResponseEvent event) {
        showList(event.getResponse());
    }

    @Subscribe
    public void onAreasResponse(SuccessAreasResponseEvent event) {
        showList(event.getResponse());
    }

    @Subscribe
    public void onResponseError(ApiError error) {
        dismissDialog();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each row shows its item's toString, but the list keeps the response objects themselves. That
     * lets accept return them as they are.
     */
    private void showList(List<?> items) {
        dismissDialog();
        listItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, items));
    }

    @OnClick(R.id.buttonAceptar)
    public void onButtonAceptarClicked() {
        ArrayList<Serializable> picked = new ArrayList<>();
        // The sparse array answers false for any position never ticked, so every position is
        // checked. For example, ticks at 0 and 2 out of 4 items return those two items, in list
        // order. If accept is pressed before the list arrives, getCount is 0 and an empty list is
        // returned.
        SparseBooleanArray checked = listItems.getCheckedItemPositions();
        for (int i = 0; i < listItems.getCount(); i++) {
            if (checked.get(i)) {
                // Every returned item must be Serializable to travel in the result intent, and
                // this cast requires it of the loaded items.
                picked.add((Serializable) listItems.getItemAtPosition(i));
            }
        }
        // The result code, not the request code, tells the caller which kind of items came back.
        setResult(areas ? Constants.RESULT_AREAS : Constants.RESULT_INDUSTRIES,
                new Intent().putExtra(EXTRA_ITEMS, picked));
        finish();
    }
}
