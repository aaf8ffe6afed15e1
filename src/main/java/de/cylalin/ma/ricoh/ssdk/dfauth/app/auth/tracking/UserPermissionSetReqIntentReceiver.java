/*
 * Logs the action of every broadcast it receives. Only for the SET_PERMISSIONS_REQUEST action does
 * it call prepare on the SysTrackingInitializer singleton with the receiver's context. Any other
 * action is only logged.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserPermissionSetReqIntentReceiver extends BroadcastReceiver {
	
	private static final Log log = LogFactory.getLog(UserPermissionSetReqIntentReceiver.class);

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		log.error(Utils.getTagName() + ": " + action + " broadcast received");
		// The literal is the receiver of equals, so a null action is just not matched.
		if ("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_PERMISSIONS_REQUEST".equals(intent.getAction())) {
			// call prepare
			log.error(Utils.getTagName() + ": SysCustomAuthInitializer start prepare()");
			SysTrackingInitializer.getInstance().prepare(context);
		}
	}
}
