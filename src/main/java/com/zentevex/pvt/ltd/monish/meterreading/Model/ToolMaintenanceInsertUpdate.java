/*
 * Carries one record made of seventeen text, integer and flag values, set one field at a time and
 * read back through matching getters. The setters store exactly what they receive, with no checks,
 * trimming or conversion. Any format or range rule for dates, codes or status values has to be
 * enforced by whoever fills or reads the object.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ToolMaintenanceInsertUpdate {
    /**
     * TrnDate is held as a String rather than a date type, so nothing is parsed here and any value
     * is accepted as is, including an empty or malformed one.
     */
    private String      TrnDate;
    /**
     * The id fields use boxed Integer, so an id that was never set reads as null rather than 0.
     * Unboxing one into an int before its setter has run throws a NullPointerException.
     */
    private Integer     StoreId;
    private Integer     ProductId;
    private String      OprCode;
    private Integer     ToolId;
    private String      MachineCode;
    /**
     * BDImage is an ordinary String like the text fields around it, and nothing here limits its
     * length or checks its content.
     */
    private String      BDImage;
    private String      BDReason;
    private String      WorkCarriedOut;
    private String      SpareReplaced;
    private String      ActionPlan;
    private String      CauseOfBD;
    private String      Status;
    private String      Remark;
    private String      Shift;
    /**
     * GenerateNewEntry is a Boolean with three states: true, false, or null when never set.
     * Testing it in a plain if before it has been set throws on unboxing.
     */
    private Boolean     GenerateNewEntry;
    private String      DeviceId;

    public String getTrnDate() {
        return TrnDate;
    }
    public void setTrnDate(String value) {
        this.TrnDate = value;
    }

    public Integer getStoreId() {
        return StoreId;
    }
    public void setStoreId(Integer value) {
        this.StoreId = value;
    }

    public Integer getProductId() {
        return ProductId;
    }
    public void setProductId(Integer value) {
        this.ProductId = value;
    }

    public String getOprCode() {
        return OprCode;
    }
    public void setOprCode(String value) {
        this.OprCode = value;
    }

    public Integer getToolId() {
        return ToolId;
    }
    public void setToolId(Integer value) {
        this.ToolId = value;
    }

    public String getMachineCode() {
        return MachineCode;
    }
    public void setMachineCode(String value) {
        this.MachineCode = value;
    }

    public String getBDImage() {
        return BDImage;
    }
    public void setBDImage(String value) {
        this.BDImage = value;
    }

    public String getBDReason() {
        return BDReason;
    }
    public void setBDReason(String value) {
        this.BDReason = value;
    }

    public String getWorkCarriedOut() {
        return WorkCarriedOut;
    }
    public void setWorkCarriedOut(String value) {
        this.WorkCarriedOut = value;
    }

    public String getSpareReplaced() {
        return SpareReplaced;
    }
    public void setSpareReplaced(String value) {
        this.SpareReplaced = value;
    }

    public String getActionPlan() {
        return ActionPlan;
    }
    public void setActionPlan(String value) {
        this.ActionPlan = value;
    }

    public String getCauseOfBD() {
        return CauseOfBD;
    }
    public void setCauseOfBD(String value) {
        this.CauseOfBD = value;
    }

    public String getStatus() {
        return Status;
    }
    public void setStatus(String value) {
        this.Status = value;
    }

    public String getRemark() {
        return Remark;
    }
    public void setRemark(String value) {
        this.Remark = value;
    }

    public String getShift() {
        return Shift;
    }
    public void setShift(String value) {
        this.Shift = value;
    }

    public Boolean getGenerateNewEntry() {
        return GenerateNewEntry;
    }
    public void setGenerateNewEntry(Boolean value) {
        this.GenerateNewEntry = value;
    }

    public String getDeviceId() {
        return DeviceId;
    }
    public void setDeviceId(String value) {
        this.DeviceId = value;
    }

}
