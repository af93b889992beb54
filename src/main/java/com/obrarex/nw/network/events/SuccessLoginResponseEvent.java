/*
 * Holds a success flag, a UserProfile and an info string; getters are the only access, and no
 * constructor or setter here assigns the fields.
 */
package com.obrarex.nw.network.events;

import com.obrarex.nw.network.model.UserProfile;

public class SuccessLoginResponseEvent {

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
