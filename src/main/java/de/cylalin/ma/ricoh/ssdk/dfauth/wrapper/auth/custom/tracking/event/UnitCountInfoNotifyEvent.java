/*
 * Typed view of a unit-count notification. It wraps the received intent, checks its action, and
 * copies the target user, used scan count, used print count and limit value from the extras.
 * Listeners register through a static set shared by all instances. notifyEventReceived builds one
 * event and hands that same object to each current listener.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

public class UnitCountInfoNotifyEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_UNIT_COUNT_INFO";
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final String mTargetUserId;
    private final int mUsedScanUnitCount;
    private final int mUsedPrintUnitCount;
    private final int mLimitValue;

    public UnitCountInfoNotifyEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        // Rejects intents for other actions, so the receiver's branch literal must match ACTION
        // exactly.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        Bundle extras = getExtras();
        mTargetUserId = extras.getString("TARGET_USER_ID");
        // A missing integer extra reads as 0 and a missing user id as null, so a 0 here cannot be
        // told apart from an absent value.
        mUsedScanUnitCount = extras.getInt("USED_SCAN_UNIT_COUNT");
        mUsedPrintUnitCount = extras.getInt("USED_PRINT_UNIT_COUNT");
        mLimitValue = extras.getInt("LIMIT_VALUE");
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public static boolean removeListener(EventListener listener) {
        return mListeners.removeListener(listener);
    }

    public String getTargetUserId() {
        return mTargetUserId;
    }

    public int getUsedScanUnitCount() {
        return mUsedScanUnitCount;
    }

    public int getUsedPrintUnitCount() {
        return mUsedPrintUnitCount;
    }

    public int getLimitValue() {
        return mLimitValue;
    }

    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        UnitCountInfoNotifyEvent event = new UnitCountInfoNotifyEvent(ssdkEvent);
        // Iterates a snapshot, so listeners added or removed during delivery take effect from the
        // next event.
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }

    public interface EventListener {

        void onReceiveEvent(UnitCountInfoNotifyEvent event);
    }
}
