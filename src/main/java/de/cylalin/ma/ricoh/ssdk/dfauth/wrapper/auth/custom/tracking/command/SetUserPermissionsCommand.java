/*
 * Sends the given subjects to the SDK service as one ordered broadcast, which only holders of the
 * tracking command permission receive, and hands the boolean answer to the caller's receiver. Each
 * execute call sends a new request built from the same constructor arguments.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.ArrayList;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.Subject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sets the permissions of the given users on the device (extra SUBJECTS, a Serializable ArrayList
 * of Subject). The answer is RESULT in the result extras of the ordered broadcast (false when no
 * SDK service answers).
 */
public class SetUserPermissionsCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(SetUserPermissionsCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_SET_USER_PERMISSIONS";
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    /**
     * Must not be null: execute calls size() on it for the log line before anything is sent.
     */
    private final ArrayList<Subject> mSubjects;
    private final ResultReceiver mResultReceiver;

    public interface ResultReceiver {
        void onReceiveResult(boolean result);
    }

    public SetUserPermissionsCommand(ArrayList<Subject> subjects, ResultReceiver resultReceiver) {
        mSubjects = subjects;
        mResultReceiver = resultReceiver;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        intent.putExtra("SUBJECTS", mSubjects);
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ") subjects:" + mSubjects.size());
        // The anonymous receiver is the final receiver of the ordered broadcast, so it runs after
        // the other receivers. With no scheduler given, it runs on the main thread.
        // getResultExtras(true) gives an empty bundle instead of null, so the default false
        // reaches the caller when nobody set RESULT.
        context.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context ct, Intent result) {
                mResultReceiver.onReceiveResult(getResultExtras(true).getBoolean("RESULT", false));
            }
        }, null, 0, null, null);
    }
}
