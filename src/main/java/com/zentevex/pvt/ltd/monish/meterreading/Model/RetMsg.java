/*
 * Wraps one return-message string; the field shares the class's name, which Java allows.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class RetMsg {
    private String RetMsg;

    public String getRetMsg() {
        return RetMsg;
    }

    public void setRetMsg(String RetMsg) {
        this.RetMsg = RetMsg;
    }

}
