package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.LimitValueManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.command.ExternalAuthResponseCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.data.ExtLoginRequest;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.data.ExtLoginResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.event.ExtAuthReqEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.LoginRequestInput;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.BrowserPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.CopierPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.DocumentServerPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.FaxPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.MfpFunctionPermissions;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.PrinterPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.ScannerPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.lang.ref.WeakReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles external authentication requests and answers them with login responses.
 */
public class ExternalAuthenticationEventHandler {

    private final static Log log = LogFactory.getLog(ExternalAuthenticationEventHandler.class);

    /** Listener for external authentication request events. */
    private final ExtAuthReqEventHandler mExtAuthReqEventHandler;

    /** Set when a login request was received; reset when queried. */
    private static boolean mLoginRequestReceived = false;

    public static boolean hasLoginRequestReceived() {
        boolean result = mLoginRequestReceived;
        mLoginRequestReceived = false;
        return result;
    }


    /**
     * Constructor.
     *
     * @param context
     */
    public ExternalAuthenticationEventHandler(Context context) {
        mExtAuthReqEventHandler = new ExtAuthReqEventHandler(context);
    }

    /**
     * Register event listener ExtAuthReqEventHandler
     */
    public void register() {
        mExtAuthReqEventHandler.register();
    }

    /**
     * Register the BroadcastReceiver for LoginExecuted broadcasts.
     * @param context
     */
    public void registerBroadcastReceiver(Context context) {
        BroadcastManager.registerLoginExecutedBroadcastReceiver(context, loginExecutedBroadcastReceiver);
    }

    /**
     * The BroadcastReceiver that handles the LoginExecuted broadcast.
     */
    private final BroadcastReceiver loginExecutedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received" );

            // update variables and information based on additional information in intent
            boolean loginResult = false;
            // common SPI2 parameters
            String userID = "";
            String userName = "";
            String displayName = "";
            String email = "";
            // custom SPI2 parameters
            String userFolder = "";
            String requestID = null;

            // get concrete intent parameters.
            requestID = intent.getStringExtra("REQUEST_ID");

            // create function permission object
            MfpFunctionPermissions funcPerms = new MfpFunctionPermissions();

            // Check the result of the executed login.
            boolean requestResult = intent.getBooleanExtra("SUCCESS", false);

            if (requestResult) {
                // ---------------------------------------------
                // Check if user is logged in and get user info.
                // ---------------------------------------------
                AuthManager authManager = AuthManager.getInstance();
                if (authManager.isLogin()) {
                    try {
                        // Ricoh standard parameters
                        userID = authManager.getName();                 // userId
                        email = authManager.getEmail();                 // mail
                        userName = authManager.getName();               // userName
                        displayName = authManager.getFullName();        // displayName (full name)

                        // custom parameters
                        userFolder = authManager.getHomeFolder();

                        funcPerms.setCopierPermission(CopierPermission.ALL);
                        funcPerms.setDocServerPermission(DocumentServerPermission.ALL);
                        funcPerms.setFaxPermission(FaxPermission.ALL);
                        funcPerms.setScannerPermission(ScannerPermission.ALL);
                        funcPerms.setPrinterPermission(PrinterPermission.ALL);
                        funcPerms.setBrowserPermission(BrowserPermission.ALL);
                        funcPerms.setSdkjAppPermissions(null);

                        // User is logged in. Add to LimitValueManager.
                        LimitValueManager.getInstance().addUser(userID);

                        loginResult = true;
                    } catch (Exception exception){
                        log.error(Utils.getTagName() + "DoLogin: exception=" + exception);
                        log.error(Utils.getTagName() + "AuthManager lastError=" + AuthManager.getInstance().getLastError());

                        loginResult = false;
                    }
                } else {
                    loginResult = false;
                }
            } else {
                log.error(Utils.getTagName() + ": Redirected to other screen. Returning false in LoginResponse.");
            }

            // create ExtLoginResponse object and set common and custom parameters
            ExtLoginResponse loginResponse = new ExtLoginResponse(requestID, loginResult, userID, userName, displayName,"", funcPerms);
            loginResponse.setEmail(email == null? "" : email);
            String userFolderStr = userFolder == null ? "" : userFolder;
            loginResponse.setSmbFolderPath(userFolderStr);

            // allow overwriting of all custom settings
            loginResponse.setOverwriteAll();

            log.error(Utils.getTagName()
                    + ": sending ExternalAuthResponseCommand with id: " + requestID + ", userId: " + userID
                    + ", userName: " + userName + ", displayName: " + displayName + ", result: " + loginResult);

