/*
 * A request object with no fields and only a no-argument constructor.
 */
package com.obrarex.nw.network.events;

public class UserProfileRequest {

    public UserProfileRequest() {
    }
}
