/*
 * Holds one dispatch record in private fields. Each field is read and written only through its
 * getter and setter, with no validation or logic in between. Every reference-typed field starts as
 * null, so any getter whose field was never set returns null. Dates, the advice and invoice
 * serials and the status are kept as plain text, while the two mobile serial numbers are nullable
 * Integer objects.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class DispatchView {
    private String SiteCode;
    private String ConsigneeName;
    private String EntryBy;
    /**
     * Integer rather than int, so an unset value stays null, and int n = view.getMobAdvLotSrNo()
     * throws NullPointerException until a setter has run.
     */
    private Integer MobAdvLotSrNo;
    private Integer MobAdviceSrNo;
    /**
     * Kept as text with no parsing or format check, so any string, including an empty one, is
     * accepted and returned unchanged.
     */
    private String DocDate;
    private String DocDesc;
    private String SubDocDesc;
    private String CustomerNo;
    private String CustomerName;
    private String TransportMode;
    private String VehicleNo;
    private String AdviceSrNo;
    private String InvoiceSrNo;
    /**
     * Nullable Boolean, so an unset flag is null rather than false, and if (view.getPrintFlag())
     * throws NullPointerException before the flag is set.
     */
    private Boolean PrintFlag;
    private String Status;
    private String Remark;
    /**
     * The explicit null matches the default, so the getter returns null, not an empty list, until
     * setItemList is called.
     */
    private List<ItemList> ItemList = null;

    private String SubDocCode;


    public Integer getMobAdvLotSrNo() {
        return MobAdvLotSrNo;
    }

    public void setMobAdvLotSrNo(Integer mobAdvLotSrNo) {
        MobAdvLotSrNo = mobAdvLotSrNo;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }


    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's list too.
     */
    public List<ItemList> getItemList() {
        return ItemList;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes the caller makes
     * to that list show up here.
     */
    public void setItemList(List<ItemList> itemList) {
        ItemList = itemList;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public Integer getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    public void setMobAdviceSrNo(Integer mobAdviceSrNo) {
        MobAdviceSrNo = mobAdviceSrNo;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getDocDesc() {
        return DocDesc;
    }

    public void setDocDesc(String docDesc) {
        DocDesc = docDesc;
    }

    public String getSubDocDesc() {
        return SubDocDesc;
    }

    public void setSubDocDesc(String subDocDesc) {
        SubDocDesc = subDocDesc;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String customerNo) {
        CustomerNo = customerNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getTransportMode() {
        return TransportMode;
    }

    public void setTransportMode(String transportMode) {
        TransportMode = transportMode;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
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

    public Boolean getPrintFlag() {
        return PrintFlag;
    }

    public void setPrintFlag(Boolean printFlag) {
        PrintFlag = printFlag;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

}
