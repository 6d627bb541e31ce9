/*
 * A holder that pairs an image string with a reading and the sub cost center ID of its row. The
 * fields stay null, null and 0 until their setters run.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

/**
 * The last picked image and the row it was picked for.
 */
public class ImageValidation {
    private String Image;
    private String Reading;
    private int SubCostCenterId;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getReading() {
        return Reading;
    }

    public void setReading(String reading) {
        Reading = reading;
    }

    public int getSubCostCenterId() {
        return SubCostCenterId;
    }

    public void setSubCostCenterId(int subCostCenterId) {
        SubCostCenterId = subCostCenterId;
    }
}
