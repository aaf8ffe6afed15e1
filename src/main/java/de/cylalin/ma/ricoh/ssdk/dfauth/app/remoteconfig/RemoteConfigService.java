/*
 * Runs as a started, unbound service whose lifetime frames the session with the SDK service.
 * onCreate starts the result thread in SdkServiceApiLogic, then queries shutdown readiness (stored
 * into MachineState) and requests disk availability. onDestroy sends the unlock requests before
 * stopping that thread.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RemoteConfigService extends Service {
    private static final Log log = LogFactory.getLog(RemoteConfigService.class);
    private SdkServiceApiLogic mSdkServiceApiLogic = null;
    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        log.error(Utils.getTagName() + ": RemoteConfigService: onCreate()");
        mContext = getApplicationContext();

        // Initialize SdkServiceApiLogic and get current status
        mSdkServiceApiLogic = new SdkServiceApiLogic();
        // start() must come first: getShutdownReady blocks this thread waiting for a result
        // delivered on the handler thread that start creates. Without it, the result would target
        // the waiting main thread and the call would give up after about five seconds with false.
        mSdkServiceApiLogic.start();
        mSdkServiceApiLogic.getShutdownReady(mContext);
        mSdkServiceApiLogic.getHddAvailability(mContext);
    }

    /**
     * Handles each call of startService.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.error(Utils.getTagName() + ": RemoteConfigService: onStartCommand");
        // START_STICKY makes the system recreate the service after it is killed, which runs
        // onCreate and its queries again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        log.error(Utils.getTagName() + ": RemoteConfigService: onDestroy()");
        // release the offline, panel state and power mode locks
        mSdkServiceApiLogic.unlockOffline(mContext);
        mSdkServiceApiLogic.unlockPanelSleep(mContext);
        mSdkServiceApiLogic.unlockPowerMode(mContext);
        mSdkServiceApiLogic.finish();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
