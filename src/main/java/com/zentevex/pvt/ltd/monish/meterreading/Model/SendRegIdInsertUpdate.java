package com.zentevex.pvt.ltd.monish.meterreading.Model;

/**
 * Accessor names keep the lowercase p prefix, as in getpStrRegId; reflection-based mapping still
 * keys on the field names.
 */
public class SendRegIdInsertUpdate {

    private String pStrRegId;
    private Integer pIntType;

    /**
     *
     * @return
     * The pStrRegId
     */
    public String getpStrRegId() {
        return pStrRegId;
    }

    /**
     *
     * @param pStrRegId
     * The pStrRegId
     */
    public void setpStrRegId(String pStrRegId) {
        this.pStrRegId = pStrRegId;
    }

    /**
     *
     * @return
     * The pIntType
     */
    public Integer getpIntType() {
        return pIntType;
    }

    /**
     *
     * @param pIntType
     * The pIntType
     */
    public void setpIntType(Integer pIntType) {
        this.pIntType = pIntType;
    }

}
