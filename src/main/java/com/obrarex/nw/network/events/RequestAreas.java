/*
 * Carries one numeric id; the no-argument constructor leaves it at zero.
 */
package com.obrarex.nw.network.events;

public class RequestAreas {

    private long id;

    public RequestAreas(long id) {
        this.id = id;
    }

    public RequestAreas() {
    }

    public long getId() {
        return id;
    }
}
