/*
 * Holds a reply with a success flag and a list of Event objects; no code here assigns either
 * field, so they default to false and null.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Event;

import java.util.ArrayList;

public class AttendanceResponse {

    private boolean success;
    private ArrayList<Event> response;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Event> getResponse() {
        return response;
    }

}
