/*
 * Holds one history record: entry, device, cost center and date details as text, an image string,
 * remarks, a unit and a list of ReadingsItem values. Each field is reached only through its getter
 * and setter, which store and return values unchanged, and every field is null until set.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class HistoryResponse {
    private String EntryBy;
    private String Image;
    private String DeviceId;
    private String CostCenter;
    private String SubCostCenter;
    /**
     * The getter returns this list itself and the setter stores the caller's list without a copy,
     * so changes made through either reference are shared.
     */
    private List<ReadingsItem> Readings;
    private String Remarks;
    /**
     * Kept as text, with no date parsing or format check here.
     */
    private String TrnDate;
    private String Unit;

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getCostCenter() {
        return CostCenter;
    }

    public void setCostCenter(String costCenter) {
        CostCenter = costCenter;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }




    public List<ReadingsItem> getReadings() {
        return Readings;
    }

    public void setReadings(List<ReadingsItem> readings) {
        Readings = readings;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getSubCostCenter() {
        return SubCostCenter;
    }

    public void setSubCostCenter(String subCostCenter) {
        SubCostCenter = subCostCenter;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
