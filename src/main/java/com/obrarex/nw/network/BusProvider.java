package com.obrarex.nw.network;

import com.squareup.otto.Bus;

/**
 * Holds the one Otto bus that carries the requests and their answers between the screens and
 * ApiClient.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getBus() {
        return BUS;
    }
}
