/*
 * Turns an SDK broadcast with this event's ACTION into an ExtLoginRequest built from the
 * REQUEST_ID, USER_ID and PASSWORD extras. An extra that is missing reads as null, because
 * getExtras gives an empty Bundle. Listeners are kept in one static set for the whole process.
 * LogicEventReceiverWrapper calls notifyEventReceived, which builds a single event and hands it to
 * each listener in turn.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.data.ExtLoginRequest;

/**
 * The SDK service asks the app's login logic to authenticate a user. The answer goes back with
 * ExternalAuthResponseCommand under the same REQUEST_ID.
 */
public class ExtAuthReqEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.logic.SYS_REQ_EXTERNAL_AUTH";
    /**
     * Static, so every caller of addListener and removeListener works on the same listener set.
     */
    private static LogicEventListenerSet<EventListener> mListeners = new LogicEventListenerSet<EventListener>();
    private final ExtLoginRequest mExtLoginRequest;

    public ExtAuthReqEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        // Any other action throws IllegalArgumentException. The wrapper checks the action before
        // calling notifyEventReceived, so that path always passes this check.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mExtLoginRequest = new ExtLoginRequest(getExtras().getString("REQUEST_ID"),
                getExtras().getString("USER_ID"), getExtras().getString("PASSWORD"));
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public static boolean removeListener(EventListener listener) {
        return mListeners.removeListener(listener);
    }

    public ExtLoginRequest getExtLoginRequest() {
        return mExtLoginRequest;
    }

    public interface EventListener {
        void onReceiveEvent(ExtAuthReqEvent event);
    }

    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final ExtAuthReqEvent event = new ExtAuthReqEvent(ssdkEvent);
        // Every listener receives the same event object, in the order the set returns them.
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
