/*
 * Holds an insert result flag with a time string, bill number, supplier name, serial number and
 * vehicle number, each exposed by a plain getter and setter. It is Serializable, so it can be
 * written to Java object streams.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.io.Serializable;

public class ResponseRecordInserted implements Serializable {

    /**
     * Boxed Boolean: null means the flag was never set, which is distinct from false, and unboxing
     * it directly then throws NullPointerException.
     */
    private Boolean RecordInserted;
    private String InTime;

    private String BillNo;
    private String SupplierName;
    /**
     * Integer, so it may be null.
     */
    private Integer SrNo;
    private String VehicleNo;

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer SrNo) {
        this.SrNo = SrNo;
    }


    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String BillNo) {
        this.BillNo = BillNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String SupplierName) {
        this.SupplierName = SupplierName;
    }


    public Boolean getRecordInserted() {
        return RecordInserted;
    }

    public void setRecordInserted(Boolean recordInserted) {
        this.RecordInserted = recordInserted;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String InTime) {
        this.InTime = InTime;
    }

}
