/*
 * Holds one bill row as text fields plus a selection flag, all reached only through getters and
 * setters with no checks between them.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetBillNoList {

    private String BillNo;
    private String ASNNo;
    private String VehicleNo;
    private String TrnModeDesc;
    private String PartyCode;
    /**
     * Primitive boolean, so it starts false, and the isSelected/setSelected pair exposes it as a
     * JavaBean property named selected.
     */
    private boolean isSelected;
    private String PartyName;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getASNNo() {
        return ASNNo;
    }

    /**
     * The parameter shares the field's name, so this. is needed, because without it the assignment
     * would target the parameter and the field would stay null.
     */
    public void setASNNo(String ASNNo) {
        this.ASNNo = ASNNo;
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

    public String getPartyCode() {
        return PartyCode;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }
}
