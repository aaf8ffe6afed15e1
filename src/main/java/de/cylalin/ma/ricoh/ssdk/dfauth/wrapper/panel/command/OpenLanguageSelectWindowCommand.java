/*
 * Asks the panel service to open its language selection window by sending one broadcast intent,
 * and logs the action before sending.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.command;

import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OpenLanguageSelectWindowCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(OpenLanguageSelectWindowCommand.class);
    private static String TAG = "AuthWrap";

    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION";

    @Override
    public void execute(Context context) {
        Intent intent = new Intent("jp.co.velralio.isdk.sdkservice.panel.Language.OPEN_SELECT_WINDOW");
        log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
        // Because CMD_PERMISSION is passed as the receiver permission, only receivers granted that
        // permission get the broadcast. The call returns at once and does not wait for the window
        // to appear.
        context.sendBroadcast(intent,CMD_PERMISSION);
    }
}
