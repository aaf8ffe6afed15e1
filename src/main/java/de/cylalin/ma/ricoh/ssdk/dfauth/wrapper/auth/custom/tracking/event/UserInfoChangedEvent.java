/*
 * Turns a user change broadcast into a typed event holding the change kind and the user's id. The
 * event is then handed to every listener registered through addListener. The constructor rejects
 * foreign actions, so notifyEventReceived must only get matching events.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

/**
 * A user of the device was added, deleted or changed. KIND is sent as the name of the constant,
 * TARGET_USER_ID as the user's id.
 */
public class UserInfoChangedEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.CHANGE_USER_ID_EVENT";
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final KIND mKind;
    private final String mTargetUserId;

    public enum KIND {
        ADDED,
        DELETED,
        CHANGED
    }

    public UserInfoChangedEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        // valueOf is case-sensitive and needs the exact constant name: "ADDED" gives ADDED, but
        // "added" or an unknown name throws IllegalArgumentException, and a missing KIND throws
        // NullPointerException.
        mKind = KIND.valueOf(getExtras().getString("KIND"));
        // Null when the extra is missing; nothing checks it.
        mTargetUserId = getExtras().getString("TARGET_USER_ID");
    }

    public static boolean addListener(Context context, EventListener listener) {
        return mListeners.addListener(context, listener);
    }

    public KIND getKind() {
        return mKind;
    }

    public String getTargetUserId() {
        return mTargetUserId;
    }

    public interface EventListener {
        void onReceiveEvent(UserInfoChangedEvent event);
    }

    /**
     * One event per broadcast is shared by all listeners; an exception thrown by a listener stops
     * delivery to the rest.
     */
    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final UserInfoChangedEvent event = new UserInfoChangedEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
