/*
 * Each execute registers a new receiver for USER_PERMISSIONS broadcasts, then broadcasts the
 * request with the app's package name. The receiver wraps each reply in a UserPermissionsEvent.
 * When that event says it is the last, the receiver unregisters itself before passing the event
 * on. Until then, every reply reaches the caller's UserPermissionReceiver in the order it arrives.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserPermissionsEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Asks the device for the permissions of all its users. The answer may come as several
 * USER_PERMISSIONS broadcasts; each is passed to the caller, and the reply receiver stays
 * registered until the last one.
 */
public class GetAllUserPermissionsCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(GetAllUserPermissionsCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_GET_ALL_USER_PERMISSIONS";
    /**
     * The request goes only to receivers holding CMD_PERMISSION. Replies are accepted only from
     * senders holding EVENT_PERMISSION.
     */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";
    private final UserPermissionReceiver mUserPermissionReceiver;

    public interface UserPermissionReceiver {
        void onReceive(UserPermissionsEvent event);
    }

    public GetAllUserPermissionsCommand(UserPermissionReceiver userPermissionReceiver) {
        mUserPermissionReceiver = userPermissionReceiver;
    }

    @Override
    public void execute(Context context) {
        // Registered before the request goes out so an immediate reply is not missed.
        context.registerReceiver(new UserPermissionsEventReceiver(context),
                new IntentFilter(UserPermissionsEvent.ACTION), EVENT_PERMISSION, null);

        Intent intent = new Intent(ACTION);
        // The package name is taken from the context passed to execute, unlike the tracking option
        // commands, which get it from their caller.
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        context.sendBroadcast(intent, CMD_PERMISSION);
    }

    /**
     * Keeps the context it was registered with, so it unregisters there rather than on the context
     * passed to onReceive.
     */
    private class UserPermissionsEventReceiver extends BroadcastReceiver {
        private final Context mContext;

        public UserPermissionsEventReceiver(Context context) {
            mContext = context;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            log.error(Utils.getTagName() + ": " + intent.getAction() + " broadcast received");
            UserPermissionsEvent event = new UserPermissionsEvent(new SsdkEvent(intent));
            // Unregisters before the callback, so the receiver is removed even if the callback
            // throws. Each execute registers a receiver of its own, so with two requests pending,
            // every reply reaches both.
            if (event.isLast()) {
                mContext.unregisterReceiver(this);
            }
            mUserPermissionReceiver.onReceive(event);
        }
    }
}
