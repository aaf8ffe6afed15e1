/*
 * Merges the machine status, HDD access and DALP parse callbacks into one type, so one object can
 * follow every loading stage.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DalpParseCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine.MachineStatusInfoCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.HddAccessCallback;

public interface InitConfigHelperCallback extends
        MachineStatusInfoCallback, HddAccessCallback, DalpParseCallback {

}
