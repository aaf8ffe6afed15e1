package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.AppScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginFailedScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginOperatingScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.WaitingScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.NotifyAuthScreenDispStateCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reports to the system whether an auth screen is shown, and requests that entered login data be
 * cleared once the user leaves the login flow.
 */
public class ScreenStateListenerImpl implements ScreenState.ScreenStateListener {
    private final static Log log = LogFactory.getLog(ScreenStateListenerImpl.class);

    private boolean mDataEntered;
    private Context mContext;

    /**
     * Registers this listener.
     *
     * @param ctx The context; its application context is kept.
     */
    public void register(Context ctx) {
        // register must run before any callback, since every callback uses mContext.
        mContext = ctx.getApplicationContext();
        ScreenState.addListener(this);
    }

    /**
     * Called when a new screen was created.
     */
    @Override
    public void onScreenOpen() {
        log.error(Utils.getTagName() + ": onScreenOpen()");

        // Notify that an auth screen is displayed
        new NotifyAuthScreenDispStateCommand(true).execute(mContext);
    }

    /**
     * Called when the current screen was closed.
     */
    @Override
    public void onScreenClose() {
        log.error(Utils.getTagName() + ": onScreenClose()");

        // Notify that no auth screen is displayed
        new NotifyAuthScreenDispStateCommand(false).execute(mContext);
    }

    /**
     * Called when a new screen becomes visible.
     */
    @Override
    public void onScreenStart(AppScreen startedScreen) {
        log.error(Utils.getTagName() + ": onScreenStart()");
        log.error(Utils.getTagName() + ": " + startedScreen.getClass().getSimpleName() + " Started");

        // Reaching the login root screen marks that data may have been entered.
        if (startedScreen instanceof LoginRootScreen) {
            mDataEntered = true;
        } else if (mDataEntered &&
                !(startedScreen instanceof LoginOperatingScreen) &&
                !(startedScreen instanceof LoginFailedScreen) &&
                !(startedScreen instanceof WaitingScreen)) {
            // Clear data entered
            sendDataClearRequest();
            // Reset so that only one clear request is sent after each visit to the login root.
            mDataEntered = false;
        }
    }

    /**
     * Called when the current screen is no longer visible
     */
    @Override
    public void onScreenStop(AppScreen stoppedScreen) {
        log.error(Utils.getTagName() + ": onScreenStop()");
        log.error(Utils.getTagName() + ": " + stoppedScreen.getClass().getSimpleName() + " Stopped");

        // A stop with no visible screen left means all app screens are gone, so pending input is
        // cleared.
        if (mDataEntered && ScreenState.getCurrentScreen() ==  null) {
            // Clear data entered
            sendDataClearRequest();
            mDataEntered = false;
        }
    }

    /**
     * Called when the system indicates that we can open app screen
     */
    @Override
    public void onScreenOpenEnabled() {
        log.error(Utils.getTagName() + ": Screen open enabled");
    }

    /**
     * Called when the system indicates that we can't open app screen
     */
    @Override
    public void onScreenOpenDisabled() {
        log.error(Utils.getTagName() + ": Screen open disabled");
    }

    private void sendDataClearRequest() {
        log.error(Utils.getTagName() + ": sendDataClearRequest()");
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLEAR_SCREEN_DATA");
        // setPackage limits delivery to receivers in this package.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }
}
