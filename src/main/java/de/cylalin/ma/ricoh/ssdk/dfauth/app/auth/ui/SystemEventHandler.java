/*
 * Tracks the auth service's login state from state-change events and reacts to system resets by
 * broadcasting requests, limited to this package, to clear screen data or close the screen.
 * register keeps the application context and registers one inner listener for both event types.
 * The last state is held in a static field, so isLoggedIn and isLoggedOut reflect the most recent
 * event seen by any instance.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.system.event.SystemResetEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SystemEventHandler {
    private final static Log log = LogFactory.getLog(SystemEventHandler.class);
    /**
     * Stays null until the first state event arrives. Until then, isLoggedIn and isLoggedOut both
     * return false.
     */
    private static AuthServiceState.STATE mCurrentState = null;

    private Context mContext;

    /**
     * Registers this event handler.
     *
     * @param ctx The context; its application context is kept.
     */
    public void register(Context ctx) {
        mContext = ctx.getApplicationContext();
        new EventHandler().register();
    }

    /**
     * Check if we're logged in, according to the last received
     * AuthServiceStateChangedEvent.
     *
     * @return true if we're logged in.
     */
    public static boolean isLoggedIn() {
        return (mCurrentState == AuthServiceState.STATE.LOGIN);
    }

    /**
     * Check if we're logged out, according to the last received
     * AuthServiceStateChangedEvent.
     *
     * @return true if we're logged out.
     */
    public static boolean isLoggedOut() {
        return (mCurrentState == AuthServiceState.STATE.LOGOUT);
    }

    /**
     * setPackage limits delivery to this app's own receivers. sendCloseScreenRequest below does
     * the same.
     */
    private void sendClearScreenDataRequest() {
        final Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLEAR_SCREEN_DATA");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    private void sendCloseScreenRequest() {
        final Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLOSE_SCREEN");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    private class EventHandler implements SystemResetEvent.EventListener,
            AuthServiceStateChangedEvent.EventListener {

        public void register() {
            AuthServiceStateChangedEvent.addListener(mContext, this);
            SystemResetEvent.addListener(mContext, this);
        }

        @Override
        public void onReceiveEvent(final AuthServiceStateChangedEvent event) {
            // The write is guarded by the outer instance's lock, while the static readers take no
            // lock.
            synchronized (SystemEventHandler.this) {
                mCurrentState = event.getAuthServiceState().getState();
            }
            // On logout, the local AuthManager session is also ended. Screen input is cleared only
            // when the logout follows a user login trigger.
            if (isLoggedOut()) {
                AuthManager.getInstance().logout();

                // 「ユーザによるログイン」からのログアウトだった場合、画面の入力データをクリアする
                if (AuthServiceState.TRIGGER.USER_LOGIN.equals(event.getAuthServiceState().getTrigger())) {
                    sendClearScreenDataRequest();
                }
            }
        }

        @Override
        public void onReceiveEvent(final SystemResetEvent event) {
            log.error(Utils.getTagName() + "SystemResetEvent received.");

            // Clears all entered data
            sendClearScreenDataRequest();

            // After the unconditional clear: if logged in, the screen is closed; if logged out,
            // the session is cleared and the login root screen is requested. If the state is null
            // or any other value, nothing more happens.
            if (isLoggedIn()) {
                // ログインされている状態の場合は、画面を閉じる
                sendCloseScreenRequest();
            } else if (isLoggedOut()) {
                // ログアウトされている状態の場合は、ログイン情報をクリアし
                // ログイン画面に切り替える
                AuthManager.getInstance().logout();
                AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
            }
        }
    }
}
