/*
 * Carries one sub cost center's reading setup: its id and description, a unit-of-measure id and
 * unit text, a list of readings kept as strings, and whether an image is required. Plain getters
 * and setters expose each field with no checks and no copying.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class ReadinMainResponse {
    private List<String> Readings;

    private String SubCostCenterDesc;

    private int SubCostCenterId;

    private int UOMId;

    private String Unit;
    /**
     * Boxed Boolean, so it stays null until set; a caller unboxing it to boolean must handle that
     * case.
     */
    private Boolean ImageReqd;

    public int getSubCostCenterId() {
        return SubCostCenterId;
    }

    public void setSubCostCenterId(int subCostCenterId) {
        SubCostCenterId = subCostCenterId;
    }

    public int getUOMId() {
        return UOMId;
    }

    public void setUOMId(int UOMId) {
        this.UOMId = UOMId;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getSubCostCenterDesc() {
        return SubCostCenterDesc;
    }

    public void setSubCostCenterDesc(String subCostCenterDesc) {
        SubCostCenterDesc = subCostCenterDesc;
    }

    public List<String> getReadings() {
        return Readings;
    }

    public void setReadings(List<String> readings) {
        Readings = readings;
    }



    public Boolean getImageReqd() {
        return ImageReqd;
    }

    public void setImageReqd(Boolean imageReqd) {
        ImageReqd = imageReqd;
    }

}
