/*
 * A request object with no fields, only a public no-argument constructor.
 */
package com.obrarex.nw.network.events;

public class RequestIndustries {

    public RequestIndustries() {
    }
}
