/*
 * Holds a success flag and a UserProfile, the same shape as UserResponseDetail, exposed only
 * through getters.
 */
package com.obrarex.nw.network.model;

public class UserUpdateResponse {

    private boolean success;
    private UserProfile response;

    public boolean isSuccess() {
        return success;
    }

    public UserProfile getResponse() {
        return response;
    }
}
