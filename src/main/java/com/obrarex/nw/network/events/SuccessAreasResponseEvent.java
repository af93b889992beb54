/*
 * Holds a success flag and a list of Area objects; neither field has a setter, so callers can only
 * read them.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Area;

import java.util.ArrayList;

public class SuccessAreasResponseEvent {

    private boolean success;
    private ArrayList<Area> response;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Area> getResponse() {
        return response;
    }
}
