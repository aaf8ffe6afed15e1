/*
 * Requests a limit value through broadcasts. execute registers a fresh receiver for the result
 * action, restricted by the event permission, and then broadcasts the request carrying this app's
 * package name under the command permission. When the reply arrives, it is wrapped in a
 * LimitValueGetResultEvent and passed to the callback given at construction, and the receiver
 * unregisters itself.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.LimitValueGetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GetLimitValueCommand implements SsdkCommand
{
	private static final Log log = LogFactory.getLog(GetLimitValueCommand.class);
	private static String TAG = "AuthWrap:GetLimitValueCommand";
	private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
	private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";
	private final LimitValueEventReceiver mLimitValueEventReceiver;

	public interface LimitValueEventReceiver {
		public void onReceive(LimitValueGetResultEvent event);
	}

	public GetLimitValueCommand(LimitValueEventReceiver limitValueEventReceiver) {
		mLimitValueEventReceiver = limitValueEventReceiver;
	}

	@Override
	public void execute(Context context)
	{

		IntentFilter limitValueEventIntentFilter = new IntentFilter();
		limitValueEventIntentFilter.addAction("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_GET_LIMIT_VALUE");
		// The receiver is registered before the request is sent, so a quick reply cannot arrive
		// while no receiver is listening. Each execute call creates its own receiver.
		context.registerReceiver(new LimitValueEventGetReceiver(context), limitValueEventIntentFilter, EVENT_PERMISSION, null);

		this.sendIntent(context);
	}

	private void sendIntent(Context context) {
		if (context != null) {

			Intent intent = new Intent("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_GET_LIMIT_VALUE");
			intent.putExtra("PACKAGE_NAME", context.getPackageName());

			log.error(Utils.getTagName() + "send(" + intent.getAction() + ")");
			// Only receivers that hold the command permission get the request.
			context.sendBroadcast(intent, CMD_PERMISSION);
		}
	}

	private class LimitValueEventGetReceiver extends BroadcastReceiver {

		private final Context mContext;

		public LimitValueEventGetReceiver(Context context) {
			this.mContext = context;
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");
			LimitValueGetResultEvent toSend = new LimitValueGetResultEvent(new SsdkEvent(intent));
			// Registration passed no handler, so this callback runs on the app's main thread.
			mLimitValueEventReceiver.onReceive(toSend);
			// The receiver unregisters through the same context that registered it, after the
			// callback, so it handles one reply and then stops listening.
			mContext.unregisterReceiver(this);
		}
	}
}
