/*
 * Gives screens default lifecycle callbacks that only log the call, so subclasses override just
 * the ones they need and call super to keep the log line.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class F2PAppScreen extends AppScreen {
	private static final Log log = LogFactory.getLog(F2PAppScreen.class);

	protected F2PAppScreen(Context c) {
		super(c);
	}

	@Override
	public void onStart() {
		log.error(Utils.getTagName() + ": onStart() current screen");
	}

	@Override
	public void onStop() {
		log.error(Utils.getTagName() + ": onStop() current screen");
	}

	@Override
	public void onShow() {
		log.error(Utils.getTagName() + ": onShow() current screen");
	}

	@Override
	public void onHide() {
		log.error(Utils.getTagName() + ": onHide() current screen");
	}
}
