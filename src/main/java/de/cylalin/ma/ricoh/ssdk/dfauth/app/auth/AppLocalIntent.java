/*
 * Holds the string constants the app uses for its own broadcasts: action names, keys for intent
 * extras, keys for a parameter map, and the kinds of login. Senders and receivers have to use the
 * same constants so the action and key strings match exactly. The class cannot be instantiated.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth;

public class AppLocalIntent {
    /**
     * App-specific actions are this prefix plus their own name, e.g. ACTION_CANCEL_LOGIN is the
     * prefix followed by "ACTION_CANCEL_LOGIN". This keeps them distinct from platform actions.
     */
    private static final String ACTION_PREFIX = "de.cylalin.ma.ricoh.ssdk.dfauth.app.";
    /**
     * A platform action, so it has no prefix; it is listed here so receivers can filter on it next
     * to the app's own actions.
     */
    public static final String ACTION_ANDROID_CONNECTIVITY_CHANGED = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String ACTION_CANCEL_LOGIN = ACTION_PREFIX + "ACTION_CANCEL_LOGIN";
    public static final String ACTION_CARD_READER = ACTION_PREFIX + "ACTION_CARD_READER";
    public static final String ACTION_CHECK_SERVER_CONNECTION = ACTION_PREFIX + "ACTION_CHECK_SERVER_CONNECTION";
    public static final String ACTION_LOGIN_EXECUTED = ACTION_PREFIX + "ACTION_LOGIN_EXECUTED";
    public static final String ACTION_REFRESH_BUDGET_BALANCE = ACTION_PREFIX + "ACTION_REFRESH_BUDGET_BALANCE";
    public static final String ACTION_REFRESH_BUDGET_BALANCE_FINISHED = ACTION_PREFIX + "ACTION_REFRESH_BUDGET_BALANCE_FINISHED";
    public static final String ACTION_REFRESH_JOB_LIST = ACTION_PREFIX + "ACTION_REFRESH_JOB_LIST";
    public static final String ACTION_REFRESH_JOB_LIST_FINISHED = ACTION_PREFIX + "ACTION_REFRESH_JOB_LIST_FINISHED";
    public static final String ACTION_REG_FOR_LOGIN = ACTION_PREFIX + "ACTION_REG_FOR_LOGIN";
    public static final String ACTION_REG_FOR_LOGIN_NON_BLOCKING = ACTION_PREFIX + "ACTION_REG_FOR_LOGIN_NON_BLOCKING";
    public static final String ACTION_REQ_APP_LOGOUT = ACTION_PREFIX + "ACTION_REQ_APP_LOGOUT";
    public static final String ACTION_REQ_CLEAR_SCREEN_DATA = ACTION_PREFIX + "ACTION_REQ_CLEAR_SCREEN_DATA";
    public static final String ACTION_REQ_CLOSE_SCREEN = ACTION_PREFIX + "ACTION_REQ_CLOSE_SCREEN";
    public static final String ACTION_REQ_REGISTER_CARD_INFO = ACTION_PREFIX + "ACTION_REQ_REGISTER_CARD_INFO";
    public static final String ACTION_REQ_SHOW_SCREEN = ACTION_PREFIX + "ACTION_REQ_SHOW_SCREEN";
    public static final String ACTION_SERVER_CONNECTED = ACTION_PREFIX + "ACTION_SERVER_CONNECTED";
    public static final String ACTION_SHOW_ERROR_MESSAGE = ACTION_PREFIX + "ACTION_SHOW_ERROR_MESSAGE";

    /** Held by the app itself (signature level): the senders its login and screen receivers take. */
    public static final String APP_LOCAL_PERMISSION = ACTION_PREFIX + "APP_LOCAL_PERMISSION";

    /**
     * Extra keys are bare names without the prefix.
     */
    public static final String EXTRA_LOGIN_KIND = "LOGIN_KIND";
    public static final String EXTRA_SCREEN_KIND = "SCREEN_KIND";
    public static final String EXTRA_REQUEST_ID = "REQUEST_ID";
    public static final String EXTRA_SUCCESS = "SUCCESS";
    public static final String EXTRA_MESSAGE = "MESSAGE";
    public static final String EXTRA_USER_ID = "USER_ID";
    public static final String EXTRA_PASSWORD = "PASSWORD";
    public static final String EXTRA_CARD_ID = "CARD_ID";
    public static final String EXTRA_BUDGET_BALANCE = "BUDGET_BALANCE";
    public static final String EXTRA_JOB_LIST_INTERNAL = "JOB_LIST_INTERNAL";
    public static final String EXTRA_JOB_LIST_REFRESH_LIST = "JOB_LIST_REFRESH_LIST";
    public static final String EXTRA_CONNECTED = "CONNECTED";
    public static final String EXTRA_IS_ATTACHED = "IS_ATTACHED";
    public static final String EXTRA_2FA_PIN = "2FA_PIN";
    public static final String EXTRA_PARAMS = "PARAMS";

    /**
     * These are keys inside a parameter map, not top-level extras. Three of them have the same
     * values as extra keys, e.g. PARAMS_KEY_USER_ID and EXTRA_USER_ID are both "USER_ID", so the
     * two sets cannot be told apart by value.
     */
    public static final String PARAMS_KEY_USER_ID = "USER_ID";
    public static final String PARAMS_KEY_CARD_ID = "CARD_ID";
    public static final String PARAMS_KEY_PASSWORD = "PASSWORD";
    public static final String PARAMS_KEY_IS_LOGGED_IN = "IS_LOGGED_IN";

    /**
     * Four login kinds: username with password, card id, card id with a second-factor PIN, and job
     * authentication.
     */
    public enum LoginKind {
        UsernamePassword,
        CardId,
        CardIdSecondFactorPin,
        JobAuthentication
    }

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private AppLocalIntent() { }
}
