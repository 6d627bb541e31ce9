/*
 * Holds one sub cost center: its int id, a description, a unit id, a unit text and a list of
 * reading strings.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import java.util.List;

public class SubCostCentersItem {
    private int subCostCenterId;
    private String subCostCenterDesc;
    /**
     * Readings are kept as Strings, so any numeric use needs parsing. The list is stored by
     * reference and is null until set.
     */
    private List<String> readings;
    /**
     * Unlike the text fields, the two int ids read as 0 when never set.
     */
    private int uOMId;
    private String unit;

    public void setSubCostCenterId(int subCostCenterId) {
        this.subCostCenterId = subCostCenterId;
    }
    public int getSubCostCenterId() {
        return subCostCenterId;
    }

    public void setSubCostCenterDesc(String subCostCenterDesc) {
        this.subCostCenterDesc = subCostCenterDesc;
    }
    public String getSubCostCenterDesc() {
        return subCostCenterDesc;
    }

    public void setReadings(List<String> readings) {
        this.readings = readings;
    }
    public List<String> getReadings() {
        return readings;
    }

    public void setUOMId(int uOMId) {
        this.uOMId = uOMId;
    }
    public int getUOMId() {
        return uOMId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getUnit() {
        return unit;
    }

}
