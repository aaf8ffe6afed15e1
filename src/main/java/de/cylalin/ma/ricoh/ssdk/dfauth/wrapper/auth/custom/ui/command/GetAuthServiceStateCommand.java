package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Asks the SDK service for the state of its authentication service. The answer comes in the
 * result extras of the ordered broadcast: RESULT, and on success STATE and TRIGGER (names of the
 * AuthServiceState constants). With no SDK service answering, success is false and the state null.
 */
public class GetAuthServiceStateCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(GetAuthServiceStateCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_GET_AUTH_SERVICE_STATE";
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";

    private final ResultReceiver mResultReceiver;

    public interface ResultReceiver {
        void onReceiveResult(boolean success, AuthServiceState state);
    }

    public GetAuthServiceStateCommand(ResultReceiver resultReceiver) {
        mResultReceiver = resultReceiver;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        context.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context ct, Intent result) {
                Bundle extras = getResultExtras(true);
                boolean success = extras.getBoolean("RESULT", false);
                AuthServiceState state = success
                        ? new AuthServiceState(extras.getString("STATE"), extras.getString("TRIGGER")) : null;
                mResultReceiver.onReceiveResult(success, state);
            }
        }, null, 0, null, null);
    }
}
