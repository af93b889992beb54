package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Industry;

import java.util.ArrayList;

/**
 * The industries picked to filter the events by; answered with ResponseEventsFilter.
 */
public class IndustriesResultsFilter {

    private ArrayList<Industry> industries;

    public IndustriesResultsFilter(ArrayList<Industry> industries) {
        this.industries = industries;
    }
}
