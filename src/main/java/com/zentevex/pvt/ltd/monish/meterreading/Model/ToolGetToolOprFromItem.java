/*
 * Holds one tool together with its operation: an int ToolId and five Strings, each with a plain
 * getter and setter. All six fields share name and type with ToolCommonResponse, so a selection
 * can be copied into that class field by field.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ToolGetToolOprFromItem {

    /**
     * ToolId is an int, so an unset value reads as 0, not null.
     */
    private int ToolId;
    private String ToolRefCode;
    private String ToolCode;
    private String ToolDesc;
    private String OprCode;
    private String OprDesc;

    public String getToolRefCode() {
        return ToolRefCode;
    }

    public void setToolRefCode(String toolRefCode) {
        ToolRefCode = toolRefCode;
    }

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        ToolCode = toolCode;
    }

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        ToolDesc = toolDesc;
    }

    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        OprCode = oprCode;
    }

    public String getOprDesc() {
        return OprDesc;
    }

    public void setOprDesc(String oprDesc) {
        OprDesc = oprDesc;
    }

    public int getToolId() {
        return ToolId;
    }

    public void setToolId(int toolId) {
        ToolId = toolId;
    }
}
