/*
 * Wraps a received SDK event that announces fixed used counts as a typed event, and passes it to
 * listeners held in a static set that the class shares. The constructor rejects any action but
 * ACTION. It then copies the target user id, used scan and print unit counts and limit value from
 * the extras. notifyEventReceived builds one event and gives it to each listener in turn.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

public class UsedCountFixNotifyEvent extends SsdkEvent {

    // action定義
    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_USED_COUNT_FIX";
    
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    
    public interface EventListener {
        void onReceiveEvent(UsedCountFixNotifyEvent event);
    }
    
    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public static boolean removeListener(EventListener listener) {
        return mListeners.removeListener(listener);
    }
    
	private final String mTargetUserId;
	private final int mUsedScanUnitCount;
	private final int mUsedPrintUnitCount;
	private final int mLimitValue;

    public UsedCountFixNotifyEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());
        
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }
        // Missing keys read as null for the user id and as 0 for each count and for the limit.
        Bundle b = getExtras();
        mTargetUserId = b.getString("TARGET_USER_ID");
        mUsedScanUnitCount = b.getInt("USED_SCAN_UNIT_COUNT");
        mUsedPrintUnitCount = b.getInt("USED_PRINT_UNIT_COUNT");
        mLimitValue = b.getInt("LIMIT_VALUE");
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
        final UsedCountFixNotifyEvent event = new UsedCountFixNotifyEvent(ssdkEvent);
        // All listeners get the same event object, but its fields are final, so none can change
        // what the others see.
        for (EventListener listener: mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
    
}
