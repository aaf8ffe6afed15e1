/*
 * Wraps an asynchronous print job event, keeping its JOB_EVENT extra as an unparsed string. It
 * forwards the event to listeners registered in a static set, following the same check-then-notify
 * path as the other tracking events here.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrinterJobDetectedEvent extends SsdkEvent {
    public final static String ACTION = "jp.co.velralio.isdk.sdkservice.function.print.AsyncJobEvent.JOB_EVENT";
    private final static Log log = LogFactory.getLog(PrinterJobDetectedEvent.class);
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final String mPrinterJobEvent;

    public PrinterJobDetectedEvent(SsdkEvent _event) {
        super(_event.getIntent());

        // Construction throws IllegalArgumentException for any other action, so nothing reaches
        // listeners in that case.
        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mPrinterJobEvent = getExtras().getString("JOB_EVENT");
    }

    public static boolean addListener(Context _context, EventListener _listener) {
        return mListeners.addListener(_context, _listener);
    }

    public static boolean removeListener(EventListener _listener) {
        return mListeners.removeListener(_listener);
    }

    /**
     * Returns the JOB_EVENT extra exactly as received; this class does no parsing of it.
     */
    public String getDetectionEvent() {
        return mPrinterJobEvent;
    }

    public interface EventListener {
        void onReceiveEvent(PrinterJobDetectedEvent _event);
    }

    /**
     * A listener that throws stops delivery to the listeners after it, because the loop has no
     * exception handling.
     */
    static void notifyEventReceived(SsdkEvent _event) {
        final PrinterJobDetectedEvent event = new PrinterJobDetectedEvent(_event);
        for (final EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
