package com.obrarex.nw.activities;

import com.obrarex.nw.network.BusProvider;
import com.squareup.otto.Bus;

/**
 * A screen that posts requests on the bus. It gets the answers, through its own @Subscribe
 * methods, only while it is started.
 */
public abstract class BusActivity extends BaseActivity {

    protected Bus mBus = BusProvider.getBus();

    @Override
    protected void onStart() {
        super.onStart();
        mBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBus.unregister(this);
    }
}
