/*
 * Turns a service state broadcast into an AuthServiceState and passes the event to every listener
 * registered through addListener. Any intent whose action differs from ACTION makes the
 * constructor throw.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;

/**
 * The SDK's authentication service changed its state.
 */
public class AuthServiceStateChangedEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_AUTH_SERVICE_STATE_CHANGED";
    private static UIEventListenerSet<EventListener> mListeners = new UIEventListenerSet<EventListener>();
    private final AuthServiceState mAuthServiceState;

    public AuthServiceStateChangedEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        // AuthServiceState throws for a missing or unknown STATE name and turns a missing TRIGGER
        // into null, so a bad state aborts the whole event.
        mAuthServiceState = new AuthServiceState(getExtras().getString("STATE"), getExtras().getString("TRIGGER"));
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public AuthServiceState getAuthServiceState() {
        return mAuthServiceState;
    }

    public interface EventListener {
        void onReceiveEvent(AuthServiceStateChangedEvent event);
    }

    /**
     * One event per broadcast is shared by all listeners; an exception thrown by a listener stops
     * delivery to the rest.
     */
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final AuthServiceStateChangedEvent event = new AuthServiceStateChangedEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
