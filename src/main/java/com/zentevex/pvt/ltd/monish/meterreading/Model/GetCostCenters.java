/*
 * Pairs a nullable Integer id with a description, each stored and returned as given.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetCostCenters {
    private Integer CCId;
    private String CCDesc;

    public Integer getCCId() {
        return CCId;
    }

    /**
     * this. is required because the parameter hides the field of the same name.
     */
    public void setCCId(Integer CCId) {
        this.CCId = CCId;
    }

    public String getCCDesc() {
        return CCDesc;
    }

    public void setCCDesc(String CCDesc) {
        this.CCDesc = CCDesc;
    }
}
