/*
 * Sends a one-way notice of whether an authentication screen is shown, carrying the app's package
 * name and the flag.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command;

import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tells the SDK service whether an authentication screen of the app is displayed (extra DISPLAYED).
 * It sends a broadcast and waits for no result.
 */
public class NotifyAuthScreenDispStateCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(NotifyAuthScreenDispStateCommand.class);

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.NOTIFY_AUTH_SCREEN_DISP_STATE";
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";

    private final boolean mDisplayed;

    public NotifyAuthScreenDispStateCommand(boolean displayed) {
        mDisplayed = displayed;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("PACKAGE_NAME", context.getPackageName());
        intent.putExtra("DISPLAYED", mDisplayed);
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ") displayed:" + mDisplayed);
        // An unordered broadcast, limited to receivers holding CMD_PERMISSION; no result is
        // collected, so the caller cannot tell whether anyone received it.
        context.sendBroadcast(intent, CMD_PERMISSION);
    }
}
