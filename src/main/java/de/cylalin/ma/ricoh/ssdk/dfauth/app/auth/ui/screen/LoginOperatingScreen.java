package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Screen shown while a login is in progress. Its only action is cancelling that login.
 */
public class LoginOperatingScreen extends AbstractAuthScreen {

    private static final Log log = LogFactory.getLog(LoginOperatingScreen.class);

    public LoginOperatingScreen(Context context) {
        super(context);
    }

    /**
     * create view (implemented)
     *
     * @param data (ignored)
     * @return created view
     */
    @Override
    public View createView(Object data) {

        final View subView = LayoutInflater.from(mContext).inflate(R.layout.login_operating, null);

        // cancel button
        final Button cancelBtn = (Button) subView.findViewById(R.id.btn_login_operating_cancel);
        // The state is reset on every createView because the click handler below disables and dims
        // the button, and nothing else re-enables it.
        cancelBtn.setEnabled(true);
        cancelBtn.setAlpha(1.0f);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // disable cancel button to avoid click while "cancel" procedure
                cancelBtn.setEnabled(false);
                cancelBtn.setAlpha(0.5f);

                // stop the running login and its time-out check
                BroadcastManager.sendCancelLoginBroadcast(mContext);

                // The receiver switches to the login root screen whether or not the cancel
                // succeeded, so this screen is always left after cancel.
                new LoginCancelRequestCommand(new LoginCancelRequestCommand.ResultReceiver() {

                    @Override
                    public void onReceiveResult(boolean result) {

                        log.error(Utils.getTagName() + ": Login Cancel result:" + result);

                        // go back to login root screen in all cases.

                        // to show login screen send a request to switch screen to login root screen.
                        AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext);
                    }
                })
                        .execute(mContext);
            }
        });

        // set custom view
        CustomView.setCustomLoginOperatingView(subView);

        return attachSubView(subView);
    }
}
