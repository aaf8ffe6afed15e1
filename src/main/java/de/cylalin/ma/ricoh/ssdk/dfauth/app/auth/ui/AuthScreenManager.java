/*
 * Tracks the one screen currently shown and drives its lifecycle calls around the shared
 * AuthWindowManager window. The singleton registers its listener on first creation, so the window
 * opening or closing becomes onShow or onHide on the current screen. startScreen swaps views and
 * orders the calls between old and new screens; closeAllScreen removes the views and stops the
 * current screen.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.view.View;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.AppScreen;

/**
 * Screen Manager class
 */
public class AuthScreenManager {
    private static AuthScreenManager mInstance;
    private AppScreen mCurrentScreen;
    private final AuthWindowManager.WindowOpenStateListener mListener = new AuthWindowManager.WindowOpenStateListener() {
        @Override
        public void onWindowOpen() {
            if (mCurrentScreen != null) {
                mCurrentScreen.onShow();
            }
            ScreenState.notifyScreenOpen();
        }

        @Override
        public void onWindowClose() {
            if (mCurrentScreen != null) {
                mCurrentScreen.onHide();
            }
            ScreenState.notifyScreenClose();
        }
    };

    private AuthScreenManager() {
        AuthWindowManager.setWindowOpenStateListener(mListener);
    }

    /**
     * Gets a instance of the AuthScreenManager.
     *
     * @return instance.
     */
    public static synchronized AuthScreenManager getInstance() {
        if (mInstance == null) {
            mInstance = new AuthScreenManager();
        }
        return mInstance;
    }

    /**
     * Gets the current displayed screen.
     *
     * @return current displayed screen.
     */
    public AppScreen getCurrentScreen() {
        return mCurrentScreen;
    }

    /**
     * Starts the specified screen.
     *
     * @param appScreen The screen you want to start up.
     * @throws java.lang.NullPointerException if the view created by the AppScreen is null.
     */
    public synchronized void startScreen(AppScreen appScreen, Object args) {
        AuthWindowManager windowManager = AuthWindowManager.getInstance();

        Boolean isNewScreen = !appScreen.equals(mCurrentScreen);

        View view = appScreen.createView(args);
        if (view == null) {
            throw new NullPointerException("ContentView must not be null");
        }

        AppScreen oldScreen = mCurrentScreen;

        mCurrentScreen = appScreen;
        if (isNewScreen) {
            appScreen.onStart();
            ScreenState.notifyScreenStarted(appScreen);
        }

        windowManager.setView(view);

        if (isNewScreen && oldScreen != null) {
            if (windowManager.isWindowOpened()) {
                oldScreen.onHide();
            }
        }

        if (!windowManager.isWindowOpened()) {
            windowManager.open();
        } else if (isNewScreen) {
            appScreen.onShow();
        }

        if (isNewScreen && oldScreen != null) {
            oldScreen.onStop();
            ScreenState.notifyScreenStopped(oldScreen);
        }
    }

    /**
     * Close all screens.
     */
    public synchronized void closeAllScreen() {
        AuthWindowManager windowManager = AuthWindowManager.getInstance();

        if (mCurrentScreen != null) {
            windowManager.removeAllViews();

            AppScreen previous = mCurrentScreen;
            mCurrentScreen = null;
            previous.onStop();

            ScreenState.notifyScreenStopped(previous);
        }
    }
}
