/*
 * Receives the MachineStatusInfo that a MachineStatusAsyncTask has gathered, once its background
 * work ends.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine;

public interface MachineStatusInfoCallback {
    public void machineStatusFinished(MachineStatusAsyncTask.MachineStatusInfo info);
}
