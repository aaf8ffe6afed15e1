/*
 * Reads a tracking option set answer into a success flag and hands the event to the listeners in
 * its static set.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

/**
 * Result of a tracking option set request (PACKAGE_NAME, RESULT, ERROR_CODE).
 */
public class TrackingOptionsSetResultEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_TRACKING_OPTION_RESULT";
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final boolean mResult;

    public TrackingOptionsSetResultEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        // A missing RESULT extra reads as false, so isSuccess reports failure.
        mResult = getExtras().getBoolean("RESULT");
    }

    public boolean isSuccess() {
        return mResult;
    }

    public interface EventListener {
        void onReceiveEvent(TrackingOptionsSetResultEvent event);
    }

    /**
     * The same event object goes to each listener in turn; an exception thrown by a listener stops
     * delivery to the rest.
     */
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final TrackingOptionsSetResultEvent event = new TrackingOptionsSetResultEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
