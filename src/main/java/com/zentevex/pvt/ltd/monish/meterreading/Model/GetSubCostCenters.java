/*
 * Holds one entry that combines a nullable Integer id and description with employee details as
 * text and a list of reading strings. All values pass through getters and setters unchanged, with
 * no validation, and every field is null until set.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class GetSubCostCenters {
    /**
     * Integer rather than int, so an unset id is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer SCCId;
    private String SCCDesc;
    private String EmpCode;
    private String EmpName;
    private String InTime;
    private String OutTime;
    private String DeptDesc;
    private String ShiftName;
    /**
     * Kept as a plain string, and nothing here checks or interprets its contents.
     */
    private String EmpImage;
    private List<String> Readings;

    public Integer getSCCId() {
        return SCCId;
    }

    public void setSCCId(Integer SCCId) {
        this.SCCId = SCCId;
    }

    public String getSCCDesc() {
        return SCCDesc;
    }

    public void setSCCDesc(String SCCDesc) {
        this.SCCDesc = SCCDesc;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        OutTime = outTime;
    }

    public String getDeptDesc() {
        return DeptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        DeptDesc = deptDesc;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

    public String getEmpImage() {
        return EmpImage;
    }

    public void setEmpImage(String empImage) {
        EmpImage = empImage;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this object, and it is
     * null until setReadings runs.
     */
    public List<String> getReadings() {
        return Readings;
    }

    /**
     * Keeps the given list by reference without copying it.
     */
    public void setReadings(List<String> readings) {
        Readings = readings;
    }
}
