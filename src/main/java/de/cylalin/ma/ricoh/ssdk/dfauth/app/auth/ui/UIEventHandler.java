package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine.AddressBookAsyncTask;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LogoutRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthButtonPressedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.lang.ref.WeakReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton handler for ui events which are not handled by the auth screen
 * (like button pressed for app login or state change events due to auth changes).
 */
public class UIEventHandler implements AuthButtonPressedEvent.EventListener, AuthServiceStateChangedEvent.EventListener {

    private static final Log log = LogFactory.getLog(UIEventHandler.class);
	
    private static final UIEventHandler mInstance = new UIEventHandler();
    private AppScreenSwitcher mSwitcher;
    private WeakReference<Context> mContext;

    public static synchronized UIEventHandler getInstance() {
        return mInstance;
    }

    private UIEventHandler() {}

    /**
     * Must run before any event arrives, because mSwitcher and mContext are null until then. Only
     * the application context is kept, so the handler never holds an Activity.
     */
    public void register(Context context) {
        mContext = new WeakReference<Context>(context.getApplicationContext());
        mSwitcher = new AppScreenSwitcher(mContext.get());
        AuthButtonPressedEvent.addListener(mContext.get(), this);
        AuthServiceStateChangedEvent.addListener(mContext.get(), this);
    }

    /* (non-Javadoc)
     * @see de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthButtonPressedEvent.EventListener#onReceiveEvent(de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthButtonPressedEvent)
     */
    @Override
    public void onReceiveEvent(AuthButtonPressedEvent event) {
        log.error(Utils.getTagName() + ": " + event.getClass().getSimpleName() + " received. type:" + event.getButtonType() + " confirm:" + event.isLogoutConfirm());
        // A LOGOUT press with confirm set is not sent here. It goes to the mapped
        // REQ_SHOW_LOGOUT_CONFIRM screen, and LOGIN goes to REQ_SHOW_LOGIN_ROOT.
        if (AuthButtonPressedEvent.BUTTON_TYPE.LOGOUT.equals(event.getButtonType()) &&
                                                                                !event.isLogoutConfirm()) {
            /* app login button for logout pressed, no confirm dialog shown
             * -> send logout request directly
             */
            new LogoutRequestCommand(new LogoutRequestCommand.ResultReceiver() {
                @Override
                public void onReceiveResult(boolean result) {
                    log.error(Utils.getTagName() + ": Logout request result:" + result);
                    // Only a failed request switches the screen here. On success this callback
                    // does nothing.
                    if (!result) {
                        AppScreenSwitcher.sendSwitchScreenToLoginFailedRequest(mContext.get(), mContext.get().getString(R.string.err_msg_logout_failed_general));                      
                    }
                }
            }).execute(mContext.get());
        } else {
            /* app login button for login pressend or logout pressed and comfirmed -> switch to related screen */
            SystemScreenRequest req = SystemScreenRequest.createRequest(event.getButtonType());
            // req is null for button types that have no mapping, and it is passed on unchanged.
            mSwitcher.switchScreen(req, null);
        }
    }

    /* (non-Javadoc)
     * @see de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent.EventListener#onReceiveEvent(de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent)
     */
    @Override
    public void onReceiveEvent(AuthServiceStateChangedEvent event) {
        AuthServiceState.STATE state = event.getAuthServiceState().getState();
        AuthServiceState.TRIGGER trigger = event.getAuthServiceState().getTrigger();
        // state must not be null, or name() throws; trigger may be null.
        log.error(Utils.getTagName() + ": " + event.getClass().getSimpleName() + " received. state:" + state.name() + " trigger:" + (trigger == null ? "null" : trigger.name()) );
        if (state == AuthServiceState.STATE.LOGOUT) {
            /* Trigger the AuthManager logout on every logout state to be sure */
            log.error(Utils.getTagName() + ": Auth state changed to logout - trigger auth manager logout to be sure");
            AuthManager.getInstance().logout();
        } else if (state == AuthServiceState.STATE.LOGIN) {
            if (!AuthManager.getInstance().isLogin()) {
                /* Not logged in via the AuthManager -> treat it as admin login */
                log.error(Utils.getTagName() + ": Auth state changed to logged in - but not logged in with mercury or mcs -> admin logged in");
                AuthManager.getInstance().setAdminLogin();
            }
            /* After login = switch to the joblist screen */
            AppScreenSwitcher.sendSwitchScreenToJoblistScreenRequest(mContext.get());
            /*
             * Remove User Address Book after Login
             */
            AddressBookAsyncTask.asyncExecuteAddressBookRequest(AddressBookAsyncTask.RequestKind.DELETE, null, "F2P_User");
            
        }
        
        // This check comes after the state-specific work, so the AuthManager logout, the admin
        // login and the joblist switch still run when the trigger is LOGIN_FAILED. For LOGIN with
        // USER_LOGIN, the mapped REQ_SHOW_LOGIN_SUCCEEDED request is sent after the joblist
        // request.
        if (trigger == AuthServiceState.TRIGGER.LOGIN_FAILED) {
            /* No auth UI switch in case of login failed */
            return;
        }
        /* Switch to the screen mapped from state and trigger */
        SystemScreenRequest req = SystemScreenRequest.createRequest(state, trigger);
        // req is null for LOGIN without USER_LOGIN, and for unmapped states.
        if (req != null) {
            mSwitcher.switchScreen(req, event.getAuthServiceState());
        } else {
            log.error(Utils.getTagName() + ": Nothing to do with this AuthServiceStateChangedEvent.");
        }
    }
}
