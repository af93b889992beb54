/*
 * Holds a success flag and a list of Event objects, read only through getters, with the same shape
 * as EventsResponse.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Event;

import java.util.ArrayList;

public class ResponseEventsFilter {

    private boolean success;
    private ArrayList<Event> response;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Event> getResponse() {
        return response;
    }

}
