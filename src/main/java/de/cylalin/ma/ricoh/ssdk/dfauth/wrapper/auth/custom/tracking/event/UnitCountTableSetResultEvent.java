/*
 * Wraps a received SDK event that reports the result of setting a unit count table as a typed
 * event, and passes it to registered listeners. Listeners go into one static set that the whole
 * class shares. notifyEventReceived builds the event from the raw intent. The constructor checks
 * the action, then copies the package name, result flag and error code from the extras.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UnitCountTableSetResultEvent extends SsdkEvent {

	private static String TAG = "UnitCntSetResEvent";
	private static final Log log = LogFactory.getLog(UnitCountTableSetResultEvent.class);
    
    // action定義
    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_UNIT_COUNT_TABLE";
    
    /**
     * Static, so every registration and every notification in the class share this one listener
     * set.
     */
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    
    public interface EventListener {
        void onReceiveEvent(UnitCountTableSetResultEvent event);
    }
    
    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public static boolean removeListener(EventListener listener) {
        return mListeners.removeListener(listener);
    }
    
	private final String mPackageName;
	private final boolean mResult;
	private final int mErrorCode;

    public UnitCountTableSetResultEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());
        
        // Only intents with ACTION are accepted. Any other action throws before a field is set, so
        // a constructed event always carries this action.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }
        
        // Absent keys take Bundle defaults: a null package name, a false result and an error code
        // of 0.
        mPackageName = getExtras().getString("PACKAGE_NAME");
        mResult = getExtras().getBoolean("RESULT");
        mErrorCode = getExtras().getInt("ERROR_CODE");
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
    
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
    	log.error(Utils.getTagName() + "unitcounttableEvent - notifyEventReceived");
        final UnitCountTableSetResultEvent event = new UnitCountTableSetResultEvent(ssdkEvent);
        for (EventListener listener: mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
    
}
