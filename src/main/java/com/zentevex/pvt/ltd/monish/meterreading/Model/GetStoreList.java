/*
 * Holds a store code, description and int parent id in public fields that also have accessors, so
 * both routes read and write the same values.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetStoreList {

    public String StoreCode;
    public String StoreDesc;
    /**
     * Primitive int, so an unset parent id reads as 0.
     */
    public int ParentId;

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

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }
}
