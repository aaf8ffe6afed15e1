/*
 * Turns card reader input and login or registration broadcasts into card logins, logouts and card
 * registrations. In blocking mode, handleInputData decides from the cached auth service state
 * whether to log out or send a login request, and the broadcast receivers run the actual card
 * login or registration on a worker thread. In non-blocking mode it sends login or logout
 * broadcasts instead. Each worker is paired with a CheckSuccessThread watcher: the worker
 * interrupts the watcher when it finishes, and the watcher's timeout interrupts the worker, so
 * only one of them reports an outcome. The workers, watchers and cached state live in static
 * fields shared by all receivers, and init must run before registerReceiver or handleInputData
 * does anything.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.ExternalAuthenticationEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.ScreenState;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.AppScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginOperatingScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.WaitingScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads.CheckSuccessThread;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.ICheckSuccessThreadCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.GetAuthServiceStateCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LogoutRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.LoginRequestInput;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.nps.CardReaderException;
import de.cylalin.nps.RpcClientNps;

import java.lang.ref.WeakReference;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Instances hold only the context; threads, receivers and the cached state are static, so every
 * receiver and the singleton see the same worker and watcher.
 */
public class UsbEventHandler {

    private static final Log log = LogFactory.getLog(UsbEventHandler.class);
    /**
     * Taken when the two auth service callbacks write mCurrentState.
     */
    private static final Object mLock = new Object();
    private static UsbEventHandler mInstance;
    /**
     * Starts as an empty reference, so registerReceiver and handleInputData return early until
     * init stores a context.
     */
    private WeakReference<Context> mContext;
    /**
     * Last known auth service state, null until the first event or query result arrives; while
     * null, DoLoginLogoutBlocking rejects every card because neither LOGIN nor LOGOUT equals null.
     */
    private static AuthServiceState.STATE mCurrentState;
    /**
     * One field for both the register and the login worker; assigning a new worker drops the only
     * reference to the previous one, so it can no longer be cancelled.
     */
    private static Thread mLoginOrRegisterThread = null;
    /**
     * Watcher for the worker in mLoginOrRegisterThread; the worker interrupts it on completion,
     * and its timeout callback interrupts the worker.
     */
    private static Thread mCheckLoginSuccessThread = null;
    /**
     * Acts only on the register-card action and only in blocking mode; any other action or mode is
     * just logged.
     */
    private static final BroadcastReceiver mRegisterCardRequestBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");

