package com.zentevex.pvt.ltd.monish.meterreading.datHandler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the logged-in user and the server settings, kept in SharedPreferences.
 */
public class DataHandler {
    private SharedPreferences preferences;

    public DataHandler(Context context) {
        preferences = context.getSharedPreferences("MeterReading", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key that was never stored.
     */
    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public void addData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
