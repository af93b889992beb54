/*
 * Base for screens that edit the user's industries and areas. A subclass fills both lists with
 * showInterests, which replaces both fields and redraws each container with one TextView per item.
 * Picker results that arrive with INTENT_INDUSTRIES_REQUEST_CODE replace one of the two lists and
 * keep the other as it was.
 */
package com.obrarex.nw.activities;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrarex.nw.R;
import com.obrarex.nw.network.model.Area;
import com.obrarex.nw.network.model.Industry;
import com.obrarex.nw.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen where the user's industries and areas are picked with FilterIndustriesActivity and
 * shown in containerIndustries and containerAreas.
 */
public abstract class InterestsActivity extends BusActivity {

    @BindView(R.id.containerAreas)
    LinearLayout containerAreas;
    @BindView(R.id.containerIndustries)
    LinearLayout containerIndustries;

    protected ArrayList<Industry> industries = new ArrayList<>();
    protected ArrayList<Area> areas = new ArrayList<>();

    protected void showInterests(ArrayList<Industry> industries, ArrayList<Area> areas) {
        // The lists are stored as given, not copied, so the caller's list and this field are the
        // same object.
        this.industries = industries;
        this.areas = areas;
        showItems(containerIndustries, industries);
        showItems(containerAreas, areas);
    }

    private static void showItems(LinearLayout container, List<?> items) {
        // Clearing first keeps rows from piling up when the lists are shown again after a pick.
        container.removeAllViews();
        for (Object item : items) {
            TextView textView = new TextView(container.getContext());
            textView.setText(item.toString());
            container.addView(textView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Constants.INTENT_INDUSTRIES_REQUEST_CODE || data == null) {
            return;
        }
        // The result code picks which list is replaced, for example RESULT_AREAS swaps the areas
        // and keeps the current industries. Any other code changes nothing.
        if (resultCode == Constants.RESULT_INDUSTRIES) {
            showInterests(FilterIndustriesActivity.<Industry>pickedItems(data), areas);
        } else if (resultCode == Constants.RESULT_AREAS) {
            showInterests(industries, FilterIndustriesActivity.<Area>pickedItems(data));
        }
    }
}
