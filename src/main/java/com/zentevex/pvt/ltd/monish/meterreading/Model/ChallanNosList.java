/*
 * Holds a party id, challan number and sub document id; the fields are public as well as reachable
 * through getters and setters, so code can change them without going through a setter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ChallanNosList {

    public int PartyId;
    public String ChallanNo;
    public int SubDocId;

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String ChallanNo) {
        this.ChallanNo = ChallanNo;
    }

    public int getPartyId() {
        return PartyId;
    }

    public void setPartyId(int PartyId) {
        this.PartyId = PartyId;
    }

    public int getSubDocId() {
        return SubDocId;
    }

    public void setSubDocId(int SubDocId) {
        this.SubDocId = SubDocId;
    }
}
