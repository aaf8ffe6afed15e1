/*
 * Runs a device login screen: one base view holds a frame into which step views are swapped
 * (credential form, card registration, second-factor PIN, progress, success and failure). Input
 * from buttons or from a broadcast goes through the public LoginOrRegister, which sorts the fields
 * present into a LoginMethod. It then starts a LoginTask or CardRegisterTask together with a
 * CheckLoginOrRegisterSuccessTask that cancels the worker once the configured connection timeout
 * passes. Workers share the static mLoginTaskRunning flag, so only one of them authenticates at a
 * time. The static mRedirected flag tells onStop not to log out after a successful login has
 * opened the job list. Receivers registered in onResume and removed in onPause update the card
 * reader indicator, start logins and show error dialogs.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbDevices;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.command.OpenLanguageSelectWindowCommand;
import de.cylalin.nps.CardReaderException;
import de.cylalin.nps.RpcClientNps;

import java.lang.ref.WeakReference;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginActivity extends F2PActivity {
    private static final Log log = LogFactory.getLog(LoginActivity.class);
    /**
     * Text read from the current entry form's fields on a button press; reset to empty whenever a
     * new form is shown and when the activity is created or destroyed.
     */
    private String mInputUserID;
    private String mInputPasswd;
    /**
     * Most recent login worker; a new login is refused while it is RUNNING, and onStop cancels it.
     */
    private LoginTask mLoginTask;
    /**
     * Most recent card registration worker; guarded and cancelled in the same way as mLoginTask.
     */
    private CardRegisterTask mCardRegisterTask;
    /**
     * Base view from createBaseView; every step view goes into its sub_screen_view frame, and the
     * receivers and updateRfid look up their views through it.
     */
    private View mLoginView;
    /**
     * Watchdog for whichever worker was started last; it is cancelled before a new worker starts
     * and whenever a login succeeds.
     */
    private CheckLoginOrRegisterSuccessTask mCheckSuccessTask;
    /**
     * Static, so it is shared by every instance: LoginTask.onPostExecute sets it after starting
     * JobListActivity, onStart clears it, and while it is set logout() does nothing, so the new
     * session survives this activity's stop.
     */
    private static boolean mRedirected = false;
    /**
     * Shows or hides the card reader indicator; a missing IS_ATTACHED extra counts as false and
     * hides it.
     */
    private final BroadcastReceiver cardReaderBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CARD_READER")) {
                boolean attached = intent.getBooleanExtra("IS_ATTACHED", false);
                updateRfid(mLoginView, attached);
            }
        }
    };
    /**
     * Lets another component start a login or card registration by broadcast. Any of the four
     * extras may be missing; LoginOrRegister treats null the same as an empty string.
     */
    private final BroadcastReceiver doLoginNonBlockingBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REG_FOR_LOGIN_NON_BLOCKING")) {
                String userId = intent.getStringExtra("USER_ID");
                String password = intent.getStringExtra("PASSWORD");
                String cardId = intent.getStringExtra("CARD_ID");
                String second_factor_pin = intent.getStringExtra("2FA_PIN");
                // The card id is a credential and is therefore not written to the log
                log.error(Utils.getTagName() + ": Doing card login with userId: " + userId + ", cardId: "
                        + (cardId != null && !cardId.isEmpty() ? "***" : cardId));
                LoginOrRegister(userId, password, cardId, second_factor_pin);
            }
        }
    };

    /**
     * Shows the MESSAGE extra in a dialog; a null or empty message makes showErrorDialog fall back
     * to AuthManager's last error.
     */
    private final BroadcastReceiver showErrorMessageBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE")) {
                String error = intent.getStringExtra("MESSAGE");
                showErrorDialog(error);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log.error(Utils.getTagName() + ": onCreate()");
        mInputUserID = "";
        mInputPasswd = "";
        // No watchdog exists yet, so cancelLoginSuccessTaskIfRunning does nothing until the first
        // login attempt.
        mCheckSuccessTask = null;
        mLoginView = createBaseView(getApplicationContext());
        // The credential form is put into the frame before setContentView, so the first frame
        // drawn already shows it.
        attachLoginView();
        setContentView(mLoginView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        log.error(Utils.getTagName() + ": onStart()");
        // Clearing the flag here means a later stop without a new successful login logs the user
        // out again.
        mRedirected = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        log.error(Utils.getTagName() + ": onStop()");
        // cancel(true) interrupts the worker threads, and an AsyncTask that is cancelled gets
        // onCancelled instead of onPostExecute, so no result view is attached to a screen that is
        // no longer visible; the references are cleared so the next attempt starts fresh.
        cancelLoginSuccessTaskIfRunning();
        if (mCardRegisterTask != null) {
            mCardRegisterTask.cancel(true);
            mCardRegisterTask = null;
        }
        if (mLoginTask != null) {
            mLoginTask.cancel(true);
            mLoginTask = null;
        }

        DefaultSettings settings = DefaultSettings.getInstance();
        // In non-blocking mode, leaving the screen ends the session unless a successful login has
        // just redirected to the job list.
        if (!settings.isBlocking()) {
            logout();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        log.error(Utils.getTagName() + ": onDestroy()");
        mInputUserID = "";
        mInputPasswd = "";
        // Clears the static flag shared by the workers; a value left set here would make every
        // worker started by a later instance cancel itself at once.
        mLoginTaskRunning = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        log.error(Utils.getTagName() + ": onPause()");
        // Receivers are registered only while the activity is resumed; onResume registers them
        // again.
        unregisterBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        log.error(Utils.getTagName() + ": onResume()");
        registerBroadcastReceiver();
        // Reinstalled on every resume because attachLoginView and other step views never touch the
        // scroll view's listener.
        ResetOnTouchListener();

        DefaultSettings settings = DefaultSettings.getInstance();
        // In blocking mode this activity never stays visible: it asks for the login root or the
        // job list, depending on AuthManager's login state, and finishes. The return skips the
        // indicator update and the form reset.
        if (settings.isBlocking()) {
            // If the status is not logged in, display the login screen, otherwise return to the job list screen.
            log.error(Utils.getTagName() + ": application is blocking finishing activity");
            if (!AuthManager.getInstance().isLogin() && !AuthManager.getInstance().isAdminLogin()) {
                AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(this);
            } else {
                AppScreenSwitcher.sendSwitchScreenToJoblistScreenRequest(this);
            }
            finish();
            return;
        }

        log.error(Utils.getTagName() + ": application is not blocking starting activity");
        // The reader's connection state comes from CisManager when CIS is configured, and from the
        // USB device list otherwise.
        if (settings.isCis()) {
            updateRfid(mLoginView, CisManager.getInstance().isDeviceConnected());
        } else {
            updateRfid(mLoginView, UsbDevices.getInstance().isDeviceConnected());
        }
        // Every resume replaces whatever step view was showing (progress, failure, registration)
        // with an empty credential form.
        attachLoginView();
    }

    /**
     * Ends the AuthManager session unless a successful login has just redirected to the job list.
     */
    private void logout() {
        if (!mRedirected) {
            AuthManager.getInstance().logout();
        }

    }

    /**
     * Static guard shared by every LoginTask and CardRegisterTask: doInBackground sets it on entry
     * and clears it on exit, and a task that finds it set cancels itself and returns null. The
     * watchdog after a timeout and onDestroy also clear it.
     */
    private static boolean mLoginTaskRunning = false;

    /**
     * Used by the watchdog to release the guard after cancelling a stuck worker; the argument is
     * unboxed, so passing null throws a NullPointerException.
     */
    public static void setLoginTaskIsRunning(Boolean isRunning) {
        LoginActivity.mLoginTaskRunning = isRunning;
    }

    /**
     * Each constant selects one branch of the private LoginOrRegister. ERROR means the fields fit
     * no supported combination, and that branch shows the general failure view.
     */
    private enum LoginMethod {
        LOGIN_NORMAL,
        LOGIN_CARD_ID,
        LOGIN_PIN,
        REGISTER_CARD_ID,
        REGISTER_CARD_ID_PIN,
        LOGIN_TWO_FACTOR,
        REGISTER_TWO_FACTOR,
        ERROR
    }

    /**
     * Classifies the input by presence only; null and "" count the same. Examples: user "u1",
     * password "p", nothing else gives LOGIN_NORMAL; empty user, password "1234", card "C1" gives
     * REGISTER_CARD_ID_PIN; only card "C1" gives LOGIN_CARD_ID; PIN "9" and card "C1" with empty
     * credentials gives LOGIN_TWO_FACTOR. A PIN without a card, or a user id without a password
     * and without a PIN, stays ERROR.
     */
    public void LoginOrRegister(String userId, String password, String cardId, String pin) {
        LoginMethod method = LoginMethod.ERROR;

        boolean has_pin = pin != null && !pin.isEmpty();
        boolean has_card_id = cardId != null && !cardId.isEmpty();
        boolean has_user_id = userId != null && !userId.isEmpty();
        boolean has_password = password != null && !password.isEmpty();

        boolean empty_user_and_password = !has_user_id && !has_password;

        boolean has_only_password = !has_user_id && has_password;

        if (has_pin) {
            // With pin and card id but without credentials we log in with two factors,
            // otherwise we register the card with two factor settings
            if (has_card_id) {
                // Any credential at all, even a user id without a password, turns a PIN plus card
                // into a two-factor registration instead of a login.
                method = empty_user_and_password ? LoginMethod.LOGIN_TWO_FACTOR : LoginMethod.REGISTER_TWO_FACTOR;
            }
        } else {
            // If we don't have pin, we know that we can't register with two factor settings
            boolean has_userId_and_password = has_user_id && has_password;

            if (has_userId_and_password) {
                // Full credentials plus a card registers that card for the user; without a card it
                // is an ordinary login.
                method = has_card_id ? LoginMethod.REGISTER_CARD_ID : LoginMethod.LOGIN_NORMAL;
            } else if (has_only_password) {
                // If we have only an empty userId we try to login/register card id with the password as pin
                method = has_card_id ? LoginMethod.REGISTER_CARD_ID_PIN : LoginMethod.LOGIN_PIN;
            } else if (empty_user_and_password && has_card_id) {
                method = LoginMethod.LOGIN_CARD_ID;
            }
        }

        log.error(Utils.getTagName() + ": Using login method: " + method);
        // The private overload does the work; the classification is logged so that the chosen path
        // shows up in the log.
        LoginOrRegister(method, userId, password, cardId, pin);
    }

    /**
     * Each branch refuses to start if a worker of the same kind is RUNNING, cancels the previous
     * watchdog, and starts the worker and a new watchdog on THREAD_POOL_EXECUTOR. Using the serial
     * default executor instead would queue the watchdog behind the worker, so it could never time
     * the worker out. Last, it shows a progress view whose cancel button stops both tasks.
     */
    private void LoginOrRegister(LoginMethod method, String userId, String password, String cardId, String pin) {
        switch (method) {
            case LOGIN_CARD_ID: {
                // This check covers only the same task type; a login started while a registration
                // runs passes here, but the shared static flag then makes the new worker cancel
                // itself.
                if (mLoginTask != null && mLoginTask.getStatus() == AsyncTask.Status.RUNNING) {
                    log.error(Utils.getTagName() + ": Login with card id is still running.");
                    return;
                }
                cancelLoginSuccessTaskIfRunning();
                mLoginTask = new LoginTask(this);
                // A single parameter selects the card-only path in LoginTask.doInBackground.
                mLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, cardId);
                mCheckSuccessTask = new CheckLoginOrRegisterSuccessTask(this, mLoginTask);
                mCheckSuccessTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        DefaultSettings.getInstance().getConnectionTimeout());
                attachLoginOperatingView(mLoginTask, mCheckSuccessTask);
                break;
            }
            case LOGIN_NORMAL:
            case LOGIN_PIN: {
                if (mLoginTask != null && mLoginTask.getStatus() == AsyncTask.Status.RUNNING) {
                    log.error(Utils.getTagName() + ": Login is still running.");
                    return;
                }
                cancelLoginSuccessTaskIfRunning();
                mLoginTask = new LoginTask(this);
                // Two parameters select AuthManager.login; for LOGIN_PIN the user id is null and
                // the password field carries the PIN.
                mLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userId, password);
                mCheckSuccessTask = new CheckLoginOrRegisterSuccessTask(this, mLoginTask);
                mCheckSuccessTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        DefaultSettings.getInstance().getConnectionTimeout());
                attachLoginOperatingView(mLoginTask, mCheckSuccessTask);
                break;
            }
            case REGISTER_CARD_ID_PIN:
            case REGISTER_CARD_ID: {
                if (mCardRegisterTask != null && mCardRegisterTask.getStatus() == AsyncTask.Status.RUNNING) {
                    log.error(Utils.getTagName() + ": Card Register is still running.");
                    return;
                }
                cancelLoginSuccessTaskIfRunning();
                mCardRegisterTask = new CardRegisterTask(this);
                // The parameter count picks the registration variant in CardRegisterTask: two
                // values (password as PIN, card) or three (user, password, card).
                mCardRegisterTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        method == LoginMethod.REGISTER_CARD_ID_PIN ? new String[]{password, cardId} :
                                new String[]{userId, password, cardId}
                );
                mCheckSuccessTask = new CheckLoginOrRegisterSuccessTask(this,
                        mCardRegisterTask);
                mCheckSuccessTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        DefaultSettings.getInstance().getConnectionTimeout());
                attachRegisterOperatingView(mCardRegisterTask, mCheckSuccessTask, cardId);
                break;
            }
            case REGISTER_TWO_FACTOR: {
                if (mCardRegisterTask != null && mCardRegisterTask.getStatus() == AsyncTask.Status.RUNNING) {
                    log.error(Utils.getTagName() + ": Card Register is still running.");
                    return;
                }
                cancelLoginSuccessTaskIfRunning();
                mCardRegisterTask = new CardRegisterTask(this);
                // Four values select the two-factor registration, which passes the PIN on to
                // AuthManager.registerCard.
                mCardRegisterTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{userId, password, cardId, pin}
                );
                mCheckSuccessTask = new CheckLoginOrRegisterSuccessTask(this,
                        mCardRegisterTask);
                mCheckSuccessTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        DefaultSettings.getInstance().getConnectionTimeout());
                attachRegisterOperatingView(mCardRegisterTask, mCheckSuccessTask, cardId);
                break;
            }
            case LOGIN_TWO_FACTOR: {
                if (mLoginTask != null && mLoginTask.getStatus() == AsyncTask.Status.RUNNING) {
                    log.error(Utils.getTagName() + ": Two factor login with two factor is still running.");
                    return;
                }
                cancelLoginSuccessTaskIfRunning();
                mLoginTask = new LoginTask(this);
                // LoginTask's four-parameter path reads only the card id and PIN; the user id and
                // password are empty by definition of LOGIN_TWO_FACTOR.
                mLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userId, password, cardId, pin);
                mCheckSuccessTask = new CheckLoginOrRegisterSuccessTask(this, mLoginTask);
                mCheckSuccessTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        DefaultSettings.getInstance().getConnectionTimeout()
                );
                attachLoginOperatingView(mLoginTask, mCheckSuccessTask);
                break;
            }
            default: {
                // ERROR: no worker is started and no watchdog is replaced.
                attachLoginFailedView(getString(R.string.err_msg_login_failed_general));
                break;
            }
        }
    }

    /**
     * cancel(true) interrupts the watchdog's sleep, and because it is cancelled its onPostExecute
     * never runs, so it cannot show a stale timeout failure. The field is not cleared; cancelling
     * a finished or cancelled task again has no effect.
     */
    private void cancelLoginSuccessTaskIfRunning() {
        if (mCheckSuccessTask != null) {
            mCheckSuccessTask.cancel(true);
        }
    }

    // login用画面でタッチイベントリスナーをリセットする
    private void ResetOnTouchListener() {
        // The new listener returns true, so touches that reach the scroll view itself are consumed
        // before its own handling and it is not scrolled by dragging.
        ScrollView scrollView = (ScrollView) de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView.findViewById(mLoginView, R.id.base_scroll_view);
        // 一度タッチリスナ解除
        scrollView.setOnTouchListener(null);
        // タッチリスナを再設定
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Inflates a fresh credential form each time, with empty fields. On the login button: user and
     * password start a normal login. A password alone starts a PIN login, but only in the classic
     * run mode. Anything else shows the failure view. For example, user "" and password "1234" in
     * classic mode call LoginOrRegister(null, "1234", null, null), which resolves to LOGIN_PIN.
     */
    public void attachLoginView() {
        log.error(Utils.getTagName() + ": attachLoginView");

        View mSubView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.login, (ViewGroup) mLoginView, false);
        final ConfigManager cm = ConfigManager.getInstance();

        mInputUserID = "";
        mInputPasswd = "";
        ((EditText) mSubView.findViewById(R.id.edit_login_userid)).setText(mInputUserID);
        ((EditText) mSubView.findViewById(R.id.edit_login_password)).setText(mInputPasswd);

        Button btnLogin = (Button) mSubView.findViewById(R.id.btn_login_login);
        Button btnChangeLang = (Button) mSubView.findViewById(R.id.btn_login_change_lang);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = ((EditText) mSubView.findViewById(R.id.edit_login_userid)).getText().toString();
                mInputPasswd = ((EditText) mSubView.findViewById(R.id.edit_login_password)).getText().toString();

                boolean logIn = !mInputUserID.isEmpty() && !mInputPasswd.isEmpty();
                // For PIN support the user does not have to enter a username
                boolean pinLogIn = logIn || !mInputPasswd.isEmpty();

                if (logIn) {
                    LoginOrRegister(mInputUserID, mInputPasswd, null, null);
                } else if (pinLogIn) {
                    if (cm.getRunMode() == ConfigManager.RM_CLASSIC) {
                        // Pin logins are only enabled in this run mode
                        LoginOrRegister(null, mInputPasswd, null, null);
                    } else {
                        attachLoginFailedView(getString(R.string.err_msg_login_failed));
                    }
                } else {
                    attachLoginFailedView(getString(R.string.err_msg_login_failed));
                }
            }
        });

        // Language selection is handed to OpenLanguageSelectWindowCommand with this activity as
        // its context.
        btnChangeLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenLanguageSelectWindowCommand command = new OpenLanguageSelectWindowCommand();
                command.execute(LoginActivity.this);
            }
        });

        CustomView.setCustomLoginView(mSubView);
        // Replaces whatever step view was showing; the frame holds one child at a time.
        attachSubView(mSubView);
    }

    /**
     * Shown when a card is unknown. The card id is captured by the listeners, so every retry from
     * this form carries it. If AuthManager asks for a PIN field, the entered credentials go to the
     * PIN view first; otherwise full credentials register the card, and a password alone registers
     * it as a PIN in the classic run mode only.
     */
    public void attachCardRegisterView(String cardId) {
        View mSubView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.card_register, (ViewGroup) mLoginView, false);

        mInputUserID = "";
        mInputPasswd = "";
        ((EditText) mSubView.findViewById(R.id.edit_card_register_userid)).setText(mInputUserID);
        ((EditText) mSubView.findViewById(R.id.edit_card_register_password)).setText(mInputPasswd);

        final Button btnRegister = (Button) mSubView.findViewById(R.id.btn_card_register_register);
        final Button btnCancel = (Button) mSubView.findViewById(R.id.btn_card_register_cancel);
        final ConfigManager cm = ConfigManager.getInstance();

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = ((EditText) mSubView.findViewById(R.id.edit_card_register_userid)).getText().toString();
                mInputPasswd = ((EditText) mSubView.findViewById(R.id.edit_card_register_password)).getText().toString();
                if(AuthManager.getInstance().getShowCardIdPinField()) {
                    // The PIN view later calls LoginOrRegister with all four values: with a PIN
                    // and any credential this becomes REGISTER_TWO_FACTOR, and with an empty PIN
                    // it falls back to REGISTER_CARD_ID or REGISTER_CARD_ID_PIN.
                    attach2FactorAuthenticationView(mInputUserID, mInputPasswd, cardId);
                } else {
                    // A full registration needs both fields
                    boolean toFullyRegister = !mInputUserID.isEmpty() && !mInputPasswd.isEmpty();
                    // A partial registration only needs the pin
                    boolean toPartlyRegister = !mInputPasswd.isEmpty();

                    if (toFullyRegister) {
                        LoginOrRegister(mInputUserID, mInputPasswd, cardId, null);
                    } else if (toPartlyRegister){
                        if (cm.getRunMode() == ConfigManager.RM_CLASSIC) {
                            // We only register the pin in this run mode
                            LoginOrRegister(null, mInputPasswd, cardId, null);
                        } else {
                            // In other run modes there is no partly registration -> Fail
                            attachCardRegisterFailedView(getString(R.string.err_msg_login_failed), cardId);
                        }
                    } else {
                        attachCardRegisterFailedView(getString(R.string.err_msg_login_failed), cardId);
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = "";
                mInputPasswd = "";
                // Cancelling drops the card id; the user is back on the plain credential form.
                attachLoginView();
            }
        });
        CustomView.setCustomCardRegisterView(mSubView);
        attachSubView(mSubView);
    }


    /**
     * Asks for a second factor on the registration path, or after a card login returned -2. The
     * PIN is read when the button is pressed. An empty PIN sends the input down the no-PIN branch
     * of the classification, so, for example, user null, password null, card "C1" and PIN ""
     * simply repeat LOGIN_CARD_ID.
     */
    public void attach2FactorAuthenticationView(String userId, String password, String cardId) {
        View subView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.second_factor, (ViewGroup) mLoginView, false);

        Button btnLogin = (Button) subView.findViewById(R.id.btn_2factor_login);
        Button btnCancel = (Button) subView.findViewById(R.id.btn_2factor_cancel);

        EditText pinText = (EditText) subView.findViewById(R.id.edit_2factor_pin);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                String pin = pinText.getText().toString();
                // userId, password and cardId come from the caller that showed this view and are
                // passed on unchanged.
                LoginOrRegister(userId, password, cardId, pin);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = "";
                mInputPasswd = "";
                attachLoginView();
            }
        });

        CustomView.setCustom2FactorView(subView);
        attachSubView(subView);
    }

    /**
     * Progress view for a registration. Cancel interrupts both tasks and returns to the
     * registration form for the same card; cancelled tasks get no onPostExecute, so no result view
     * replaces that form.
     */
    public void attachRegisterOperatingView(final AsyncTask<?, ?, ?> loginRegisterTask, final CheckLoginOrRegisterSuccessTask checkSuccessTask, final String cardId) {
        View subView = LayoutInflater.from(this).inflate(R.layout.login_operating, (ViewGroup) mLoginView, false);
        Button btnCancel = (Button) subView.findViewById(R.id.btn_login_operating_cancel);
        TextView msgText = (TextView) subView.findViewById(R.id.txt_login_operating_msg);
        // Only the registration progress view overrides the message; attachLoginOperatingView
        // keeps the layout's default text.
        msgText.setText(R.string.msg_register_operating);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                if (loginRegisterTask != null)
                    loginRegisterTask.cancel(true);
                if (checkSuccessTask != null)
                    checkSuccessTask.cancel(true);
                attachCardRegisterView(cardId);
            }
        });
        CustomView.setCustomLoginOperatingView(subView);
        attachSubView(subView);
    }

    /**
     * Progress view for a login; cancel stops the worker and the watchdog and returns to an empty
     * credential form.
     */
    public void attachLoginOperatingView(final AsyncTask<?, ?, ?> loginRegisterTask, final CheckLoginOrRegisterSuccessTask checkSuccessTask) {
        View subView = LayoutInflater.from(this).inflate(R.layout.login_operating, (ViewGroup) mLoginView, false);
        Button btnCancel = (Button) subView.findViewById(R.id.btn_login_operating_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                if (loginRegisterTask != null)
                    loginRegisterTask.cancel(true);
                if (checkSuccessTask != null)
                    checkSuccessTask.cancel(true);
                attachLoginView();
            }
        });
        CustomView.setCustomLoginOperatingView(subView);
        attachSubView(subView);
    }

    /**
     * After a successful registration, OK returns to the credential form; the registration itself
     * logs nobody in.
     */
    public void attachCardRegisterSucceededView() {
        View subView = LayoutInflater.from(this).inflate(R.layout.card_register_succeeded, (ViewGroup) mLoginView, false);
        Button btnOk = (Button) subView.findViewById(R.id.btn_card_register_succeeded_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = "";
                mInputPasswd = "";
                attachLoginView();
            }
        });
        CustomView.setCustomCardRegisterSucceededView(subView);
        attachSubView(subView);
    }

    /**
     * Shows the reason text, usually AuthManager's last error or a timeout message; OK returns to
     * an empty credential form.
     */
    public void attachLoginFailedView(String reason) {
        View subView = LayoutInflater.from(this).inflate(R.layout.login_failed, (ViewGroup) mLoginView, false);
        ((TextView) subView.findViewById(R.id.txt_login_failed_reason)).setText(reason);

        ((Button) subView.findViewById(R.id.btn_login_failed_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = "";
                mInputPasswd = "";
                attachLoginView();
            }
        });

        CustomView.setCustomLoginFailedView(subView);
        attachSubView(subView);
    }

    /**
     * Reuses the login failure layout but replaces its headline, and OK returns to the
     * registration form for the same card, not to the login form.
     */
    public void attachCardRegisterFailedView(String reason, final String cardId) {
        View subView = LayoutInflater.from(this).inflate(R.layout.login_failed, (ViewGroup) mLoginView, false);
        ((TextView) subView.findViewById(R.id.txt_login_failed_msg)).setText(R.string.msg_card_register_failed);
        ((TextView) subView.findViewById(R.id.txt_login_failed_reason)).setText(reason);

        ((Button) subView.findViewById(R.id.btn_login_failed_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buzzer.getInstance().play(0);
                mInputUserID = "";
                mInputPasswd = "";
                attachCardRegisterView(cardId);
            }
        });
        CustomView.setCustomLoginFailedView(subView);
        attachSubView(subView);
    }

    /**
     * Removing all children first keeps at most one step view in the frame, and updateRfid relies
     * on that when it reads child 0.
     */
    private void attachSubView(View subView) {
        FrameLayout subScreenView = (FrameLayout) de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView.findViewById(mLoginView, R.id.sub_screen_view);
        subScreenView.removeAllViews();
        subScreenView.addView(subView);
    }

    /**
     * The root layout depends on the current design from DefaultSettings; the close button stays
     * visible only in the UI mode that ConfigManager checks here.
     */
    private View createBaseView(Context context) {
        View baseView = LayoutInflater.from(context)
                .inflate(DefaultSettings.getInstance().getCurrentDesign().getLayoutActivityLoginRoot(), null);
        // Makes the base view focusable.
        baseView.setFocusable(true);

        if (!ConfigManager.getInstance().isUIModeBioscientia()) {
            CustomView.findViewById(baseView, R.id.btn_base_close).setVisibility(View.GONE);
        }

        CustomView.setLoginCustomBaseView(baseView);
        return baseView;
    }

    /**
     * Runs one login off the UI thread; the number of parameters picks the mode: 1 for a card, 2
     * for user and password, 4 for card plus PIN, and any other count returns 0. The result is
     * positive on success, a card reader code, -1 or -2, or 0 on failure. It holds the activity
     * only through a WeakReference so the task does not keep it alive.
     */
    private static class LoginTask extends AsyncTask<String, Void, Integer> {
        private final WeakReference<LoginActivity> mContext;
        /**
         * Remembered so onPostExecute can hand them to the registration or PIN view it opens next.
         */
        private String cardId = null;
        private String userId = null;
        private String password = null;

        public LoginTask(LoginActivity context) {
            mContext = new WeakReference<LoginActivity>(context);
        }

        @Override
        protected Integer doInBackground(String... params) {
            int result = 0;
            // Only one worker may authenticate at a time; see the else branch for the case where
            // another worker holds the flag.
            if (!mLoginTaskRunning) {
                mLoginTaskRunning = true;
                AuthManager authManager = AuthManager.getInstance();

                switch (params.length) {
                    case 1:
                        try {
                            cardId = params[0];
                            // Card login with no PIN; the AuthManager result is used as it is, and
                            // onPostExecute interprets it.
                            result = authManager.loginCard(cardId, null);
                            log.error(Utils.getTagName() + ": doInBackground()=" + mContext.get().getString(R.string.notification_login_succeeded));
                        } catch (CardReaderException cardException) {
                            log.error(Utils.getTagName() + ": DoLogin: cardException=" + cardException);
                            log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
                            // Use the RPC result code of the card reader
                            result = cardException.getCode();
                        } catch (Throwable e) {
                            log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
                            log.error(Utils.getTagName() + ": DoLogin: exception=" + e);
                        }
                        break;
                    case 2:
                        try {
                            userId = params[0];
                            password = params[1];
                            // This path only ever yields 1 or 0, so it never leads to the
                            // registration or PIN views; cardId stays null here.
                            result = authManager.login(userId, password) ? 1 : 0;
                            log.error(Utils.getTagName() + ": doInBackground()=" + mContext.get().getString(R.string.notification_login_succeeded));
                            mLoginTaskRunning = false;
                        } catch (Throwable e) {
                            log.error(Utils.getTagName() + ": doInBackground()=" + AuthManager.getInstance().getLastError());
                            log.error(Utils.getTagName() + ": doInBackground()=" + e.getMessage());
                        }
                        break;
                    case 4:
                        try {
                            cardId = params[2];
                            String pin = params[3];
                            // A missing card id throws an exception that the Throwable handler
                            // below catches, leaving result 0.
                            if (cardId == null || cardId.isEmpty())
                                throw new IllegalArgumentException("The cardId has to be non null when logging in with 2FA");
                            result = authManager.loginCard(cardId, pin);
                            log.error(Utils.getTagName() + ": doInBackground()=" + mContext.get().getString(R.string.notification_login_succeeded));
                        } catch (CardReaderException cardException) {
                            log.error(Utils.getTagName() + ": DoLogin: cardException=" + cardException);
                            log.error(Utils.getTagName() + ": AuthManager lastError=" + AuthManager.getInstance().getLastError());
                            // Use the RPC result code of the card reader
                            result = cardException.getCode();
                        } catch (Throwable e) {
                            log.error(Utils.getTagName() + ": doInBackground()=" + AuthManager.getInstance().getLastError());
                            log.error(Utils.getTagName() + ": doInBackground()=" + e.getMessage());
                        }
                        break;
                    default:
                        break;
                }
                // Reached after every branch, because the handlers log and do not rethrow, so the
                // flag is released even when a login fails.
                mLoginTaskRunning = false;
            } else {
                // Another worker holds the flag: this task cancels itself and returns null, and a
                // null result is ignored by onPostExecute.
                cancel(true);
                return null;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (result == null)
                return;

            // A result equal to the UNKNOWN_CARD or UNKNOWN_TERMINAL code never counts as success,
            // even when that code is positive.
            boolean unknownCardHack = result.intValue() == RpcClientNps.CREADER.UNKNOWN_CARD.getValue();
            unknownCardHack = unknownCardHack || result.intValue() == RpcClientNps.CREADER.UNKNOWN_TERMINAL.getValue();
            // Success: the last error is cleared, mRedirected stops onStop from logging out, the
            // watchdog is cancelled so it cannot report a timeout, and JobListActivity starts as a
            // new, cleared task before this activity finishes.
            if (result.intValue() > 0 && !unknownCardHack) {
                AuthManager.getInstance().clearLastError();
                Buzzer.getInstance().play(3);

                mRedirected = true;
                Intent intent;

                mContext.get().cancelLoginSuccessTaskIfRunning();
                intent = new Intent(mContext.get(), JobListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.get().startActivity(intent);

                mContext.get().finish();
            } else if (result.intValue() == -1 || result.intValue() == RpcClientNps.CREADER.UNKNOWN_CARD.getValue()) {
                Buzzer.getInstance().play(1);
                mContext.get().attachCardRegisterView(cardId);
            } else if ((result.intValue() == -2) && (!cardId.isEmpty())) {
                // If we are using 2 factor authentication of our login we ask for a pin
                Buzzer.getInstance().play(1);
                mContext.get().attach2FactorAuthenticationView(userId, password, cardId);
            }else {
                // Every other result, including 0 from a failed password login, shows the failure
                // view with AuthManager's last error.
                Buzzer.getInstance().play(5);
                mContext.get().attachLoginFailedView(AuthManager.getInstance().getLastError());
            }
        }

    }

    /**
     * Registers a card off the UI thread: two parameters mean password as PIN plus card, three
     * mean user, password and card, and four add a PIN. Exceptions and other counts leave the
     * result false. It uses the same shared flag as LoginTask, so it never authenticates at the
     * same time as a login worker.
     */
    private static class CardRegisterTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Starts as "", so a failure with an unexpected parameter count returns to a registration
         * form with an empty card id.
         */
        private String mCardId = "";
        private final WeakReference<LoginActivity> mContext;

        public CardRegisterTask(LoginActivity context) {
            mContext = new WeakReference<LoginActivity>(context);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean result = false;
            if (!mLoginTaskRunning) {
                mLoginTaskRunning = true;
                AuthManager authManager = AuthManager.getInstance();

                switch (params.length) {
                    case 2:
                        try {
                            String password = params[0];
                            mCardId = params[1];
                            // No user id: the password is registered as the card's PIN, matching
                            // REGISTER_CARD_ID_PIN.
                            result = authManager.registerCard(null, password, mCardId, null);
                        } catch (Exception e) {
                            log.error(Utils.getTagName() + ": doInBackground()=" + AuthManager.getInstance().getLastError());
                            log.error(Utils.getTagName() + ": doInBackground()=" + e.getMessage());
                        }
                        break;

                    case 3:
                        try {
                            String userId = params[0];
                            String password = params[1];
                            mCardId = params[2];
                            result = authManager.registerCard(userId, password, mCardId, null);
                        } catch (Exception e) {
                            log.error(Utils.getTagName() + ": doInBackground()=" + AuthManager.getInstance().getLastError());
                            log.error(Utils.getTagName() + ": doInBackground()=" + e.getMessage());
                        }
                        break;
                    case 4:
                        try {
                            String userId = params[0];
                            String password = params[1];
                            mCardId = params[2];
                            String pin = params[3];
                            result = authManager.registerCard(userId, password, mCardId, pin);
                        } catch (Exception e) {
                            log.error(Utils.getTagName() + ": doInBackground()=" + AuthManager.getInstance().getLastError());
                            log.error(Utils.getTagName() + ": doInBackground()=" + e.getMessage());
                        }
                        break;
                    default:
                        break;
                }
                mLoginTaskRunning = false;
            } else {
                cancel(true);
                // As in LoginTask, a null result tells onPostExecute to do nothing.
                return null;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result == null)
                return;

            // Success shows the confirmation view; failure shows the registration failure view
            // with AuthManager's last error and the same card id, so the user can retry.
            if (result) {
                Buzzer.getInstance().play(3);
                mContext.get().attachCardRegisterSucceededView();
            } else {
                Buzzer.getInstance().play(5);
                String lastError = AuthManager.getInstance().getLastError();
                mContext.get().attachCardRegisterFailedView(lastError, mCardId);
            }
        }
    }

    /**
     * Watchdog for one worker: it sleeps for the timeout in milliseconds, then returns SUCCESS if
     * the worker has FINISHED; otherwise it cancels the worker, releases the shared flag and
     * returns the timeout text. If it is cancelled while sleeping, the interrupted sleep ends it
     * and onPostExecute does not run.
     */
    private static class CheckLoginOrRegisterSuccessTask extends AsyncTask<Integer, Void, String> {
        private final WeakReference<LoginActivity> mContext;
        private final AsyncTask<?, ?, ?> mTask;
        /**
         * Marker string compared with equals in onPostExecute; any other string is treated as a
         * message to display.
         */
        private final String SUCCESS = "Success";

        public CheckLoginOrRegisterSuccessTask(LoginActivity context, AsyncTask<?, ?, ?> task) {
            mContext = new WeakReference<LoginActivity>(context);
            mTask = task;
        }

        @Override
        protected String doInBackground(Integer... timeout) {
            try {
                Thread.sleep(timeout[0].intValue());
                // FINISHED also covers a worker that cancelled itself, so in that case no timeout
                // message is shown.
                if (mTask.getStatus() == AsyncTask.Status.FINISHED) {
                    return SUCCESS;
                }
                mTask.cancel(true);
                // Without this, the next attempt would find the flag still set by the cancelled
                // worker and cancel itself.
                LoginActivity.setLoginTaskIsRunning(false);
                return mContext.get().getString(R.string.msg_timeout);
            } catch (Exception e) {
                log.error(Utils.getTagName() + ": doInBackground()=" + e.getMessage());
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equals(SUCCESS))
                return;

            // The failure view appears only while AuthManager reports no login, so a login that
            // completes right at the deadline is not overwritten.
            if (!AuthManager.getInstance().isLogin()) {
                Buzzer.getInstance().play(5);
                mContext.get().attachLoginFailedView(result);
            }
        }
    }

    /**
     * Displays the error dialog.
     *
     * @param message - the error message to display
     */
    private void showErrorDialog(String message) {
        // A given message is shown in a dialog that stays until closed. Without one, AuthManager's
        // last error is taken and cleared: exactly "Forbidden" becomes the forbidden text,
        // anything containing "Not found" becomes the job-not-found text, and any other text is
        // shown as it is, in a dialog that closes itself. No last error means no dialog.
        String errorTxt = getString(R.string.txid_f2p_t_error);
        if (message != null && !message.isEmpty()) {
            showErrorDialog(errorTxt, message, false);
        } else {
            AuthManager auth = AuthManager.getInstance();
            String error = auth.getLastError();
            auth.clearLastError();

            if (error != null && !error.isEmpty()) {
                if (error.equals("Forbidden")) {
                    error = getString(R.string.txid_f2p_t_forbidden);
                } else if (error.contains("Not found"))
                    error = getString(R.string.msg_job_not_found);
                showErrorDialog(errorTxt, error, true);
            }
        }
    }

    /**
     * Displays an error dialog.
     *
     * @param title       - the title of the dialog
     * @param message     - the message of the dialog
     * @param autoDismiss dismiss the dialog automatically
     */
    private void showErrorDialog(String title, String message, boolean autoDismiss) {
        // A missing title or message shows nothing.
        if (title == null || message == null)
            return;

        log.error(Utils.getTagName() + ": an error occured. " + message);

        final AlertDialog ad;

        // The empty button handler is enough, because a positive button closes the dialog after
        // its listener runs.
        ad = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    // do nothing -> dialog closes itself
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();

        if (autoDismiss) {
            // Closes the dialog 10000 ms later on the main thread if it is still showing; a failed
            // dismiss is logged instead of thrown.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (ad != null && ad.isShowing()) {
                            ad.dismiss();
                        }
                    } catch (Exception e) {
                        log.error(Utils.getTagName() + ": showErrorDialog:run:dismiss() failed");
                    }
                }
            }, 10000);
        }
    }

    /**
     * Paired with unregisterBroadcastReceiver; onResume and onPause call them, so each receiver is
     * registered once while the activity is resumed.
     */
    private void registerBroadcastReceiver() {
        registerCardReaderBroadcastReceiver();
        registerDoLoginNonBlockingBroadcastReceiver();
        registerShowErrorMessageBroadcastReceiver();
    }

    private void unregisterBroadcastReceiver() {
        unregisterReceiver(cardReaderBroadcastReceiver);
        unregisterReceiver(doLoginNonBlockingBroadcastReceiver);
        unregisterReceiver(showErrorMessageBroadcastReceiver);
    }

    private void registerCardReaderBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CARD_READER");
        registerReceiver(cardReaderBroadcastReceiver, intentFilter);
    }

    private void registerDoLoginNonBlockingBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REG_FOR_LOGIN_NON_BLOCKING");
        // Passing AppLocalIntent.APP_LOCAL_PERMISSION means this receiver only gets broadcasts
        // from senders that hold that permission.
        registerReceiver(doLoginNonBlockingBroadcastReceiver, intentFilter, AppLocalIntent.APP_LOCAL_PERMISSION, null);
    }

    public void registerShowErrorMessageBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE");
        registerReceiver(showErrorMessageBroadcastReceiver, intentFilter);
    }

    /**
     * Static and driven only by the view passed in. It returns at once for a null view or in the
     * UI mode ConfigManager checks here. Otherwise it shows or hides the reader icon; INVISIBLE
     * keeps the icon's space in the layout. It then sets the login hint to one of four texts,
     * chosen by whether a reader is attached and whether the run mode is RM_REST_API.
     */
    private static void updateRfid(View baseView, boolean isAttached) {
        if (baseView == null)
            return;

        ConfigManager cm = ConfigManager.getInstance();
        if (cm.isUIModeBioscientia()) {
            return;
        }

        log.error(Utils.getTagName() + ": update rfid visibility to: " + isAttached);
        ImageView rfidView = (ImageView) de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView.findViewById(baseView, R.id.img_base_rfid);

        if (isAttached) {
            rfidView.setVisibility(View.VISIBLE);
        } else {
            rfidView.setVisibility(View.INVISIBLE);
        }

        FrameLayout subScreenView = (FrameLayout) de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView.findViewById(baseView, R.id.sub_screen_view);
        // The frame holds one step view; only views that contain txt_login_msg get the hint text,
        // and all others are left unchanged.
        View loginView = subScreenView.getChildAt(0);
        if (loginView != null) {
            TextView txtLoginMsg = (TextView) loginView.findViewById(R.id.txt_login_msg);
            if (txtLoginMsg != null) {
                log.error(Utils.getTagName() + ": updating rfid text");
                if (isAttached) {
                    if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API) {
                        txtLoginMsg.setText(R.string.msg_login_card_manual_rest);
                    } else {
                        txtLoginMsg.setText(R.string.msg_login_card_manual);
                    }
                } else {
                    if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API) {
                        txtLoginMsg.setText(R.string.msg_login_manual_rest);
                    } else {
                        txtLoginMsg.setText(R.string.msg_login_manual);
                    }
                }
            }
        }
    }
}
