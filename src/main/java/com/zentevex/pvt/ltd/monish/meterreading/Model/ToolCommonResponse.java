/*
 * Maps one JSON object through Gson into a Serializable bean of thirty-five fields, the same set
 * as in TestModelClass, and exposes each field through a plain getter and setter. Every field
 * carries @Expose and a @SerializedName equal to its own name, so the JSON keys are the
 * capitalized names as written, and they are matched case-sensitively. The class is Serializable
 * and holds only Strings and ints, so an instance can be written whole to an ObjectOutputStream.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding, removing or retyping a field therefore makes earlier serialized copies fail to read
 * back.
 */
public class ToolCommonResponse implements Serializable {

    @Expose
    @SerializedName("ActionPlan")
    private String ActionPlan;
    @Expose
    @SerializedName("BDImage")
    private String BDImage;
    @Expose
    @SerializedName("BDReason")
    private String BDReason;
    @Expose
    @SerializedName("CauseOfBD")
    private String CauseOfBD;
    @Expose
    @SerializedName("MachineDesc")
    private String MachineDesc;
    @Expose
    @SerializedName("OprCode")
    private String OprCode;
    @Expose
    @SerializedName("OprDesc")
    private String OprDesc;
    @Expose
    @SerializedName("ProductCode")
    private String ProductCode;
    @Expose
    @SerializedName("ProductDesc")
    private String ProductDesc;
    /**
     * ProductId, StoreId and ToolId are primitive ints. A key missing from the JSON leaves the
     * field at 0, so a read of 0 may mean the key was absent. Gson accepts 12.0 as 12, but 12.5
     * makes the parse fail.
     */
    @Expose
    @SerializedName("ProductId")
    private int ProductId;
    @Expose
    @SerializedName("ProductPartNo")
    private String ProductPartNo;
    @Expose
    @SerializedName("ReceivedBy")
    private String ReceivedBy;
    /**
     * The ...ByName fields sit beside RequestBy, ReceivedBy and VerifyBy. WorkDoneByName has no
     * ...By partner, so only a name is received for that step.
     */
    @Expose
    @SerializedName("ReceivedByName")
    private String ReceivedByName;

    @Expose
    @SerializedName("ReceivedDate")
    private String ReceivedDate;
    @Expose
    @SerializedName("Remark")
    private String Remark;
    @Expose
    @SerializedName("RequestBy")
    private String RequestBy;
    @Expose
    @SerializedName("RequestedByName")
    private String RequestedByName;

    @Expose
    @SerializedName("RequestedDate")
    private String RequestedDate;
    @Expose
    @SerializedName("Shift")
    private String Shift;
    @Expose
    @SerializedName("SpareReplaced")
    private String SpareReplaced;
    @Expose
    @SerializedName("Status")
    private String Status;
    @Expose
    @SerializedName("StoreDesc")
    private String StoreDesc;
    @Expose
    @SerializedName("StoreId")
    private int StoreId;
    @Expose
    @SerializedName("ToolCode")
    private String ToolCode;
    @Expose
    @SerializedName("ToolDesc")
    private String ToolDesc;
    @Expose
    @SerializedName("ToolId")
    private int ToolId;
    @Expose
    @SerializedName("ToolRefCode")
    private String ToolRefCode;
    /**
     * TotalLoss is a String, and Gson also reads a bare JSON number into it as text, so 12.5
     * arrives as "12.5" and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("TotalLoss")
    private String TotalLoss;
    /**
     * TrnDate and the other Date fields keep the JSON text as it is; no date adapter is applied,
     * so their format is whatever the sender wrote.
     */
    @Expose
    @SerializedName("TrnDate")
    private String TrnDate;
    @Expose
    @SerializedName("VerifyBy")
    private String VerifyBy;
    @Expose
    @SerializedName("VerifyByName")
    private String VerifyByName;

    @Expose
    @SerializedName("VerifyDate")
    private String VerifyDate;
    @Expose
    @SerializedName("WorkCarriedOut")
    private String WorkCarriedOut;
    @Expose
    @SerializedName("WorkDoneByName")
    private String WorkDoneByName;

    @Expose
    @SerializedName("WorkDoneDate")
    private String WorkDoneDate;

    public int getStoreId() {
        return StoreId;
    }

    /**
     * Setters like this one assign without this. because the parameter differs in case from the
     * field, and they store any value, including 0 or null, without checks.
     */
    public void setStoreId(int storeId) {
        StoreId = storeId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getToolId() {
        return ToolId;
    }

    public void setToolId(int toolId) {
        ToolId = toolId;
    }

    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        OprCode = oprCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductPartNo() {
        return ProductPartNo;
    }

    public void setProductPartNo(String productPartNo) {
        ProductPartNo = productPartNo;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public String getToolRefCode() {
        return ToolRefCode;
    }

    public void setToolRefCode(String toolRefCode) {
        ToolRefCode = toolRefCode;
    }

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        ToolCode = toolCode;
    }

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        ToolDesc = toolDesc;
    }

    public String getOprDesc() {
        return OprDesc;
    }

    public void setOprDesc(String oprDesc) {
        OprDesc = oprDesc;
    }

    public String getMachineDesc() {
        return MachineDesc;
    }

    public void setMachineDesc(String machineDesc) {
        MachineDesc = machineDesc;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getRequestBy() {
        return RequestBy;
    }

    public void setRequestBy(String requestBy) {
        RequestBy = requestBy;
    }

    public String getReceivedBy() {
        return ReceivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        ReceivedBy = receivedBy;
    }

    public String getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(String verifyBy) {
        VerifyBy = verifyBy;
    }

    public String getRequestedByName() {
        return RequestedByName;
    }

    public void setRequestedByName(String requestedByName) {
        RequestedByName = requestedByName;
    }

    public String getReceivedByName() {
        return ReceivedByName;
    }

    public void setReceivedByName(String receivedByName) {
        ReceivedByName = receivedByName;
    }

    public String getWorkDoneByName() {
        return WorkDoneByName;
    }

    public void setWorkDoneByName(String workDoneByName) {
        WorkDoneByName = workDoneByName;
    }

    public String getVerifyByName() {
        return VerifyByName;
    }

    public void setVerifyByName(String verifyByName) {
        VerifyByName = verifyByName;
    }

    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        RequestedDate = requestedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public String getWorkDoneDate() {
        return WorkDoneDate;
    }

    public void setWorkDoneDate(String workDoneDate) {
        WorkDoneDate = workDoneDate;
    }

    public String getVerifyDate() {
        return VerifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        VerifyDate = verifyDate;
    }

    public String getBDImage() {
        return BDImage;
    }

    /**
     * The parameter shadows the field here, so this. is needed; dropping it would turn the setter
     * into a no-op and keep the value that Gson filled in.
     */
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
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

    public void setTotalLoss(String totalLoss) {
        this.TotalLoss = totalLoss;
    }
}
