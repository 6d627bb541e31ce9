/*
 * Holds one site code and site name with plain getters and setters; each instance is a single
 * entry, not a list.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class SlectedCompanyList {
    private String SiteCode;
    private String SiteName;

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }
}
