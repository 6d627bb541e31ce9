/*
 * Models one maintenance memo record mapped to and from JSON by Gson. It holds cost center and sub
 * cost center ids and descriptions, a transaction date and shift, four workflow steps each with a
 * code, a display name and a date, breakdown details, status, remark and total loss. Every field
 * is private with a plain getter and setter, and nothing validates the fields or links them to
 * each other. It implements Serializable, so instances can also go through Java object
 * serialization.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * renaming a field changes it, and data serialized before such a change then fails to read back.
 */
public class RegularMemoResponse implements Serializable {

    @SerializedName("CostCenterId")
    @Expose
    private Integer CostCenterId;
    /**
     * Boxed Integer ids stay null when the key is absent from the JSON, where a primitive int
     * would read 0, so callers must check before unboxing.
     */
    @SerializedName("SubCostCenterId")
    @Expose
    private Integer SubCostCenterId;
    /**
     * Dates throughout the class are kept as raw strings; no format is parsed or checked here.
     */
    @SerializedName("TrnDate")
    @Expose
    private String TrnDate;
    @SerializedName("SubCostCenterDesc")
    @Expose
    private String SubCostCenterDesc;
    /**
     * RequestBy, ReceivedBy, WorkDoneBy and VerifyBy each have a matching ByName field and Date
     * field below. The class does not keep the three in step, so a caller updating one step must
     * set all three.
     */
    @SerializedName("RequestBy")
    @Expose
    private String RequestBy;
    @SerializedName("ReceivedBy")
    @Expose
    private String ReceivedBy;
    @SerializedName("WorkDoneBy")
    @Expose
    private String WorkDoneBy;
    @SerializedName("VerifyBy")
    @Expose
    private String VerifyBy;
    /**
     * The key is spelled RequestedByName, and RequestedDate also uses Requested, while the code
     * field uses RequestBy; the JSON keys must match these exact strings.
     */
    @SerializedName("RequestedByName")
    @Expose
    private String RequestedByName;
    @SerializedName("ReceivedByName")
    @Expose
    private String ReceivedByName;
    @SerializedName("WorkDoneByName")
    @Expose
    private String WorkDoneByName;
    @SerializedName("VerifyByName")
    @Expose
    private String VerifyByName;
    @SerializedName("RequestedDate")
    @Expose
    private String RequestedDate;
    @SerializedName("ReceivedDate")
    @Expose
    private String ReceivedDate;
    @SerializedName("WorkDoneDate")
    @Expose
    private String WorkDoneDate;
    @SerializedName("VerifyDate")
    @Expose
    private String VerifyDate;
    /**
     * The BD fields, together with WorkCarriedOut, SpareReplaced, ActionPlan and CauseOfBD, share
     * names and types with the fields of SendMaintenanceInsertUpdate, so values copy across field
     * for field.
     */
    @SerializedName("BDImage")
    @Expose
    private String BDImage;
    @SerializedName("BDReason")
    @Expose
    private String BDReason;
    @SerializedName("WorkCarriedOut")
    @Expose
    private String WorkCarriedOut;
    @SerializedName("SpareReplaced")
    @Expose
    private String SpareReplaced;
    @SerializedName("ActionPlan")
    @Expose
    private String ActionPlan;
    @SerializedName("CauseOfBD")
    @Expose
    private String CauseOfBD;
    /**
     * Status is an Integer, so an absent Status key leaves null rather than 0.
     */
    @SerializedName("Status")
    @Expose
    private Integer Status;
    @SerializedName("Remark")
    @Expose
    private String Remark;
    @SerializedName("Shift")
    @Expose
    private String Shift;
    @SerializedName("CostCenterDesc")
    @Expose
    private String CostCenterDesc;
    /**
     * TotalLoss is text, not a number; any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("TotalLoss")
    @Expose
    private String TotalLoss;

    public Integer getCostCenterId() {
        return CostCenterId;
    }

    public void setCostCenterId(Integer costCenterId) {
        this.CostCenterId = costCenterId;
    }

    public Integer getSubCostCenterId() {
        return SubCostCenterId;
    }

    public void setSubCostCenterId(Integer subCostCenterId) {
        this.SubCostCenterId = subCostCenterId;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        this.TrnDate = trnDate;
    }

    public String getSubCostCenterDesc() {
        return SubCostCenterDesc;
    }

    public void setSubCostCenterDesc(String subCostCenterDesc) {
        this.SubCostCenterDesc = subCostCenterDesc;
    }

    public String getRequestBy() {
        return RequestBy;
    }

    public void setRequestBy(String requestBy) {
        this.RequestBy = requestBy;
    }

    public String getReceivedBy() {
        return ReceivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        this.ReceivedBy = receivedBy;
    }

    public String getWorkDoneBy() {
        return WorkDoneBy;
    }

    public void setWorkDoneBy(String workDoneBy) {
        this.WorkDoneBy = workDoneBy;
    }

    public String getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(String verifyBy) {
        this.VerifyBy = verifyBy;
    }

    public String getRequestedByName() {
        return RequestedByName;
    }

    public void setRequestedByName(String requestedByName) {
        this.RequestedByName = requestedByName;
    }

    public String getReceivedByName() {
        return ReceivedByName;
    }

    public void setReceivedByName(String receivedByName) {
        this.ReceivedByName = receivedByName;
    }

    public String getWorkDoneByName() {
        return WorkDoneByName;
    }

    public void setWorkDoneByName(String workDoneByName) {
        this.WorkDoneByName = workDoneByName;
    }

    public String getVerifyByName() {
        return VerifyByName;
    }

    public void setVerifyByName(String verifyByName) {
        this.VerifyByName = verifyByName;
    }

    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.RequestedDate = requestedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.ReceivedDate = receivedDate;
    }

    public String getWorkDoneDate() {
        return WorkDoneDate;
    }

    public void setWorkDoneDate(String workDoneDate) {
        this.WorkDoneDate = workDoneDate;
    }

    public String getVerifyDate() {
        return VerifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        this.VerifyDate = verifyDate;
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

    public String getTotalLoss() {
        return TotalLoss;
    }

    /**
     * Assigns without this because the parameter name differs from the field in case; the effect
     * matches the other setters.
     */
    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }

    public String getCostCenterDesc() {
        return CostCenterDesc;
    }

    public void setCostCenterDesc(String costCenterDesc) {
        CostCenterDesc = costCenterDesc;
    }
}
