/*
 * Reads a tracking option get answer and, as a side effect of construction, stores it in the
 * shared TrackingOption. Because of this, every construction refreshes that shared state,
 * including the one in notifyEventReceived, which runs before any listener is called.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.TrackingOption;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

/**
 * Result of a tracking option get request: which options the device supports
 * (PAPER_LENGTH_MODE_AVAILABLE, PRE_DETECTION_EVENT_AVAILABLE, UNIT_COUNT_MODE_AVAILABLE) and which
 * are on. Building one also refreshes the shared TrackingOption.
 */
public class TrackingOptionsGetResultEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.GET_TRACKING_OPTION_RESULT";
    /**
     * notifyEventReceived calls the listeners held in this static set.
     */
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final boolean mPreDetectionSupported;
    private final boolean mUnitCountModeSupported;

    public TrackingOptionsGetResultEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        // getBoolean yields false for a missing key, so an answer without these flags reads as
        // unsupported.
        mPreDetectionSupported = getExtras().getBoolean("PRE_DETECTION_EVENT_AVAILABLE");
        mUnitCountModeSupported = getExtras().getBoolean("UNIT_COUNT_MODE_AVAILABLE");
        // This runs last, after both fields are set, so TrackingOption receives a fully built
        // event.
        TrackingOption.getInstance().setTrackingOption(this);
    }

    public boolean isPreDetectionSupported() {
        return mPreDetectionSupported;
    }

    public boolean isUnitCountModeSupported() {
        return mUnitCountModeSupported;
    }

    public interface EventListener {
        void onReceiveEvent(TrackingOptionsGetResultEvent event);
    }

    /**
     * The event is built, and TrackingOption updated, before the loop, even if no listener is
     * registered.
     */
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final TrackingOptionsGetResultEvent event = new TrackingOptionsGetResultEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
