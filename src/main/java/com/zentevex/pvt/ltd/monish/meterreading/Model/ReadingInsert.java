/*
 * Holds the values for one reading entry: cost center and sub cost center ids, unit-of-measure id,
 * the numeric reading, device id, remarks and an image string, each reached through a plain getter
 * and setter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ReadingInsert {
    private int cCId;
    private int uOMId;
    /**
     * Primitive double, so an object whose setReading is never called reports a reading of 0.0
     * rather than a missing value.
     */
    private double reading;
    private String deviceId;
    private String remarks;
    private int sCCId;
    private String image;

    public void setReading(double reading) {
        this.reading = reading;
    }

    public double getReading() {
        return reading;
    }

    public void setCCId(int cCId) {
        this.cCId = cCId;
    }

    public int getCCId() {
        return cCId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setUOMId(int uOMId) {
        this.uOMId = uOMId;
    }

    public int getUOMId() {
        return uOMId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setSCCId(int sCCId) {
        this.sCCId = sCCId;
    }

    public int getSCCId() {
        return sCCId;
    }

}
