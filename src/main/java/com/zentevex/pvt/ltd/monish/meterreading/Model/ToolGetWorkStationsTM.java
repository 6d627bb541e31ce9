/*
 * Holds one store's code, description and id through plain accessors, with no checks.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ToolGetWorkStationsTM {

    private String StoreCode;
    private String StoreDesc;
    /**
     * StoreId is a boxed Integer and can be null. Passing it to an int parameter such as
     * ToolCommonResponse.setStoreId unboxes it and throws NullPointerException when it is null.
     */
    private Integer StoreId;


    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    public Integer getStoreId() {
        return StoreId;
    }

    public void setStoreId(Integer storeId) {
        StoreId = storeId;
    }
}