            if ("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_REGISTER_CARD_INFO".equals(intent.getAction())) {
                if (DefaultSettings.getInstance().isBlocking()) {
                    // A second register request while a worker is alive is dropped rather than
                    // queued, and the running worker stays in the field.
                    if (mLoginOrRegisterThread != null && mLoginOrRegisterThread.isAlive()) {
                        log.error(Utils.getTagName() + ": Login is still running.");
                        return;
                    }

                    // The waiting screen is requested before the worker starts, so the result
                    // screen the worker requests later replaces it.
                    AppScreenSwitcher.sendSwitchScreenToWaitingScreenRequest(context);

                    String username = intent.getStringExtra("USER_ID");
                    String password = intent.getStringExtra("PASSWORD");
                    String cardId = intent.getStringExtra("CARD_ID");
                    String pin = intent.getStringExtra("2FA_PIN");

                    mLoginOrRegisterThread = new CardRegisterBlockingThread(context, username, password, cardId, pin);
                    // A null request id makes the timeout callback skip the login-executed
                    // broadcast and only show the failure screen.
                    mCheckLoginSuccessThread = new CheckSuccessThread(mLoginOrRegisterThread, new CheckLoginOrRegisterSuccessThreadCallback(context, null));
                    // The watcher starts first because the worker interrupts it on completion, and
                    // interrupting a thread that has not started need not have any effect.
                    mCheckLoginSuccessThread.start();
                    mLoginOrRegisterThread.start();
                }
            }
        }
    };

    /**
     * Handles only card-id logins; the card id travels in the PASSWORD extra and the REQUEST_ID is
     * echoed back in every login-executed broadcast.
     */
    private static final BroadcastReceiver doLoginBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");

            String loginType = intent.getStringExtra("LOGIN_KIND");

            // Returns without touching the threads for any login kind other than CardId.
            if (!loginType.equals(String.valueOf(AppLocalIntent.LoginKind.CardId))) {
                return;
            }

            String request_id = intent.getStringExtra("REQUEST_ID");
            String cardId = intent.getStringExtra("PASSWORD");

            log.error(Utils.getTagName() + ": doLogin with cardId");
            // Unlike the register path, a running thread does not block this request. The previous
            // pair is cancelled before the fields are overwritten, so cancel and timeout reach only
            // the newest worker and watcher.
            cancelLoginOrRegisterThread();
            cancelCheckLoginSuccessThread();
            mLoginOrRegisterThread = new LoginBlockingTask(context, request_id, cardId);
            mCheckLoginSuccessThread = new CheckSuccessThread(mLoginOrRegisterThread, new CheckLoginOrRegisterSuccessThreadCallback(context, request_id));
            mCheckLoginSuccessThread.start();
            mLoginOrRegisterThread.start();
        }
    };

    /**
     * Interrupts both threads; if the worker's interrupt flag is still set when it reaches its
     * finally block, it requests no buzzer, screen or broadcast.
     */
    private static final BroadcastReceiver cancelLoginBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");


            cancelLoginOrRegisterThread();
            cancelCheckLoginSuccessThread();
        }
    };

    /**
     * Lazily creates the singleton; synchronized so concurrent first calls share one instance.
     */
    public static synchronized UsbEventHandler getInstance() {
        if (mInstance == null) {
            mInstance = new UsbEventHandler();
        }
        return mInstance;
    }

    private UsbEventHandler() {
        mContext = new WeakReference<Context>(null);
    }

    /**
     * Interrupting only sets the flag, and the worker's auth call still runs to its end unless
     * that call reacts to interruption. The worker's finally block then checks the flag and
     * suppresses its outcome.
     */
    private static void cancelLoginOrRegisterThread() {
        if (mLoginOrRegisterThread != null) {
            // Skips a thread whose flag is already set; on a thread that has already finished,
            // interrupt has no effect.
            if (!mLoginOrRegisterThread.isInterrupted()) {
                mLoginOrRegisterThread.interrupt();
            }
        }
    }

    /**
     * The worker calls this when it finishes, so a finished login or registration cannot also be
     * reported as a timeout.
     */
    private static void cancelCheckLoginSuccessThread() {

        if (mCheckLoginSuccessThread != null) {
            if (!mCheckLoginSuccessThread.isInterrupted()) {
                mCheckLoginSuccessThread.interrupt();
            }
        }
    }

    public synchronized void init(Context context) {
        mContext = new WeakReference<Context>(context);
    }

    /**
     * Subscribes to state changes and queries the current state once, so mCurrentState is filled
     * even before the first change event.
     */
    public void registerReceiver() {
        if (mContext.get() == null) {
            log.error(Utils.getTagName() + ": UsbEventHandler is not initialized yet");
            return;
        }
        AuthServiceStateChangedEvent.addListener(mContext.get(), new AuthServiceStateChangedEvent.EventListener() {
            @Override
            public void onReceiveEvent(AuthServiceStateChangedEvent event) {
                synchronized (mLock) {
                    UsbEventHandler.mCurrentState = event.getAuthServiceState().getState();
                }
            }
        });
        // A failed query leaves mCurrentState unchanged, null if no event has arrived yet.
        GetAuthServiceStateCommand getAuthServiceStateCommand = new GetAuthServiceStateCommand(new GetAuthServiceStateCommand.ResultReceiver() {
            @Override
            public void onReceiveResult(boolean success, AuthServiceState state) {
                if (success) {
                    synchronized (mLock) {
                        UsbEventHandler.mCurrentState = state.getState();
                    }
                }

            }
        });
        getAuthServiceStateCommand.execute(mContext.get());

    }

    public static void registerRegisterCardBroadcastReceiver(Context context) {
        BroadcastManager.registerRegisterCardBroadcastReceiver(context, mRegisterCardRequestBroadcastReceiver);
    }

    /**
     * The do-login and cancel receivers are registered and unregistered as a pair, so a login
     * started by one can always be stopped by the other.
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
     * Registers a card for a user on a background thread and reports the outcome through the
     * buzzer and a completed or failed screen.
     */
    private static class CardRegisterBlockingThread extends Thread {
        private final WeakReference<Context> mContext;
        private final String mUsername;
        private final String mCardId;
        private final String mTwoFactorPin;
        private final String mPassword;

        public CardRegisterBlockingThread(Context context, String username, String password, String cardId, String pin) {

            this.mContext = new WeakReference<Context>(context);
            this.mUsername = username;
            this.mPassword = password;
            this.mCardId = cardId;
            this.mTwoFactorPin = pin;
        }

        @Override
        public void run() {
            // Results: 1 when registerCard returns true, -3 when the card id is missing, 0
            // otherwise, including on exceptions.
            int result = 0; // not 0 is possible result but its success if greater 0

            AuthManager authManager = AuthManager.getInstance();
            try {
                // registerCard still runs after this, so -3 survives only if it does not succeed;
                // e.g. an empty card id with registerCard returning false ends at -3 and shows the
                // no-card-data message.
                if (mCardId == null || mCardId.isEmpty()) {
                    result = -3;
                }
                // The PIN is passed only when the PIN field is enabled; otherwise null is sent in
                // its place.
                if (authManager.getShowCardIdPinField()) {
                    boolean ccRet = authManager.registerCard(mUsername, mPassword,
                            mCardId, mTwoFactorPin);
                    if (ccRet) {
                        result = 1;
                    }
                } else {
                    boolean ccRet = authManager.registerCard(mUsername, mPassword,
                            mCardId, null);
                    if (ccRet) {
                        result = 1;
                    }
                }

            } catch (Exception e) {
                log.error(Utils.getTagName() + ": DoLogin: Exception=" + e);
                log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
            } finally {
                // When cancel or timeout interrupted this worker, the outcome is discarded; the
                // timeout callback reports the failure itself.
                if (!isInterrupted()) {
                    // Stops the watcher before reporting, so its timeout cannot show a second,
                    // conflicting screen.
                    cancelCheckLoginSuccessThread();

                    if (result > 0) {
                        Buzzer.getInstance().play(3);
                        AppScreenSwitcher.sendSwitchScreenToCardRegisterCompletedRequest(mContext.get());
                    } else {
                        Buzzer.getInstance().play(5);
                        //-1: Auth failed or something.
                        //-3: no card registration data
                        String errorMessage; //Error message
                        if (result == -3) {//no card registration data
                            // Overwrites lastError with the localized text so the getLastError
                            // call below returns it.
                            AuthManager.getInstance().setLastError(mContext.get().getString(R.string.msg_no_card_data));
                        }
                        //.get error message
                        errorMessage = AuthManager.getInstance().getLastError();

                        // Unlike the login path, the failed screen also receives the card id.
                        AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), errorMessage, mCardId);
                    }
                }
            }
        }
    }

    /**
     * Logs in with a card id on a background thread and answers the requester with a
     * login-executed broadcast, choosing the next screen from the result code.
     */
    private static class LoginBlockingTask extends Thread {
        private final WeakReference<Context> mContext;
        private final String mRequestId;
        private final String mCardId;
        /**
         * Not final because it is filled in run, and only when loginCard returns; it is used only
         * on the success branch.
         */
        private String mUsername;

        public LoginBlockingTask(final Context context, final String requestId, final String cardId) {

            this.mContext = new WeakReference<Context>(context);
            this.mRequestId = requestId;
            this.mCardId = cardId;
        }

        @Override
        public void run() {
            int result = 0; // not 0 is possible result but its success if greater 0

            AuthManager authManager = AuthManager.getInstance();
            try {
                if (mCardId == null || mCardId.isEmpty()) {
                    result = -3;
                } else {
                    // loginCard runs only with a card id, so the -3 set above is kept.
                    result = authManager.loginCard(mCardId, null);
                    // Read right after loginCard so the success broadcast names the user who just
                    // logged in.
                    mUsername = authManager.getName();
                }
            } catch (CardReaderException cardException) {
                log.error(Utils.getTagName() + ": DoLogin: cardException=" + cardException);
                log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
                // The exception code becomes the result, so a reader error can still match
                // UNKNOWN_CARD or UNKNOWN_TERMINAL below.
                result = cardException.getCode();
            } catch (Throwable exception) {
                log.error(Utils.getTagName() + ": DoLogin: cardException=" + exception);
                log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
            } finally {
                if (!isInterrupted()) {
                    // A login cancelled through LoginCancelRequestCommand sends nothing, not even
                    // the failure broadcast.
                    if (!LoginCancelRequestCommand.getLoginCancelled()) {
                        log.error(Utils.getTagName() + ": DoLogin ended with result: " + result);
                        cancelCheckLoginSuccessThread();

                        // Success needs a positive code that is neither UNKNOWN_CARD nor
                        // UNKNOWN_TERMINAL, whatever their values; those two always take the
                        // failure branches.
                        if (result > 0 && result != RpcClientNps.CREADER.UNKNOWN_CARD.getValue() && result != RpcClientNps.CREADER.UNKNOWN_TERMINAL.getValue()) {
                            BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), true, mRequestId, mUsername, mCardId);
                        } else {
                            //-1: Auth failed or something.
                            //-2: sending PIN request
                            //-3: no card registration data
                            String errorMessage; //Error message
                            // An unknown card or -1 opens card registration with the card id
                            // prefilled instead of an error screen.
                            if (result == RpcClientNps.CREADER.UNKNOWN_CARD.getValue() || result == -1) { //unknown card
                                AppScreenSwitcher.sendSwitchScreenToCardRegisterRootRequest(mContext.get(), mCardId);

                                BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false, mRequestId, null, null);
                            } else { //.error
                                if (result == -2) {//sending PIN request
                                    // -2 opens the second-factor screen with the card id; the
                                    // login is still reported as not executed.
                                    AppScreenSwitcher.sendSwitchScreenToSecondFactorRequest(mContext.get(), mCardId, null, null, true);

                                    BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false, mRequestId, null, null);
                                } else {
                                    // Every remaining code, such as 0, -3 or UNKNOWN_TERMINAL,
                                    // shows the failed screen with AuthManager's last error.
                                    if (result == -3) {//no card registration data
                                        AuthManager.getInstance().setLastError(mContext.get().getString(R.string.msg_no_card_data));
                                    }
                                    //.get error message
                                    errorMessage = AuthManager.getInstance().getLastError();

                                    AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), errorMessage);

                                    BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false, mRequestId, null, null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Timeout handler for a watcher; a non-null request id marks a login started by the do-login
     * receiver.
     */
    private static class CheckLoginOrRegisterSuccessThreadCallback implements ICheckSuccessThreadCallback {

        private final WeakReference<Context> mContext;
        private final String mRequestId;

        public CheckLoginOrRegisterSuccessThreadCallback(final Context context, final String requestId) {
            mContext = new WeakReference<Context>(context);
            mRequestId = requestId;
        }

        @Override
        public void onTimeout() {
            // Interrupts the worker first so its finally block skips its own screen and broadcast.
            cancelLoginOrRegisterThread();

            AuthManager authManager = AuthManager.getInstance();

            // If a login still completed before the timeout, no failure is shown.
            if (!authManager.isLogin()) {
                // Register requests carry a null id, so only logins get the not-executed
                // broadcast.
                if (mRequestId != null) {
                    BroadcastManager.sendLoginExecutedBroadcast(mContext.get(), false, mRequestId, null, null);
                }
                AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), mContext.get().getString(R.string.msg_timeout));
            }
        }
    }

    /**
     * Synchronized, so card inputs are handled one at a time; any exception is logged and the
     * input is dropped.
     */
    public synchronized void handleInputData(String inputData) {
        log.error(Utils.getTagName() + ": received input data");
        if (mContext.get() == null) {
            log.error(Utils.getTagName() + ": not initialized yet - ignore");
            return;
        }
        // Card data is uppercased before use, so "ab12" and "AB12" are handled as the same card.
        inputData = inputData.toUpperCase();
        try {
            if (DefaultSettings.getInstance().isBlocking()) {
                DoLoginLogoutBlocking(inputData);
            } else {
                DoLoginLogoutNonBlocking(inputData);
            }
        } catch (Exception e) {
            log.error(Utils.getTagName() + ": error while trying to log in with card");
        }
    }

    /**
     * A card swipe while a user is logged in requests a logout instead of a login; null or empty
     * input is otherwise ignored.
     */
    private void DoLoginLogoutNonBlocking(String inputData) throws Exception {

        AuthManager am = AuthManager.getInstance();
        if (am.isLogin()) {
            Buzzer.getInstance().play(1);
            log.error(Utils.getTagName() + ": cannot accept card. An user is logged in:" + am.getFullName());
            BroadcastManager.sendDoLogoutBroadcast(mContext.get());
        } else {
            if (inputData != null && !inputData.isEmpty()) {
                // Sends the panel-state broadcast before the login broadcast.
                BroadcastManager.sendPanelStateOnBroadcast(mContext.get());

                // do login
                log.error(Utils.getTagName() + ": DoLogin: am.getPrinterAddress()=" + MfpInfos.getDeviceIp() + ", cm.getMercuryHost()=" + ConfigManager.getInstance().getMercuryHost());
                BroadcastManager.sendDoLoginNonBlockingBroadcast(mContext.get(), null, null, inputData, null);
            }
        }
    }

    /**
     * Uses the cached state: LOGIN sends a logout command, LOGOUT sends a login request, and any
     * other state, including null, is rejected with buzzer 1.
     */
    private void DoLoginLogoutBlocking(String inputData) {
        if (AuthServiceState.STATE.LOGIN.equals(mCurrentState) || AuthServiceState.STATE.LOGOUT.equals(mCurrentState)) {
            if (AuthServiceState.STATE.LOGIN.equals(mCurrentState)) {
                LogoutRequestCommand logoutRequestCommand = new LogoutRequestCommand(new LogoutRequestCommand.ResultReceiver() {
                    @Override
                    public void onReceiveResult(boolean success) {
                        log.error(Utils.getTagName() + ": logout request result:" + success);

                        if (!success) {
                            AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), mContext.get().getString(R.string.err_msg_logout_failed_general));
                        }
                    }
                });
                logoutRequestCommand.execute(mContext.get());
            } else {
                BroadcastManager.sendPanelStateOnBroadcast(mContext.get());

                // A worker started by the broadcast path blocks new card logins until it ends.
                if (mLoginOrRegisterThread != null && mLoginOrRegisterThread.isAlive()) {
                    log.error(Utils.getTagName() + ": DoLoginBlocking() is still running.");
                    return;
                }

                AppScreenSwitcher.sendSwitchScreenToWaitingScreenRequest(mContext.get());

                // do login
                LoginRequestInput loginRequestInput = new LoginRequestInput("CarddraCCarddraCCarddraC", inputData, null, String.valueOf(AppLocalIntent.LoginKind.CardId));
                LoginRequestCommand loginRequestCommand = new LoginRequestCommand(loginRequestInput, new LoginRequestCommand.ResultReceiver() {

                    @Override
                    public void onReceiveResult(boolean success) {
                        log.error(Utils.getTagName() + ": LoginRequestCommand result: " + success);
                        // Read before branching so the result handler decides on one consistent
                        // value.
                        boolean hasLoginRequestReceived = ExternalAuthenticationEventHandler.hasLoginRequestReceived();

                        if (success) {
                            Buzzer.getInstance().play(3);
                        } else {
                            Buzzer.getInstance().play(5);

                            // Resets AuthManager's login state after a failed request. The screen
                            // returns to login root only when no external login request arrived
                            // and the waiting or login-operating screen is still showing, so a
                            // screen set elsewhere is not replaced.
                            AuthManager.getInstance().logout();
                            if (!hasLoginRequestReceived) {
                                AppScreen appScreen = ScreenState.getCurrentScreen();

                                if ((appScreen instanceof WaitingScreen) || (appScreen instanceof LoginOperatingScreen)) {
                                    AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext.get());
                                }
                            }
                        }
                    }
                });
                loginRequestCommand.execute(mContext.get());
            }
        } else {
            Buzzer.getInstance().play(1);
            log.error(Utils.getTagName() + ": cannot accept card. current state:" + mCurrentState);
        }
    }
}
