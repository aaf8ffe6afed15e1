/*
 * Turns a detection broadcast into a typed event and passes it to every listener registered
 * through addListener. The constructor rejects any intent whose action differs from ACTION, so
 * notifyEventReceived must only get matching events.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.DetectionEvent;

/**
 * A copy, scan or print job was counted by the device. The DetectionEvent travels as the Serializable extra DETECTION_EVENT.
 */
public class JobEventDetectedEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.detection.AsyncDetectionEvent.DETECTION_EVENT";
    /**
     * Static, so one listener set serves every instance; addListener returns whatever the set
     * reports.
     */
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final DetectionEvent mDetectionEvent;

    public JobEventDetectedEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mDetectionEvent = (DetectionEvent) getExtras().getSerializable("DETECTION_EVENT");
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public DetectionEvent getDetectionEvent() {
        return mDetectionEvent;
    }

    public interface EventListener {
        void onReceiveEvent(JobEventDetectedEvent event);
    }

    /**
     * One event object is built per broadcast and shared by all listeners; an exception thrown by
     * a listener stops delivery to the rest.
     */
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final JobEventDetectedEvent event = new JobEventDetectedEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
