/*
 * Single receiver that subscribes to fourteen SDK broadcast actions and forwards each received
 * event to the event class handling that action. Registration is lazy: the first listener added to
 * any event class's TrackingEventListenerSet calls notifyListenerAdded, which registers with that
 * caller's Context, and later additions skip it. onReceiveEvent compares the action against the
 * same literals and calls the matching class's static notifyEventReceived. That method builds the
 * typed event and fans it out to that class's listeners. Nothing here unregisters, so removing
 * listeners leaves the subscription active.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.TrackingEventReceiver;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class TrackingEventReceiverWrapper extends TrackingEventReceiver {

    private static final Log log = LogFactory.getLog(TrackingEventReceiverWrapper.class);

    /**
     * Every entry needs a matching branch in onReceiveEvent and must equal that event class's
     * ACTION. The typed event constructors throw IllegalArgumentException on any other action.
     */
    private static final String[] TARGET_ACTIONS = {"jp.co.velralio.isdk.sdkservice.auth.detection.AsyncDetectionEvent.DETECTION_EVENT",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.CHANGE_USER_ID_EVENT",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.USER_PERMISSIONS",
            "jp.co.velralio.isdk.sdkservice.auth.detection.AsyncDetectionEvent.PRE_DETECTION_EVENT",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_TRACKING_OPTION_RESULT",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.GET_TRACKING_OPTION_RESULT",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_UNIT_COUNT_TABLE",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_UNIT_COUNT_TABLE",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_LIMIT_VALUE",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_LIMIT_VALUE",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_UNIT_COUNT_INFO",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_JOB_STOP",
            "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_USED_COUNT_FIX",
            "jp.co.velralio.isdk.sdkservice.function.print.AsyncJobEvent.JOB_EVENT"};
    /**
     * Eagerly created singleton; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final TrackingEventReceiverWrapper mInstance = new TrackingEventReceiverWrapper();
    /**
     * Becomes true once register has returned normally and is never reset.
     */
    private boolean isRegistered;

    private TrackingEventReceiverWrapper() {
        // NOP
    }

    static TrackingEventReceiverWrapper getInstance() {
        return mInstance;
    }

    /**
     * Only the Context from the first successful call is used for registration; contexts passed
     * afterwards are ignored. If register throws, the flag stays false and the next listener
     * addition tries again.
     */
    void notifyListenerAdded(Context context) {
        if (!isRegistered) {
            register(context, TARGET_ACTIONS);
        }
        isRegistered = true;
    }

    @Override
    protected void onReceiveEvent(SsdkEvent ssdkEvent) {
        // Every received action is logged before dispatch, including ones without a branch.
        log.error(Utils.getTagName() + ": TrackingEventReceiverWrapper: Event " + ssdkEvent.getAction() + " received");
        // The literals repeat TARGET_ACTIONS one by one, and an action with no branch is dropped
        // silently. Any exception from an event constructor or a listener propagates out of this
        // method.
        if ("jp.co.velralio.isdk.sdkservice.auth.detection.AsyncDetectionEvent.DETECTION_EVENT".equals(ssdkEvent.getAction())) {
            JobEventDetectedEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.CHANGE_USER_ID_EVENT".equals(ssdkEvent.getAction())) {
            UserInfoChangedEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.USER_PERMISSIONS".equals(ssdkEvent.getAction())) {
            UserPermissionsEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.detection.AsyncDetectionEvent.PRE_DETECTION_EVENT".equals(ssdkEvent.getAction())) {
            JobEventPreDetectedEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_TRACKING_OPTION_RESULT".equals(ssdkEvent.getAction())) {
            TrackingOptionsSetResultEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.GET_TRACKING_OPTION_RESULT".equals(ssdkEvent.getAction())) {
            TrackingOptionsGetResultEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_UNIT_COUNT_TABLE".equals(ssdkEvent.getAction())) {
            UnitCountTableSetResultEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_UNIT_COUNT_TABLE".equals(ssdkEvent.getAction())) {
            UnitCountTableGetResultEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_UNIT_COUNT_INFO".equals(ssdkEvent.getAction())) {
            UnitCountInfoNotifyEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_LIMIT_VALUE".equals(ssdkEvent.getAction())) {
            LimitValueSetResultEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_LIMIT_VALUE".equals(ssdkEvent.getAction())) {
            LimitValueGetResultEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_JOB_STOP".equals(ssdkEvent.getAction())) {
            JobStopNotifyEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_USED_COUNT_FIX".equals(ssdkEvent.getAction())) {
            UsedCountFixNotifyEvent.notifyEventReceived(ssdkEvent);
        } else if ("jp.co.velralio.isdk.sdkservice.function.print.AsyncJobEvent.JOB_EVENT".equals(ssdkEvent.getAction())) {
            PrinterJobDetectedEvent.notifyEventReceived(ssdkEvent);
        }
    }
}
