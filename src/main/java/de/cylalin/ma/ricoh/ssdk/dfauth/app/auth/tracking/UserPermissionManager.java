/*
 * Sends per-user permission settings by executing SetUserPermissionsCommand with the application
 * context. Each public call builds a list of Subjects, one per user ID, and sends it as one
 * command. Enable and init calls set all eight copy and print flags to true, and disable sets them
 * to false. setScan is called only when a UserPermissionsEvent has been stored and reports scan
 * permission as available. So setUserPermissionsEvent must run first if scan is to be included.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.SetUserPermissionsCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserPermissionsEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.ArrayList;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.Subject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserPermissionManager {
	
	private static final Log log = LogFactory.getLog(UserPermissionManager.class);

    /**
     * One listener is shared by every command; it only logs the boolean, so a failed set shows up
     * only in the log and changes no state here.
     */
    private final SetUserPermissionsCommand.ResultReceiver mResultListener = new SetUserPermissionsCommand.ResultReceiver() {

        @Override
        public void onReceiveResult(boolean result) {
            log.error(Utils.getTagName() + ": set user permission result:" + result);
        }
    };
    private final Context mContext;
    private UserPermissionsEvent userPermissionsEvent;

    public UserPermissionManager(Context context) {
        // Keeps the application context rather than the one passed in; a null context throws here.
        mContext = context.getApplicationContext();
    }

    /**
     * Only the user IDs are taken from the given Subjects; their other flags are replaced by the
     * full enabled set. An empty list still executes a command with an empty subject list.
     */
    public void initUserPermissions(ArrayList<Subject> userPermission) {
        final ArrayList<Subject> subjects = new ArrayList<>();
        for (Subject subject : userPermission) {
            subjects.add(createEnabledSubject(subject.getUserId()));
        }

        new SetUserPermissionsCommand(subjects, mResultListener).execute(mContext);
    }

    /**
     * Sends the same single enabled Subject as enableUserPermission; the two differ only by this
     * log line.
     */
    public void initUserPermission(String loginUser) {
    	log.error(Utils.getTagName() + ": init user permission from user:" + loginUser);
        final Subject subject = createEnabledSubject(loginUser);
        final ArrayList<Subject> subjects = new ArrayList<>();
        subjects.add(subject);
        new SetUserPermissionsCommand(subjects, mResultListener).execute(mContext);
    }

    public void enableUserPermission(String loginUser) {
        final ArrayList<Subject> subjects = new ArrayList<>();
        subjects.add(createEnabledSubject(loginUser));
        new SetUserPermissionsCommand(subjects, mResultListener).execute(mContext);
    }

    /**
     * Sends one Subject with all eight copy and print flags false.
     */
    public void disableUserPermission(String loginUser) {
        final ArrayList<Subject> subjects = new ArrayList<>();
        subjects.add(createDisabledSubject(loginUser));
        new SetUserPermissionsCommand(subjects, mResultListener).execute(mContext);
    }

    /**
     * Read each time a Subject is built, so it affects only later calls; passing null makes those
     * calls skip setScan.
     */
    public void setUserPermissionsEvent(UserPermissionsEvent event) {
    	this.userPermissionsEvent = event;
    }

    private Subject createEnabledSubject(String loginUser) {
        final Subject subject = new Subject();
        subject.setUserId(loginUser);
        subject.setCopyBlackLarge(true);
        subject.setCopyBlackSmall(true);
        subject.setCopyFullColorLarge(true);
        subject.setCopyFullColorSmall(true);
        subject.setPrtBlackLarge(true);
        subject.setPrtBlackSmall(true);
        subject.setPrtFullColorLarge(true);
        subject.setPrtFullColorSmall(true);
        
        // Example: with no stored event, a call to enableUserPermission with a user ID sends eight
        // true flags and never calls setScan. With an event reporting scan available, scan is also
        // set true.
        if (userPermissionsEvent != null) {
            if (userPermissionsEvent.isScanPermissonAvailable()) {
                subject.setScan(true);
            }
        }
        
        return subject;
    }

    private Subject createDisabledSubject(String loginUser) {
        final Subject subject = new Subject();
        subject.setUserId(loginUser);
        subject.setCopyBlackLarge(false);
        subject.setCopyBlackSmall(false);
        subject.setCopyFullColorLarge(false);
        subject.setCopyFullColorSmall(false);
        subject.setPrtBlackLarge(false);
        subject.setPrtBlackSmall(false);
        subject.setPrtFullColorLarge(false);
        subject.setPrtFullColorSmall(false);
        
        // Same condition as in createEnabledSubject: scan is set false only when the stored event
        // reports it available; otherwise setScan is not called.
        if (userPermissionsEvent != null) {
            if (userPermissionsEvent.isScanPermissonAvailable()) {
                subject.setScan(false);
            }
        }
        
        return subject;
    }
}
