package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Area;

import java.util.ArrayList;

/**
 * The areas picked to filter the events by; answered with ResponseEventsFilter.
 */
public class AreasResultEvents {

    private ArrayList<Area> areas;

    public AreasResultEvents(ArrayList<Area> areas) {
        this.areas = areas;
    }
}