            new ExternalAuthResponseCommand(loginResponse).execute(context);
        }
    };

    /**
     * Subclass of {@link ExtAuthReqEvent.EventListener}.
     * <p/>
     * Handles an {@link ExtAuthReqEvent} for doing the login.
     */
    static private class ExtAuthReqEventHandler implements ExtAuthReqEvent.EventListener {

        final private WeakReference<Context> mContext;

        /**
         * Constructor.
         *
         * @param context
         */
        public ExtAuthReqEventHandler(Context context) {
            mContext = new WeakReference<Context>(context);
        }

        /**
         * Register the listener that handles the {@link ExtAuthReqEvent}.
         */
        public void register() {
            ExtAuthReqEvent.addListener(mContext.get(), this);
        }

        /**
         * Unregister the listener.
         */
        public void unregister() {
            ExtAuthReqEvent.removeListener(this);
        }

        @Override
        public void onReceiveEvent(ExtAuthReqEvent event) {

            ExtLoginRequest loginRequest = event.getExtLoginRequest();

            // Call method doInternalLogin().
            doInternalLogin(loginRequest);
        }

        /**
         * Initiate an internal login using the data from loginRequest.
         * @param loginRequest object containing the login information from the external request
         */
        private void doInternalLogin(ExtLoginRequest loginRequest) {
            mLoginRequestReceived = true;

            String requestId = loginRequest.getRequestID();   // Request ID.
            String userId = loginRequest.getUserID();        // Login username.
            String password = loginRequest.getPassword();
            String jobAuthLoginKind = "";                    // Login kind used for Job Authentication.
            String twoFactorPin = "";                        // 2FA pin from the last login request.

            String loginKind = null;

            LoginRequestInput loginRequestInput = LoginRequestCommand.getLastLoginRequestInput();

            if (loginRequestInput != null) {
                // retrieve 2fa data and login kind from the last login request
                loginKind = loginRequestInput.getLoginKind();
                twoFactorPin = loginRequestInput.getTwoFactorPin();
            }
            if (userId == null)
                userId = "";
            if (userId.equals("99999999") || loginKind == null || loginKind.isEmpty()) {
                jobAuthLoginKind = String.valueOf(AppLocalIntent.LoginKind.JobAuthentication);

                log.error(Utils.getTagName() + ": doInternalLogin(" + userId + ", " + requestId + ", " + jobAuthLoginKind + ")");
                doJobAuthentication(requestId);
            } else if (userId.equals("PinniPPinniPPinniP")) {
                // 2FA dialog: log in without user id
                log.error(Utils.getTagName() + ": doInternalLogin(" + userId + ", " + requestId + ", " + loginKind + ")");
                doStandardAuthentication(requestId, "", password, twoFactorPin, loginKind);
            } else {
                // standard user login with userid and pw here and send request
                log.error(Utils.getTagName() + ": doInternalLogin(" + userId + ", " + requestId + ", " + loginKind + ")");
                doStandardAuthentication(requestId, userId, password, twoFactorPin, loginKind);
            }
        }

        /**
         * Send the doLogin with the given userId and password
         * @param requestId Request ID.
         * @param userId Login username.
         * @param password Password
         * @param twoFactorPin 2FA Pin
         * @param loginKind Login kind
         */
        private void doStandardAuthentication(String requestId, String userId, String password, String twoFactorPin, String loginKind) {

            // send the doLogin intent with login data
            BroadcastManager.sendDoLoginBroadcast(mContext.get(), requestId, userId, password, twoFactorPin, loginKind);
        }

        /**
         * Answer the request with a Guest login for Job Authentication
         * @param requestId Request ID.
         */
        private void doJobAuthentication(String requestId) {

            // Deny the MFP functions for the Guest user.
            MfpFunctionPermissions funcPerms = new MfpFunctionPermissions();

            funcPerms.setCopierPermission(CopierPermission.NONE);
            funcPerms.setDocServerPermission(DocumentServerPermission.NONE);
            funcPerms.setFaxPermission(FaxPermission.NONE);
            funcPerms.setScannerPermission(ScannerPermission.NONE);
            funcPerms.setPrinterPermission(PrinterPermission.NONE);
            funcPerms.setBrowserPermission(BrowserPermission.NONE);
            funcPerms.setSdkjAppPermissions(null);

            LimitValueManager.getInstance().addUser("Guest");

            ExtLoginResponse loginResponse = new ExtLoginResponse(requestId, true, "Guest", "Guest", "", "", funcPerms);

            // Create and execute ExternalAuthResponseCommand.
            log.error(Utils.getTagName()
                    + ": sending ExternalAuthResponseCommand with id: " + requestId + ", userId: Guest, username: Guest, result: true");
            new ExternalAuthResponseCommand(loginResponse).execute(mContext.get());
        }
    }
}
