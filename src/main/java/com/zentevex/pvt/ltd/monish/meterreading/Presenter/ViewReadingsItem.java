/*
 * Holds one reading as a type label and a double value. An unset value reads as 0.0, which cannot
 * be told apart from a real zero reading.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

public class ViewReadingsItem {
    private String ReadingType;
    private double ReadingValue;

    public String getReadingType() {
        return ReadingType;
    }

    public void setReadingType(String readingType) {
        this.ReadingType = readingType;
    }

    public double getReadingValue() {
        return ReadingValue;
    }

    public void setReadingValue(double readingValue) {
        this.ReadingValue = readingValue;
    }

}
