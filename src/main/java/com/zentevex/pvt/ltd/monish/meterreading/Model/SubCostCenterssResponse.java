/*
 * Wraps a list of sub cost center items and renders it in toString.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class SubCostCenterssResponse{

	private List<SubCostCentersItem> subCostCenters;

	public void setSubCostCenters(List<SubCostCentersItem> subCostCenters){
		this.subCostCenters = subCostCenters;
	}

	public List<SubCostCentersItem> getSubCostCenters(){
		return subCostCenters;
	}

	@Override
 	public String toString(){
		// Uses the list's own toString, so a null list yields
		// SubCostCenterssResponse{subCostCenters = 'null'}; items print in Object's default form
		// because SubCostCentersItem does not override toString.
		return 
			"SubCostCenterssResponse{" + 
			"subCostCenters = '" + subCostCenters + '\'' + 
			"}";
		}
}
