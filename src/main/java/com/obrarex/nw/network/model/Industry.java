package com.obrarex.nw.network.model;

import java.io.Serializable;

/**
 * One industry that a user can pick as an interest and that events are filtered by. Its name is what
 * lists show.
 */
public class Industry implements Serializable {

    private long id;
    private String name;

    @Override
    public String toString() {
        return name;
    }
}
