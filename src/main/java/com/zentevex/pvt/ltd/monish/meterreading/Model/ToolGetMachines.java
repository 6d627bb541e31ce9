/*
 * Holds one machine's code, family and name as three Strings with plain accessors. None of them is
 * checked, so each may be null or empty, and callers must test before display or lookup.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ToolGetMachines {

    private String MachineCode;
    private String MachineFamily;
    private String MachineName;

    public String getMachineFamily() {
        return MachineFamily;
    }

    public void setMachineFamily(String machineFamily) {
        MachineFamily = machineFamily;
    }

    public String getMachineName() {
        return MachineName;
    }

    public void setMachineName(String machineName) {
        MachineName = machineName;
    }

    public String getMachineCode() {
        return MachineCode;
    }

    public void setMachineCode(String machineCode) {
        MachineCode = machineCode;
    }
}
