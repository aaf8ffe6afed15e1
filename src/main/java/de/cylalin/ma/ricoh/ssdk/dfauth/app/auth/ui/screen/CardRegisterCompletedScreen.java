/*
 * Shows the card-registration success view; its OK button sounds the buzzer and switches back to
 * the login root screen.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

public class CardRegisterCompletedScreen extends AbstractAuthScreen {

	public CardRegisterCompletedScreen(Context context) {
		super(context);
	}

	@Override
	public View createView(Object data) {
		View child = LayoutInflater.from(mContext).inflate(R.layout.card_register_succeeded, null);

		final Button btnOk = (Button) child.findViewById(R.id.btn_card_register_succeeded_ok);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Buzzer.getInstance().play(0);
				AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
			}
		});

		// The custom view settings are applied to the inflated child before attachSubView wraps it
		// and its result is returned.
		CustomView.setCustomCardRegisterSucceededView(child);
		return attachSubView(child);
	}
}
