/*
 * Exposes one Text value, read-only; there is no setter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class PrinterList {
    private String Text;

    public String getText() {
        return Text;
    }
}
