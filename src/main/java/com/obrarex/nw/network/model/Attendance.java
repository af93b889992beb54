package com.obrarex.nw.network.model;

import java.util.ArrayList;

/**
 * The active user's attendance to an event. Posted on the bus with the event's id, it asks to
 * attend; the answer lists everyone who attends the event now.
 */
public class Attendance {

    private long event_id;
    private ArrayList<UserAttending> users;

    public Attendance(long eventId) {
        this.event_id = eventId;
    }

    public long getEvent_id() {
        return event_id;
    }

    public ArrayList<UserAttending> getUsers() {
        return users;
    }
}
