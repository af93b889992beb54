package com.obrarex.nw;

import android.app.Application;

import com.obrarex.nw.network.ApiClient;
import com.obrarex.nw.network.BusProvider;
import com.obrarex.nw.util.PrefsUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Sets up what the screens rely on: the stored account, Calligraphy's fonts and the client that
 * answers the requests posted on the bus.
 */
public class NwApplication extends Application {

    private ApiClient apiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsUtil.init(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().build());
        apiClient = new ApiClient(getString(R.string.api_base_url), BusProvider.getBus());
        BusProvider.getBus().register(apiClient);
    }

    @Override
    public void onTerminate() {
        BusProvider.getBus().unregister(apiClient);
        super.onTerminate();
    }
}
