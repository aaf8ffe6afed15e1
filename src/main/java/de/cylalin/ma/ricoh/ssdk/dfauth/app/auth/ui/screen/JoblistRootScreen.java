/*
 * Job list root screen. Its createView hands back the inherited mBaseView instead of inflating a
 * layout, so every call returns whatever view that field currently holds.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.View;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JoblistRootScreen extends AbstractJoblistScreen {
	private static final Log log = LogFactory.getLog(JoblistRootScreen.class);

	public JoblistRootScreen(Context context) {
		super(context);
	}

	@Override
	public View createView(Object data) {
		log.error(Utils.getTagName() + ": createView() current screen");

		return mBaseView;
	}
}
