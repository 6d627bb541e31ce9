package com.zentevex.pvt.ltd.monish.meterreading.app;

import android.app.Application;

/**
 * Gives the static RestAdapter a context to read the stored server address from.
 */
public class MeterReadingApplication extends Application {
    private static MeterReadingApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MeterReadingApplication getInstance() {
        return instance;
    }
}
