/*
 * Holds one record's values as a plain mutable bean: thirty-five private fields, each with a
 * getter that returns it and a setter that stores the argument with no checks or conversion. The
 * field names and types match those of ToolCommonResponse one for one. This class has no Gson
 * annotations and is not Serializable, so values move between the two only by calling the paired
 * accessors field by field. There is no constructor, so every String field starts as null and
 * every int field starts as 0 until a setter runs.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class TestModelClass {

    /**
     * The free-text and status values are all Strings, so nothing here limits Status or Shift to a
     * fixed set of values, and any comparison is left to the caller.
     */
    private String BDImage;
    private String BDReason;
    private String WorkCarriedOut;
    private String SpareReplaced;
    private String ActionPlan;
    private String CauseOfBD;
    private String Status;
    private String Remark;
    private String Shift;
    /**
     * TotalLoss is a String, not a number, so any sum or comparison needs the caller to parse it
     * and to handle text that is not numeric.
     */
    private String TotalLoss;

    /**
     * The three ids are primitive ints, so an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int StoreId;
    private int ProductId;
    private int ToolId;
    private String OprCode;
    private String StoreDesc;
    private String ProductCode;
    private String ProductPartNo;
    private String ProductDesc;
    private String ToolRefCode;
    private String ToolCode;
    private String ToolDesc;
    private String OprDesc;
    private String MachineDesc;
    /**
     * Every date here is a String with no parsing or format check, so ordering by these values
     * follows text order, not time order; for example "9" sorts after "10".
     */
    private String TrnDate;
    /**
     * RequestBy, ReceivedBy and VerifyBy each have a matching ...ByName field below, while
     * WorkDoneByName has no matching ...By field, so that step is held only by name.
     */
    private String RequestBy;
    private String ReceivedBy;
    private String VerifyBy;
    private String RequestedByName;
    private String ReceivedByName;
    private String WorkDoneByName;
    private String VerifyByName;
    private String RequestedDate;
    private String ReceivedDate;
    private String WorkDoneDate;
    private String VerifyDate;

    public int getStoreId() {
        return StoreId;
    }

    /**
     * Setters like this one assign without this. because the parameter differs from the field only
     * in the case of its first letter, so the names do not clash.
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
     * Here the parameter has exactly the field's name and shadows it, so this. is required;
     * without it the assignment would store the parameter into itself and leave the field as it
     * was.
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
