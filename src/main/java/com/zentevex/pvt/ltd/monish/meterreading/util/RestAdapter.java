package com.zentevex.pvt.ltd.monish.meterreading.util;

import com.zentevex.pvt.ltd.monish.meterreading.app.MeterReadingApplication;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;

/**
 * Retrofit adapter for the server that the login screen stored: http://&lt;IpAddress&gt;/&lt;ApiName&gt;,
 * to which ApiService appends its /api/... paths.
 */
public class RestAdapter {
    private final retrofit.RestAdapter restAdapter;

    private RestAdapter(retrofit.RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    public static RestAdapter getRestAdapter() {
        DataHandler datHandler = new DataHandler(MeterReadingApplication.getInstance());
        return new RestAdapter(new retrofit.RestAdapter.Builder()
                .setEndpoint("http://" + datHandler.getData("IpAddress") + "/" + datHandler.getData("ApiName"))
                .build());
    }

    public <T> T create(Class<T> service) {
        return restAdapter.create(service);
    }
}
