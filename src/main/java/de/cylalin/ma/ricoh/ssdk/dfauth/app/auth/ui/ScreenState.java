package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.AppScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The ScreenState class represents the UI layer of this application.
 * Its methods can be used to get permission to open screens or to register listeners
 * to get informed when screens were opened or closed.
 */
public final class ScreenState {
    private final static Log log = LogFactory.getLog(ScreenState.class);
    /**
     * Static state guarded by the class lock; it is only touched inside synchronized static
     * methods.
     */
    private final static Set<ScreenStateListener> mScreenStateListenerSet = new HashSet<ScreenStateListener>();
    /**
     * True from notifyScreenOpen until the next notifyScreenClose.
     */
    private static boolean mIsOpening = false;
    /**
     * canOpenScreen returns the inverse of this flag.
     */
    private static boolean mIsRestricted = false;

    /**
     * Listener that gets informed about changes of the current screen state.
     */
    public interface ScreenStateListener {
        /**
         * Called when a new screen was created.
         */
        void onScreenOpen();

        /**
         * Called when the current screen was closed.
         */
        void onScreenClose();

        /**
         * Called when a new screen becomes visible.
         *
         * @param startedScreen the screen that just started
         */
        void onScreenStart(AppScreen startedScreen);

        /**
         * Called when the current screen is no longer visible
         *
         * @param stoppedScreen the screen that just stopped
         */
        void onScreenStop(AppScreen stoppedScreen);

        /**
         * Called when opening app screens becomes allowed.
         */
        void onScreenOpenEnabled();

        /**
         * Called when opening app screens is no longer allowed.
         */
        void onScreenOpenDisabled();
    }

    /**
     * Adds a listener that will be informed about changes of the current screen state.
     *
     * @param l the listener to add
     * @return true on success, false if the Listener was already added
     */
    public synchronized static boolean addListener(ScreenStateListener l) {
        // Listeners are held in a HashSet, so each is called once per event in unspecified order,
        // with duplicates found by equals and hashCode.
        return mScreenStateListenerSet.add(l);
    }

    /**
     * Removes the given listener.
     *
     * @param l the listener to remove
     * @return true on success, false if the Listener was not previously added.
     */
    public synchronized static boolean removeListener(ScreenStateListener l) {
        return mScreenStateListenerSet.remove(l);
    }

    /**
     * Get the currently visible screen.
     *
     * @return the current screen or null if no screen is visible.
     */
    public static AppScreen getCurrentScreen() {
        // Not synchronized, because it reads AuthScreenManager and not this class's fields.
        return AuthScreenManager.getInstance().getCurrentScreen();
    }

    /**
     * Tests if a new screen is opening at the moment.
     *
     * @return true if a screen is currently opening, false otherwise.
     */
    public synchronized static boolean isScreenOpening() {
        return mIsOpening;
    }

    /**
     * Checks, if the current state allows the opening of new screens.
     *
     * @return true if screens may be opened, false otherwise.
     */
    public synchronized static boolean canOpenScreen() {
        return !mIsRestricted;
    }

    static synchronized void notifyScreenOpen() {
        // Listeners run while the class lock is held. Calls back into ScreenState from the same
        // thread still work because the lock is reentrant.
        mIsOpening = true;
        // notify the listeners
        for (ScreenStateListener l : new HashSet<ScreenStateListener>(mScreenStateListenerSet)) {
            l.onScreenOpen();
        }
    }

    static synchronized void notifyScreenClose() {
        mIsOpening = false;
        // notify the listeners
        for (ScreenStateListener l : new HashSet<ScreenStateListener>(mScreenStateListenerSet)) {
            l.onScreenClose();
        }
    }

    static synchronized void notifyScreenStarted(AppScreen startedScreen) {
        // startedScreen must not be null, since getClass() is called on it.
        log.error(Utils.getTagName() + ": " + startedScreen.getClass().getSimpleName() + " started");
        // notify the listeners
        for (ScreenStateListener l : new HashSet<ScreenStateListener>(mScreenStateListenerSet)) {
            l.onScreenStart(startedScreen);
        }
    }

    static synchronized void notifyScreenStopped(AppScreen stoppedScreen) {
        log.error(Utils.getTagName() + ": " + stoppedScreen.getClass().getSimpleName() + " stopped");
        // notify the listeners
        for (ScreenStateListener l : new HashSet<ScreenStateListener>(mScreenStateListenerSet)) {
            l.onScreenStop(stoppedScreen);
        }
    }

    static synchronized void notifyScreenDisplayRestrictStateChanged(boolean restrictState) {
        // notify the listeners
        mIsRestricted = restrictState;
        // The flag is stored before notifying, so listeners calling canOpenScreen see the new
        // value. Listeners are notified even if the value did not change.
        final Set<ScreenStateListener> listeners = new HashSet<ScreenStateListener>(mScreenStateListenerSet);
        if (mIsRestricted)
            for (ScreenStateListener l : listeners) {
                l.onScreenOpenDisabled();
            }
        else
            for (ScreenStateListener l : listeners) {
                l.onScreenOpenEnabled();
            }
    }
}
