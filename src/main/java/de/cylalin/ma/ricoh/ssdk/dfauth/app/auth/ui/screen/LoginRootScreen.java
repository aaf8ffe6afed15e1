/*
 * Runs username and password login from the login root screen and from login broadcasts. The login
 * button reads both fields, keeps them so a rebuilt view shows them again, and sends a login
 * request command. The static login receiver answers only broadcasts of the username/password kind
 * by starting a login worker thread and a watchdog thread. The worker calls the auth manager and,
 * unless it was interrupted or the login was cancelled, stops the watchdog, broadcasts the outcome
 * and shows the failed screen on failure. A watchdog timeout interrupts the worker, and a cancel
 * broadcast interrupts both threads. The two thread fields are static, so every instance and both
 * receivers share the latest pair.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.ExternalAuthenticationEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads.CheckSuccessThread;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.ICheckSuccessThreadCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.LoginRequestInput;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.command.OpenLanguageSelectWindowCommand;

import java.lang.ref.WeakReference;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginRootScreen extends AbstractAuthScreen {

	private static final Log log = LogFactory.getLog(LoginRootScreen.class);

	/**
	 * Last values typed into the fields. createView puts them back into a new view and clear
	 * resets them to null.
	 */
	private String mInputUserID;
	private String mInputPasswd;

	/**
	 * Weak references let the inflated view and button be released. onLocaleChanged, updateRfid,
	 * clear and requestLogin check get() for null before use.
	 */
	private WeakReference<View> mLoginRootView;
	private WeakReference<Button> mLoginButton;

	// do login
	private static Thread mLoginThread = null;
	/**
	 * Each login broadcast overwrites both fields. The cancel helpers and requestLogin always act
	 * on the latest pair.
	 */
	private static Thread mCheckLoginSuccessThread = null;

	private static final BroadcastReceiver doLoginBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");

			// check loginKind
			String loginKindStr = intent.getStringExtra("LOGIN_KIND");

			// Any other login kind returns here without starting threads, leaving that request to
			// other receivers.
			if (!loginKindStr.equals(String.valueOf(AppLocalIntent.LoginKind.UsernamePassword))) {
				return;
			}

			// get the request id
			String requestId = intent.getStringExtra("REQUEST_ID");

			// get username
			String usernameStr = intent.getStringExtra("USER_ID");

			// get password
			String passwordStr = intent.getStringExtra("PASSWORD");

			log.error(Utils.getTagName() + ": doLogin with username: " + usernameStr);

			mLoginThread = new LoginTask(context, requestId, usernameStr, passwordStr);

			// The watchdog gets the login thread and a callback carrying the same request id, so a
			// timeout reports against the right request. It is started before the worker, so its
			// timing covers the whole login call.
			mCheckLoginSuccessThread = new CheckSuccessThread(mLoginThread, new CheckLoginSuccessThreadCallback(context, requestId));

			mCheckLoginSuccessThread.start();

			mLoginThread.start();
		}

	};

	private static class LoginTask extends Thread {

		private final WeakReference<Context> mContext;

		private final String mUsername;
		private final String mPassword;
		private final String mRequestId;

		public LoginTask(Context context, String requestId, String usernameStr, String passwordStr) {
			super();
			mContext = new WeakReference<Context>(context);
			mRequestId = requestId;
			mUsername = usernameStr;
			mPassword = passwordStr;
		}

		/**
		 * Result is 1 or -1 only. The finally block decides whether this thread reports it or
		 * whether the timeout or cancel path already answered.
		 */
		public void run() {

			// 1 = login succeeded, -1 = login failed
			int result = -1;
			AuthManager am = AuthManager.getInstance();
			try {
				// In case no username is provided --> login without username
				if (mUsername == null || mUsername.isEmpty()) {
					// A null or empty username is passed as null, so the auth manager is asked to
					// log in with the password alone.
					result = am.login(null, mPassword) ? 1 : -1;
				}
				// normal login with username and password
				else {
					result = am.login(mUsername, mPassword) ? 1 : -1;
				}
			} catch (Throwable throwable) {
				// Any Throwable, not only exceptions, counts as a failed login. The manager's last
				// error is logged for diagnosis.
				log.error(Utils.getTagName() + ": DoLogin: cardException=" + throwable);
				log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
				result = -1;
			} finally {
				// The result is reported only when no interrupt (from the watchdog or cancel
				// receiver) is flagged and no cancel was recorded by the cancel command.
				if (!this.isInterrupted() && !LoginCancelRequestCommand.getLoginCancelled()) {
					log.error(Utils.getTagName() + "DoLogin ended with result: " + result);
					// The watchdog is stopped before broadcasting, so it cannot also send a
					// timeout failure for this request.
					cancelCheckLoginSuccessTask();

					if (result > 0) {
						// Success passes the credentials on in the broadcast. Failure sends nulls
						// and then switches to the failed screen with the manager's last error
						// text.
						BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), true, mRequestId, mUsername, mPassword);
					} else {
						BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false, mRequestId, null, null);
						AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), AuthManager.getInstance().getLastError());
					}
				} else if (result > 0) {
					// The request was already answered elsewhere, so a late login is undone.
					am.logout();
				}
			}
		}
	}

	/**
	 * Callback the watchdog runs on timeout. It holds the context weakly and keeps the request id
	 * of the login it guards.
	 */
	private static class CheckLoginSuccessThreadCallback implements ICheckSuccessThreadCallback {

		private final WeakReference<Context> mContext;
		private final String mRequestId;

		public CheckLoginSuccessThreadCallback(Context context, String requestId) {
			mContext = new WeakReference<Context>(context);
			mRequestId = requestId;
		}

		@Override
		public void onTimeout() {
			// Interrupting the worker makes its finally block skip reporting. A login that then
			// succeeds is logged out there.
			cancelLoginTask();

			// If the auth manager already reports a session, the timeout is ignored and nothing is
			// sent.
			if (!AuthManager.getInstance().isLogin()) {
				// Without a request id no login-executed broadcast is sent, but the failed screen
				// is still shown with the timeout message.
				if (mRequestId != null) {
					BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false, mRequestId, null, null);
				}
				AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), mContext.get().getString(R.string.msg_timeout));
			}
		}
	}

	/**
	 * cancel login
	 */
	private static final BroadcastReceiver cancelLoginBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");

			// Both threads are interrupted. The worker sees its flag in the finally block, and the
			// watchdog stops waiting.
			cancelLoginTask();
			cancelCheckLoginSuccessTask();
		}
	};

	/**
	 * interrupt() only sets a flag. It does not end am.login early unless that call reacts to
	 * interruption, so the worker still runs to its finally block.
	 */
	private static void cancelLoginTask() {
		if (mLoginThread != null && !mLoginThread.isInterrupted())
			mLoginThread.interrupt();
	}

	private static void cancelCheckLoginSuccessTask() {
		if (mCheckLoginSuccessThread != null && !mCheckLoginSuccessThread.isInterrupted())
			mCheckLoginSuccessThread.interrupt();
	}

	/*-
	 * -------------------------------------------------------------------------
	 * initializing/termination methods
	 * -------------------------------------------------------------------------
	 */

	public LoginRootScreen(Context context) {
		super(context);
	}

	/*-
	 * -------------------------------------------------------------------------
	 * override methods
	 * -------------------------------------------------------------------------
	 */

	@Override
	public synchronized View createView(Object data) {
		// Synchronized with clear, so the saved inputs are not reset while a view is being built
		// from them.
		log.error(Utils.getTagName() + ": createView");

		final View subView = LayoutInflater.from(mContext).inflate(R.layout.login, null);
		// Stored for onLocaleChanged, updateRfid and clear, which change this view after it is
		// built.
		mLoginRootView = new WeakReference<View>(subView);

		if (mInputUserID != null) {
			EditText userIdEditText = (EditText) subView.findViewById(R.id.edit_login_userid);
			userIdEditText.setText(mInputUserID);
		}

		if (mInputPasswd != null) {
			EditText passwordEditText = (EditText) subView.findViewById(R.id.edit_login_password);
			passwordEditText.setText(mInputPasswd);
		}

		// Login button
		mLoginButton = new WeakReference<Button>((Button) subView.findViewById(R.id.btn_login_login));
		// A new view always starts with an enabled button. The click handler dims it, and only
		// requestLogin restores it when a login is already running.
		mLoginButton.get().setEnabled(true); // reset enabled state
		mLoginButton.get().setAlpha(1.0f);
		mLoginButton.get().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Buzzer
				Buzzer.getInstance().play(0);

				// disable login button to avoid click while login procedure
				mLoginButton.get().setEnabled(false);
				mLoginButton.get().setAlpha(0.5f);

				// get text
				String userid = ((EditText) subView.findViewById(R.id.edit_login_userid)).getText().toString();
				String passwd = ((EditText) subView.findViewById(R.id.edit_login_password)).getText().toString();
				// must be saved because restored in createView()
				mInputUserID = userid;
				mInputPasswd = passwd;

				if (userid.isEmpty()) {
					// placeholder user id when none was entered
					userid = "PinniPPinniPPinniP";
				}

				// The saved fields keep what the user typed. The placeholder is used only in the
				// request.
				requestLogin(userid, passwd);

			}
		});

		// Language change button:
		Button langButton = (Button) subView.findViewById(R.id.btn_login_change_lang);
		// Opens the platform's language window. A later locale change reaches onLocaleChanged.
		langButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				(new OpenLanguageSelectWindowCommand()).execute(mContext);
			}
		});

		// set custom view
		CustomView.setCustomLoginView(subView);

		return attachSubView(subView);
	}

	@Override
	public void onStart() {
		super.onStart();

		// set flag 'FirstTimeAfterLogin' to true
		ConfigManager.getInstance().setFirstTimeAfterLogin(true);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * The view was inflated in the old locale, so each label is reloaded from resources. The
	 * message depends on UI mode, whether the base view's RFID icon is visible, and run mode. For
	 * example, a visible icon with RM_REST_API gives msg_login_card_manual_rest.
	 */
	@Override
	public void onLocaleChanged() {
		super.onLocaleChanged();

		// set text via R.string to localize each screen element when changed locale
		View localeChangedSubView = mLoginRootView.get();
		// The view may already be released, or not yet built. In that case no texts are changed.
		if (localeChangedSubView != null) {
			// User ID editText
			((TextView) localeChangedSubView.findViewById(R.id.label_login_userid)).setText(mContext.getString(R.string.edit_userid));
			// Password editText
			((TextView) localeChangedSubView.findViewById(R.id.label_login_password)).setText(mContext.getString(R.string.edit_password));
			// Change language button
			((Button) localeChangedSubView.findViewById(R.id.btn_login_change_lang)).setText(mContext.getString(R.string.btn_change_lang));
			// Login button
			((Button) localeChangedSubView.findViewById(R.id.btn_login_login)).setText(mContext.getString(R.string.btn_login));
			// Login message text view
			TextView loginMsgTextView = (TextView) localeChangedSubView.findViewById(R.id.txt_login_msg);

			// Set login message text according to UI Mode
			if (!ConfigManager.getInstance().isUIModeBioscientia()) {
				// Determine rfid status
				boolean isCardReaderDetected = ((ImageView) CustomView.findViewById(mBaseView, R.id.img_base_rfid)).getVisibility() == View.VISIBLE;

				// standard Plugin
				if (isCardReaderDetected) {
					// standard Plugin with card reader
					if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API) {
						loginMsgTextView.setText(R.string.msg_login_card_manual_rest);
					} else {
						loginMsgTextView.setText(R.string.msg_login_card_manual);
					}
				} else {
					// standard Plugin WITHOUT card reader
					if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API) {
						loginMsgTextView.setText(R.string.msg_login_manual_rest);
					} else {
						loginMsgTextView.setText(R.string.msg_login_manual);
					}
				}
			} else {
				// Bioscientia
				loginMsgTextView.setText(R.string.msg_login_card_manual);
			}
		}
	}

	/**
	 * The saved inputs are cleared first, so the next createView starts empty even if the current
	 * view is gone.
	 */
	@Override
	public synchronized void clear() {

		// clear values if exit.
		mInputUserID = null;
		mInputPasswd = null;

		// Stays null until createView has run once.
		if (mLoginRootView == null)
			return;

		View subView = mLoginRootView.get();
		if (subView != null) {
			// clear editText
			((EditText) subView.findViewById(R.id.edit_login_userid)).setText("");
			((EditText) subView.findViewById(R.id.edit_login_password)).setText("");

		}
	}

	/*-
	 * -------------------------------------------------------------------------
	 * common methods
	 * -------------------------------------------------------------------------
	 */

	/**
	 * register broadcast receiver
	 */
	public static void registerLoginBroadcastReceivers(Context context) {
		// Registers both static receivers. Login and cancel broadcasts go unhandled until this
		// runs.
		BroadcastManager.registerDoLoginBroadcastReceiver(context, doLoginBroadcastReceiver);
		BroadcastManager.registerCancelLoginBroadcastReceiver(context, cancelLoginBroadcastReceiver);
	}

	private void requestLogin(String loginUserId, String loginPassword) {

		// While a broadcast-started worker is alive, a new request is refused and the button is
		// re-enabled so the user can try again.
		if (mLoginThread != null && mLoginThread.isAlive()) {
			log.error(Utils.getTagName() + ": DoLogin() is still running.");
			Button loginButton = mLoginButton.get();
			if (loginButton != null) {
				loginButton.setEnabled(true);
				loginButton.setAlpha(1.0f);
			}
			return;
		}

		// set login param
		LoginRequestInput loginRequestInput = new LoginRequestInput(loginUserId, loginPassword, null,
				String.valueOf(AppLocalIntent.LoginKind.UsernamePassword));

		// request login
		new LoginRequestCommand(loginRequestInput, new LoginRequestCommand.ResultReceiver() {

			@Override
			public void onReceiveResult(boolean result) {

				log.error(Utils.getTagName() + ": LoginRequestCommand result: " + result);

				// Read before the buzzer and branch. When an external login request was received,
				// the failed screen is not shown here.
				boolean loginRequestReceived = ExternalAuthenticationEventHandler.hasLoginRequestReceived();

				if (result) {
					// Buzzer
					Buzzer.getInstance().play(3);
				} else {
					// Buzzer
					Buzzer.getInstance().play(5);

					// On a failed request, the auth manager is told to log out before the failed
					// screen may appear.
					AuthManager.getInstance().logout();
					if (!loginRequestReceived) {
						// show login failed screen
						AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext);
					}
				}

			}
		}).execute(mContext);
	}

	/**
	 * Uses the same text choice as onLocaleChanged, run whenever the reader state changes.
	 */
	@Override
	protected void updateRfid(boolean isCardReaderDetected) {
		super.updateRfid(isCardReaderDetected);

		// Bioscientia mode keeps its fixed card message, which onLocaleChanged sets.
		if (ConfigManager.getInstance().isUIModeBioscientia()) {
			return;
		}

		View localeChangedSubView = mLoginRootView.get();
		if (localeChangedSubView != null) {
			log.error(Utils.getTagName() + ": updating rfid text");
			// Login message text view
			TextView loginMsgTextView = (TextView) localeChangedSubView.findViewById(R.id.txt_login_msg);
			if (isCardReaderDetected) {
				if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API) {
					loginMsgTextView.setText(R.string.msg_login_card_manual_rest);
				} else {
					loginMsgTextView.setText(R.string.msg_login_card_manual);
				}
			} else {
				if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API) {
					loginMsgTextView.setText(R.string.msg_login_manual_rest);
				} else {
					loginMsgTextView.setText(R.string.msg_login_manual);
				}
			}
		}
	}

	/**
	 * On this screen the base view's close button serves as guest access, so that button is
	 * enabled and made fully opaque.
	 */
	@Override
	protected void enableGuestAccessButton() {
		// The close button is used for guest access in this screen
		final View guestButton = CustomView.findViewById(mBaseView, R.id.btn_base_close);

		guestButton.setEnabled(true);
		guestButton.setAlpha(1.0f);
	}
}
