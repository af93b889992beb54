package com.obrarex.nw.network.model;

import java.io.Serializable;

/**
 * One person who attends an event, as listed with the event.
 */
public class UserAttending implements Serializable {

    private String company;
    private String position;

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }
}
