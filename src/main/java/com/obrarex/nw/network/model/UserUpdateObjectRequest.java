/*
 * Wraps one UserUpdateRequest given to the constructor; the class offers no getter for it.
 */
package com.obrarex.nw.network.model;

import com.obrarex.nw.network.UserUpdateRequest;

public class UserUpdateObjectRequest {

    private UserUpdateRequest user;

    public UserUpdateObjectRequest(UserUpdateRequest user) {
        this.user = user;
    }
}
