/*
 * Sends a logout request as an ordered broadcast, limited to holders of the custom UI permission,
 * and passes the answer to the caller's receiver. The command holds no state but that receiver.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Asks the SDK service to log the current user out; the answer is RESULT in the result extras of
 * the ordered broadcast (false when no SDK service answers).
 */
public class LogoutRequestCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(LogoutRequestCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGOUT";
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";

    /**
     * It is called once per execute, from the final receiver of the broadcast; it must not be
     * null.
     */
    private final ResultReceiver mResultReceiver;

    public interface ResultReceiver {
        void onReceiveResult(boolean result);
    }

    public LogoutRequestCommand(ResultReceiver resultReceiver) {
        mResultReceiver = resultReceiver;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        // With no scheduler, this runs on the main thread after the other receivers;
        // getResultExtras(true) never returns null, so a missing RESULT reaches the caller as
        // false.
        context.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context ct, Intent result) {
                mResultReceiver.onReceiveResult(getResultExtras(true).getBoolean("RESULT", false));
            }
        }, null, 0, null, null);
    }
}
