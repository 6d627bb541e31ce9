/*
 * Carries one row as a mutable bean of twelve String fields with plain getters and setters. Its
 * fields and accessors are the same as those of TestPriviousMemo, but the two classes are
 * unrelated types. A change to one class is not reflected in the other, and values must be copied
 * between them field by field.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class TestReadyToClose {

    private String MachineName;
    private String Status;
    /**
     * Nothing links AcceptedBy to AcceptedDate or AcceptedTime; each setter updates only its own
     * field, so these values can disagree.
     */
    private String Entryby;
    private String AcceptedBy;
    private String ViewTime;
    private String BreakDownReason;
    /**
     * EntryDate and EntryTime are separate Strings with no format check, so sorting rows by them
     * as text does not follow time order.
     */
    private String EntryDate;
    private String EntryTime;
    private String Shift;
    private String AcceptedDate;
    private String AcceptedTime;
    /**
     * This is the only field name in lower case; setImage needs this. because its parameter
     * shadows the field.
     */
    private String image;

    public String getBreakDownReason() {
        return BreakDownReason;
    }

    public void setBreakDownReason(String breakDownReason) {
        BreakDownReason = breakDownReason;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getAcceptedDate() {
        return AcceptedDate;
    }

    public void setAcceptedDate(String acceptedDate) {
        AcceptedDate = acceptedDate;
    }

    public String getAcceptedTime() {
        return AcceptedTime;
    }

    public void setAcceptedTime(String acceptedTime) {
        AcceptedTime = acceptedTime;
    }

    public String getMachineName() {
        return MachineName;
    }

    public void setMachineName(String machineName) {
        this.MachineName = machineName;
    }

    public String getStatus() {
        return Status;
    }
    public void setStatus(String status) {
        this.Status = status;
    }
    public String getEntryby() {
        return Entryby;
    }
    public void setEntryby(String entryby) {
        this.Entryby = entryby;
    }
    public String getViewTime() {
        return ViewTime;
    }
    public void setViewTime(String viewTime) {
        this.ViewTime = viewTime;
    }
    public String getAcceptedBy() {
        return AcceptedBy;
    }
    public void setAcceptedBy(String acceptedBy) {
        this.AcceptedBy = acceptedBy;
    }

    public String getEntryTime() {
        return EntryTime;
    }

    public void setEntryTime(String entryTime) {
        this.EntryTime = entryTime;
    }

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        this.Shift = shift;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
