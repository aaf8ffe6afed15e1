/*
 * Keeps one event type's listeners in a set guarded by the instance lock, and makes the shared
 * receiver register once a listener is added.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.system.event;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Thread-safe listener registry, one per event type.
 */
class SystemEventListenerSet<T> {
    private final Set<T> mListeners = new HashSet<>();

    synchronized boolean addListener(Context context, T listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        boolean isAdded = mListeners.add(listener);
        // Called on every add, even a duplicate; the receiver itself registers only the first
        // time.
        SystemEventReceiverWrapper.getInstance().notifyListenerAdded(context);
        return isAdded;
    }

    synchronized boolean removeListener(T listener) {
        return mListeners.remove(listener);
    }

    synchronized Set<T> getListeners() {
        // Returns a copy, so a listener may add or remove listeners while events are being
        // dispatched.
        return new HashSet<>(mListeners);
    }
}
