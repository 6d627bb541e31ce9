/*
 * Pairs a serial number with a selection flag.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SerialNoResponse {
    private String SerialNo;
    /**
     * Primitive boolean, defaulting to false; the accessors are named isSelected and setSelected,
     * not after the field itself.
     */
    private boolean isSelected;

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
