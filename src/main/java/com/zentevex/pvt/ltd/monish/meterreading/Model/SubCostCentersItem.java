/*
 * Describes one sub cost center: its id, description, unit-of-measure id and unit, string
 * readings, test readings, an image-required flag and a checklist. Plain accessors store and
 * return the list references as given.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class SubCostCentersItem{

	private List<String> Readings;

	private int SubCostCenterId;
	private String SubCostCenterDesc;
	private int UOMId;
	private String Unit;

	public List<TestReadings> getTestReadings() {
		return testReadings;
	}

	public void setTestReadings(List<TestReadings> testReadings) {
		this.testReadings = testReadings;
	}

	/**
	 * Explicitly null, the same as the default, so the getter returns null until a list is set and
	 * callers must check before iterating.
	 */
	private List<TestReadings> testReadings = null;
	private Boolean ImageReqd;
	private List<CheckList> CheckList = null;


	public Boolean getImageReqd() {
		return ImageReqd;
	}

	public void setImageReqd(Boolean imageReqd) {
		ImageReqd = imageReqd;
	}

	/**
	 * The fully qualified name refers to the same type as the field declaration; the field
	 * CheckList has the same simple name as that type.
	 */
	public List<com.zentevex.pvt.ltd.monish.meterreading.Model.CheckList> getCheckList() {
		return CheckList;
	}

	public void setCheckList(List<com.zentevex.pvt.ltd.monish.meterreading.Model.CheckList> checkList) {
		CheckList = checkList;
	}

	public List<String> getReadings(){
		return Readings;
	}

	public void setReadings(List<String> readings){
		this.Readings = readings;
	}

	public int getSubCostCenterId(){
		return SubCostCenterId;
	}

	public void setSubCostCenterId(int subCostCenterId){
		this.SubCostCenterId = subCostCenterId;
	}

	public String getSubCostCenterDesc(){
		return SubCostCenterDesc;
	}

	public void setSubCostCenterDesc(String subCostCenterDesc){
		this.SubCostCenterDesc = subCostCenterDesc;
	}

	public int getUOMId(){
		return UOMId;
	}

	public void setUOMId(int uOMId){
		this.UOMId = uOMId;
	}

	public String getUnit(){
		return Unit;
	}

	public void setUnit(String unit){
		this.Unit = unit;
	}
}
