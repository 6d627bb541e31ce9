/*
 * Holds one category entry with entry, cost center, date, image, shift and category details as
 * text, plus a list of CheckList values. Getters and setters pass values through with no checks,
 * so any field, including the list, may be null.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class HouseKeepingCategory {
    private String EntryBy;
    private String CostCenter;
    private String TrnDate;
    private String Image;
    private String Shift;
    private String CategoryCode;
    private String CategoryDesc;
    /**
     * The explicit null equals the default, so getCheckList returns null, not an empty list, until
     * setCheckList is called, and a caller that loops over it without a null check throws
     * NullPointerException.
     */
    private List<CheckList> CheckList = null;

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

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        Shift = shift;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryDesc() {
        return CategoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        CategoryDesc = categoryDesc;
    }

    public List<CheckList> getCheckList() {
        return CheckList;
    }

    /**
     * Stores the list reference as given, so later changes by the caller are seen here.
     */
    public void setCheckList(List<CheckList> checkList) {
        CheckList = checkList;
    }


}
