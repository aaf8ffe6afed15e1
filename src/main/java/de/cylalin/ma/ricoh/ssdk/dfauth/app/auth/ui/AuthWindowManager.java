package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ViewAnimator;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is a utility for controlling the panel.
 *
 */
public class AuthWindowManager {
    private static AuthWindowManager mInstance;
    private static WindowOpenStateListener mListener;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mLayoutParams;
    private boolean mIsWindowOpening;
    private View mCurrentView;
    private ViewAnimator mAnimator;

    private final static Log log = LogFactory.getLog(AuthWindowManager.class);
    private ScreenRestrictedState mScreenRestrictedState = ScreenRestrictedState.UNKNOWN;

    private enum ScreenRestrictedState {
        RESTRICTED,
        UNRESTRICTED,
        UNKNOWN
    }

    private AuthWindowManager(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mAnimator = new ViewAnimator(context);
        mLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE);
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        mInstance = this;
    }

    static void init(Context context) {
        mInstance = new AuthWindowManager(context.getApplicationContext());
    }

    /**
     * Return instance of this class.
     *
     * @return instance
     */
    public static AuthWindowManager getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("AuthWindowManager not initialized.");
        }

        return mInstance;
    }

    /**
     * Opens the authentication offscreen.<br>
     * If screen restriction is effective, this request ignored.
     *
     * @return if screen show successed, true is returned.
     */
    boolean open() {
        synchronized (AuthWindowManager.this) {
            if (mIsWindowOpening) {
                log.error(Utils.getTagName() + ": window is already opened. ignore");
                return true;
            }

            //screen restricted state check
            if (ScreenRestrictedState.RESTRICTED == getCurrentScreenRestrictedState()) {
                log.error(Utils.getTagName() + ": cannot open window: display restricted");
                return false;
            }

            //If screen restricted state was not set, the window is not opened unless developer
            if (ScreenRestrictedState.UNKNOWN == getCurrentScreenRestrictedState() &&
                    !DefaultSettings.isDeveloper()) {
                log.error(Utils.getTagName() + ": cannot open window: display restricted status is not initialized");
                return false;
            }

            if (mAnimator.getChildCount() < 1) {
                log.error(Utils.getTagName() + ": cannot open window: there is no view to show");
                return false;
            }

            //we create new animator and move current view to new animator,
            //so that previous animation will be cancelled.
            ViewAnimator newAnimator = new ViewAnimator(mAnimator.getContext());

            //remove and move.
            View child = mAnimator.getChildAt(0);
            mAnimator.removeAllViews();
            newAnimator.addView(child);

            mWindowManager.addView(newAnimator, mLayoutParams);

            //replace
            mAnimator = newAnimator;

            mIsWindowOpening = true;

        }

        if (mListener != null) {
            mListener.onWindowOpen();
        }

        return true;
    }

    /**
     * Closes all views that is displayed on the offscreen.<br>
     * Also off screen will also be closed.
     */
    void removeAllViews() {
        synchronized (AuthWindowManager.this) {
            mAnimator.removeAllViews();
            mCurrentView = null;
        }

        close();
    }

    /**
     * Sets the specified view on the offscreen.<br>
     * If a different view is already set, it that exists is swapped.
     *
     * @param view the view to add
     */
    void setView(View view) {
        synchronized (AuthWindowManager.this) {
            if (view == null) {
                log.error(Utils.getTagName() + ": cannot set view: view is null");
                return;
            }

            if (view.equals(mCurrentView)) {
                log.error(Utils.getTagName() + ": this view is already displayed");
                return;
            }

            mAnimator.addView(view);
            mAnimator.showNext();
            mAnimator.removeView(mCurrentView);
            mCurrentView = view;
        }
    }

    /**
     * Close off screen and views that is displayed on it.<br>
     * If screen is not opened, this method will ignored.
     */
    public void close() {
        synchronized (AuthWindowManager.this) {
            if (!mIsWindowOpening) {
                log.error(Utils.getTagName() + ": screen already hidden");
                return;
            }

            mWindowManager.removeView(mAnimator);
            mIsWindowOpening = false;
        }

        if (mListener != null) {
            mListener.onWindowClose();
        }
    }

    /**
     * This does not get the hidden state accurately.<br>
     * It indicates whether the window-manager has already received
     * an open request.
     */
    boolean isWindowOpened() {
        return mIsWindowOpening;
    }

    static void setWindowOpenStateListener(WindowOpenStateListener listener) {
        mListener = listener;
    }

    public synchronized void setDispAuthScreenRestrictedState(boolean restrict) {
        mScreenRestrictedState = (restrict ? ScreenRestrictedState.RESTRICTED : ScreenRestrictedState.UNRESTRICTED);

        //Send notify screen restricted intent
        ScreenState.notifyScreenDisplayRestrictStateChanged(restrict);
    }

    private synchronized ScreenRestrictedState getCurrentScreenRestrictedState() {
        return mScreenRestrictedState;
    }

    interface WindowOpenStateListener {
        void onWindowOpen();

        void onWindowClose();
    }
}
