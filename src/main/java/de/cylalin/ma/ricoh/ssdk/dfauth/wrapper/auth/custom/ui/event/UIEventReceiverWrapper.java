/*
 * Holds the one receiver instance for the two custom UI actions and sends each incoming event to
 * the static dispatch method of the matching event class. Registration happens on the first
 * notifyListenerAdded call.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.UIEventReceiver;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Single process-wide receiver of the custom UI events; registers when the first listener is
 * added and hands each broadcast to its event class.
 */
class UIEventReceiverWrapper extends UIEventReceiver {

    private static final Log log = LogFactory.getLog(UIEventReceiverWrapper.class);
    private static final String[] TARGET_ACTIONS = {AuthButtonPressedEvent.ACTION, AuthServiceStateChangedEvent.ACTION};
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final UIEventReceiverWrapper mInstance = new UIEventReceiverWrapper();
    private boolean isRegistered;

    private UIEventReceiverWrapper() {
        // NOP
    }

    static UIEventReceiverWrapper getInstance() {
        return mInstance;
    }

    /**
     * Only the first call registers, using its context for both actions; contexts passed later are
     * ignored.
     */
    void notifyListenerAdded(Context context) {
        if (!isRegistered) {
            register(context, TARGET_ACTIONS);
        }
        isRegistered = true;
    }

    @Override
    protected void onReceiveEvent(SsdkEvent ssdkEvent) {
        log.error(Utils.getTagName() + ": UIEventReceiverWrapper: Event " + ssdkEvent.getAction() + " received");
        // Actions other than the two targets are logged and dropped.
        if (AuthButtonPressedEvent.ACTION.equals(ssdkEvent.getAction())) {
            AuthButtonPressedEvent.notifyEventReceived(ssdkEvent);
        } else if (AuthServiceStateChangedEvent.ACTION.equals(ssdkEvent.getAction())) {
            AuthServiceStateChangedEvent.notifyEventReceived(ssdkEvent);
        }
    }
}
