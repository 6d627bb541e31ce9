/*
 * Carries the fields of one dispatch advice line, each kept as a plain value behind a pass-through
 * getter and setter. Quantity is a Float wrapper and MobAdviceSrNo a primitive int, while the
 * other serial numbers are Strings.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class DispatchAdvices {

    /**
     * Primitive int, so it is 0 when unset and never null, unlike the String AdviceSrNo.
     */
    private int MobAdviceSrNo;
    private String DocDate;
    private String DocCode;
    private String SubDocCode;
    private String AcNo;
    private String ConsigneeAcNo;
    private String ItemCode;
    /**
     * Float wrapper, so it is null when unset; getQuantity() unboxed into a float would then throw
     * a NullPointerException.
     */
    private Float Quantity;
    private String TransportMode;
    private String VehicleNo;
    private String AdviceSrNo;
    private String InvoiceSrNo;
    private String UserCode;
    private String DeviceID;
    private String SiteCode;
    private String Remarks;
    private String Terms;

    public String getTerms() {
        return Terms;
    }

    /**
     * The parameter here is lower-case, so it does not shadow the field and the assignment needs
     * no this.
     */
    public void setTerms(String terms) {
        Terms = terms;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    /**
     * The parameter shares the field's exact name and shadows it, so this. is required; without it
     * the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setSiteCode(String SiteCode) {
        this.SiteCode = SiteCode;
    }

    public int getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    public void setMobAdviceSrNo(int MobAdviceSrNo) {
        this.MobAdviceSrNo = MobAdviceSrNo;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String DocDate) {
        this.DocDate = DocDate;
    }

    public String getDocCode() {
        return DocCode;
    }

    public void setDocCode(String DocCode) {
        this.DocCode = DocCode;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String SubDocCode) {
        this.SubDocCode = SubDocCode;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String AcNo) {
        this.AcNo = AcNo;
    }

    public String getConsigneeAcNo() {
        return ConsigneeAcNo;
    }

    public void setConsigneeAcNo(String ConsigneeAcNo) {
        this.ConsigneeAcNo = ConsigneeAcNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }



    public String getTransportMode() {
        return TransportMode;
    }

    public void setTransportMode(String TransportMode) {
        this.TransportMode = TransportMode;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public String getAdviceSrNo() {
        return AdviceSrNo;
    }

    public void setAdviceSrNo(String AdviceSrNo) {
        this.AdviceSrNo = AdviceSrNo;
    }

    public String getInvoiceSrNo() {
        return InvoiceSrNo;
    }

    public void setInvoiceSrNo(String InvoiceSrNo) {
        this.InvoiceSrNo = InvoiceSrNo;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float Quantity) {
        this.Quantity = Quantity;
    }
}
