/*
 * Holds a reason's description with two int ids, which read as 0 until set.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class GetMaintenanceReasons {

    private String Description;
    private int Id;
    private int CCId;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCCId() {
        return CCId;
    }

    /**
     * The parameter hides the field, so only this.CCId reaches the field.
     */
    public void setCCId(int CCId) {
        this.CCId = CCId;
    }
}
