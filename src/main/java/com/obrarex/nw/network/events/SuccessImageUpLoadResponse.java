/*
 * Holds a success flag, a UserProfile and an info string, each exposed by a getter; the fields
 * match SuccessLoginResponseEvent exactly.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.UserProfile;

public class SuccessImageUpLoadResponse {

    private boolean success;
    private UserProfile response;
    private String info;

    public boolean isSuccess() {
        return success;
    }

    public UserProfile getResponse() {
        return response;
    }

    public String getInfo() {
        return info;
    }
}
