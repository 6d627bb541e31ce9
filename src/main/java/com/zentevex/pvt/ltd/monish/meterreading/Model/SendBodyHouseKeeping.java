/*
 * Carries one housekeeping checklist answer: category and checklist codes, the checked value, an
 * issue status and remark, an action plan description, an image string and a serial number. Each
 * is reached through a plain getter and setter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SendBodyHouseKeeping {

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    private String CategoryCode;

    /**
     * The image is held as a string; the class neither encodes nor checks it.
     */
    private String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        IssueStatus = issueStatus;
    }

    private String IssueStatus;

    public String getActionPlanDesc() {
        return ActionPlanDesc;
    }

    public void setActionPlanDesc(String actionPlanDesc) {
        ActionPlanDesc = actionPlanDesc;
    }

    private String ActionPlanDesc;
    /**
     * CheckValue is kept as text whatever the kind of answer.
     */
    private String CheckValue;
    private String CheckListCode;
    private String IssueRemark;
    /**
     * Integer, so SrNo stays null until set, where an int would default to 0.
     */
    private Integer SrNo;

    public String getIssueRemark() {
        return IssueRemark;
    }

    public void setIssueRemark(String issueRemark) {
        IssueRemark = issueRemark;
    }
    public String getCheckListCode() {
        return CheckListCode;
    }

    public void setCheckListCode(String checkListCode) {
        CheckListCode = checkListCode;
    }
    public String getCheckValue() {
        return CheckValue;
    }

    public void setCheckValue(String checkValue) {
        CheckValue = checkValue;
    }
    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        SrNo = srNo;
    }


}
