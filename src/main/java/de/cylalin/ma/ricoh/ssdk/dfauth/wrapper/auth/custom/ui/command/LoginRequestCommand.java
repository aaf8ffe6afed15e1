package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.LoginRequestInput;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Asks the SDK service to log a user in. The SDK answers in the result extras of the ordered
 * broadcast (RESULT); with no SDK service answering, the result is false. The SDK then passes the
 * user id and password back to the login logic as an external auth request.
 */
public class LoginRequestCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(LoginRequestCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGIN";
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";

    private static volatile LoginRequestInput mLastLoginRequestInput;
    private final LoginRequestInput mLoginRequestInput;
    private final ResultReceiver mResultReceiver;

    public interface ResultReceiver {
        void onReceiveResult(boolean result);
    }

    public LoginRequestCommand(LoginRequestInput loginRequestInput, ResultReceiver resultReceiver) {
        mLoginRequestInput = loginRequestInput;
        mResultReceiver = resultReceiver;
    }

    /**
     * The input of the last login request sent, for the login logic (login kind, 2FA PIN).
     */
    public static LoginRequestInput getLastLoginRequestInput() {
        return mLastLoginRequestInput;
    }

    @Override
    public void execute(Context context) {
        // The login kind is not read here: the input hands it out only once, to the login logic.
        mLastLoginRequestInput = mLoginRequestInput;
        // A new login starts, so an earlier cancel no longer applies.
        LoginCancelRequestCommand.setLoginCancelled(false);

        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        intent.putExtra("USER_ID", mLoginRequestInput.getUserId());
        intent.putExtra("PASSWORD", mLoginRequestInput.getPassword());
        intent.putExtra("EXT_INFO", mLoginRequestInput.getExtInfo());
        if (mLoginRequestInput.getAuthDevice() != null) {
            intent.putExtra("AUTH_DEVICE", mLoginRequestInput.getAuthDevice().name());
        }
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        context.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context ct, Intent result) {
                // A missing RESULT extra counts as false.
                mResultReceiver.onReceiveResult(getResultExtras(true).getBoolean("RESULT", false));
            }
        }, null, 0, null, null);
    }
}
