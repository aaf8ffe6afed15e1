/*
 * Listener registry used by each event class. Every method synchronizes on the set, and adding a
 * listener also prompts the shared receiver to register. Dispatch iterates a copy, so listeners
 * may add or remove themselves while an event is delivered.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

class TrackingEventListenerSet<T> {
    private final Set<T> mListeners;

    TrackingEventListenerSet() {
        mListeners = new HashSet<T>();
    }

    synchronized boolean addListener(Context context, T listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        // The receiver is notified even when add returns false for a duplicate, since it registers
        // only once anyway.
        boolean bResult = mListeners.add(listener);
        TrackingEventReceiverWrapper.getInstance().notifyListenerAdded(context);
        return bResult;
    }

    synchronized boolean removeListener(T listener) {
        return mListeners.remove(listener);
    }

    synchronized Set<T> getListeners() {
        return new HashSet<T>(mListeners);
    }
}
