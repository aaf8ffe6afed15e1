/*
 * Shows the second-factor PIN screen and runs the card-plus-PIN login behind it. createView reads
 * the card and user data handed to the screen. On Login, it either broadcasts a login-or-register
 * request or sends a LoginRequestCommand after switching to the waiting screen. The static
 * do-login receiver starts a LoginTask worker and a CheckSuccessThread watchdog. The two threads
 * are kept in static fields, which the timeout callback and the cancel receiver use to interrupt
 * them. The receivers are static and only act after registerLoginBroadcastReceivers has been
 * called with a context.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.ExternalAuthenticationEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads.CheckSuccessThread;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.ICheckSuccessThreadCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.LoginRequestInput;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.nps.CardReaderException;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Presentation / view model for the login with second factor.
 * The user there has the ability to enter the second factor PIN and click "Login".
 *
 */
public class SecondFactorRootScreen extends AbstractAuthScreen {

	private static final Log log = LogFactory.getLog(SecondFactorRootScreen.class);

	/**
	 * Shared by every instance and both receivers; each do-login broadcast overwrites them, so
	 * only the latest task pair can be cancelled or checked.
	 */
	private static Thread mLoginThread;
	private static Thread mCheckLoginSuccessThread;

	/**
	 * Held weakly so the click listener does not keep the inflated view alive through this
	 * reference.
	 */
	private WeakReference<Button> mLoginButton;

	/**
	 * Interrupting only sets the flag; a running loginCard call is not stopped, but LoginTask
	 * checks the flag in its finally block and then skips its result broadcasts.
	 */
	private static void cancelLoginTask() {
		if (mLoginThread != null && !mLoginThread.isInterrupted()) {
			mLoginThread.interrupt();
		}
	}
	
	/**
	 * Called by LoginTask just before it reports a result, and by the cancel receiver.
	 */
	private static void cancelCheckLoginSuccessTask() {
		if (mCheckLoginSuccessThread != null && !mCheckLoginSuccessThread.isInterrupted()) {
			mCheckLoginSuccessThread.interrupt();
		}
	}

	public SecondFactorRootScreen(Context context) {
		super(context);
	}

