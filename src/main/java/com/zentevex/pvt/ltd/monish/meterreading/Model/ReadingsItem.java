/*
 * Pairs a reading type label with its numeric value through plain accessors.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ReadingsItem{
    private String ReadingType;
    /**
     * Defaults to 0.0 when never set, since it is a primitive.
     */
    private double ReadingValue;

    public String getReadingType() {
        return ReadingType;
    }

    public void setReadingType(String readingType) {
        ReadingType = readingType;
    }

    public double getReadingValue() {
        return ReadingValue;
    }

    public void setReadingValue(double readingValue) {
        ReadingValue = readingValue;
    }
}
