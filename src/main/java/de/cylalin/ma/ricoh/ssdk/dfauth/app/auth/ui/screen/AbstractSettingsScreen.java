/*
 * Shows a read-only info and settings page. The layout is built once and shared by every instance
 * through a static field; building it sets the app version and machine line and wires both buttons
 * to return to the job list. drawDisplay copies the current ConfigManager values and the
 * card-reader type into the checkboxes and text fields. It runs on construction, on each onStart,
 * after the settings finish loading from the HDD, and whenever the settings-updated broadcast
 * arrives between onStart and onStop. onLocaleChanged rewrites only the fixed labels, so values
 * and labels are refreshed by separate paths.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.HddAccessCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.HddAccessLogic;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.MachineState;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardReaderDeviceInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractSettingsScreen extends F2PAppScreen {
	private static final Log log = LogFactory.getLog(AbstractSettingsScreen.class);

	/**
	 * Static, so the first instance to be constructed inflates the view and every later instance
	 * of any subclass reuses it. The click listeners and the HDD callback wired in createBaseView
	 * therefore belong to that first instance and use its mContext.
	 */
	protected static View mBaseView = null;

	/**
	 * Every action is logged, but only the app-settings update action triggers a redraw. The
	 * receiver is registered in onStart and removed in onStop, so updates sent while the screen is
	 * stopped are not seen here; the drawDisplay in the next onStart picks them up.
	 */
	private final BroadcastReceiver settingsUpdatedBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");
			if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS")) {
				drawDisplay();	
			}
		}
	};

	public AbstractSettingsScreen(Context context) {
		super(context);

		// Building happens only while the shared field is still null. drawDisplay below depends on
		// mBaseView being set, because every view lookup in it goes through that view.
		if (mBaseView == null) {
			mBaseView = createBaseView();
		}
		drawDisplay();	
	}

	private View createBaseView() {
		log.error(Utils.getTagName() + ": createBaseView() current screen");
		// The layout resource comes from the design currently selected in DefaultSettings, so the
		// page follows whichever design is active when the view is first built.
		View root = LayoutInflater.from(mContext).inflate(DefaultSettings.getInstance().getCurrentDesign().getLayoutActivitySettingsRoot(), null);
		root.setFocusable(true);

		TextView tvVersion = (TextView) CustomView.findViewById(root, R.id.txt_settings_content_version);
		TextView tvMachineInfo = (TextView) CustomView.findViewById(root, R.id.txt_settings_content_machineinfo);
		// Both texts share one try. If the package lookup throws, the machine line is not set here
		// either and the exception is only logged; drawDisplay sets the machine line again
		// afterwards.
		try {
			String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
			// In a beta build the name gets a suffix, so versionName "X" is shown as "X BETA".
			tvVersion.setText(DefaultSettings.isBeta() ? versionName + " BETA" : versionName);
			tvMachineInfo.setText(MfpInfos.getMachineInfoLine());
		} catch (Exception e) {
			log.error(Utils.getTagName() + e);
		}

		// Cancel and OK both send the same switch-to-job-list request, and neither one writes any
		// setting.
		final Button btnCancel = (Button) CustomView.findViewById(root, R.id.btn_settings_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppScreenSwitcher.sendSwitchScreenToJoblistScreenRequest(mContext);
			}
		});

		Button btnOk = (Button) CustomView.findViewById(root, R.id.btn_settings_ok);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppScreenSwitcher.sendSwitchScreenToJoblistScreenRequest(mContext);
			}
		});

		// skip loading the settings from the HDD while the machine is shut down
		if (!MachineState.getInstance().isShutdown()) {
			// The load runs asynchronously, so createBaseView returns and the constructor draws
			// the current values before the file contents arrive. The callback does not read
			// loadedData; its redraw reads ConfigManager instead.
			HddAccessLogic.asyncLoadSettingsFromFile(new HddAccessCallback() {
				@Override
				public void hddAccessFinished(Context context, String loadedData) {
					// redraw once the settings have been loaded from the HDD
					drawDisplay();
				}
			});
		}

		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The view is built once, at the SDK's first ask; it shows the values in force when it opens.
		drawDisplay();
		registerBroadcastReceiver();
	}

	@Override
	public void onStop() {
		super.onStop();
		unregisterBroadcastReceiver();
	}

	/**
	 * onShow and onHide only pass through to F2PAppScreen, which logs the call; nothing is redrawn
	 * when the page becomes visible again.
	 */
	@Override
	public void onShow() {
		super.onShow();
	}

	@Override
	public void onHide() {
		super.onHide();
	}

	@Override
	public void onLocaleChanged() {
		// Only the fixed captions are relabelled here, from string resources in the new locale;
		// the values and check states set by drawDisplay are left as they are. Some
		// CheckedTextViews serve as both label and value: their text is set here and their checked
		// state in drawDisplay.
		TextView txtSettingsTitle = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_headline);
		txtSettingsTitle.setText(mContext.getString(R.string.txt_info));

		Button btnCancel = (Button) CustomView.findViewById(mBaseView, R.id.btn_settings_cancel);
		btnCancel.setText(mContext.getString(R.string.btn_cancel));

		TextView txtVersion = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_version);
		txtVersion.setText(mContext.getString(R.string.label_version));
		TextView txtSettings = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_settings);
		txtSettings.setText(mContext.getString(R.string.action_settings));

		CheckedTextView ctvMhost = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.txt_settings_mercury);
		ctvMhost.setText(mContext.getString(R.string.label_mhost));
		TextView txtMhostHost = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_mercuryhost);
		txtMhostHost.setText(mContext.getString(R.string.label_host_name));
		CheckedTextView ctvMhostUseSsl = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.ctv_settings_usessl);
		ctvMhostUseSsl.setText(mContext.getString(R.string.label_use_ssl));

		TextView txtCfgMode = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_cloud);
		txtCfgMode.setText(mContext.getString(R.string.label_cloud));
		TextView txtAuthHost = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_authhost);
		txtAuthHost.setText(mContext.getString(R.string.label_ahost));
		// fsm
		TextView txtFsmHost = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_fsm);
		txtFsmHost.setText(mContext.getString(R.string.label_fhost));
		CheckedTextView ctvRestFsm = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.ctv_settings_fsm_rest);
		ctvRestFsm.setText(mContext.getString(R.string.label_rest));
		TextView txtFsmHostname = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_fsmhost);
		txtFsmHostname.setText(mContext.getString(R.string.label_host_name));

		TextView txtMfpFeatureName = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_f2p);
		txtMfpFeatureName.setText(mContext.getString(R.string.app_name_f2p));
		CheckedTextView ctvAllJobsSetting = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.ctv_settings_alljobsselected);
		ctvAllJobsSetting.setText(mContext.getString(R.string.label_all_jobs));
			
		TextView txtGeneralSettings = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_general);
		txtGeneralSettings.setText(mContext.getString(R.string.label_general));
		TextView txtCardReaderConfig = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_cardreaderconfig);
		txtCardReaderConfig.setText(mContext.getString(R.string.label_card_reader_config));
	}

	/**
	 * Nothing is released here, so the static mBaseView stays built and the next instance reuses
	 * it instead of inflating again.
	 */
	@Override
	public synchronized void clear() {
		// Intentionally left empty
	}

	/**
	 * Redraws every value from current state and may be called any number of times. It requires
	 * mBaseView to be built, which the constructor ensures before its own call.
	 */
	protected void drawDisplay() {
		// card auth ------------------------------------------------
		TextView txtMercuryHost = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_content_mercuryhost);
		CheckedTextView ctvMercuryUseSsl = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.ctv_settings_usessl);
		TextView txtHostname = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_content_fsmhost);
		// f2p  ------------------------------------------------------------
		CheckedTextView ctvAllJobsselected = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.ctv_settings_alljobsselected);
		//  nps -----------------------------------------------------------
		CheckedTextView ctvMercury = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.txt_settings_mercury);
		CheckedTextView ctvCloud = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.txt_settings_cloud);
		TextView txtAhost = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_content_authhost);
		// fsm
		CheckedTextView ctvRestFsm = (CheckedTextView) CustomView.findViewById(mBaseView, R.id.ctv_settings_fsm_rest);
	
		TextView txtCardReaderInfo = (TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_content_cardreaderconfig);
		// the machine line is known only once the printer's REST API has answered after the start
		((TextView) CustomView.findViewById(mBaseView, R.id.txt_settings_content_machineinfo)).setText(MfpInfos.getMachineInfoLine());
		
		ConfigManager cfg = ConfigManager.getInstance();

		// The two run-mode boxes are kept mutually exclusive: RM_REST_API checks the cloud box and
		// clears the mercury one, and any other run mode does the reverse.
		if (cfg.getRunMode() == ConfigManager.RM_REST_API) {
			ctvMercury.setChecked(false);
			ctvCloud.setChecked(true);
		} else {
			ctvMercury.setChecked(true);
			ctvCloud.setChecked(false);
		}
		// The FSM REST box is checked only for RM_FSM_REST_API; every other FSM run mode clears
		// it.
		if (cfg.getRunModeFsm() == ConfigManager.RM_FSM_REST_API) {
			ctvRestFsm.setChecked(true);
		} else {
			ctvRestFsm.setChecked(false);	
		}
		
		txtAhost.setText(cfg.getAuthHostname());
		
		txtMercuryHost.setText(cfg.getMercuryHost());
		ctvMercuryUseSsl.setChecked(cfg.getUseSsl());
		
		txtHostname.setText(cfg.getFsmHost());

		ctvAllJobsselected.setChecked(cfg.getAllJobsPreselected());
		
		// With CIS, the label is the CIS name, followed by the reader's support types in brackets
		// when device info is available; support types T give "<CIS name> (T)". With no info yet,
		// only the name is shown. Without CIS, the USB label is used.
		if (DefaultSettings.getInstance().isCis()) {
			String name = mContext.getString(R.string.card_reader_cis);
			CardReaderDeviceInfo info = CisManager.getInstance().getCardReaderDeviceInfo();
			if (info != null) {
				name += " (" + info.getSupportTypes() + ")";
			}
			txtCardReaderInfo.setText(name);
		} else {
			txtCardReaderInfo.setText(mContext.getString(R.string.card_reader_usb));
		}
	}

	// broadcast ---------------------------------------------------
	private void registerBroadcastReceiver() {
		// Paired with the unregister call in onStop; the receiver is a per-instance field, so both
		// calls pass the same object.
		BroadcastManager.registerSettingsUpdatedBroadcastReceiver(mContext, settingsUpdatedBroadcastReceiver);
	}

	private void unregisterBroadcastReceiver() {
		BroadcastManager.unregisterBroadcastReceiver(mContext, settingsUpdatedBroadcastReceiver);
	}
	
}
