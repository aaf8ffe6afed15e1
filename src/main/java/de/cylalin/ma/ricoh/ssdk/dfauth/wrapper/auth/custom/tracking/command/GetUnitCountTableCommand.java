/*
 * Requests the unit count table from the service by broadcast and hands the reply to the caller's
 * callback. execute first registers a one-shot receiver for the response action, then sends the
 * request carrying this package's name. The receiver wraps the reply intent in an event, passes it
 * to the callback and then unregisters itself.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UnitCountTableGetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GetUnitCountTableCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(GetUnitCountTableCommand.class);

    private static String TAG = "AuthWrap:GetUnitCountTableCommand";
    /**
     * Caller's callback. Each execute delivers at most one response event to it, because the
     * receiver unregisters after the first reply.
     */
    private final UnitCountTableEventReceiver mUnitCountTableEventReceiver;

    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";

    public GetUnitCountTableCommand(final UnitCountTableEventReceiver unitCountTableEventReceiver) {
        mUnitCountTableEventReceiver = unitCountTableEventReceiver;
    }

    @Override
    public void execute(final Context context) {
        // The receiver is registered before the request is sent, so a reply that comes back
        // quickly still finds it. Only senders holding EVENT_PERMISSION can deliver to it.
        context.registerReceiver(new UnitCountTableEventGetReceiver(context),
                new IntentFilter("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_UNIT_COUNT_TABLE"), EVENT_PERMISSION, null);

        sendIntent(context);
    }

    private void sendIntent(final Context context) {
        // With a null context nothing is sent; only receivers holding CMD_PERMISSION get the
        // request.
        if (context != null) {
            Intent sendingBroadcast = new Intent(
                    "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_GET_UNIT_COUNT_TABLE");
            sendingBroadcast.putExtra("PACKAGE_NAME", context.getPackageName());
            log.error(Utils.getTagName() + "send(" + sendingBroadcast.getAction() + ")");
            context.sendBroadcast(sendingBroadcast, CMD_PERMISSION);
        }
    }

    public interface UnitCountTableEventReceiver {
        void onReceive(UnitCountTableGetResultEvent event);
    }

    private class UnitCountTableEventGetReceiver extends BroadcastReceiver {
        private final Context mContext;

        public UnitCountTableEventGetReceiver(final Context context) {
            mContext = context;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");

            UnitCountTableGetResultEvent event = new UnitCountTableGetResultEvent(new SsdkEvent(intent));
            mUnitCountTableEventReceiver.onReceive(event);
            // Unregisters through the context stored at construction, the one execute registered
            // on, rather than the context passed to this callback.
            mContext.unregisterReceiver(this);
        }
    }
}
