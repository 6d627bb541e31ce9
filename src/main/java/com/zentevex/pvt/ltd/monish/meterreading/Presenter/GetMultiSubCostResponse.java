/*
 * Wraps a list of SubCostCentersItem entries, stored and returned as given, and null until it is
 * set.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import java.util.List;

public class GetMultiSubCostResponse {
    private List<SubCostCentersItem> subCostCenters;

    public void setSubCostCenters(List<SubCostCentersItem> subCostCenters) {
        this.subCostCenters = subCostCenters;
    }

    public List<SubCostCentersItem> getSubCostCenters() {
        return subCostCenters;
    }
}
