/*
 * Pairs a status with its count, both held as strings.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetToolMaintStatusCount {

    private String Status;
    /**
     * The count is text, not a number, so summing or comparing counts needs parsing, and no format
     * is checked here.
     */
    private String Count;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
