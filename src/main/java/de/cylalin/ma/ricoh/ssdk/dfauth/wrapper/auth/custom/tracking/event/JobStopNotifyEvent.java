/*
 * Wraps an incoming SsdkEvent that carries a job-stop notification and exposes its "TYPE" extra.
 * It also fans the event out to listeners held in a static set shared by the whole class.
 * notifyEventReceived builds one event object and hands it to each registered listener in turn.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

public class JobStopNotifyEvent extends SsdkEvent {
    public final static String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_JOB_STOP";
    /**
     * Static, so registrations outlive any single event and are shared across the class.
     */
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final String mType;

    public JobStopNotifyEvent(SsdkEvent _event) {
        super(_event.getIntent());

        // Any other action raises IllegalArgumentException during construction, so
        // notifyEventReceived must only be given intents with this action.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mType = getExtras().getString("TYPE");
    }

    public static boolean addListener(Context _context, EventListener _listener) {
        return mListeners.addListener(_context, _listener);
    }

    public static boolean removeListener(EventListener _listener) {
        return mListeners.removeListener(_listener);
    }

    public String getType() {
        return mType;
    }

    public interface EventListener {
        void onReceiveEvent(JobStopNotifyEvent _event);
    }

    static void notifyEventReceived(SsdkEvent _event) {
        final JobStopNotifyEvent event = new JobStopNotifyEvent(_event);
        for (final EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
