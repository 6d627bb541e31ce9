/*
 * Plain holder for one meter-reading row. Each accessor reads or writes one field and checks
 * nothing, so any rule about which fields must be filled is kept by the code that uses it.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class CheckList {
    private String SubCostCenterDesc;
    /**
     * Primitive int, so an unset id reads as 0 rather than null; the same holds for UOMId.
     */
    private int SubCostCenterId;
    private int UOMId;
    private String Unit;
    private String ReadingType;
    /**
     * Boolean wrapper, so it is null when never set, and unboxing getImageReqd() in a condition
     * would then throw a NullPointerException.
     */
    private Boolean ImageReqd;
    private String ReadingValue;
    private String EntryBy;
    private String Shift;
    private String CostCenter;
    private String TrnDate;
    private String Image;
    /**
     * Readings holds a list of values while reading holds a single one; they are separate fields,
     * and setting one never updates the other.
     */
    private List<String> Readings;
    private String reading;
    private RowType rowType;
    /**
     * Read and written through getPostion and setPostion; as an int it is 0 until set.
     */
    private int postion;

    public String getShift() {
        return Shift;
    }

    /**
     * Setters whose parameter differs from the field only in case can assign without this.,
     * because the lower-case parameter does not shadow the capitalised field.
     */
    public void setShift(String shift) {
        Shift = shift;
    }

    public String getReadingType() {
        return ReadingType;
    }

    public void setReadingType(String readingType) {
        ReadingType = readingType;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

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

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getReadingValue() {
        return ReadingValue;
    }

    public void setReadingValue(String readingValue) {
        ReadingValue = readingValue;
    }

    public int getSubCostCenterId() {
        return SubCostCenterId;
    }

    public void setSubCostCenterId(int subCostCenterId) {
        SubCostCenterId = subCostCenterId;
    }

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    public List<String> getReadings() {
        return Readings;
    }

    public void setReadings(List<String> readings) {
        Readings = readings;
    }

    public String getSubCostCenterDesc() {
        return SubCostCenterDesc;
    }

    public void setSubCostCenterDesc(String subCostCenterDesc) {
        SubCostCenterDesc = subCostCenterDesc;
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
        this.Unit = unit;
    }

    public Boolean getImageReqd() {
        return ImageReqd;
    }

    public void setImageReqd(Boolean imageReqd) {
        this.ImageReqd = imageReqd;
    }
}
