/*
 * Base for login screens that share one root view, built the first time any subclass is
 * constructed. In that view the close button plays a buzzer tone and closes all screens, and the
 * scroll view swallows every touch. Subclasses place their content into the sub_screen_view frame
 * via attachSubView. onStart registers a card-reader broadcast receiver, disables the close button
 * and shows or hides the RFID icon from CIS or USB connection state. onStop unregisters the
 * receiver.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbDevices;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractAuthScreen extends F2PAppScreen {
	private static final Log	log				= LogFactory.getLog(AbstractAuthScreen.class);
	/**
	 * Static and built once, so every later screen reuses this view, which was inflated with the
	 * first screen's context.
	 */
	protected static View		mBaseView		= null;

	/**
	 * Acts only on the card-reader action. A missing IS_ATTACHED extra reads as false and hides
	 * the icon.
	 */
	private final BroadcastReceiver	cardReaderBroadcastReceiver		= new BroadcastReceiver() {
																			@Override
																			public void onReceive(Context context, Intent intent) {
																				String action = intent.getAction();
																				log.error(Utils.getTagName()+": "+ action +" broadcast received");
																				if (action != null) {
																					if (action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CARD_READER")) {
																						boolean rfidConnected = intent.getBooleanExtra("IS_ATTACHED", false);
																						updateRfid(rfidConnected);
																					}
																				}
																			}
																		};

	public AbstractAuthScreen(Context context) {
		super(context);
		// Only the first constructed screen builds the view, so later screens skip createBaseView
		// and its listener setup.
		if (mBaseView == null) {
			mBaseView = createBaseView(context);
		}
	}

	private View createBaseView(Context c) {
		log.error(Utils.getTagName()+": createBaseView() current screen");
		View baseView = LayoutInflater.from(c).inflate(DefaultSettings.getInstance().getCurrentDesign().getLayoutActivityLoginRoot(), null);
		baseView.setFocusable(true);
		View view = CustomView.findViewById(baseView, R.id.btn_base_close);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Buzzer.getInstance().play(0);
				AppScreen.closeAll();
			}
		});
		ScrollView loginScrollview = (ScrollView) CustomView.findViewById(baseView, R.id.base_scroll_view);
		loginScrollview.setOnTouchListener(null);
		// consume all touch events so the login view cannot be scrolled
		loginScrollview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		CustomView.setLoginCustomBaseView(baseView);
		return baseView;
	}

	protected View attachSubView(View subView) {
		// Clearing the frame first keeps exactly one sub view shown. The shared root is returned
		// for the caller to display.
		FrameLayout frameLayout = (FrameLayout) CustomView.findViewById(mBaseView, R.id.sub_screen_view);
		frameLayout.removeAllViews();
		frameLayout.addView(subView);
		return mBaseView;
	}

	protected void enableGuestAccessButton() {
		// Disables the close button and dims it to half opacity.
		View v = CustomView.findViewById(mBaseView, R.id.btn_base_close);
		v.setEnabled(false);
		v.setAlpha(0.5f);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here is undone in onStop, so the receiver is active only between start and
		// stop.
		registerAuthBroadcastReceivers();
		enableGuestAccessButton();
		// The settings pick the connection source: the CIS manager when isCis is set, the USB
		// devices otherwise.
		if (DefaultSettings.getInstance().isCis()) {
			updateRfid(CisManager.getInstance().isDeviceConnected());
		} else {
			updateRfid(UsbDevices.getInstance().isDeviceConnected());
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		unregisterAuthBroadcastReceivers();
	}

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
		View view = CustomView.findViewById(mBaseView, R.id.btn_base_close);
		// The close button's text is reset only when that view is a Button. The login heading is
		// always reset.
		if (view instanceof Button) {
			((Button) view).setText(mContext.getString(R.string.btn_guest_access));
		}
		TextView loginHeading = (TextView) CustomView.findViewById(mBaseView, R.id.txt_base_login);
		loginHeading.setText(mContext.getString(R.string.txt_login));
	}

	@Override
	public synchronized void clear() {
	}

	private void registerAuthBroadcastReceivers() {
		BroadcastManager.registerCardReaderBroadcastReceiver(mContext, cardReaderBroadcastReceiver);
	}

	private void unregisterAuthBroadcastReceivers() {
		BroadcastManager.unregisterBroadcastReceiver(mContext, cardReaderBroadcastReceiver);
	}

	protected void updateRfid(final boolean isConnected) {
		// Does nothing before the base view exists, and leaves the icon untouched when
		// isUIModeBioscientia is true.
		if(mBaseView != null){
			if (!ConfigManager.getInstance().isUIModeBioscientia()) {
				log.error(Utils.getTagName()+": update rfid visibility to: " + isConnected);
				ImageView rfidView = (ImageView) CustomView.findViewById(mBaseView, R.id.img_base_rfid);
				if (isConnected) {
					rfidView.setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE hides the icon but keeps its layout space.
					rfidView.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
