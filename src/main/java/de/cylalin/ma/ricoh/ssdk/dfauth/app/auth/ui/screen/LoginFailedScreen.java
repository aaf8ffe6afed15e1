/*
 * Shows why a login failed and decides where OK leads. A failed logout leads to closing all
 * screens, an error that came with a card ID leads to card registration, and anything else leads
 * to the login root. The message and card ID come from the data map, or from AuthManager's last
 * error when no map is given.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashMap;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginFailedScreen extends AbstractAuthScreen {
	private static final Log log = LogFactory.getLog(LoginFailedScreen.class);

	public LoginFailedScreen(Context context) {
		super(context);
	}

	@Override
	public View createView(Object data) {
		View child = LayoutInflater.from(mContext).inflate(R.layout.login_failed, null);
		final Button btnOk = (Button) child.findViewById(R.id.btn_login_failed_ok);
		String errorMessage = "";
		try {
			final String cardId;
			
			// A HashMap supplies both values, and a missing MESSAGE key leaves the reason text
			// unset. Any other data uses the last error, without clearing it, and no card ID.
			if (data != null && data instanceof HashMap) {
				errorMessage = (String) ((HashMap<String, Object>)data).get("MESSAGE");
				cardId = (String) ((HashMap<String, Object>)data).get("CARD_ID");
			} else {
				errorMessage = AuthManager.getInstance().getLastError();
				cardId = null;
			}

			// The message is compared with the localized logout-failure string, so only that exact
			// text makes OK close every screen.
			if (mContext.getString(R.string.err_msg_logout_failed_general).equals(errorMessage)) {
				btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Buzzer.getInstance().play(0);
						closeAll();
					}
				});
			}
			else if (cardId != null && !cardId.isEmpty()) {
				btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Buzzer.getInstance().play(0);
						AppScreenSwitcher.sendSwitchScreenToCardRegisterRootRequest(mContext, cardId);
					}
				});
			} else {
				btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Buzzer.getInstance().play(0);
						AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
					}
				});	
			}	
		} catch (Exception e) {
			// If reading data throws, for example because a value is not a String, OK falls back
			// to the login root. errorMessage keeps whatever value it had been given before the
			// failure.
			log.error(Utils.getTagName() + " failed to set the error message / cardId in view. " + e);
			btnOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Buzzer.getInstance().play(0);
					AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
				}
			});
		}

		log.error("LoginFailedScreen showing message: " + errorMessage);

		// A null message keeps the layout's own text in the reason field.
		if (errorMessage != null) {
			TextView textMessage = (TextView) child.findViewById(R.id.txt_login_failed_reason);
			textMessage.setText(errorMessage);
		}

		CustomView.setCustomLoginFailedView(child);

		return attachSubView(child);
	}

	@Override
	public void onStart() {
		super.onStart();

		// log out after any failed login
		AuthManager.getInstance().logout(); 
	}
}
