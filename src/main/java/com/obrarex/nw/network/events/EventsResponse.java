/*
 * Wraps a success flag and an Event list exposed through getters; the list stays null unless code
 * outside this class fills it.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Event;

import java.util.ArrayList;

public class EventsResponse {

    private boolean success;
    private ArrayList<Event> response;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Event> getResponse() {
        return response;
    }
}
