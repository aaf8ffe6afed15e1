/*
 * Registers a one-time receiver for SET_TRACKING_OPTION_RESULT, then broadcasts the request with
 * the package name and all three option flags. The first reply is wrapped in a
 * TrackingOptionsSetResultEvent. The receiver unregisters and then hands that event to the
 * caller's TrackingOptionReceiver. The flags are fixed at construction, so each instance always
 * sends the same request.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Turns the device's tracking options on or off (extras PAPER_LENGTH_MODE, PRE_DETECTION_EVENT,
 * UNIT_COUNT_MODE); the reply SET_TRACKING_OPTION_RESULT is passed to the caller once.
 */
public class SetTrackingOptionCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(SetTrackingOptionCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_SET_TRACKING_OPTION";
    /**
     * The request reaches only holders of CMD_PERMISSION. The reply receiver accepts only senders
     * holding EVENT_PERMISSION.
     */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";
    private final String mPackageName;
    /**
     * All three flags go out with every request. Changing one option therefore means sending the
     * wanted value of the other two as well, for example false, true, false to turn on
     * pre-detection events only.
     */
    private final boolean mPaperLengthMode;
    private final boolean mPreDetectionEvent;
    private final boolean mUnitCountMode;
    private final TrackingOptionReceiver mTrackingOptionReceiver;

    public interface TrackingOptionReceiver {
        void onReceive(TrackingOptionsSetResultEvent event);
    }

    public SetTrackingOptionCommand(String packageName, boolean paperLengthMode, boolean preDetectionEvent,
            boolean unitCountMode, TrackingOptionReceiver trackingOptionReceiver) {
        mPackageName = packageName;
        mPaperLengthMode = paperLengthMode;
        mPreDetectionEvent = preDetectionEvent;
        mUnitCountMode = unitCountMode;
        mTrackingOptionReceiver = trackingOptionReceiver;
    }

    @Override
    public void execute(final Context context) {
        // Registered before the request goes out; removed after the first reply.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ct, Intent intent) {
                log.error(Utils.getTagName() + ": " + intent.getAction() + " broadcast received");
                // Unregisters through the context captured from execute, because that is where it
                // was registered. It does so before the callback, so the receiver is gone even if
                // the callback throws. Each execute adds its own receiver, so with two requests
                // pending, the first reply is taken by both.
                context.unregisterReceiver(this);
                mTrackingOptionReceiver.onReceive(new TrackingOptionsSetResultEvent(new SsdkEvent(intent)));
            }
        }, new IntentFilter(TrackingOptionsSetResultEvent.ACTION), EVENT_PERMISSION, null);

        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", mPackageName);
        // Sent as boolean extras under the names the request expects, one for each option, next to
        // PACKAGE_NAME from the constructor.
        intent.putExtra("PAPER_LENGTH_MODE", mPaperLengthMode);
        intent.putExtra("PRE_DETECTION_EVENT", mPreDetectionEvent);
        intent.putExtra("UNIT_COUNT_MODE", mUnitCountMode);
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        context.sendBroadcast(intent, CMD_PERMISSION);
    }
}
