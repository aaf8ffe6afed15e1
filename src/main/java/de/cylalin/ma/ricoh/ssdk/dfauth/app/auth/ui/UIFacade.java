package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

/**
 * UI prepare Facade
 */
public class UIFacade {
    
    private static final UIFacade mInstance = new UIFacade();

    private AuthWindowManager mWinManager;

    public static synchronized UIFacade getInstance() {
        return mInstance;
    }

    /**
     * The window manager is fetched before the receiver is registered, so mWinManager is set
     * before the first event arrives.
     */
    public void prepare(Context context) {

        /* initialize and fetch the window manager */
        AuthWindowManager.init(context);
        mWinManager = AuthWindowManager.getInstance();

        /* register receiver to receive intents from authentication service */
        String[] actions = {"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN"};
        mUIEventListener.register(context, actions);
    }

    /* Event receiver for listen intents from authentication service */
    private final UIEventReceiver mUIEventListener = new UIEventReceiver() {

        @Override
        protected void onReceiveEvent(SsdkEvent event) {
            if ("jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN"
                    .equals(event.getAction())) {
                // SYSTEM EVENT : RECEIVE INTENT TO RESTRICT DISPLAYING AUTH SCREEN
                boolean isRestricted = event.getExtras().getBoolean("RESTRICT", false);
                // A missing RESTRICT extra counts as unrestricted. The flag is stored before the
                // window is opened or closed.
                mWinManager.setDispAuthScreenRestrictedState(isRestricted);

                // The window only changes when its open state disagrees with the flag, so a
                // repeated event with the same value does nothing.
                if (isRestricted && mWinManager.isWindowOpened()) {
                    mWinManager.close();
                } else if (!isRestricted && !mWinManager.isWindowOpened()) {
                    mWinManager.open();
                }
            }
        }
    };
}
