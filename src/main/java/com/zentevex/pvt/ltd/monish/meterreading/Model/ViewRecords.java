/*
 * Holds one record row of eleven values, ten of them text and one an int serial number, written
 * and read through plain setters and getters with no checks. Nothing ties the fields to one
 * another, so Status, BillNo and the rest can be filled in any order or left out.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ViewRecords {
    private String Status;
    private String BillNo;
    private String Remark;
    /**
     * SrNo is a primitive int, so a record whose number was never set reads as 0, while every
     * String field reads as null.
     */
    private int                 SrNo;
    private String              VehicleNo;
    /**
     * Date and InTime are kept as text, so they sort and compare as strings, not as points in
     * time.
     */
    private String              Date;
    private String              ChallanNo;
    private String              InTime;
    private String              PartyName;
    private String              DriverName;
    private String              SupervisorName;
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getSrNo() {
        return SrNo;
    }

    public void setSrNo(int srNo) {
        SrNo = srNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        ChallanNo = challanNo;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getSupervisorName() {
        return SupervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        SupervisorName = supervisorName;
    }
}
