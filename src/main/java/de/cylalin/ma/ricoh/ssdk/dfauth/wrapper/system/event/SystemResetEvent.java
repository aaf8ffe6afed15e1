/*
 * Event for a system reset. addListener stores the listener and makes sure the shared receiver
 * listens for ACTION. The receiver then calls notifyEventReceived, which wraps the raw event once
 * and hands that same instance to each listener in a snapshot of the set.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.system.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

/**
 * The device was reset (system reset); the event carries no data.
 */
public class SystemResetEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.system.SystemManager.NOTIFY_SYSTEM_RESET";
    /**
     * Static, so one set is shared by all callers in the process.
     */
    private static SystemEventListenerSet<EventListener> mListeners = new SystemEventListenerSet<EventListener>();

    public SystemResetEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        // Only an event with this action can be wrapped; any other throws
        // IllegalArgumentException.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public interface EventListener {
        void onReceiveEvent(SystemResetEvent event);
    }

    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final SystemResetEvent event = new SystemResetEvent(ssdkEvent);
        // Loops over a copy, so listeners added or removed during a callback count from the next
        // event on.
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
