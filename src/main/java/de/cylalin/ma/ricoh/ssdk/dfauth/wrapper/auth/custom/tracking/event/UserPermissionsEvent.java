package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;

import java.util.ArrayList;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.Subject;

/**
 * One batch of the device's user permissions. The device may answer in several batches:
 * SUBJECTS (Serializable ArrayList of Subject) holds this batch, SUBJECT_COUNT the number of all
 * subjects, IS_LAST marks the last batch, SCAN_PERMISSION_AVAILABLE tells whether scan permission
 * can be set.
 */
public class UserPermissionsEvent extends SsdkEvent {

    public static final String ACTION = "jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.USER_PERMISSIONS";
    private static TrackingEventListenerSet<EventListener> mListeners = new TrackingEventListenerSet<EventListener>();
    private final ArrayList<Subject> mSubjects;
    private final int mSubjectCount;
    private final boolean mLast;
    private final boolean mScanPermissionAvailable;

    @SuppressWarnings("unchecked")
    public UserPermissionsEvent(SsdkEvent ssdkEvent) {
        super(ssdkEvent.getIntent());

        if (!ACTION.equals(getAction())) {
            throw new IllegalArgumentException("unsupported action");
        }

        mSubjects = (ArrayList<Subject>) getExtras().getSerializable("SUBJECTS");
        mSubjectCount = getExtras().getInt("SUBJECT_COUNT");
        mLast = getExtras().getBoolean("IS_LAST");
        mScanPermissionAvailable = getExtras().getBoolean("SCAN_PERMISSION_AVAILABLE");
    }

    public ArrayList<Subject> getSubjects() {
        return mSubjects;
    }

    public int getSubjectCount() {
        return mSubjectCount;
    }

    public boolean isLast() {
        return mLast;
    }

    public boolean isScanPermissonAvailable() {
        return mScanPermissionAvailable;
    }

    public interface EventListener {
        void onReceiveEvent(UserPermissionsEvent event);
    }

    static void notifyEventReceived(SsdkEvent ssdkEvent) {
        final UserPermissionsEvent event = new UserPermissionsEvent(ssdkEvent);
        for (EventListener listener : mListeners.getListeners()) {
            listener.onReceiveEvent(event);
        }
    }
}
