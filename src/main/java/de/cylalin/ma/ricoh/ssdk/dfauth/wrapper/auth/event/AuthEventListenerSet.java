/*
 * Holds listeners in a set guarded by the instance lock; each add also notifies the auth receiver
 * wrapper singleton with the caller's context.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * Internal helper for {@link AuthEventReceiverWrapper}
 *
 */
class AuthEventListenerSet<T> {

    private final Set<T> mListeners = new HashSet<>();

    synchronized boolean addListener(Context context, T listener) {

        if (listener == null) {
            // A null listener is rejected before the set changes, so no notification is sent for
            // it.
            throw new NullPointerException("listener must not be null");
        }

        boolean result = mListeners.add(listener);
        AuthEventReceiverWrapper.getInstance().notifyListenerAdded(context);

        return result;
    }

    synchronized boolean removeListener(T listener) {
        return mListeners.remove(listener);
    }

    synchronized Set<T> getListeners() {
        // Returns a copy, so callers can iterate without holding the lock while listeners are
        // added or removed.
        return new HashSet<>(mListeners);
    }

}
