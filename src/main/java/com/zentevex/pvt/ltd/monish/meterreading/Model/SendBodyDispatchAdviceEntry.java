/*
 * Collects the fields of one dispatch advice entry to send out. These are advice and invoice
 * serial numbers, device and user codes, item code and quantity, transport mode and vehicle
 * number, and document code, date and sub code. It also holds account and consignee account
 * numbers, a site code and a numeric advice serial number. Every field is private with a plain
 * getter and setter and no checks, and fields are declared among the accessors, which Java
 * resolves regardless of order.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SendBodyDispatchAdviceEntry {

    /**
     * AdviceSrNo is a string while MobAdviceSrNo further down is a primitive int; they are
     * separate fields, and neither setter touches the other.
     */
    private String AdviceSrNo;

    private String InvoiceSrNo;
    private String DeviceID;
    private String UserCode;
    private String ItemCode;
    /**
     * Boxed Float, so quantity may be null, and unboxing an unset value throws.
     */
    private Float Quantity;

    public String getTransportMode() {
        return TransportMode;
    }

    public void setTransportMode(String transportMode) {
        TransportMode = transportMode;
    }

    private String TransportMode;

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    private String VehicleNo;

    public String getDocCode() {
        return DocCode;

    }

    public void setDocCode(String docCode) {
        DocCode = docCode;
    }

    private String DocCode;

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    private String AcNo;
    private String DocDate;
    /**
     * Primitive int, defaulting to 0 when never set.
     */
    private int MobAdviceSrNo;
    private String SiteCode;
    private String SubDocCode;
    private String ConsigneeAcNo;

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public int getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    public void setMobAdviceSrNo(int mobAdviceSrNo) {
        MobAdviceSrNo = mobAdviceSrNo;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getConsigneeAcNo() {
        return ConsigneeAcNo;
    }

    public void setConsigneeAcNo(String consigneeAcNo) {
        ConsigneeAcNo = consigneeAcNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getAdviceSrNo() {
        return AdviceSrNo;
    }

    public void setAdviceSrNo(String adviceSrNo) {
        AdviceSrNo = adviceSrNo;
    }

    public String getInvoiceSrNo() {
        return InvoiceSrNo;
    }

    public void setInvoiceSrNo(String invoiceSrNo) {
        InvoiceSrNo = invoiceSrNo;
    }



    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }


    public String getDeviceID() {
        return DeviceID;
    }

    /**
     * The parameter deviceId differs from the field DeviceID in case, so this. only makes the
     * target explicit.
     */
    public void setDeviceID(String deviceId) {
        this.DeviceID = deviceId;
    }


    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }
}
