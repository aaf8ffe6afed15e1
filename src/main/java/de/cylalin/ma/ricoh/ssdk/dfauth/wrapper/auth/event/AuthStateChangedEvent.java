/*
 * Turns the device's auth-state broadcast into an AuthState and hands it to listeners kept in one
 * static set shared by the whole process. The constructor rejects any other action before it reads
 * an extra. notifyEventReceived builds a single event and passes that same object to each
 * registered listener in turn.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.data.AuthState;

/**
 * A user logged in to or out of the device. LOGIN_STATUS is sent as the name of the constant,
 * USER_ID as the user's id.
 */
public class AuthStateChangedEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.AUTH_STATE_CHANGED";
    private static AuthEventListenerSet<EventListener> mListeners = new AuthEventListenerSet<EventListener>();
    private final AuthState mAuthState;

    public AuthStateChangedEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        // The LOGIN_STATUS extra must be the exact name of a LOGIN_STATUS constant. valueOf throws
        // IllegalArgumentException for an unknown name and NullPointerException when the extra is
        // missing.
        mAuthState = new AuthState(AuthState.LOGIN_STATUS.valueOf(getExtras().getString("LOGIN_STATUS")),
                getExtras().getString("USER_ID"));
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public AuthState getAuthState() {
        return mAuthState;
    }

    public interface EventListener {
        void onReceiveEvent(AuthStateChangedEvent event);
    }

    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final AuthStateChangedEvent event = new AuthStateChangedEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
