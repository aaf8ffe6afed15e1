package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.GeneralHelper;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles intents for specific operations like broadcast messages and requests.
 * <p/>
 * Pairs of broadcast sender and receiver methods are implemented together.
 */
public class BroadcastManager {

    private static final Log log = LogFactory.getLog(BroadcastManager.class);

    /**
     * Send the ACTION_CHECK_SERVER_CONNECTION broadcast intent.
     */
    public static void sendCheckServerConnectionBroadcast(Context context) {
        // create dummy intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CHECK_SERVER_CONNECTION");

        log.error(Utils.getTagName() + ": sending sendCheckServerConnectionBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the ACTION_REFRESH_BUDGET_BALANCE broadcast intent.
     */
    public static void sendRefreshBudgetBalanceBroadcast(Context context) {
        // create dummy intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_BUDGET_BALANCE");

        log.error(Utils.getTagName() + ": sending sendRefreshBudgetBalanceBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the ACTION_REFRESH_BUDGET_BALANCE_FINISHED broadcast intent.
     * - currentBudget: the phrases to be inserted in the budget field
     */
    public static void sendRefreshBudgetBalanceFinishedBroadcast(Context context, String currentBudget) {
        // create intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_BUDGET_BALANCE_FINISHED");
        intent.putExtra("BUDGET_BALANCE", currentBudget);

        log.error(Utils.getTagName() + ": sending sendRefreshBudgetBalanceFinishedBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the ACTION_REFRESH_JOB_LIST broadcast intent.
     * - internal: whether this is a refresh that is activated internally
     */
    public static void sendRefreshJobListBroadcast(Context context, boolean internal) {
        // create dummy intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST");
        intent.putExtra("JOB_LIST_INTERNAL", internal);

        log.error(Utils.getTagName() + ": sending sendRefreshJobListBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the ACTION_REFRESH_JOB_LIST_FINISHED broadcast intent.
     * - refreshList: bool to indicate if new data was inserted through a refresh
     */
    public static void sendRefreshJobListFinishedBroadcast(Context context, boolean refreshList) {
        // create intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST_FINISHED");
        intent.putExtra("JOB_LIST_REFRESH_LIST", refreshList);

        log.error(Utils.getTagName() + ": sending sendRefreshJobListFinishedBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the ACTION_REQ_REGISTER_CARD_INFO broadcast intent.
     * - cardID: the id of the card to be registered
     * - userID: the user id for the user to be registered
     * - password: password for the user to be registered
     */
    public static void sendRequestRegisterCardInfoBroadcast(Context context, String cardID, String userID, String password) {
        // create intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_REGISTER_CARD_INFO");
        intent.putExtra("CARD_ID", cardID);
        intent.putExtra("USER_ID", userID);
        intent.putExtra("PASSWORD", password);

        // restrict the receivers to this package
        intent.setPackage(context.getApplicationContext().getPackageName());

        log.error(Utils.getTagName() + ": sending sendRequestRegisterCardInfoBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the panel state request broadcast intent that switches the panel on.
     */
    public static void sendPanelStateOnBroadcast(Context context) {
        final String packageName = context.getPackageName();
        final String SDK_ACTION_SYS_REQ_PANEL_STATE_REQUEST = "jp.co.velralio.isdk.sdkservice.panel.REQ_PANEL_STATE_REQUEST";
        final String SDK_INT_EXTRA_KEY_PANEL_STATE = "PANEL_STATE";
        final String SDK_INT_EXTRA_KEY_PACKAGE_NAME = "PACKAGE_NAME";
        final String SDK_INT_EXTRA_KEY_REQUEST_ID = "REQUEST_ID";
        final String SDK_CMD_PERMISSION_CPPV2 = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION";
        final boolean PANEL_STATE_ON = false;
        Intent intent = new Intent(SDK_ACTION_SYS_REQ_PANEL_STATE_REQUEST);
        intent.putExtra(SDK_INT_EXTRA_KEY_PACKAGE_NAME, packageName);
        intent.putExtra(SDK_INT_EXTRA_KEY_PANEL_STATE, (PANEL_STATE_ON ? 1 : 0));
        intent.putExtra(SDK_INT_EXTRA_KEY_REQUEST_ID, GeneralHelper.getRequestIdInt());

        log.error(Utils.getTagName() + ": sending PanelStateOnBroadcast()");
        context.getApplicationContext().sendBroadcast(intent, SDK_CMD_PERMISSION_CPPV2);
    }

    /**
     * Send the ACTION_REQ_REGISTER_CARD_INFO broadcast intent with login data.
     */
    public static void sendRequestLoginOrRegisterCardBroadcast(Context context, String userID, String password, String cardID, String twoFactorPin) {
        final String packageName = context.getPackageName();
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_REGISTER_CARD_INFO");
        intent.putExtra("CARD_ID", cardID);
        intent.putExtra("USER_ID", userID);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("2FA_PIN", twoFactorPin);
        intent.setPackage(packageName);

        log.error(Utils.getTagName() + ": sending RequestLoginOrRegisterCardBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Send the ACTION_CARD_READER broadcast intent.
     * - isAttached: bool to determine whether the card reader is attached or detached.
     */
    public static void sendCardReaderBroadcast(Context context, boolean isAttached) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CARD_READER");
        intent.putExtra("IS_ATTACHED", isAttached);

        log.error(Utils.getTagName() + ": sending CardReaderBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the ACTION_CARD_READER intent
     *
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_CARD_READER intent
     */
    public static void registerCardReaderBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CARD_READER");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Send the ACTION_CANCEL_LOGIN broadcast intent.
     */
    public static void sendCancelLoginBroadcast(Context context) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CANCEL_LOGIN");

        log.error(Utils.getTagName() + ": sending CancelLoginBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the ACTION_CANCEL_LOGIN intent
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_CANCEL_LOGIN intent
     */
    public static void registerCancelLoginBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CANCEL_LOGIN");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Send the ACTION_REG_FOR_LOGIN broadcast intent.
     */
    public static void sendDoLoginBroadcast(Context context, String requestID, String userID, String password, String twoFactorPin, String loginKind) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REG_FOR_LOGIN");
        intent.putExtra("REQUEST_ID", requestID);
        intent.putExtra("USER_ID", userID);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("2FA_PIN", twoFactorPin);
        intent.putExtra("LOGIN_KIND", loginKind);

        // restrict the receivers to this package
        intent.setPackage(context.getApplicationContext().getPackageName());

        log.error(Utils.getTagName() + ": sending DoLoginBroadcast(reqId: " + requestID + ", username: " + userID + ", loginKind: " + loginKind + ")");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the ACTION_REG_FOR_LOGIN intent
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_REG_FOR_LOGIN intent
     */
    public static void registerDoLoginBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REG_FOR_LOGIN");

        context.getApplicationContext().registerReceiver(receiver, intentFilter, AppLocalIntent.APP_LOCAL_PERMISSION, null);
    }

    /**
     * Send the ACTION_LOGIN_EXECUTED broadcast intent.
     */
    public static void sendLoginExecutedBroadcast(Context context, boolean success, String requestID, String userID, String password) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_LOGIN_EXECUTED");
        intent.putExtra("SUCCESS", success);
        intent.putExtra("REQUEST_ID", requestID);
        intent.putExtra("USER_ID", userID);
        intent.putExtra("PASSWORD", password);

        // restrict the receivers to this package
        intent.setPackage(context.getApplicationContext().getPackageName());

        log.error(Utils.getTagName() + ": sending LoginExecutedBroadcast(reqId: " + requestID + ", username: " + userID + ")");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the ACTION_LOGIN_EXECUTED intent
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_LOGIN_EXECUTED intent
     */
    public static void registerLoginExecutedBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_LOGIN_EXECUTED");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Register a receiver for the "de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS" intent
     *
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for the intent
     */
    public static void registerSettingsUpdatedBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Register a receiver for the ACTION_REG_FOR_LOGIN_NON_BLOCKING intent
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_REG_FOR_LOGIN_NON_BLOCKING intent
     */
    public static void registerDoLoginNonBlockingBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REG_FOR_LOGIN_NON_BLOCKING");

        context.getApplicationContext().registerReceiver(receiver, intentFilter, AppLocalIntent.APP_LOCAL_PERMISSION, null);
    }

    /**
     * Send the ACTION_REG_FOR_LOGIN_NON_BLOCKING broadcast intent.
     */
    public static void sendDoLoginNonBlockingBroadcast(Context context, String userID, String password, String cardID, String twoFactorPin) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REG_FOR_LOGIN_NON_BLOCKING");
        intent.putExtra("USER_ID", userID);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("CARD_ID", cardID);
        intent.putExtra("2FA_PIN", twoFactorPin);

        // restrict the receivers to this package
        intent.setPackage(context.getApplicationContext().getPackageName());

        log.error(Utils.getTagName() + ": sending DoLoginNonBlockingBroadcast(userId: " + userID + ", cardId: " + cardID + ")");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the ACTION_REQ_APP_LOGOUT intent
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_REQ_APP_LOGOUT intent
     */
    public static void registerDoLogoutBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_APP_LOGOUT");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Send the ACTION_REQ_APP_LOGOUT broadcast intent.
     */
    public static void sendDoLogoutBroadcast(Context context) {
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_APP_LOGOUT");

        log.error(Utils.getTagName() + ": sending DoLogoutBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the ACTION_SHOW_ERROR_MESSAGE intent
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_SHOW_ERROR_MESSAGE intent
     */
    public static void registerShowErrorMessageBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Send the ACTION_SHOW_ERROR_MESSAGE broadcast intent.
     * - message: string containing the error message
     */
    public static void sendShowErrorMessageBroadcast(Context context, String message) {
        // create intent
        Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE");
        intent.putExtra("MESSAGE", message);

        log.error(Utils.getTagName() + ": sending ShowErrorMessageBroadcast()");
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Register a receiver for the SDK's PRESS_HOME_KEY intent.
     */
    public static void registerHomeKeyPressedBroadcast(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("jp.co.velralio.isdk.sdkservice.system.PRESS_HOME_KEY");
        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Register a receiver for ACTION_REFRESH_BUDGET_BALANCE and ACTION_REFRESH_BUDGET_BALANCE_FINISHED intents
     *
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for both intents
     */
    public static void registerRefreshBudgetBalanceBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter(AppLocalIntent.ACTION_REFRESH_BUDGET_BALANCE);
        intentFilter.addAction(AppLocalIntent.ACTION_REFRESH_BUDGET_BALANCE_FINISHED);

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Register a receiver for ACTION_REFRESH_JOB_LIST intent
     *
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_REFRESH_JOB_LIST intent
     */
    public static void registerRefreshJobListBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Register a receiver for ACTION_REFRESH_JOB_LIST_FINISHED intent
     *
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_REFRESH_JOB_LIST_FINISHED intent
     */
    public static void registerRefreshJobListFinishedBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST_FINISHED");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_REQ_REGISTER_CARD_INFO intent
     */
    public static void registerRegisterCardBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_REGISTER_CARD_INFO");

        context.getApplicationContext().registerReceiver(receiver, intentFilter, AppLocalIntent.APP_LOCAL_PERMISSION, null);
    }

    /**
     * Register a receiver for ACTION_SERVER_CONNECTED intent
     *
     * @param context  the context in which the receiver is located
     * @param receiver the receiver for ACTION_SERVER_CONNECTED intent
     */
    public static void registerServerConnectedBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        // create filter for receiver
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SERVER_CONNECTED");

        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * Send the two broadcast intents which are needed to register for blocking app developer authentication.
     */
    public static void sendStartBlockingAppDeveloperBroadcast(Context context) {
        // Prepare and send the locking intent
        final String SDKS_ACTION_EXTENDED_LIMIT_REQUEST_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_PERMISSIONS_REQUEST";
        Intent authIntent = new Intent(SDKS_ACTION_EXTENDED_LIMIT_REQUEST_PERMISSION);
        log.error(Utils.getTagName() + ": sending sendStartBlockingAppDeveloperBroadcast()");
        context.getApplicationContext().sendBroadcast(authIntent);

        // Prepare and send the acquire whether the right auth kind has been set
        final String SDKS_ACTION_AUTH_CUSTOM_ASK_SYS_ASK_CUSTOM_AUTH_KIND = "jp.co.velralio.isdk.sdkservice.auth.custom.SYS_ASK_CUSTOM_AUTH_KIND";
        Intent askIntent = new Intent(SDKS_ACTION_AUTH_CUSTOM_ASK_SYS_ASK_CUSTOM_AUTH_KIND);
        log.error(Utils.getTagName() + ": sending sendStartBlockingAppDeveloperBroadcast()");
        context.getApplicationContext().sendBroadcast(askIntent);
    }

    public static void unregisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        context.getApplicationContext().unregisterReceiver(receiver);
    }
}
