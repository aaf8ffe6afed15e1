/*
 * Turns screen requests into shown screens for the authentication UI. The constructor builds one
 * instance of each screen on the application context, then a table from SystemScreenRequest to
 * ScreenKind and a table from ScreenKind to screen, and finally registers two broadcast receivers.
 * System requests go straight into switchScreen. Other code calls the static send helpers instead,
 * which broadcast a show or close intent to this app's own package; the local receiver turns that
 * intent back into the same private switchScreen call. A locale change reloads resources and then
 * tells the three screens that react to it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.AppScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.CardRegisterCompletedScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.CardRegisterRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.JoblistRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginFailedScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginOperatingScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LogoutConfirmScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.SecondFactorRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.SettingsRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.WaitingScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AppScreenSwitcher {
    private final AppScreen mLoginScreen;
    private final AppScreen mSecondFactorRootScreen;
    private final AppScreen mCardRegisterRootScreen;
    private final AppScreen mCardRegisterSucceededScreen;
    private final AppScreen mWaitingScreen;
    private final AppScreen mLogoutConfirmScreen;
    private final AppScreen mLoginOperatingScreen;
    private final AppScreen mLoginFailedScreen;
    private final AppScreen mJoblistScreen;
    private final AppScreen mSettingsScreen;

    /**
     * Maps each system request to the screen kind it shows. A request mapped to null closes every
     * screen instead of showing one, and a request missing from the map is ignored (see
     * switchScreen).
     */
    private final Map<SystemScreenRequest, ScreenKind> mScreenKindMap;

    /**
     * Holds exactly one screen per ScreenKind, so repeated requests for the same kind reuse the
     * screen object built in the constructor.
     */
    private final Map<ScreenKind, AppScreen> mScreenMap;

    private final static Log log = LogFactory.getLog(AppScreenSwitcher.class);

    public AppScreenSwitcher(Context context) {
        log.error(Utils.getTagName() + ": " + "Init AppScreenSwitcher");
        Context applicationContext = context.getApplicationContext();
        mLoginScreen = new LoginRootScreen(applicationContext);
        mSecondFactorRootScreen = new SecondFactorRootScreen(applicationContext);
        mCardRegisterRootScreen = new CardRegisterRootScreen(applicationContext);
        mCardRegisterSucceededScreen = new CardRegisterCompletedScreen(applicationContext);
        mWaitingScreen = new WaitingScreen(applicationContext);
        mLogoutConfirmScreen = new LogoutConfirmScreen(applicationContext);
        mLoginOperatingScreen = new LoginOperatingScreen(applicationContext);
        mLoginFailedScreen = new LoginFailedScreen(applicationContext);
        mJoblistScreen = new JoblistRootScreen(applicationContext);
        mSettingsScreen = new SettingsRootScreen(applicationContext);

        // Several requests share a target: REQ_SHOW_LOGOUT_STARTED and
        // REQ_SHOW_LOGIN_CANCEL_STARTED both show WAITING, while REQ_SHOW_LOGIN_ROOT,
        // REQ_SHOW_SYSTEM_STARTED, REQ_SHOW_LOGIN_CANCEL_SUCCEEDED and REQ_SHOW_LOGOUT_SUCCEEDED
        // all lead to LOGIN_ROOT.
        mScreenKindMap = new HashMap<SystemScreenRequest, ScreenKind>() {
            {
                put(SystemScreenRequest.REQ_SHOW_INITIAL_WAITING, ScreenKind.WAITING);
                put(SystemScreenRequest.REQ_SHOW_LOGIN_ROOT, ScreenKind.LOGIN_ROOT);
                put(SystemScreenRequest.REQ_SHOW_SYSTEM_STARTED, ScreenKind.LOGIN_ROOT);
                put(SystemScreenRequest.REQ_SHOW_LOGIN_CANCEL_STARTED, ScreenKind.WAITING);
                put(SystemScreenRequest.REQ_SHOW_LOGIN_CANCEL_SUCCEEDED, ScreenKind.LOGIN_ROOT);
                put(SystemScreenRequest.REQ_SHOW_LOGIN_FAILED, ScreenKind.LOGIN_FAILED);
                put(SystemScreenRequest.REQ_SHOW_LOGIN_STARTED, ScreenKind.LOGIN_PROCESSING);
                // A null kind makes switchScreen call AppScreen.closeAll() instead of starting a
                // screen.
                put(SystemScreenRequest.REQ_SHOW_LOGIN_SUCCEEDED, null);
                put(SystemScreenRequest.REQ_SHOW_LOGOUT_STARTED, ScreenKind.WAITING);
                put(SystemScreenRequest.REQ_SHOW_LOGOUT_SUCCEEDED, ScreenKind.LOGIN_ROOT);
                put(SystemScreenRequest.REQ_SHOW_LOGIN_RESTRICTED, null);
                put(SystemScreenRequest.REQ_SHOW_LOGOUT_CONFIRM, ScreenKind.LOGOUT_CONFIRM);
                put(SystemScreenRequest.REQ_SHOW_SECOND_FACTOR, ScreenKind.SECOND_FACTOR_ROOT);
                put(SystemScreenRequest.REQ_SHOW_JOBLIST_SCREEN, ScreenKind.JOBLIST_ROOT);
                put(SystemScreenRequest.REQ_SHOW_SETTINGS_SCREEN, ScreenKind.SETTINGS_ROOT);
            }
        };
        // CARD_REGISTER_ROOT and CARD_REGISTER_COMPLETED have no system request in the table
        // above, so they are reached only through the broadcast helpers.
        mScreenMap = new HashMap<ScreenKind, AppScreen>() {
            {
                put(ScreenKind.WAITING, mWaitingScreen);
                put(ScreenKind.LOGIN_ROOT, mLoginScreen);
                put(ScreenKind.LOGIN_FAILED, mLoginFailedScreen);
                put(ScreenKind.LOGIN_PROCESSING, mLoginOperatingScreen);
                put(ScreenKind.LOGOUT_CONFIRM, mLogoutConfirmScreen);
                put(ScreenKind.CARD_REGISTER_ROOT, mCardRegisterRootScreen);
                put(ScreenKind.CARD_REGISTER_COMPLETED, mCardRegisterSucceededScreen);
                put(ScreenKind.SECOND_FACTOR_ROOT, mSecondFactorRootScreen);
                put(ScreenKind.JOBLIST_ROOT, mJoblistScreen);
                put(ScreenKind.SETTINGS_ROOT, mSettingsScreen);
            }
        };

        // Registered last, after both maps exist, so any broadcast these receivers handle finds
        // the tables filled.
        registerLocalUIEventBroadcastReceiver(applicationContext);
        registerLocaleChangedBroadcastReceiver(applicationContext);
    }

    /**
     * Listens for the three app-local actions. Registering with APP_LOCAL_PERMISSION means the
     * system delivers only broadcasts from senders that hold that permission.
     */
    private void registerLocalUIEventBroadcastReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_SHOW_SCREEN");
        filter.addAction("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLEAR_SCREEN_DATA");
        filter.addAction("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLOSE_SCREEN");
        context.registerReceiver(mLocalUIEventBroadcastReceiver, filter, AppLocalIntent.APP_LOCAL_PERMISSION, null);
    }

    /**
     * Registered without a permission because ACTION_LOCALE_CHANGED is sent by the system.
     */
    private void registerLocaleChangedBroadcastReceiver(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        context.registerReceiver(mLocaleChangedBroadcastReceiver, filter);
    }

    /**
     * containsKey is needed because get returns null both for a request mapped to null and for one
     * not in the map. The first case closes all screens. The second passes a null kind on, which
     * the private switchScreen finds no screen for and ignores. Example: REQ_SHOW_LOGIN_RESTRICTED
     * is present with null, so AppScreen.closeAll() runs.
     */
    public void switchScreen(SystemScreenRequest systemScreenRequest, Object params) {
        ScreenKind screenKind = mScreenKindMap.get(systemScreenRequest);

        if (mScreenKindMap.containsKey(systemScreenRequest) && screenKind == null) {
            AppScreen.closeAll();
            log.error(Utils.getTagName() + ": " + "switchScreen() = null");

        } else {
            log.error(Utils.getTagName() + ": " + "switchScreen() " + screenKind);
            switchScreen(screenKind, params);
        }
    }

    /**
     * Looks up the single screen for the kind and starts it with params. A null or unmapped kind,
     * such as one from a show broadcast without a SCREEN_KIND extra, is logged and dropped.
     */
    private void switchScreen(ScreenKind kind, Object params) {
        AppScreen screen = mScreenMap.get(kind);
        if (screen == null) {
            log.error(Utils.getTagName() + ": " + "screen is null. ignore");
            return;
        }
        log.error(Utils.getTagName() + ": " + "start " + screen.getClass().getSimpleName());
        screen.start(params);
    }

    /**
     * Unpacks the extras written by sendSwitchScreenRequest: the kind and an optional PARAMS map,
     * which is null when the sender passed none.
     */
    private final BroadcastReceiver mLocalUIEventBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");

            if ("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_SHOW_SCREEN".equals(action)) {
                ScreenKind screenKind = (ScreenKind) intent.getSerializableExtra("SCREEN_KIND");
                Serializable params = intent.getSerializableExtra("PARAMS");
                switchScreen(screenKind, params);
            } else if ("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLEAR_SCREEN_DATA".equals(action)) {
                // Clearing touches only the login screen; the other screens keep their data.
                mLoginScreen.clear();
            } else if ("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLOSE_SCREEN".equals(action)) {
                AppScreen.closeAll();
            }
        }
    };

    private final BroadcastReceiver mLocaleChangedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");

            // Resources are reloaded for the new default locale before the screens are told, so
            // their handlers see the updated resources. Only the login, job list and settings
            // screens are notified.
            if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
                AuthManager.loadResource(Locale.getDefault());

                mLoginScreen.onLocaleChanged();
                mJoblistScreen.onLocaleChanged();
                mSettingsScreen.onLocaleChanged();
            }
        }
    };

    /**
     * Each helper below only broadcasts. The screen switch happens later, when the local receiver
     * handles the intent.
     */
    public static void sendSwitchScreenToJoblistScreenRequest(Context context) {
        sendSwitchScreenRequest(context, ScreenKind.JOBLIST_ROOT, null);
    }

    public static void sendSwitchScreenToSettingsScreenRequest(Context context) {
        sendSwitchScreenRequest(context, ScreenKind.SETTINGS_ROOT, null);
    }

    /**
     * Packs the card id, credentials and login flag into a HashMap, which is Serializable, so it
     * can travel as the PARAMS extra. The keys must match what the second-factor screen reads.
     */
    public static void sendSwitchScreenToSecondFactorRequest(Context context, String cardId, String userId, String password, boolean isLoggedIn) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("CARD_ID", cardId);
        params.put("USER_ID", userId);
        params.put("PASSWORD", password);
        params.put("IS_LOGGED_IN", isLoggedIn);
        sendSwitchScreenRequest(context, ScreenKind.SECOND_FACTOR_ROOT, params);
    }

    public static void sendSwitchScreenToWaitingScreenRequest(Context context) {
        sendSwitchScreenRequest(context, ScreenKind.WAITING, null);
    }

    public static void sendSwitchScreenToLoginRootRequest(Context context) {
        sendSwitchScreenRequest(context, ScreenKind.LOGIN_ROOT, null);
    }

    public static void sendSwitchScreenToLoginFailedRequest(Context context) {
        sendSwitchScreenRequest(context, ScreenKind.LOGIN_FAILED, null);
    }

    /**
     * Three overloads send LOGIN_FAILED with no params, with a message, or with a message and a
     * card id, all under the same keys.
     */
    public static void sendSwitchScreenToLoginFailedRequest(Context context, String message) {
        HashMap<String, Object> params = new HashMap();
        params.put("MESSAGE", message);
        sendSwitchScreenRequest(context, ScreenKind.LOGIN_FAILED, params);
    }

    public static void sendSwitchScreenToLoginFailedRequest(Context context, String message, String CardId) {
        HashMap<String, Object> params = new HashMap();
        params.put("MESSAGE", message);
        params.put("CARD_ID", CardId);
        sendSwitchScreenRequest(context, ScreenKind.LOGIN_FAILED, params);
    }

    public static void sendSwitchScreenToCardRegisterRootRequest(Context context, String cardId) {
        HashMap<String, Object> params = new HashMap();
        params.put("CARD_ID", cardId);
        sendSwitchScreenRequest(context, ScreenKind.CARD_REGISTER_ROOT, params);
    }

    public static void sendSwitchScreenToCardRegisterCompletedRequest(Context context) {
        sendSwitchScreenRequest(context, ScreenKind.CARD_REGISTER_COMPLETED, null);
    }

    /**
     * setPackage limits delivery to this app's package. kind must not be null because the log line
     * calls kind.toString(); every caller passes a constant.
     */
    private static void sendSwitchScreenRequest(Context context, ScreenKind kind, HashMap<String, Object> params) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_SHOW_SCREEN");
        intent.putExtra("SCREEN_KIND", kind);

        if (params != null) {
            intent.putExtra("PARAMS", params);
        }

        intent.setPackage(context.getApplicationContext().getPackageName());

        log.error(Utils.getTagName() + ": " + "sendSwitchScreenRequest (" + intent.getAction() + ") kind: " + kind.toString());
        context.sendBroadcast(intent);
    }

    /**
     * Uses the same package restriction; the local receiver answers this action with
     * AppScreen.closeAll().
     */
    public static void sendCloseScreenRequest(Context context) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_CLOSE_SCREEN");
        intent.setPackage(context.getApplicationContext().getPackageName());

        log.error(Utils.getTagName() + ": " + "sendSwitchScreenRequest (" + intent.getAction() + ")");
        context.sendBroadcast(intent);
    }
}
