/*
 * Company code and name pair; getCompanyResponse delivers a list of these, and neither value is
 * checked.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class CompanyList
{
    private String CoCode;

    private String CoName;

    public String getCoCode() {
        return CoCode;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public String getCoName() {
        return CoName;
    }

    public void setCoName(String coName) {
        CoName = coName;
    }
}
