/*
 * Holds UI event listeners in a set guarded by the instance lock; each add also notifies the
 * receiver wrapper singleton, and readers get a copy to iterate.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

class UIEventListenerSet<T> {

    private final Set<T> mListeners = new HashSet<>();

    synchronized boolean addListener(Context context, T listener) {

        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }

        boolean result = mListeners.add(listener);
        // Runs even when add returned false for a listener already present.
        UIEventReceiverWrapper.getInstance().notifyListenerAdded(context);

        return result;
    }

    synchronized boolean removeListener(T listener) {
        return mListeners.remove(listener);
    }

    synchronized Set<T> getListeners() {
        return new HashSet<>(mListeners);
    }

}
