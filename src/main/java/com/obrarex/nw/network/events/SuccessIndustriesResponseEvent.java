/*
 * Holds a success flag and a list of Industry objects, both read only through getters and never
 * assigned by code in this class.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.Industry;

import java.util.ArrayList;

public class SuccessIndustriesResponseEvent {

    private boolean success;
    private ArrayList<Industry> response;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Industry> getResponse() {
        return response;
    }
}
