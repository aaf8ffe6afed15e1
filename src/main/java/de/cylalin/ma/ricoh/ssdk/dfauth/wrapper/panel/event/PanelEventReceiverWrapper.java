/*
 * A single instance receives the panel broadcasts. The first notifyListenerAdded registers it for
 * TARGET_ACTIONS, and onReceiveEvent passes matching broadcasts to PanelStateResultEvent's static
 * notifier. Every received action is logged before dispatch.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.panel.PanelEventReceiver;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Single process-wide receiver of the panel events; registers when the first listener is added and
 * hands each broadcast to its event class.
 */
class PanelEventReceiverWrapper extends PanelEventReceiver {

    private static final Log log = LogFactory.getLog(PanelEventReceiverWrapper.class);
    private static final String[] TARGET_ACTIONS = {PanelStateResultEvent.ACTION};
    private static final PanelEventReceiverWrapper mInstance = new PanelEventReceiverWrapper();
    private boolean isRegistered;

    private PanelEventReceiverWrapper() {
        // NOP
    }

    static PanelEventReceiverWrapper getInstance() {
        return mInstance;
    }

    void notifyListenerAdded(Context context) {
        // The flag makes later listener additions skip registering again, so the receiver is
        // registered once no matter how many listeners are added.
        if (!isRegistered) {
            register(context, TARGET_ACTIONS);
        }
        isRegistered = true;
    }

    @Override
    protected void onReceiveEvent(SsdkEvent ssdkEvent) {
        log.error(Utils.getTagName() + ": PanelEventReceiverWrapper: Event " + ssdkEvent.getAction() + " received");
        // Actions other than PanelStateResultEvent.ACTION are only logged and go nowhere else.
        if (PanelStateResultEvent.ACTION.equals(ssdkEvent.getAction())) {
            PanelStateResultEvent.notifyEventReceived(ssdkEvent);
        }
    }
}
