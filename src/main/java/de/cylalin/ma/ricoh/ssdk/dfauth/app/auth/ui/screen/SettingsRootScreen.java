package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.View;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * This is the presentation / view model for the root settings screen of the app.
 *
 */
public class SettingsRootScreen extends AbstractSettingsScreen {

		private static final Log log = LogFactory.getLog(SettingsRootScreen.class);

		public SettingsRootScreen(Context context) {
			super(context);
		}

		@Override
		public View createView(Object data) {
			log.error(Utils.getTagName() + ": createView() current screen");
			return mBaseView;
		}
	}
