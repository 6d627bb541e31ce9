/*
 * Holds one output item as three product Strings plus the int ids StoreId and ProductId, each with
 * a plain accessor. The field names and types match those in ToolCommonResponse, so values can be
 * copied across with the paired getters and setters.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ToolGetOutputItemsFromBoM {

    private String ProductCode;
    private String ProductPartNo;
    private String ProductDesc;
    /**
     * Both ids are ints, so an id that was never set reads as 0.
     */
    private int StoreId;
    private int ProductId;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductPartNo() {
        return ProductPartNo;
    }

    public void setProductPartNo(String productPartNo) {
        ProductPartNo = productPartNo;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public int getStoreId() {
        return StoreId;
    }

    public void setStoreId(int storeId) {
        StoreId = storeId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }
}
