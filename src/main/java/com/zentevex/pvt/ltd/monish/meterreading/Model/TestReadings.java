/*
 * Wraps a single reading kept as a String, so any numeric parsing or validation falls to the
 * caller.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class TestReadings {

    private String Reading;

    public String getReading() {
        return Reading;
    }

    public void setReading(String reading) {
        this.Reading = reading;
    }
}
