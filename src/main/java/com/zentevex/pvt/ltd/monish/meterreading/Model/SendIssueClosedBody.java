/*
 * Holds the data for closing an issue: category code, checklist code, remark and an image string,
 * with plain getters and setters and the fields declared among them.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SendIssueClosedBody {

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    /**
     * Java allows the field to be declared after the accessors that use it.
     */
    private String Image;

    public String getCheckListCode() {
        return CheckListCode;
    }

    public void setCheckListCode(String checkListCode) {
        CheckListCode = checkListCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String CheckListCode;
    private String Remark;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    private String CategoryCode;
}
