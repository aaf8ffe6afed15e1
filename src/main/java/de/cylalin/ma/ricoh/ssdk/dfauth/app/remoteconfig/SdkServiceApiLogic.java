/*
 * Sends command and query broadcasts to the SDK service, requiring its command permission on each.
 * Lock and query methods go through syncExecSendOrderedBroadCast: it sends an ordered broadcast
 * whose final result arrives on a private HandlerThread, while the calling thread blocks up to
 * about five seconds for the result Bundle and then reads its RESULT flag. Unlock and
 * disk-availability methods fire a plain broadcast and return at once. start() must run before any
 * blocking call, and finish() after the last one.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SdkServiceApiLogic {
    private static final Log log = LogFactory.getLog(SdkServiceApiLogic.class);
    /**
     * Exists between start() and finish(); its looper runs OrderedResultReceiver callbacks, so
     * result delivery never depends on the thread that is waiting.
     */
    private HandlerThread mBroadcastResultReceiveThread = null;
    private Handler mBroadcastResultReceiveHandler = null;

    /**
     * Prepares for SdkServiceApiLogic. Prepare Thread for receiving Broadcast Intent as Ordered Broadcast.
     */
    public void start() {
        mBroadcastResultReceiveThread = new HandlerThread("SdkServiceApiResultReceiveThread");
        mBroadcastResultReceiveThread.start();
        mBroadcastResultReceiveHandler = new Handler(mBroadcastResultReceiveThread.getLooper());
    }

    /**
     * Finalize SdkServiceApiLogic.
     */
    public void finish() {
        mBroadcastResultReceiveHandler = null;
        // quit() discards results still queued on the looper, so a caller that is still waiting
        // times out with null.
        mBroadcastResultReceiveThread.quit();
        mBroadcastResultReceiveThread = null;
    }


    /**
     * Lock the power mode.
     */
    protected boolean lockPowerMode(Context ctx) {
        String packageName = ctx.getPackageName();

        Intent lockIntent = new Intent("jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_POWER_MODE");
        lockIntent.putExtra("PACKAGE_NAME", packageName);
        lockIntent.putExtra("POWER_MODE", Constants.POWER_MODE_OFF_MODE);
        log.error(Utils.getTagName() + ": send LOCK_POWER_MODE, POWER_MODE=5");
        // Blocks up to about five seconds; a null result (no reply in time) and a missing RESULT
        // extra both make this return false.
        Bundle result = syncExecSendOrderedBroadCast(lockIntent, ctx);
        Boolean ret = null;
        if (result != null) {
            ret = result.getBoolean("RESULT");
        }
        return (ret != null) ? ret : false;
    }


    /**
     * Cancel locking.
     */
    protected void unlockPowerMode(Context ctx) {
        String packageName = ctx.getPackageName();
        Intent unlockIntent = new Intent("jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_POWER_MODE");
        unlockIntent.putExtra("PACKAGE_NAME", packageName);
        unlockIntent.putExtra("POWER_MODE", Constants.POWER_MODE_OFF_MODE);
        log.error(Utils.getTagName() + ": send UNLOCK_POWER_MODE, POWER_MODE=5");
        // Fire-and-forget: no reply is awaited, so the caller cannot tell whether the unlock took
        // effect.
        ctx.sendBroadcast(unlockIntent, "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION");
    }


    /**
     * Same blocking pattern as lockPowerMode; the log shows null when no reply arrived within the
     * wait.
     */
    protected boolean lockOffline(Context ctx) {
        String packageName = ctx.getPackageName();
        Intent lockIntent = new Intent("jp.co.velralio.isdk.sdkservice.system.OfflineManager.LOCK_OFFLINE");
        lockIntent.putExtra("PACKAGE_NAME", packageName);
        log.error(Utils.getTagName() + ": send LOCK_OFFLINE");
        Bundle result = syncExecSendOrderedBroadCast(lockIntent, ctx);
        Boolean ret = null;
        if (result != null) {
            ret = result.getBoolean("RESULT");
        }

        log.error(Utils.getTagName() + ": LOCK_OFFLINE, RESULT= " + ret);

        return (ret != null) ? ret : false;
    }

    protected void unlockOffline(Context ctx) {
        String packageName = ctx.getPackageName();
        Intent unlockIntent = new Intent(
                "jp.co.velralio.isdk.sdkservice.system.OfflineManager.UNLOCK_OFFLINE");
        unlockIntent.putExtra("PACKAGE_NAME", packageName);
        log.error(Utils.getTagName() + ": send "
                + "UNLOCK_OFFLINE");
        ctx.sendBroadcast(unlockIntent, "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION");
    }

    /**
     * Lock panel state in Sleep mode
     */
    protected boolean lockPanelSleep(Context ctx) {
        String packageName = ctx.getPackageName();

        Intent lockIntent = new Intent("jp.co.velralio.isdk.sdkservice.panel.LOCK_PANEL_STATE");
        lockIntent.putExtra("PACKAGE_NAME", packageName);
        lockIntent.putExtra("PANEL_STATE", Constants.PANEL_STATE_SLEEP);
        log.error(Utils.getTagName() + ": send LOCK_PANEL_STATE, PANEL_STATE= 2");
        Bundle result = syncExecSendOrderedBroadCast(lockIntent, ctx);
        Boolean ret = null;
        if (result != null) {
            ret = result.getBoolean("RESULT");
        }

        log.error(Utils.getTagName() + ": LOCK_PANEL_STATE, RESULT= " + ret);
        return (ret != null) ? ret : false;
    }


    /**
     * Ask the unlock of panel state.
     */
    protected void unlockPanelSleep(Context ctx) {
        String packageName = ctx.getPackageName();
        Intent unlockIntent = new Intent("jp.co.velralio.isdk.sdkservice.panel.UNLOCK_PANEL_STATE");
        unlockIntent.putExtra("PACKAGE_NAME", packageName);
        unlockIntent.putExtra("PANEL_STATE", Constants.PANEL_STATE_SLEEP);
        log.error(Utils.getTagName() + ": send UNLOCK_PANEL_STATE, PANEL_STATE=2");
        ctx.sendBroadcast(unlockIntent, "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION");
    }


    /**
     * Get current shutdown status
     */
    protected boolean getShutdownReady(Context ctx) {
        Intent intent = new Intent("jp.co.velralio.isdk.sdkservice.system.SystemManager.GET_SHUTDOWN_READY");
        log.error(Utils.getTagName() + ": send GET_SHUTDOWN_READY");
        Bundle result = syncExecSendOrderedBroadCast(intent, ctx);
        Boolean ret = null;
        if (result != null) {
            ret = result.getBoolean("RESULT");
        }
        // Example: if no receiver sets RESULT, the Bundle still arrives (the initial extras are an
        // empty Bundle) and getBoolean gives false; if no reply comes at all, result is null.
        // Either way b is false, and MachineState records the machine as not shutting down.
        boolean b = (ret != null) ? ret : false;
        log.error(Utils.getTagName() + ": GET_SHUTDOWN_READY RESULT=" + b);
        MachineState.getInstance().setIsShutdown(b);
        return b;
    }


    /**
     * Get current Hdd availability
     */
    protected void getHddAvailability(Context ctx) {
        // Sends the request only and returns nothing; MachineState's disk flag changes when its
        // receiver gets a CTL_HDD_AVAILABILITY broadcast.
        Intent intent = new Intent();
        intent.setAction("jp.co.velralio.isdk.sdkservice.system.Hdd.GET_CTL_HDD_AVAILABILITY");
        log.error(Utils.getTagName() + ": send GET_CTL_HDD_AVAILABILITY");
        ctx.sendBroadcast(intent, "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION");
    }


    /**
     * Send Ordered Broadcast Intent and wait for its result extras.
     */
    private Bundle syncExecSendOrderedBroadCast(Intent intent, Context ctx) {
        OrderedResultReceiver receiver = new OrderedResultReceiver();
        // The empty initial Bundle and the result-thread handler mean the final receiver runs on
        // that looper, so this thread can wait in getResultExtras without blocking its own
        // delivery.
        ctx.sendOrderedBroadcast(intent, "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION", receiver, mBroadcastResultReceiveHandler, 0, null, new Bundle());
        return receiver.getResultExtras();
    }

    /**
     * Class for receiving OrderedResult
     *
     */
    private static class OrderedResultReceiver extends BroadcastReceiver {
        /**
         * Written by onReceive on the result thread and read by the waiting caller, both under
         * lockObj.
         */
        private Bundle mResultExtras = null;
        private final Object lockObj = new Object();

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            synchronized (lockObj) {
                // getResultExtras(true) creates an empty Bundle when none exists, so the field
                // always becomes non-null here and the waiter stops looping.
                mResultExtras = getResultExtras(true);
                lockObj.notifyAll();
            }
        }

        /**
         * Waits in at most 50 rounds of up to 100 ms each, checking the field every round, so it
         * returns within about five seconds. For example, a reply after 250 ms triggers notifyAll,
         * which ends the current wait early, and the next check returns it. On timeout it returns
         * null.
         */
        public Bundle getResultExtras() {
            synchronized (lockObj) {
                for (int i = 0; i < 50; i++) {
                    if (mResultExtras != null) {
                        return mResultExtras;
                    }
                    try {
                        lockObj.wait(100);
                    } catch (InterruptedException e) {
                    }
                }
            }
            log.error(Utils.getTagName() + ": cannot receive ordered broadcast result");
            return null;
        }
    }
}
