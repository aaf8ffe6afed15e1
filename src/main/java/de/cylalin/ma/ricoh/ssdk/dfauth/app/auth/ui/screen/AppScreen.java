/*
 * Base of every screen. It declares the lifecycle callbacks that a screen must implement, hands
 * start and closeAll to AuthScreenManager, and offers a static error dialog. One static receiver,
 * registered through registerBroadcastReceivers with whatever context is passed, turns
 * error-message broadcasts into that dialog.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AuthScreenManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AppScreen {
	private static final Log log = LogFactory.getLog(AppScreen.class);
	/**
	 * Static, so one receiver serves all screens. A missing MESSAGE extra arrives as null, which
	 * makes showErrorDialog fall back to AuthManager's last error.
	 */
	private final static BroadcastReceiver showErrorMessageBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");
			if (intent.getAction() != null && intent.getAction().equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE")) {
				AppScreen.showErrorDialog(context, intent.getStringExtra("MESSAGE"));
			}
		}
	};

	protected Context mContext;

	protected AppScreen(Context c) {
		mContext = c;
	}

	public abstract View createView(Object data);

	/**
	 * Synchronized on the screen instance, while closeAll locks the AppScreen class, so the two
	 * calls do not exclude each other.
	 */
	public final synchronized void start(Object data) {
		AuthScreenManager.getInstance().startScreen(this, data);
	}

	public static synchronized void closeAll() {
		AuthScreenManager.getInstance().closeAllScreen();
	}

	public abstract void onStart();

	public abstract void onStop();

	public abstract void onShow();

	public abstract void onHide();

	public abstract void onLocaleChanged();

	public abstract void clear();

	public static void registerBroadcastReceivers(Context context) {
		BroadcastManager.registerShowErrorMessageBroadcastReceiver(context, showErrorMessageBroadcastReceiver);
	}

	public static void unregisterBroadcastReceivers(Context context) {
		BroadcastManager.unregisterBroadcastReceiver(context, showErrorMessageBroadcastReceiver);
	}

	public static void showErrorDialog(final Context context, final String message) {
		// The dialog is built in a Runnable posted to the context's main looper, so callers on any
		// thread can use this method.
		new Handler(context.getMainLooper()).post(new Runnable() {
			public void run() {
				String title = context.getString(R.string.txid_f2p_t_error);

				// A given message is shown and stays until tapped. With no message, the last
				// AuthManager error is used and cleared, so it appears only once, and that dialog
				// hides itself. If there is no last error either, nothing appears.
				if (message != null && !message.isEmpty()) {
					AppScreen.showErrorDialog(context, title, message, false);
				} else {
					AuthManager authManager = AuthManager.getInstance();
					String errorMessage = authManager.getLastError();
					authManager.clearLastError();

					if (errorMessage != null && !errorMessage.isEmpty()) {
						// "Forbidden" must match exactly, while "Not found" may appear anywhere in
						// the text. Both are replaced by localized strings; any other error is
						// shown as it is.
						if (errorMessage.equals("Forbidden")) {
							errorMessage = context.getString(R.string.txid_f2p_t_forbidden);
						}
						else if (errorMessage.contains("Not found")) {
							errorMessage = context.getString(R.string.msg_job_not_found);
						}
						AppScreen.showErrorDialog(context, title, errorMessage, true);
					}	
				}
			}
		});
	}

	private static void showErrorDialog(Context context, String title, String message, boolean autoHide) {
		// A null title or message shows nothing and logs nothing.
		if (title != null && message != null) {
			log.error(Utils.getTagName() + ": an error occured. " + message);

			try {
				final AlertDialog ad = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					// The empty handler still gives the dialog a positive button, and tapping it
					// closes the dialog.
					public void onClick(DialogInterface dialog,int which) {
					}
				})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();

				// Auto-hidden dialogs are dismissed after 10 * 1000 ms, that is 10 seconds, if
				// still showing; the isShowing check skips a dialog the user has already closed.
				if (autoHide) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
						public void run() {
							try {
								if (ad != null && ad.isShowing()) {
									ad.dismiss();
								}
							} catch (Exception e) {
								log.error(Utils.getTagName() + ": showErrorDialog dismiss() failed");
							}
						};
					}, 10*1000L);
				}
			} catch (Exception e) {
				log.error(Utils.getTagName() + ": Failed to show error message dialog. " + e.getLocalizedMessage());
			}
		}		
	}
}
