package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data;

/**
 * State of the SDK's authentication service and the trigger that led to it. On the wire both are
 * sent as the names of their constants (extras STATE and TRIGGER); the trigger may be missing.
 */
public class AuthServiceState {

    public enum STATE {
        INITIAL_WAIT,
        LOGOUT,
        LOGIN_OPERATING,
        LOGIN_CANCEL,
        LOGIN,
        LOGOUT_OPERATING,
        LOGOUT_CANCEL,
        LOGIN_RESTRICT,
        SECOND_FACTOR,
        JOBLIST,
        SETTINGS
    }

    public enum TRIGGER {
        SYSTEM_STARTED,
        LOGIN_CANCELLED,
        USER_LOGOUT,
        USER_LOGIN,
        LOGIN_FAILED
    }

    private final STATE mState;
    private final TRIGGER mTrigger;

    /**
     * An unknown or missing state name throws; a missing trigger reads as null.
     */
    public AuthServiceState(String state, String trigger) {
        mState = STATE.valueOf(state);
        mTrigger = trigger == null ? null : TRIGGER.valueOf(trigger);
    }

    public STATE getState() {
        return mState;
    }

    public TRIGGER getTrigger() {
        return mTrigger;
    }
}
