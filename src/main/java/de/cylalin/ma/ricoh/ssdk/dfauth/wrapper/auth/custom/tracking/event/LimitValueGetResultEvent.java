/*
 * Wraps a limit-value get response, reading the package name, result flag, error code and a
 * LIMIT_VALUE JSON string from the intent extras. It then passes the event to registered
 * listeners. Constructing it also parses that JSON into the shared LimitValueData, so listeners
 * can already query per-user limits when onReceiveEvent runs.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.data.LimitValueData;

public class LimitValueGetResultEvent extends SsdkEvent {
    public final static String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_LIMIT_VALUE";
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final String mPackageName;
    private final boolean mResult;
    private final int mErrorCode;
    private final String mLimitValue;

    public LimitValueGetResultEvent(SsdkEvent _event) {
        super(_event.getIntent());

        // Rejects any other action before extras are read, so LimitValueData is not touched for
        // foreign intents.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mPackageName = getExtras().getString("PACKAGE_NAME");
        mResult = getExtras().getBoolean("RESULT");
        mErrorCode = getExtras().getInt("ERROR_CODE");
        mLimitValue = getExtras().getString("LIMIT_VALUE");
        // Runs inside the constructor, before any listener is called. A string that fails to parse
        // leaves the list previously stored in LimitValueData unchanged.
        LimitValueData.getInstance().setLimitValueJson(mLimitValue);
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

    public String getLimitValue() {
        return mLimitValue;
    }

    public interface EventListener {
        void onReceiveEvent(LimitValueGetResultEvent _event);
    }

    /**
     * One event object is created per notification, so LimitValueData is updated once even when no
     * listeners are registered.
     */
    static void notifyEventReceived(SsdkEvent _event) {
        final LimitValueGetResultEvent event = new LimitValueGetResultEvent(_event);
        for (final EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
