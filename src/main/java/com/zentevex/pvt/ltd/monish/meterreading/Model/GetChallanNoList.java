/*
 * Holds one challan row made of text fields for document, vehicle and party details, three int ids
 * and a selection flag. Each is read and written through its own getter and setter, with no checks
 * or derived values.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetChallanNoList {

    private static final long serialVersionUID = 1L;
    /**
     * BillId, SubDocId and PartyId are primitive ints, so an unset id reads as 0 rather than null
     * and cannot be told apart from a real 0.
     */
    private int BillId;
    private String DocType;
    private String SubDocType;
    private int SubDocId;
    private String ChallanNo;
    private String VehicleNo;
    private String TrnModeDesc;
    private String ChallanType;
    private String PartyName;
    private int PartyId;
    /**
     * Starts false, and isSelected with setSelected forms a JavaBean boolean property named
     * selected, not isSelected.
     */
    private boolean isSelected;

    /**
     * Returned exactly as stored, so a value that was never set comes back as null.
     */
    public String getChallanType() {
        return ChallanType;
    }

    public void setChallanType(String challanType) {
        ChallanType = challanType;
    }


    public int getBillId() {
        return BillId;
    }

    public void setBillId(int billId) {
        BillId = billId;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getSubDocType() {
        return SubDocType;
    }

    public void setSubDocType(String subDocType) {
        SubDocType = subDocType;
    }

    public int getSubDocId() {
        return SubDocId;
    }

    public void setSubDocId(int subDocId) {
        SubDocId = subDocId;
    }

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        ChallanNo = challanNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getTrnModeDesc() {
        return TrnModeDesc;
    }

    public void setTrnModeDesc(String trnModeDesc) {
        TrnModeDesc = trnModeDesc;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public int getPartyId() {
        return PartyId;
    }

    public void setPartyId(int partyId) {
        PartyId = partyId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
