/*
 * Holds the one receiver instance for auth state changes and passes each matching event to
 * AuthStateChangedEvent's dispatch method. Registration happens on the first notifyListenerAdded
 * call.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AuthEventReceiver;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Single process-wide receiver of the auth events; registers when the first listener is added and
 * hands each broadcast to its event class.
 */
class AuthEventReceiverWrapper extends AuthEventReceiver {

    private static final Log log = LogFactory.getLog(AuthEventReceiverWrapper.class);
    private static final String[] TARGET_ACTIONS = {AuthStateChangedEvent.ACTION};
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final AuthEventReceiverWrapper mInstance = new AuthEventReceiverWrapper();
    private boolean isRegistered;

    private AuthEventReceiverWrapper() {
        // NOP
    }

    static AuthEventReceiverWrapper getInstance() {
        return mInstance;
    }

    /**
     * Only the first call registers, using its context; contexts passed later are ignored.
     */
    void notifyListenerAdded(Context context) {
        if (!isRegistered) {
            register(context, TARGET_ACTIONS);
        }
        isRegistered = true;
    }

    @Override
    protected void onReceiveEvent(SsdkEvent ssdkEvent) {
        log.error(Utils.getTagName() + ": AuthEventReceiverWrapper: Event " + ssdkEvent.getAction() + " received");
        // An event with any other action is logged and dropped.
        if (AuthStateChangedEvent.ACTION.equals(ssdkEvent.getAction())) {
            AuthStateChangedEvent.notifyEventReceived(ssdkEvent);
        }
    }
}
