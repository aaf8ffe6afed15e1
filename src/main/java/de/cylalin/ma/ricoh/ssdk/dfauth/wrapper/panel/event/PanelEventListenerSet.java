/*
 * Synchronized set of listeners for one panel event type, where each add also notifies the shared
 * receiver wrapper.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.event;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

class PanelEventListenerSet<T> {
    private final Set<T> mListeners = new HashSet<>();

    synchronized boolean addListener(Context context, T listener) {
        if (listener == null)
            throw new NullPointerException("listener must not be null");

        boolean isAdded = mListeners.add(listener);

        // Runs even when the listener was already present, so the wrapper hears of every add.
        PanelEventReceiverWrapper.getInstance().notifyListenerAdded(context);

        return isAdded;
    }

    synchronized boolean removeListener(T listener) {
        return mListeners.remove(listener);
    }

    /**
     * Returns a copy, so callers can iterate while others change the set.
     */
    synchronized Set<T> getListeners() {
        return new HashSet<>(mListeners);
    }
}
