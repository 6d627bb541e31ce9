/*
 * Wraps a list of DispatchAdvices; the list starts null, so getDispatchAdvices returns null until
 * the setter is called.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

import java.util.List;

public class DispatchAdviceMultipleItemsEntry {

    private List<DispatchAdvices> DispatchAdvices = null;

    public List<DispatchAdvices> getDispatchAdvices() {
        return DispatchAdvices;
    }

    public void setDispatchAdvices(List<DispatchAdvices> DispatchAdvices) {
        this.DispatchAdvices = DispatchAdvices;
    }


}
