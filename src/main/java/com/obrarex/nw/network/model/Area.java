package com.obrarex.nw.network.model;

import java.io.Serializable;

/**
 * One area that a user can pick as an interest and that events are filtered by. Its name is what
 * lists show.
 */
public class Area implements Serializable {

    private long id;
    private String name;

    @Override
    public String toString() {
        return name;
    }
}
