/*
 * Collects the values for saving a maintenance entry. These are cost center and sub cost center
 * ids, a transaction date and shift, breakdown details, status, remark, device id and a flag for
 * generating a new entry. Each field has a plain getter and setter, and the class performs no
 * checks.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SendMaintenanceInsertUpdate {

    /**
     * CCId and SCCId are boxed Integers, so an object built without calling their setters holds
     * null for both.
     */
    private Integer CCId;

    public Integer getCCId() {
        return CCId;
    }

    public void setCCId(Integer CCId) {
        this.CCId = CCId;
    }

    public Integer getSCCId() {
        return SCCId;
    }

    public void setSCCId(Integer SCCId) {
        this.SCCId = SCCId;
    }

    private Integer SCCId;

    /**
     * TrnDate is text; no date format is parsed or enforced.
     */
    private String TrnDate;

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    /**
     * These breakdown fields have the same names and types as in RegularMemoResponse.
     */
    private String BDImage;
    private String BDReason;
    private String WorkCarriedOut;
    private String SpareReplaced;
    private String ActionPlan;
    private String CauseOfBD;
    /**
     * Status is an Integer and may be null.
     */
    private Integer Status;
    private String Remark;
    private String Shift;
    private String DeviceID;
    /**
     * Primitive boolean, so it is false unless setGenerateNewEntry(true) is called; its getter
     * uses the is prefix for boolean properties.
     */
    private boolean GenerateNewEntry;

    public boolean isGenerateNewEntry() {
        return GenerateNewEntry;
    }

    public void setGenerateNewEntry(boolean generateNewEntry) {
        GenerateNewEntry = generateNewEntry;
    }


    public String getBDImage() {
        return BDImage;
    }

    public void setBDImage(String BDImage) {
        this.BDImage = BDImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String BDReason) {
        this.BDReason = BDReason;
    }

    public String getWorkCarriedOut() {
        return WorkCarriedOut;
    }

    public void setWorkCarriedOut(String workCarriedOut) {
        this.WorkCarriedOut = workCarriedOut;
    }

    public String getSpareReplaced() {
        return SpareReplaced;
    }

    public void setSpareReplaced(String spareReplaced) {
        this.SpareReplaced = spareReplaced;
    }

    public String getActionPlan() {
        return ActionPlan;
    }

    public void setActionPlan(String actionPlan) {
        this.ActionPlan = actionPlan;
    }

    public String getCauseOfBD() {
        return CauseOfBD;
    }

    public void setCauseOfBD(String causeOfBD) {
        this.CauseOfBD = causeOfBD;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        this.Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        this.Shift = shift;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceId) {
        this.DeviceID = deviceId;
    }

}
