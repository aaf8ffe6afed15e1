/*
 * Shows the card registration form for the card ID passed in data. The user enters an ID and
 * password, and Register either moves on to a second-factor screen or broadcasts the registration
 * request directly. Cancel returns to the login root screen.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;

import java.util.HashMap;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

public class CardRegisterRootScreen extends AbstractAuthScreen {

	public CardRegisterRootScreen(Context context) {
		super(context);
	}

	@Override
	public View createView(Object data) {
		final View subView = LayoutInflater.from(mContext).inflate(R.layout.card_register, null);
		// data must be a HashMap holding the card ID under "CARD_ID". Null data or another type
		// makes this line throw, and a missing key gives a null cardId.
		final String cardId = (String) ((HashMap<String, Object>)data).get("CARD_ID");

		final Button btnRegister = (Button) subView.findViewById(R.id.btn_card_register_register);
		btnRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Buzzer.getInstance().play(0);
				// The button is disabled before anything is sent, so a second tap cannot send a
				// second request while this view stays up.
				btnRegister.setEnabled(false);
				String userId = ((EditText)subView.findViewById(R.id.edit_card_register_userid)).getText().toString();
				String userPwd = ((EditText)subView.findViewById(R.id.edit_card_register_password)).getText().toString();

				// When the card PIN field is enabled, the credentials travel on to the
				// second-factor screen; otherwise registration is requested right away.
				if (AuthManager.getInstance().getShowCardIdPinField()) {
					AppScreenSwitcher.sendSwitchScreenToSecondFactorRequest(mContext, cardId, userId, userPwd, false);
				} else {
					BroadcastManager.sendRequestRegisterCardInfoBroadcast(mContext, cardId, userId, userPwd);	
				}
			}
		});

		final Button btnCancel = (Button) subView.findViewById(R.id.btn_card_register_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Buzzer.getInstance().play(0);
				btnCancel.setEnabled(false);
				AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
			}
		});

		CustomView.setCustomCardRegisterView(subView);
		return attachSubView(subView);
	}
}
