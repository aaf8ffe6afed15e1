/*
 * Holds the single receiver instance for system events. Each listener set calls
 * notifyListenerAdded on every add, and the first call registers the receiver for the target
 * actions. onReceiveEvent routes each event by its action to the matching event class, which
 * passes it on to its listeners.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.system.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.system.SystemEventReceiver;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Single process-wide receiver of the system events; registers when the first listener is added
 * and hands each broadcast to its event class.
 */
class SystemEventReceiverWrapper extends SystemEventReceiver {

    private static final Log log = LogFactory.getLog(SystemEventReceiverWrapper.class);
    /**
     * Actions the receiver registers for; a new event type needs its action here and a branch in
     * onReceiveEvent.
     */
    private static final String[] TARGET_ACTIONS = {SystemResetEvent.ACTION};
    private static final SystemEventReceiverWrapper mInstance = new SystemEventReceiverWrapper();
    private boolean isRegistered;

    private SystemEventReceiverWrapper() {
        // NOP
    }

    static SystemEventReceiverWrapper getInstance() {
        return mInstance;
    }

    void notifyListenerAdded(Context context) {
        if (!isRegistered) {
            register(context, TARGET_ACTIONS);
        }
        // Reached only after register returns; if register throws, the flag stays false and the
        // next add tries again.
        isRegistered = true;
    }

    @Override
    protected void onReceiveEvent(SsdkEvent ssdkEvent) {
        log.error(Utils.getTagName() + ": SystemEventReceiverWrapper: Event " + ssdkEvent.getAction() + " received");
        // Events with any other action are logged and then dropped.
        if (SystemResetEvent.ACTION.equals(ssdkEvent.getAction())) {
            SystemResetEvent.notifyEventReceived(ssdkEvent);
        }
    }
}
