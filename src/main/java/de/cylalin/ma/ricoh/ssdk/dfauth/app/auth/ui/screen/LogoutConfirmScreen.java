/*
 * Shows a logout confirmation with cancel and OK buttons. Cancel closes all screens without
 * logging out. OK disables both buttons, sends a logout request command, re-enables the buttons
 * when it answers, and switches to the failed screen with a general logout error on failure.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LogoutRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogoutConfirmScreen extends AbstractAuthScreen {

	/**
	 * The constructor's context, used here for inflation, the logout command and the error message
	 * string.
	 */
	private final Context mContext;

	private static final Log log = LogFactory.getLog(LogoutConfirmScreen.class);

	public LogoutConfirmScreen(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public View createView(Object data) {

		final View logoutConfirmSubView = LayoutInflater.from(mContext).inflate(R.layout.logout_confirm, null);

		// Cancel button
		final Button cancelButton = (Button) logoutConfirmSubView.findViewById(R.id.btn_logout_confirm_cancel);

		// Set onClick listener
		cancelButton.setOnClickListener(new View.OnClickListener() {

			// Nothing is sent to the auth side. All screens close and the session stays as it was.
			@Override
			public void onClick(View v) {

				// Buzzer
				Buzzer.getInstance().play(0);

				// Request was cancelled: Just close all screens and do nothing else
				AppScreen.closeAll();
			}
		});

		// OK button
		final Button okButton = (Button) logoutConfirmSubView.findViewById(R.id.btn_logout_confirm_ok);

		// Set onClick listener
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Buzzer
				Buzzer.getInstance().play(0);

				// Both buttons stay disabled until the logout command answers, so no second logout
				// or cancel can start meanwhile.
				okButton.setEnabled(false);
				cancelButton.setEnabled(false);

				LogoutRequestCommand logoutRequestCommand = new LogoutRequestCommand(new LogoutRequestCommand.ResultReceiver() {

					@Override
					public void onReceiveResult(boolean result) {

						log.error(Utils.getTagName() + ": Logout request result:" + result);

						// re-enable buttons
						okButton.setEnabled(true);
						// Buttons come back in either outcome. Only a false result leads to the
						// failed screen.
						cancelButton.setEnabled(true);

						// Unsuccessful logout request
						if (!result) {
							// Display error screen
							AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext, mContext.getString(R.string.err_msg_logout_failed_general));
						}
					}
				});

				// Execute request
				logoutRequestCommand.execute(mContext);
			}
		});

		// Set custom view
		CustomView.setCustomLogoutConfirmView(logoutConfirmSubView);

		return attachSubView(logoutConfirmSubView);
	}
}
