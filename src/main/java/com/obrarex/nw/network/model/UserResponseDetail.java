/*
 * Holds a success flag and a UserProfile, readable through getters but never assigned here.
 */
package com.obrarex.nw.network.model;

public class UserResponseDetail {

    private boolean success;
    private UserProfile response;

    public boolean isSuccess() {
        return success;
    }

    public UserProfile getResponse() {
        return response;
    }
}
