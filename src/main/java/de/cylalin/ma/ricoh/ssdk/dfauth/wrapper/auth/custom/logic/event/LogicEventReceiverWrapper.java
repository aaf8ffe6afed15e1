/*
 * Holds the one receiver for login logic events in the process. notifyListenerAdded registers it
 * the first time it is called. Each broadcast is logged, and one with ExtAuthReqEvent's action is
 * handed to ExtAuthReqEvent.notifyEventReceived, which builds the event and tells its listeners.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.LogicEventReceiver;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Single process-wide receiver of the login logic events; registers when the first listener is
 * added and hands each broadcast to its event class.
 */
class LogicEventReceiverWrapper extends LogicEventReceiver {

    private static final Log log = LogFactory.getLog(LogicEventReceiverWrapper.class);
    /**
     * ExtAuthReqEvent.ACTION is the only action in the filter, so any other action that arrives
     * here is logged and then dropped.
     */
    private static final String[] TARGET_ACTIONS = {ExtAuthReqEvent.ACTION};
    /**
     * Created when the class loads. Every caller gets this one instance, so it can be registered
     * only once.
     */
    private static final LogicEventReceiverWrapper mInstance = new LogicEventReceiverWrapper();
    private boolean isRegistered;

    private LogicEventReceiverWrapper() {
        // NOP
    }

    static LogicEventReceiverWrapper getInstance() {
        return mInstance;
    }

    /**
     * The first call registers the receiver with the given context, and later calls do nothing. If
     * register throws, the flag stays false and the next call tries again.
     */
    void notifyListenerAdded(Context context) {
        if (!isRegistered) {
            register(context, TARGET_ACTIONS);
        }
        isRegistered = true;
    }

    @Override
    protected void onReceiveEvent(SsdkEvent ssdkEvent) {
        log.error(Utils.getTagName() + ": LogicEventReceiverWrapper: Event " + ssdkEvent.getAction() + " received");
        // The action is checked before notifyEventReceived, so ExtAuthReqEvent's constructor never
        // sees an action it would reject.
        if (ExtAuthReqEvent.ACTION.equals(ssdkEvent.getAction())) {
            ExtAuthReqEvent.notifyEventReceived(ssdkEvent);
        }
    }
}
