/*
 * Builds the view shown while a login runs: it inflates the waiting layout, lets CustomView apply
 * its changes, and wraps it with attachSubView. It keeps no state of its own and ignores the data
 * argument.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Shows the user that he/she should wait
 * until the login process has finished.
 * 
 */
public class WaitingScreen extends AbstractAuthScreen {

	private static final Log log = LogFactory.getLog(WaitingScreen.class);

	public WaitingScreen(Context context) {
		super(context);
	}

	@Override
	public View createView(Object data) {
		View baseView = LayoutInflater.from(mContext).inflate(R.layout.waiting, null);

		CustomView.setCustomWaitingView(baseView);
		
		return attachSubView(baseView);
	}
}
