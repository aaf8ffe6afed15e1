/*
 * Checks that the tracking commands broadcast their action and turn the SDK's replies into
 * callbacks. Each test registers a receiver for the command's action that answers as the SDK
 * service would. It answers either by sending event broadcasts under the event permission or by
 * filling the ordered broadcast's result extras. The test then runs the command and drains the
 * Robolectric main looper, so every broadcast is delivered before the assertions.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.TrackingOption;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsGetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserPermissionsEvent;

import java.util.ArrayList;
import java.util.List;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.Subject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackingCommandsTest {

    /**
     * The receiver registered for a command's action takes broadcasts only from senders that hold
     * this permission.
     */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    /**
     * Replies are sent with this as the receiver permission, so they reach only receivers that
     * hold it.
     */
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds one user-permission reply carrying a single subject. SUBJECT_COUNT is fixed at 2, so
     * the two batches of the first test make up the announced total, and IS_LAST marks the final
     * batch.
     */
    private static Intent batch(String userId, boolean last) {
        Subject subject = new Subject();
        subject.setUserId(userId);
        ArrayList<Subject> subjects = new ArrayList<>(List.of(subject));
        return new Intent(UserPermissionsEvent.ACTION).putExtra("SUBJECTS", subjects)
                .putExtra("SUBJECT_COUNT", 2).putExtra("IS_LAST", last);
    }

    @Test
    public void userPermissionsAreTakenBatchByBatchUntilTheLast() {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both batches are sent from inside onReceive, so they are queued and delivered
                // only when the looper is idled below.
                context.sendBroadcast(batch("a", false), EVENT_PERMISSION);
                context.sendBroadcast(batch("b", true), EVENT_PERMISSION);
            }
        }, new IntentFilter(GetAllUserPermissionsCommand.ACTION), CMD_PERMISSION, null);
        List<String> received = new ArrayList<>();
        new GetAllUserPermissionsCommand(event -> received.add(event.getSubjects().get(0).getUserId() + event.isLast()))
                .execute(app);
        ShadowLooper.idleMainLooper();
        // This batch is also flagged last but arrives after the command has seen "btrue". The
        // assertion expects it to be ignored, so the command must stop listening once the last
        // batch is in.
        app.sendBroadcast(batch("late", true), EVENT_PERMISSION);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("afalse", "btrue"), received);
    }

    @Test
    public void setUserPermissionsSendsTheSubjectsAndReadsTheResult() {
        // The callback is seen::add, so the list collects the id the receiver read and then the
        // result the command read back: "u1" followed by true.
        List<Object> seen = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                @SuppressWarnings("unchecked")
                ArrayList<Subject> subjects = (ArrayList<Subject>) intent.getSerializableExtra("SUBJECTS");
                seen.add(subjects.get(0).getUserId());
                // getResultExtras(true) creates the result bundle when the broadcast carries none,
                // so the result can always be put.
                getResultExtras(true).putBoolean("RESULT", true);
            }
        }, new IntentFilter(SetUserPermissionsCommand.ACTION), CMD_PERMISSION, null);
        Subject subject = new Subject();
        subject.setUserId("u1");
        new SetUserPermissionsCommand(new ArrayList<>(List.of(subject)), seen::add).execute(app);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("u1", true), seen);
    }

    @Test
    public void trackingOptionReplyIsPassedOnAndKeptInTrackingOption() {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.sendBroadcast(new Intent(TrackingOptionsGetResultEvent.ACTION).putExtra("RESULT", true)
                        .putExtra("PRE_DETECTION_EVENT_AVAILABLE", true).putExtra("PRE_DETECTION_EVENT", true)
                        .putExtra("UNIT_COUNT_MODE_AVAILABLE", false), EVENT_PERMISSION);
            }
        }, new IntentFilter(GetTrackingOptionCommand.ACTION), CMD_PERMISSION, null);
        // The reply marks pre-detection as available and enabled, and unit count mode as
        // unavailable.
        List<TrackingOptionsGetResultEvent> received = new ArrayList<>();
        new GetTrackingOptionCommand(app.getPackageName(), received::add).execute(app);
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertTrue(received.get(0).isPreDetectionSupported());
        assertFalse(received.get(0).isUnitCountModeSupported());
        // Besides handing the event to the callback, the command must store the reply in the
        // TrackingOption singleton.
        assertTrue(TrackingOption.getInstance().isPreDetectionEventEnabled());
    }
}
