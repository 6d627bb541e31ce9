/*
 * Pairs a shift number with its name. ShiftNo is a primitive int, so an unset shift reads as 0,
 * while ShiftName reads as null.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

public class Shift {
    private int ShiftNo;
    private String ShiftName;

    public int getShiftNo() {
        return ShiftNo;
    }

    public void setShiftNo(int shiftNo) {
        ShiftNo = shiftNo;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }
}
