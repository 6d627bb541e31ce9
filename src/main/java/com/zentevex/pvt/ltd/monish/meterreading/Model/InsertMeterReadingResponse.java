/*
 * A write-only request model: each field has only a setter, and Gson writes the private fields
 * under their own names, so renaming one changes the JSON that is sent.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

/**
 * Body of ReadingInsert. The field names are the JSON keys the server reads.
 */
public class InsertMeterReadingResponse {
    /**
     * Gson sends an int that was never set as 0.
     */
    private int CCId;
    private int SCCId;
    private int ShiftId;
    private String DeviceId;
    private int UOMId;
    private String Image;
    private String Remarks;
    /**
     * The setter keeps the list reference as given, so later changes to that list show up in the
     * body.
     */
    private List<ReadingsItem> Readings;

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setSCCId(int SCCId) {
        this.SCCId = SCCId;
    }

    public void setShiftId(int shiftId) {
        ShiftId = shiftId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setUOMId(int UOMId) {
        this.UOMId = UOMId;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setReadings(List<ReadingsItem> readings) {
        Readings = readings;
    }
}
