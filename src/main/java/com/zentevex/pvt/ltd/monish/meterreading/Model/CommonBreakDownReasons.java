/*
 * Reason entry with an id, a description and a CCId; it is the list element GetMaintenanceReasons
 * parses into, and both int fields read 0 when unset.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class CommonBreakDownReasons
{
    private int Id;

    private String Description;

    private int CCId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCCId() {
        return CCId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }
}
