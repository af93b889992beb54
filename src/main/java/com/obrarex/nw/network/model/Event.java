/*
 * Gson fills these private fields from the server's JSON by field name, and this class exposes
 * them read-only. date and hour are plain strings that the screens show as they arrive.
 */
package com.obrarex.nw.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An event as listed by the server, with the people who attend it. Serializable so that it can be
 * handed to the detail screen.
 */
public class Event implements Serializable {

    private long id;
    private String name;
    private String city;
    private String referent;
    private String description;
    private String date;
    private String hour;
    private String address;
    private String picture;
    private String observations;
    /**
     * May be missing from the JSON, which leaves this field null.
     */
    private ArrayList<UserAttending> users;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getReferent() {
        return referent;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }

    public String getAddress() {
        return address;
    }

    public String getPicture() {
        return picture;
    }

    public String getObservations() {
        return observations;
    }

    public ArrayList<UserAttending> getUsers() {
        // The empty list returned here is a fresh one that is not stored, so adding to it leaves
        // the event unchanged.
        return users == null ? new ArrayList<UserAttending>() : users;
    }
}
