/*
 * Wraps a panel-state broadcast as a typed event and passes it to registered listeners.
 * notifyEventReceived builds one event from the incoming SsdkEvent, checks its action and maps the
 * integer extra to PANEL_STATE. It then calls each listener on a snapshot of the static listener
 * set.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.event;

import android.content.Context;

import java.util.Set;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

public class PanelStateResultEvent extends SsdkEvent {

    /**
     * Android Intent action.
     */
    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.panel.PANEL_STATE_RESULT";

    /**
     * State of the panel.
     */
    private final PANEL_STATE panelState;

    /**
     * Panel state
     */
    public enum PANEL_STATE {
        ON(0),
        OFF(1),
        SLEEP(2);

        int value;

        PANEL_STATE(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants: for example, 1 gives OFF, while -1 or 5 gives null.
         */
        private static PANEL_STATE valueOf(int value) {
            PANEL_STATE ret = null;
            for (PANEL_STATE panelState : PANEL_STATE.values()) {
                if (panelState.value == value) {
                    ret = panelState;
                    break;
                }
            }
            return ret;
        }
    }


    /**
     * @param event SsdkEvent
     */
    private PanelStateResultEvent(SsdkEvent event) {
        super(event.getIntent());

        // A wrong action throws here, before any listener runs.
        if (!ACTION.equals(this.getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }
        // If the extra is missing, the default of -1 makes getPanelState return null.
        this.panelState = PANEL_STATE.valueOf(this.getExtras().getInt("PANEL_STATE", -1));
    }

    private static PanelEventListenerSet<EventListener> mListeners = new PanelEventListenerSet<>();
    public interface EventListener {
        void onReceiveEvent(PanelStateResultEvent event);
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public static boolean removeListener(EventListener listener) {
        return mListeners.removeListener(listener);
    }


    /**
     * Returns the panel state.
     *
     * @return state of the panel, or null if unknown.
     */
    public PANEL_STATE getPanelState() {
        return this.panelState;
    }

    static void notifyEventReceived(SsdkEvent event) {
        PanelStateResultEvent psrEvent = new PanelStateResultEvent(event);
        // Iterating a copy lets callbacks add or remove listeners safely. An exception from one
        // listener stops delivery to the remaining listeners.
        Set<EventListener> listeners = mListeners.getListeners();
        for (EventListener listener : listeners)
            listener.onReceiveEvent(psrEvent);
    }
}
