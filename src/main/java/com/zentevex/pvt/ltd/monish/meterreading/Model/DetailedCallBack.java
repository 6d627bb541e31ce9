/*
 * Holds a message, issue and action plan descriptions, an issue status and image data as public
 * fields with matching accessors. Because the fields are public, callers can bypass the setters;
 * each setter writes the capitalised field, which its lower-case parameter does not shadow.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class DetailedCallBack {
    public String Message;
    public String IssueDesc;
    public String ActionPlanDesc;
    public String IssueStatus;
    public String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getIssueDesc() {
        return IssueDesc;
    }

    public void setIssueDesc(String issueDesc) {
        IssueDesc = issueDesc;
    }

    public String getActionPlanDesc() {
        return ActionPlanDesc;
    }

    public void setActionPlanDesc(String actionPlanDesc) {
        ActionPlanDesc = actionPlanDesc;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        IssueStatus = issueStatus;
    }
}
