/*
 * Holds eight text fields describing one employee entry, each stored and returned unchanged by its
 * getter and setter. In and out times are strings rather than time types, so comparing or ordering
 * them needs parsing elsewhere. Nothing here checks their format or that out time follows in time,
 * and every field starts as null.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetPresentTechnician {
    private String EmpCode;
    private String EmpName;
    /**
     * Any string is accepted, including null or an empty value, and comes back exactly as set.
     */
    private String InTime;
    private String OutTime;
    private String DeptDesc;
    private String ShiftName;
    private String ReportsToEmpName;
    private String GradeDesc;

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

    public String getReportsToEmpName() {
        return ReportsToEmpName;
    }

    public void setReportsToEmpName(String reportsToEmpName) {
        ReportsToEmpName = reportsToEmpName;
    }

    public String getGradeDesc() {
        return GradeDesc;
    }

    public void setGradeDesc(String gradeDesc) {
        GradeDesc = gradeDesc;
    }
}
