/*
 * Holds one production entry: invoice number and date as text, item codes and description, and
 * four int fields for quantities and the item id. Getters and setters pass values through
 * unchanged, and nothing here relates the quantities to one another or derives one from the
 * others.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetProdEntries {
    private String ProdInvNo;
    /**
     * Stored as text with no date parsing or format check.
     */
    private String ProdInvDate;
    private String ItemCode;
    /**
     * Primitive int, so an unset quantity reads as 0, and negative values are kept as set because
     * the setter does no range check.
     */
    private int BalanceQty;
    private String ItemDesc;
    private int ProdQty;
    private String OldItemCode;
    private int ItemId;
    private int PrintedQty;

    public String getProdInvNo() {
        return ProdInvNo;
    }

    public void setProdInvNo(String prodInvNo) {
        ProdInvNo = prodInvNo;
    }

    public String getProdInvDate() {
        return ProdInvDate;
    }

    public void setProdInvDate(String prodInvDate) {
        ProdInvDate = prodInvDate;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public int getBalanceQty() {
        return BalanceQty;
    }

    public void setBalanceQty(int balanceQty) {
        BalanceQty = balanceQty;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public int getProdQty() {
        return ProdQty;
    }

    public void setProdQty(int prodQty) {
        ProdQty = prodQty;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getPrintedQty() {
        return PrintedQty;
    }

    public void setPrintedQty(int printedQty) {
        PrintedQty = printedQty;
    }
}
