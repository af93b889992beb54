package com.obrarex.nw.network;

/**
 * Posted on the bus instead of the response event when a call fails.
 */
public class ApiError {

    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
