/*
 * Keeps a synchronized set of listeners of any type; adding one also notifies the receiver wrapper
 * singleton, and reads return a copy that callers can iterate without holding the lock.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.event;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

class LogicEventListenerSet<T> {
	private final Set<T> mListeners = new HashSet<>();

	synchronized boolean addListener(Context context, T listener) {
		if (listener == null) {
			throw new NullPointerException("listener must not be null");
		}
		boolean result = mListeners.add(listener);
		// This runs even when the listener was already present and add returned false.
		LogicEventReceiverWrapper.getInstance().notifyListenerAdded(context);
		return result;
	}

	synchronized boolean removeListener(T listener) {
		return mListeners.remove(listener);
	}

	synchronized Set<T> getListeners() {
		return new HashSet<>(mListeners);
	}
}
