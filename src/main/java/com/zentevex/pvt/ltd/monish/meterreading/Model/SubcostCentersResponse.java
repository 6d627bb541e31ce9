/*
 * Wraps a list of sub cost center items in a field named SubCostCenters with a capital S, unlike
 * the lower-case field in SubCostCenterssResponse.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class SubcostCentersResponse {
    private List<SubCostCentersItem> SubCostCenters;

    public List<SubCostCentersItem> getSubCostCenters() {
        return SubCostCenters;
    }

    public void setSubCostCenters(List<SubCostCentersItem> SubCostCenters) {
        this.SubCostCenters = SubCostCenters;
    }
}
