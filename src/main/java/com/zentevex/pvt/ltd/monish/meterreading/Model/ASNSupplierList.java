/*
 * Supplier code and name pair with plain accessors; each setter writes its field without this.,
 * which works because the parameter name differs from the field name in case.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ASNSupplierList
{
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
