/*
 * Holds one history entry: text details such as shift, cost centers, unit, date and image, plus
 * the list of ViewReadingsItem values recorded with it. Every accessor only stores or returns its
 * field, so nothing here validates a value or fills in a default.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import java.util.List;

public class HistoryViewResponse {
    private String Shift;
    private String EntryBy;
    private String CostCenter;
    private String Remarks;
    private String DeviceId;
    /**
     * The list is kept by reference, so changes the caller makes to a list after passing it to
     * setReadings also change what getReadings returns. It is null until set.
     */
    private List<ViewReadingsItem> Readings;
    private String TrnDate;
    private String SubCostCenter;
    private String Unit;

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        this.Shift = shift;
    }
    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        this.EntryBy = entryBy;
    }

    public String getCostCenter() {
        return CostCenter;
    }

    public void setCostCenter(String costCenter) {
        this.CostCenter = costCenter;
    }
    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }
    public List<ViewReadingsItem> getReadings() {
        return Readings;
    }

    public void setReadings(List<ViewReadingsItem> readings) {
        this.Readings = readings;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        this.TrnDate = trnDate;
    }
    public String getSubCostCenter() {
        return SubCostCenter;
    }

    public void setSubCostCenter(String subCostCenter) {
        this.SubCostCenter = subCostCenter;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    /**
     * Image is declared after the accessors but behaves like every other field, and stays null
     * until setImage is called.
     */
    private String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
