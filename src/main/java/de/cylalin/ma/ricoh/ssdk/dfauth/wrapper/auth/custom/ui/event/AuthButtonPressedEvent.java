/*
 * Turns a login/logout key broadcast into a typed event and hands it to every listener registered
 * through addListener. The constructor rejects foreign actions, so notifyEventReceived must only
 * get matching events.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

/**
 * The printer's login/logout key was pressed. BUTTON_TYPE is sent as the constant's name;
 * LOGOUT_CONFIRM tells whether a logout is to be confirmed first (missing = false).
 */
public class AuthButtonPressedEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_AUTH_BUTTON_PRESSED";
    /**
     * Static, so one set serves every instance; addListener returns whatever the set reports.
     */
    private static UIEventListenerSet<EventListener> mListeners = new UIEventListenerSet<EventListener>();
    private final BUTTON_TYPE mButtonType;
    private final boolean mLogoutConfirm;

    public enum BUTTON_TYPE {
        LOGIN,
        LOGOUT
    }

    public AuthButtonPressedEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        // Needs the exact constant name: "LOGOUT" gives LOGOUT, but an unknown name throws
        // IllegalArgumentException, and a missing BUTTON_TYPE throws NullPointerException.
        mButtonType = BUTTON_TYPE.valueOf(getExtras().getString("BUTTON_TYPE"));
        mLogoutConfirm = getExtras().getBoolean("LOGOUT_CONFIRM");
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public BUTTON_TYPE getButtonType() {
        return mButtonType;
    }

    public boolean isLogoutConfirm() {
        return mLogoutConfirm;
    }

    public interface EventListener {
        void onReceiveEvent(AuthButtonPressedEvent event);
    }

    /**
     * The same event object goes to each listener in turn; an exception thrown by a listener stops
     * delivery to the rest.
     */
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final AuthButtonPressedEvent event = new AuthButtonPressedEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
