/*
 * Holds four text values in public fields that also have getters and setters, so code can change a
 * field directly without going through its setter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetMultipleItemsSubDocType {

    public String Text;
    public String Value;
    public String SubDocCode;
    public String OrderNo;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }


    /**
     * SubDocCode and OrderNo are plain strings, and nothing here ties them to Text or Value.
     */
    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }
}
