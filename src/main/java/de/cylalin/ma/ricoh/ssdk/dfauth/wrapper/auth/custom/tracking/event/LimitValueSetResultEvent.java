/*
 * Wraps a limit-value set response, exposing the package name, result flag and error code from the
 * intent extras. It delivers the event to listeners held in a static set. Unlike the get response,
 * it carries no payload and updates no shared data.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

public class LimitValueSetResultEvent extends SsdkEvent {
    public final static String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_LIMIT_VALUE";
    /**
     * Static per class and separate from the listener sets of the other event types.
     */
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final String mPackageName;
    private final boolean mResult;
    private final int mErrorCode;

    public LimitValueSetResultEvent(SsdkEvent _event) {
        super(_event.getIntent());

        // Rejects any other action with IllegalArgumentException before the extras are read.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mPackageName = getExtras().getString("PACKAGE_NAME");
        mResult = getExtras().getBoolean("RESULT");
        mErrorCode = getExtras().getInt("ERROR_CODE");
    }

    public static boolean addListener(Context _context, EventListener _listener) {
        return mListeners.addListener(_context, _listener);
    }

    public static boolean removeListener(EventListener _listener) {
        return mListeners.removeListener(_listener);
    }

    public String getPackageName() {
        return mPackageName;
    }

    public boolean getResult() {
        return mResult;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public interface EventListener {
        void onReceiveEvent(LimitValueSetResultEvent _event);
    }

    /**
     * Each registered listener receives the same event instance, in the order the listener set
     * yields them.
     */
    static void notifyEventReceived(SsdkEvent _event) {
        final LimitValueSetResultEvent event = new LimitValueSetResultEvent(_event);
        for (final EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
