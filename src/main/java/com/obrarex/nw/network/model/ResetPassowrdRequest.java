/*
 * Wraps one UserProfile passed to the constructor; no getter exposes it.
 */
package com.obrarex.nw.network.model;

public class ResetPassowrdRequest {

    private UserProfile user;

    public ResetPassowrdRequest(UserProfile user) {
        this.user = user;
    }
}
