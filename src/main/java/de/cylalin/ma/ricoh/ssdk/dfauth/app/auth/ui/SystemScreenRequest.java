/*
 * Maps auth service states, state-plus-trigger pairs and auth button types to the screen request
 * constants, using three static lookup tables filled once when the enum is initialized. The
 * two-argument factory checks the state/trigger table first and falls back to the plain state
 * table, so a trigger only changes the result where a specific entry exists. Any lookup without an
 * entry returns null, which callers must handle.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthButtonPressedEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The tables are built with anonymous HashMap subclasses (double-brace initialization), and those
 * subclasses are serializable without a serial version id.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public enum SystemScreenRequest implements ScreenRequest {

    REQ_SHOW_INITIAL_WAITING,
    REQ_SHOW_LOGIN_ROOT,
    REQ_SHOW_SYSTEM_STARTED,
    REQ_SHOW_LOGIN_CANCEL_SUCCEEDED,
    REQ_SHOW_LOGIN_FAILED,
    REQ_SHOW_LOGOUT_SUCCEEDED,

    REQ_SHOW_LOGIN_STARTED,
    REQ_SHOW_LOGIN_CANCEL_STARTED,
    REQ_SHOW_LOGIN_SUCCEEDED,
    REQ_SHOW_LOGOUT_CONFIRM,
    REQ_SHOW_LOGOUT_STARTED,
    REQ_SHOW_LOGOUT_CANCEL,
    REQ_SHOW_LOGIN_RESTRICTED,
    REQ_SHOW_SECOND_FACTOR,
    REQ_SHOW_JOBLIST_SCREEN,
    REQ_SHOW_SETTINGS_SCREEN;

    /* reqeust factory methods */
    
    public static SystemScreenRequest createRequest(AuthServiceState.STATE state) {
        return mReqMapFromState.get(state);
    }

    // Example: LOGOUT with USER_LOGOUT gives REQ_SHOW_LOGOUT_SUCCEEDED, while LOGOUT with
    // USER_LOGIN has no specific entry and falls back to REQ_SHOW_LOGIN_ROOT.
    public static SystemScreenRequest createRequest(AuthServiceState.STATE state, AuthServiceState.TRIGGER trigger) {
        // A null trigger skips the nested lookup and goes straight to the state-only mapping.
        if (trigger != null &&
            mStateTriggerReqMap.containsKey(state) &&
            mStateTriggerReqMap.get(state).containsKey(trigger)) {
            return mStateTriggerReqMap.get(state).get(trigger);
        }
        return mReqMapFromState.get(state);
    }

    // Only LOGIN and LOGOUT buttons are mapped, so any other button type yields null.
    public static SystemScreenRequest createRequest(AuthButtonPressedEvent.BUTTON_TYPE buttonType) {
        return mReqMapFromButtonType.get(buttonType);
    }

    /* mapping from state to system screen request */

    private final static Map<AuthServiceState.STATE, SystemScreenRequest> mReqMapFromState =
                                                        new HashMap<AuthServiceState.STATE, SystemScreenRequest>() {{
        // These puts run after all enum constants exist, because enum constants are initialized
        // before the static fields declared below them.
        put(AuthServiceState.STATE.INITIAL_WAIT, REQ_SHOW_INITIAL_WAITING);
        put(AuthServiceState.STATE.LOGOUT, REQ_SHOW_LOGIN_ROOT);
        put(AuthServiceState.STATE.LOGIN_OPERATING, REQ_SHOW_LOGIN_STARTED);
        put(AuthServiceState.STATE.LOGIN_CANCEL, REQ_SHOW_LOGIN_CANCEL_STARTED);
        // The explicit null means LOGIN alone requests no screen; only the USER_LOGIN trigger
        // turns it into REQ_SHOW_LOGIN_SUCCEEDED.
        put(AuthServiceState.STATE.LOGIN, null);
        
        put(AuthServiceState.STATE.LOGOUT_OPERATING, REQ_SHOW_LOGOUT_STARTED);
        put(AuthServiceState.STATE.LOGOUT_CANCEL, REQ_SHOW_LOGOUT_CANCEL);
        
        put(AuthServiceState.STATE.LOGIN_RESTRICT, REQ_SHOW_LOGIN_RESTRICTED);
        put(AuthServiceState.STATE.SECOND_FACTOR, REQ_SHOW_SECOND_FACTOR);
        
        put(AuthServiceState.STATE.JOBLIST, REQ_SHOW_JOBLIST_SCREEN);
        put(AuthServiceState.STATE.SETTINGS, REQ_SHOW_SETTINGS_SCREEN);
    }};

    /* mapping from state + trigger to system screen request */

    private final static Map<AuthServiceState.STATE, Map<AuthServiceState.TRIGGER, SystemScreenRequest>>
                        mStateTriggerReqMap = new HashMap<AuthServiceState.STATE, Map<AuthServiceState.TRIGGER, SystemScreenRequest>>() {{
        // Only LOGOUT and LOGIN have trigger-specific overrides; every other state is resolved by
        // the state map alone.
        put(AuthServiceState.STATE.LOGOUT, new HashMap<AuthServiceState.TRIGGER, SystemScreenRequest>() {{
            put(AuthServiceState.TRIGGER.SYSTEM_STARTED, REQ_SHOW_SYSTEM_STARTED);
            put(AuthServiceState.TRIGGER.LOGIN_CANCELLED, REQ_SHOW_LOGIN_CANCEL_SUCCEEDED);
            put(AuthServiceState.TRIGGER.USER_LOGOUT, REQ_SHOW_LOGOUT_SUCCEEDED);
        }});
        put(AuthServiceState.STATE.LOGIN, new HashMap<AuthServiceState.TRIGGER, SystemScreenRequest>() {{
            put(AuthServiceState.TRIGGER.USER_LOGIN, REQ_SHOW_LOGIN_SUCCEEDED);
        }});
    }};

    /* mapping from button type to system screen request */

    private final static HashMap<AuthButtonPressedEvent.BUTTON_TYPE, SystemScreenRequest>
                                                        mReqMapFromButtonType = new HashMap<AuthButtonPressedEvent.BUTTON_TYPE,
                                                                                                            SystemScreenRequest>() {{
        put(AuthButtonPressedEvent.BUTTON_TYPE.LOGIN, REQ_SHOW_LOGIN_ROOT);
        put(AuthButtonPressedEvent.BUTTON_TYPE.LOGOUT, REQ_SHOW_LOGOUT_CONFIRM);
    }};
}
