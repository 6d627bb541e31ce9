/*
 * Holds one supplier's code and name through plain getters and setters; an instance is a single
 * entry, not a list.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SupplierList {
    private String SupplierCode;
    private String SupplierName;

    public String getSupplierCode() {
        return SupplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        SupplierCode = supplierCode;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }
}
