/*
 * Runs the app's startup for the whole process. It sets the log tag from the version and logs the
 * build flags. It then initializes the product id, the machine-state receiver, the USB event
 * handler, the config helper and the CIS receiver, in that order, each with the application
 * context. In developer builds with blocking turned on, it ends by sending a broadcast that starts
 * blocking mode. MultiDex is installed in attachBaseContext, before onCreate runs.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.InitConfigHelper;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.MachineState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NpsAuthApplication extends Application {

    private static final Log log = LogFactory.getLog(NpsAuthApplication.class);

    @Override
    public void onCreate(){
        super.onCreate();

        // Every initializer gets the application context, which lives as long as the process.
        Context appContext = getApplicationContext();

        // The tag is "AuthF2P_v" followed by the version from DefaultSettings. It is set before
        // Utils.setTagName and before the first log line.
        System.setProperty("de.cylalin.ma.ricoh.ssdk.log.TAG", "AuthF2P_v" + DefaultSettings.getVersion());
        Utils.setTagName();

        log.error(Utils.getTagName()+": onCreate()");

        log.error(Utils.getTagName()+": isBeta=" + DefaultSettings.isBeta());
        log.error(Utils.getTagName()+": isDeveloper=" + DefaultSettings.isDeveloper());

        // A log line names each step before it runs, so the last line logged shows which step
        // startup reached.
        log.error(Utils.getTagName()+": test resources");
        AuthManager.testResource();

        log.error(Utils.getTagName()+": init productId");
        MfpInfos.initProductId(appContext);

        log.error(Utils.getTagName()+": register machine state receiver");
        MachineState.getInstance().registerReceiver(appContext);

        log.error(Utils.getTagName()+": ini usb event handler");
        UsbEventHandler.getInstance().init(appContext);

        log.error(Utils.getTagName()+": init config helper");
        InitConfigHelper.start(appContext);

        log.error(Utils.getTagName()+": init cis accessor");
        CisManager.getInstance().registerReceiver(appContext);

        // Both conditions must hold: a developer build and blocking turned on in the default
        // settings.
        if (DefaultSettings.isDeveloper() && DefaultSettings.getInstance().isBlocking()) {
            // Send broadcast so that blocking mode can be enabled for developer
            BroadcastManager.sendStartBlockingAppDeveloperBroadcast(appContext);
        }
    }

    @Override
    protected void attachBaseContext( Context newBase ) {
        super.attachBaseContext(newBase);

        // MultiDex.install makes classes in the secondary dex files loadable. attachBaseContext
        // runs before onCreate, so the startup code above can reach those classes.
        MultiDex.install(this);
    }
}
