/*
 * Registers a one-time receiver for GET_TRACKING_OPTION_RESULT and then broadcasts the request
 * with the package name given by the caller. The first reply is wrapped in a
 * TrackingOptionsGetResultEvent. The receiver unregisters and then hands that event to the
 * caller's TrackingOptionReceiver. Replies that come after the first one do not reach this
 * command.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsGetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Asks the device which tracking options it supports and which are on; the reply
 * GET_TRACKING_OPTION_RESULT is passed to the caller once.
 */
public class GetTrackingOptionCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(GetTrackingOptionCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_GET_TRACKING_OPTION";
    /**
     * The request reaches only holders of CMD_PERMISSION. The reply receiver accepts only senders
     * holding EVENT_PERMISSION.
     */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";
    /**
     * Taken from the caller rather than from the context, and sent unchanged as PACKAGE_NAME.
     */
    private final String mPackageName;
    private final TrackingOptionReceiver mTrackingOptionReceiver;

    public interface TrackingOptionReceiver {
        void onReceive(TrackingOptionsGetResultEvent event);
    }

    public GetTrackingOptionCommand(String packageName, TrackingOptionReceiver trackingOptionReceiver) {
        mPackageName = packageName;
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
                mTrackingOptionReceiver.onReceive(new TrackingOptionsGetResultEvent(new SsdkEvent(intent)));
            }
        }, new IntentFilter(TrackingOptionsGetResultEvent.ACTION), EVENT_PERMISSION, null);

        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", mPackageName);
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        context.sendBroadcast(intent, CMD_PERMISSION);
    }
}
