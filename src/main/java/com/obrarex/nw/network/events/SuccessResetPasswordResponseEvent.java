/*
 * Holds only a success flag and an info string, with no payload object.
 */
package com.obrarex.nw.network.events;

public class SuccessResetPasswordResponseEvent {

    private boolean success;
    private String info;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }
}