	@Override
	public View createView(Object data) {
		View baseView = LayoutInflater.from(mContext).inflate(R.layout.second_factor, null);
		String cardId = "";
		String userId = "";
		String password = "";
		Boolean loggedIn = false;

		// Without a HashMap, loggedIn stays false, so a click takes the login-or-register path. A
		// map without IS_LOGGED_IN gives null, so the click takes requestLogin.
		if (data instanceof HashMap) {
			// Card and user data handed over to this screen
			HashMap<String, Object> args = (HashMap<String, Object>) data;
			cardId = (String) args.get("CARD_ID");
			userId = (String) args.get("USER_ID");
			password = (String) args.get("PASSWORD");
			loggedIn = (Boolean) args.get("IS_LOGGED_IN");
		}

		final EditText pinText = (EditText) baseView.findViewById(R.id.edit_2factor_pin);

		mLoginButton = new WeakReference<>((Button) baseView.findViewById(R.id.btn_2factor_login));
		// Reset each time the view is built, because a click disables and dims the button and
		// nothing in this class re-enables it.
		mLoginButton.get().setEnabled(true);
		mLoginButton.get().setAlpha((float) 1);
		final Boolean finalLoggedIn = loggedIn;
		final String finalCardId = cardId;
		final String finalUserId = userId;
		final String finalPassword = password;
		mLoginButton.get().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Buzzer.getInstance().play(0);
				// Disabled before sending so a second tap cannot start another request while the
				// first is pending.
				mLoginButton.get().setEnabled(false);
				mLoginButton.get().setAlpha(0.5f);
				String pin = pinText.getText().toString();

				// Start login try
				// If the user is not logged in yet, request login or card registration,
				// otherwise request a login with the card and the PIN
				if (finalLoggedIn != null && finalLoggedIn == false) {
					BroadcastManager.sendRequestLoginOrRegisterCardBroadcast(mContext, finalUserId, finalPassword, finalCardId, pin);
				} else {
					// Uses the fixed user name literal, not finalUserId; the card id and PIN
					// identify the user.
					requestLogin("CarddraCCarddraCCarddraC", finalCardId, pin);
				}
			}
		});
		
		final Button cancelBtn = (Button) baseView.findViewById(R.id.btn_2factor_cancel);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Buzzer.getInstance().play(0);
				cancelBtn.setEnabled(false);
				AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
			}
		});
				
		CustomView.setCustom2FactorView(baseView);
		
		return attachSubView(baseView);
	}

	/**
	 * Must be called before do-login or cancel broadcasts can reach the static receivers.
	 */
	public static void registerLoginBroadcastReceivers(Context context) {
		BroadcastManager.registerDoLoginBroadcastReceiver(context, doLoginBroadcastReceiver);
		BroadcastManager.registerCancelLoginBroadcastReceiver(context, cancelLoginBroadcastReceiver);
	}

	public static void unregisterLoginBroadcastReceivers(Context context) {
		BroadcastManager.unregisterBroadcastReceiver(context, doLoginBroadcastReceiver);
		BroadcastManager.unregisterBroadcastReceiver(context, cancelLoginBroadcastReceiver);
	}
	/**
	 * Perform a login request
	 * 
	 * @param userName - user name of the login request
	 * @param cardId - card id of the logging in user
	 * @param pin - second factor PIN
	 */
	private void requestLogin(String userName, String cardId, String pin) {

		// If an earlier LoginTask is still alive, the request is dropped after logging, and the
		// button stays disabled.
		if (mLoginThread != null && mLoginThread.isAlive()) {
			log.error(Utils.getTagName() + ": " + "DoLoginSecondFactorAuthentication() is still running.");
			return;
		}
		// Use LoginRequestCommand to send the login request.
		AppScreenSwitcher.sendSwitchScreenToWaitingScreenRequest(mContext);

		LoginRequestInput loginRequestInput = new LoginRequestInput(
				userName,
				cardId,
				pin,
				String.valueOf(AppLocalIntent.LoginKind.CardIdSecondFactorPin)
			);

		// On failure, AuthManager is logged out so no partial session remains from this attempt.
		LoginRequestCommand loginRequestCommand = new LoginRequestCommand(loginRequestInput, new LoginRequestCommand.ResultReceiver() {
			@Override
			public void onReceiveResult(boolean isSuccess) {
				log.error(Utils.getTagName() + ": " + "LoginRequestCommand result: " + isSuccess);
				ExternalAuthenticationEventHandler.hasLoginRequestReceived();

				if (isSuccess) {
					Buzzer.getInstance().play(3);
				} else {
					Buzzer.getInstance().play(5);
					AuthManager.getInstance().logout();
				}
			}
		});
		loginRequestCommand.execute(mContext);
	}

	
	private static final BroadcastReceiver doLoginBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");
			String loginKind = intent.getStringExtra("LOGIN_KIND");
			// Only the CardIdSecondFactorPin login kind is handled; any other kind returns without
			// starting threads.
			if (!loginKind.equals(String.valueOf(AppLocalIntent.LoginKind.CardIdSecondFactorPin))) {
				return;
			}
			String requestId = intent.getStringExtra("REQUEST_ID");
			// The card id is read from the "PASSWORD" extra of the broadcast.
			String cardId = intent.getStringExtra("PASSWORD");
			String twoFactorPin = intent.getStringExtra("2FA_PIN");

			log.error(Utils.getTagName() + ": " + "doSecondFactorLogin with cardId");

			mLoginThread = new LoginTask(context, requestId, cardId, twoFactorPin);
			// The watchdog is given the login thread and started first, so it is already running
			// when the login begins.
			mCheckLoginSuccessThread = new CheckSuccessThread(mLoginThread, new CheckLoginSuccessThreadCallback(context, requestId));
			mCheckLoginSuccessThread.start();
			mLoginThread.start();
		}
	};

	/**
	 * Callback for time out check when waiting login to complete.
	 */
	private static class CheckLoginSuccessThreadCallback implements ICheckSuccessThreadCallback {

		private final String mRequestId;
		private final WeakReference<Context> mContext;

		public CheckLoginSuccessThreadCallback(Context context, String requestId) {
			mContext = new WeakReference<>(context);
			mRequestId = requestId;
		}

		@Override
		public void onTimeout() {
			// The login thread is interrupted first so it will not send its own report. After
			// that, failure is reported only if AuthManager is not logged in; an already completed
			// login is left untouched.
			cancelLoginTask();
			if (!AuthManager.getInstance().isLogin()) {
				// With no request id, the failed-login screen is still shown but no login-executed
				// broadcast is sent.
				if (mRequestId != null) {
					BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false,
						mRequestId, null, null);
				}
				AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(),
					mContext.get().getString(R.string.msg_timeout));
			}
		}
	}

	private static class LoginTask extends Thread {

		private final String mRequestId;
		private final String mCardId;
		private final String mTwoFactorPin;
		private String mUsername;
		private final WeakReference<Context> mContext;

		public LoginTask(Context context, String requestId, String cardId, String twoFactorPin) {
			mContext = new WeakReference<>(context);
			mRequestId = requestId;
			mCardId = cardId;
			mTwoFactorPin = twoFactorPin;
		}

		@Override
		public void run() {
			AuthManager authManager = AuthManager.getInstance();
			// -1 is the default failure value. It remains when loginCard throws anything other
			// than CardReaderException.
			int result = -1;
			try {
				// -3: no card data available
				int cardCheckResult;
				// Example: a null PIN leaves result at -1, which is not -3, so loginCard still
				// runs even when the card id is empty.
				if (mCardId != null && !mCardId.isEmpty()) {
					cardCheckResult = -1;
				} else {
					cardCheckResult = -3;
				}
				// A -3 from the precheck, for an empty or null card id with a non-null PIN, is kept
				// and loginCard does not run. Otherwise loginCard replaces the value; if it throws
				// something other than CardReaderException, result stays -1.
				if (mTwoFactorPin != null) {
					result = cardCheckResult;
				}
				if (result != -3) {
					result = authManager.loginCard(mCardId, mTwoFactorPin);
					mUsername = authManager.getName();
				}
			} catch (CardReaderException cardException) {
				log.error(Utils.getTagName() + ": DoLogin: cardException=" + cardException);
				log.error(Utils.getTagName() + ": AuthManager lastError=" + authManager.getLastError());
				// The reader's own error code becomes the result, so it is reported as a failure
				// unless the code is positive.
				result = cardException.getCode();
			} catch (Throwable throwable) {
				log.error(Utils.getTagName() + ": DoLogin: cardException=" + throwable);
				log.error(Utils.getTagName() + ": AuthManager lastError=" + authManager.getLastError());
			} finally {
				// A result is reported only if neither the timeout nor the cancel receiver
				// interrupted this thread and no login cancel was recorded.
				if (!isInterrupted() && !LoginCancelRequestCommand.getLoginCancelled()) {
					log.error(Utils.getTagName() + ": DoLogin ended with result: " + result);
					cancelCheckLoginSuccessTask();
					// Any positive result counts as success. Example: 1 sends a success broadcast
					// with the name read from AuthManager; 0 or -1 falls into the failure branch.
					if (result > 0) {
						BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), true,
								mRequestId, mUsername, mCardId);
					} else {
						if (result == -3) {
							// The no-card-data message is stored as the last error first, so the
							// failed screen and later getLastError calls show it.
							authManager.setLastError(mContext.get().getString(R.string.msg_no_card_data));
							AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(),
									authManager.getLastError());

							BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false,
									mRequestId, null, null);
						} else {
							// Any other failure shows whatever last error AuthManager currently
							// holds.
							AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), authManager.getLastError());

							BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false,
									mRequestId, null, null);
						}
					}
				} else if (result > 0) {
					// The request was already answered elsewhere, so a late login is undone.
					authManager.logout();
				}
			}
		}
	}

	/**
	 * Interrupts both threads. LoginTask then skips its reports and logs out any late successful
	 * login.
	 */
	private static final BroadcastReceiver cancelLoginBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");

			cancelLoginTask();
			cancelCheckLoginSuccessTask();
		}
		};
	
}
