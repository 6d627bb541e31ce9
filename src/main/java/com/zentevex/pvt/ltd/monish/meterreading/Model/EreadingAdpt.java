/*
 * Carries one reading entry in private fields with plain getters and setters and no logic. The two
 * ids are primitive ints that default to 0, ImageReqd is a nullable Boolean, and readings,
 * quantity and unit are kept as unparsed text.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class EreadingAdpt {
    private int SubCostCenterId;
    private String SubCostCenterDesc;
    private Boolean ImageReqd;
    private String Readings;
    private String Qty;
    private String Unit;
    private int UOMId;

    public int getSubCostCenterId() {
        return SubCostCenterId;
    }

    public void setSubCostCenterId(int subCostCenterId) {
        SubCostCenterId = subCostCenterId;
    }

    public String getSubCostCenterDesc() {
        return SubCostCenterDesc;
    }

    public void setSubCostCenterDesc(String subCostCenterDesc) {
        SubCostCenterDesc = subCostCenterDesc;
    }

    public Boolean getImageReqd() {
        return ImageReqd;
    }

    public void setImageReqd(Boolean imageReqd) {
        ImageReqd = imageReqd;
    }

    public String getReadings() {
        return Readings;
    }

    public void setReadings(String readings) {
        Readings = readings;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getUOMId() {
        return UOMId;
    }

    /**
     * The parameter has the same name as the field, so this. is required, because a bare UOMId =
     * UOMId would assign the parameter to itself and leave the field at 0.
     */
    public void setUOMId(int UOMId) {
        this.UOMId = UOMId;
    }
}
