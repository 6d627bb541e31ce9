/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetSubCostCenterListResponse {

}
