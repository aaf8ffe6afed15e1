/*
 * Sends a login cancel request as an ordered broadcast and records, in a process-wide flag, that a
 * cancel was asked for. LoginRequestCommand.execute clears the flag through the package-private
 * setter, so the flag is meaningful only between a cancel and the next login request.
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
 * Asks the SDK service to cancel the running login; the answer is RESULT in the result extras of
 * the ordered broadcast (false when no SDK service answers). Once sent, getLoginCancelled() is true
 * until the next login request.
 */
public class LoginCancelRequestCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(LoginCancelRequestCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGIN_CANCEL";
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";

    /**
     * Static, so every instance and caller shares one flag; volatile, so a read on any thread sees
     * the latest write.
     */
    private static volatile boolean mLoginCancelled;
    private final ResultReceiver mResultReceiver;

    public interface ResultReceiver {
        void onReceiveResult(boolean result);
    }

    public LoginCancelRequestCommand(ResultReceiver resultReceiver) {
        mResultReceiver = resultReceiver;
    }

    public static boolean getLoginCancelled() {
        return mLoginCancelled;
    }

    /**
     * Package-private, so only classes in this package, such as LoginRequestCommand, can reset the
     * flag.
     */
    static void setLoginCancelled(boolean loginCancelled) {
        mLoginCancelled = loginCancelled;
    }

    @Override
    public void execute(Context context) {
        // The flag is set before the broadcast goes out, so it is true even when the SDK answers
        // false or never answers.
        setLoginCancelled(true);

        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        // Being the final receiver of the ordered broadcast, this runs after the other receivers
        // on the main thread; without a RESULT, the caller gets false.
        context.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context ct, Intent result) {
                mResultReceiver.onReceiveResult(getResultExtras(true).getBoolean("RESULT", false));
            }
        }, null, 0, null, null);
    }
}
