/*
 * Keeps one shared record of machine status (panel state, power mode, offline mode, shutdown
 * readiness, disk availability, network and server connection) and updates it from broadcasts.
 * registerReceiver subscribes a MachineStateReceiver to seven actions on the application context.
 * Each incoming broadcast is matched by action, and its extra is written into the getInstance()
 * object through package-private setters or direct field writes. Other classes read the values
 * through the public getters, so a value stays at its default until the matching broadcast arrives
 * or package code sets it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MachineState {
    private static final Log log = LogFactory.getLog(MachineState.class);

    /**
     * Both flags start false, so before any broadcast the machine reads as not shutting down and
     * without disk. They are volatile because the receiver writes them on the main thread while
     * other threads may read them.
     */
    private volatile boolean isShutdown = false;
    private volatile boolean isHddAvailable = false;


    /**
     * Static, so the receiver is added at most once per process however often registerReceiver is
     * called.
     */
    private static boolean mReceiverRegistered = false;
    private static MachineState mInstance;
    /**
     * Connection states use three values: -1 means no report has arrived yet, 0 means disconnected
     * and 1 means connected.
     */
    private volatile int mSOPConnected = -1;
    private volatile int mServerConnected = -1;


    public int getSOPConnected() {
        return mSOPConnected;
    }

    public int getServerConnected() {
        return mServerConnected;
    }

    /**
     * Only a value above zero counts, so the initial -1 (no report yet) reads as not connected,
     * the same as 0.
     */
    public boolean isSOPConnectedToController() {
        return getSOPConnected() > 0;
    }

    public boolean isServerConnected() {
        return getServerConnected() > 0;
    }

    /**
     * Get singleton instance.
     */
    public static MachineState getInstance() {
        // Created on first call and then reused, so the receiver and every caller share the same
        // fields.
        if (mInstance == null) {
            mInstance = new MachineState();
        }
        return mInstance;
    }

    private MachineState() {
    }

    /**
     * These hold the raw int codes from the last result broadcast and are 0 until one arrives; the
     * receiver stores -1 when a broadcast lacks the extra.
     */
    private int mPanelState;
    private int mPowerMode;
    private int mOfflineMode;

    public boolean isShutdown() {
        return isShutdown;
    }

    void setIsShutdown(boolean isShutdown) {
        this.isShutdown = isShutdown;
    }

    public boolean isHddAvailable() {
        return isHddAvailable;
    }

    void setHddAvailability(boolean isHddAvailable) {
        this.isHddAvailable = isHddAvailable;
    }

    public int getPanelState() {
        return mPanelState;
    }

    void setPanelState(int state) {
        mPanelState = state;
    }

    public int getPowerMode() {
        return mPowerMode;
    }

    void setPowerMode(int mode) {
        mPowerMode = mode;
    }

    public int getOfflineMode() {
        return mOfflineMode;
    }

    void setOfflineMode(int mode) {
        mOfflineMode = mode;
    }

    /**
     * Register BroadcastReceiver
     */
    public synchronized void registerReceiver(Context ctx) {
        // Registering on the application context rather than on ctx ties the receiver to the
        // process instead of to the calling component.
        if (!mReceiverRegistered) {
            IntentFilter filter = new IntentFilter();

            filter.addAction("jp.co.velralio.isdk.sdkservice.panel.PANEL_STATE_RESULT");
            filter.addAction("jp.co.velralio.isdk.sdkservice.system.PowerMode.POWER_MODE_RESULT");
            filter.addAction("jp.co.velralio.isdk.sdkservice.system.OfflineManager.OFFLINE_RESULT");
            filter.addAction("jp.co.velralio.isdk.sdkservice.system.SystemManager.SHUTDOWN_READY");
            filter.addAction("jp.co.velralio.isdk.sdkservice.system.Hdd.CTL_HDD_AVAILABILITY");
            filter.addAction("jp.co.velralio.isdk.sdkservice.system.SystemManager.NETWORK_CONNECTED");
            // Unlike the other six actions, this one uses this app's own package prefix.
            filter.addAction("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SERVER_CONNECTED");

            BroadcastReceiver receiver = new MachineStateReceiver();
            ctx.getApplicationContext().registerReceiver(receiver, filter);
            mReceiverRegistered = true;
        }
    }

    /**
     * Receiver class to get result of Broadcast Intent
     *
     */
    public static class MachineStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");

            if ("jp.co.velralio.isdk.sdkservice.system.PowerMode.POWER_MODE_RESULT".equals(action)) {
                int mode = intent.getIntExtra("POWER_MODE", -1);
                // REASON is read only for the log line; -2 marks a missing extra.
                int reason = intent.getIntExtra("REASON", -2);
                MachineState.getInstance().setPowerMode(mode);
                log.error(Utils.getTagName() + ": received POWER_MODE_RESULT: POWER_MODE=" + mode + " , REASON=" + reason);
            } else if ("jp.co.velralio.isdk.sdkservice.system.OfflineManager.OFFLINE_RESULT".equals(action)) {
                int mode = intent.getIntExtra("OFFLINE_MODE", -1);
                MachineState.getInstance().setOfflineMode(mode);
                log.error(Utils.getTagName() + ": received OFFLINE_RESULT: OFFLINE_MODE=" + mode);
            } else if ("jp.co.velralio.isdk.sdkservice.panel.PANEL_STATE_RESULT".equals(action)) {
                int state = intent.getIntExtra("PANEL_STATE", -1);
                MachineState.getInstance().setPanelState(state);
                // Together with the SHUTDOWN_READY branch, isShutdown goes true on SHUTDOWN_READY
                // and back to false on the next PANEL_STATE_ON result; other panel states leave it
                // unchanged.
                if (state == Constants.PANEL_STATE_ON) {
                    /* Panel state on resets the ShutdownReady flag */
                    MachineState.getInstance().setIsShutdown(false);
                }
                log.error(Utils.getTagName() + ": received PANEL_STATE_RESULT: PANEL_STATE=" + state);
            } else if ("jp.co.velralio.isdk.sdkservice.system.Hdd.CTL_HDD_AVAILABILITY".equals(action)) {
                // A missing extra counts as unavailable.
                boolean isHddAvailable = intent.getBooleanExtra("HDD_AVAILABLE", false);
                MachineState.getInstance().setHddAvailability(isHddAvailable);
                log.error(Utils.getTagName() + ": received CTL_HDD_AVAILABILITY: HDD_AVAILABLE=" + isHddAvailable);
            } else if ("jp.co.velralio.isdk.sdkservice.system.SystemManager.SHUTDOWN_READY".equals(action)) {
                MachineState.getInstance().setIsShutdown(true);
                log.error(Utils.getTagName() + ": received SHUTDOWN_READY");
            } else if ("jp.co.velralio.isdk.sdkservice.system.SystemManager.NETWORK_CONNECTED".equals(action)) {
                // Written straight to the field because there is no setter. A missing CONNECTED
                // extra is stored as 0, so once any such broadcast arrives the value never returns
                // to -1.
                boolean sopConnected = intent.getBooleanExtra("CONNECTED", false);
                if (sopConnected) {
                    MachineState.getInstance().mSOPConnected = 1;
                } else {
                    MachineState.getInstance().mSOPConnected = 0;
                }
                log.error(Utils.getTagName() + ": received NETWORK_CONNECTED: CONNECTED=" + sopConnected);
            } else if ("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SERVER_CONNECTED".equals(action)) {
                // Same mapping as above but for the server flag: true becomes 1, false or missing
                // becomes 0.
                boolean serverConnected = intent.getBooleanExtra("CONNECTED", false);
                if (serverConnected) {
                    MachineState.getInstance().mServerConnected = 1;
                } else {
                    MachineState.getInstance().mServerConnected = 0;
                }
                log.error(Utils.getTagName() + ": received SERVER_CONNECTED: CONNECTED=" + serverConnected);
            }
        }
    }
}
