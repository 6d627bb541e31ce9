/*
 * Wraps one vehicle number string, which MyAutoCompelete filters on and shows as the row text.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class VehicleNo {

    public  String VehicleNo;

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }
}
