/*
 * Holds one notification log entry as five Strings with plain getters and setters, no constructor
 * and no checks.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ToolGetNotificationLog {

    private String AppName;
    /**
     * SendDateTime keeps the date and time in one String, unlike the split date and time fields in
     * TestPriviousMemo, so it is shown or sorted as text unless the caller parses it.
     */
    private String SendDateTime;
    private String SentToEmpCode;
    private String SentToEmpName;
    private String Message;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getSendDateTime() {
        return SendDateTime;
    }

    public void setSendDateTime(String sendDateTime) {
        SendDateTime = sendDateTime;
    }

    public String getSentToEmpCode() {
        return SentToEmpCode;
    }

    public void setSentToEmpCode(String sentToEmpCode) {
        SentToEmpCode = sentToEmpCode;
    }

    public String getSentToEmpName() {
        return SentToEmpName;
    }

    public void setSentToEmpName(String sentToEmpName) {
        SentToEmpName = sentToEmpName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
