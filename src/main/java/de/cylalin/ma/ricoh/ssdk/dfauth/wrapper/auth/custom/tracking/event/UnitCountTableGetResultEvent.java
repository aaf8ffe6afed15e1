/*
 * Typed result of a request to read the unit count table. It wraps the intent, checks its action,
 * and copies the package name, success flag, error code and table JSON from the extras. Building
 * the event also stores the table JSON in the UnitCountTableData singleton, so the store is
 * updated before any listener runs and code without a listener can read the latest table there.
 * notifyEventReceived logs, constructs one event and delivers it to a snapshot of the registered
 * listeners.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.data.UnitCountTableData;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UnitCountTableGetResultEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_UNIT_COUNT_TABLE";
    private static final Log log = LogFactory.getLog(UnitCountTableGetResultEvent.class);
    private static String TAG = "UnitCountTableGetResultEvent";
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final String mPackageName;
    private final boolean mResult;
    private final int mErrorCode;
    private final String mUnitCountTable;

    public UnitCountTableGetResultEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mPackageName = getExtras().getString("PACKAGE_NAME");
        mResult = getExtras().getBoolean("RESULT");
        mErrorCode = getExtras().getInt("ERROR_CODE");
        // Read regardless of RESULT; a missing key yields null.
        mUnitCountTable = getExtras().getString("UNIT_COUNT_TABLE");

        // Runs on every construction, including when outside code calls this public constructor,
        // and overwrites the shared table even when RESULT is false.
        UnitCountTableData.getInstance().setUnitCountTableJson(mUnitCountTable);
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public static boolean removeListener(EventListener listener) {
        return mListeners.removeListener(listener);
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

    public String getUnitCountTable() {
        return mUnitCountTable;
    }

    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        log.error(Utils.getTagName() + "UnitCountTableGetResultEvent - notifyEventReceived");
        UnitCountTableGetResultEvent event = new UnitCountTableGetResultEvent(ssdkEvent);
        // Every listener receives the same event instance.
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }

    public interface EventListener {

        void onReceiveEvent(UnitCountTableGetResultEvent event);
    }
}
