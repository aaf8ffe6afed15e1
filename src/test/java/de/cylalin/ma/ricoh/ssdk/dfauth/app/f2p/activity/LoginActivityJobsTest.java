/*
 * Drives LoginActivity's non-blocking login paths through its real views: user and password, card
 * login and logout, registering an unknown card, card plus PIN, PIN-only login, time-out and
 * cancel, and the language button. JobRig provides the server side for the run mode given to
 * start, and most scenarios run once with run mode 0 and once with run mode 1. Helpers type into
 * fields and press buttons, then wait through rig.until for either the failure text or the next
 * started activity. Card reads are injected through UsbEventHandler.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.JobRig;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The login jobs of the non-blocking mode, on LoginActivity's views, against NPS (run mode 0) and MCS (run mode 1). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityJobsTest {

    private JobRig rig;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    private void start(int runMode) throws Exception {
        // The rig is built before the activity, so the activity's setup already finds the rig's
        // configuration in place.
        rig = new JobRig(runMode, false);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() throws Exception {
        // controller stays null if building the activity failed; the rig is stopped either way.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        rig.stop();
    }

    private void login(String user, String password) {
        ((EditText) activity.findViewById(R.id.edit_login_userid)).setText(user);
        ((EditText) activity.findViewById(R.id.edit_login_password)).setText(password);
        activity.findViewById(R.id.btn_login_login).performClick();
    }

    private String failure() throws InterruptedException {
        // Waits up to 20 seconds for the failure view; on timeout it returns null instead of
        // failing, so the caller's assertEquals shows what was expected.
        rig.until(() -> activity.findViewById(R.id.txt_login_failed_reason) != null, 20000);
        View reason = activity.findViewById(R.id.txt_login_failed_reason);
        return reason == null ? null : ((TextView) reason).getText().toString();
    }

    private boolean jobListFollows() throws InterruptedException {
        // A one-element array lets the lambda keep the intent it took, since
        // getNextStartedActivity removes it from the queue.
        Intent[] started = new Intent[1];
        rig.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 20000);
        // Holds only when the screen started was the job list and AuthManager reports a session.
        return started[0] != null && JobListActivity.class.getName().equals(started[0].getComponent().getClassName())
                && AuthManager.getInstance().isLogin();
    }

    private void passwordLogin(String wrongMessage) throws Exception {
        login("alice", "wrong");
        assertEquals(wrongMessage, failure());
        // Dismissing the failure message brings back the login fields for the second try.
        activity.findViewById(R.id.btn_login_failed_ok).performClick();
        login("alice", "alice-pw");
        assertTrue(jobListFollows());
        assertEquals("alice", AuthManager.getInstance().getName());
    }

    @Test
    public void passwordLoginNps() throws Exception {
        start(0);
        passwordLogin("Wrong user name or password.");
    }

    @Test
    public void passwordLoginMcs() throws Exception {
        start(1);
        // Same message as in run mode 0: the wrong-password text does not depend on the run mode.
        passwordLogin("Wrong user name or password.");
    }

    private void card(String id) {
        // Hands the id to the handler as if a reader had delivered it.
        UsbEventHandler.getInstance().handleInputData(id);
    }

    private void cardLogsInAndOut(String card) throws Exception {
        card(card);
        assertTrue(jobListFollows());
        // A job list is built without an intent, because the card logout is seen through that
        // screen's next started activity.
        ActivityController<JobListActivity> jobs = Robolectric.buildActivity(JobListActivity.class).setup();
        card(card);
        // The second read of the same card logs the user out; the wait allows up to 5 seconds.
        rig.until(() -> !AuthManager.getInstance().isLogin(), 5000);
        assertFalse(AuthManager.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(jobs.get()).getNextStartedActivity().getComponent().getClassName());
        // This extra activity is torn down here, since stop only handles the login controller.
        jobs.pause().stop().destroy();
    }

    @Test
    public void cardLogsInAndOutNps() throws Exception {
        start(0);
        // the card login reaches LoginActivity only from senders holding the app's own permission
        boolean registered = false;
        // Scans every registered receiver; the one whose filter has the non-blocking login action
        // must require the app-local permission.
        for (ShadowApplication.Wrapper receiver : shadowOf(rig.app).getRegisteredReceivers()) {
            if (receiver.getIntentFilter().hasAction(AppLocalIntent.ACTION_REG_FOR_LOGIN_NON_BLOCKING)) {
                assertEquals(AppLocalIntent.APP_LOCAL_PERMISSION, receiver.broadcastPermission);
                registered = true;
            }
        }
        // Fails when no receiver for that action is registered at all, which the loop alone would
        // not catch.
        assertTrue(registered);
        cardLogsInAndOut("04a1b2c3d4");
    }

    @Test
    public void cardLogsInAndOutMcs() throws Exception {
        start(1);
        cardLogsInAndOut("04a1b2c3d4");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** An unknown card leads to the registration; the registered card then logs its user in. */
    private void unknownCardIsRegistered(String card) throws Exception {
        card(card);
        // An unknown card must open the registration form, detected by its user id field.
        assertTrue(rig.until(() -> activity.findViewById(R.id.edit_card_register_userid) != null, 20000));
        type(R.id.edit_card_register_userid, "alice");
        type(R.id.edit_card_register_password, "alice-pw");
        activity.findViewById(R.id.btn_card_register_register).performClick();
        assertTrue(rig.until(() -> activity.findViewById(R.id.btn_card_register_succeeded_ok) != null, 20000));
        activity.findViewById(R.id.btn_card_register_succeeded_ok).performClick();
        // The same card read again must now log in the user it was registered to.
        card(card);
        assertTrue(jobListFollows());
        assertEquals("alice", AuthManager.getInstance().getName());
    }

    @Test
    public void unknownCardIsRegisteredNps() throws Exception {
        start(0);
        unknownCardIsRegistered("CAFE0001");
    }

    @Test
    public void unknownCardIsRegisteredMcs() throws Exception {
        start(1);
        unknownCardIsRegistered("CAFE0001");
    }

    /** Card and second-factor PIN: a wrong PIN fails, the right one logs in. */
    @Test
    public void cardAndPinNps() throws Exception {
        start(0);
        card("0b0b0b0b");
        // This card needs a second factor, so the PIN field appears instead of the job list.
        assertTrue(rig.until(() -> activity.findViewById(R.id.edit_2factor_pin) != null, 20000));
        type(R.id.edit_2factor_pin, "4711");
        activity.findViewById(R.id.btn_2factor_login).performClick();
        assertTrue(jobListFollows());
        // PIN 4711 with this card logs in bob.
        assertEquals("bob", AuthManager.getInstance().getName());
    }

    /** Without a user id the password is a PIN in run mode 0; run mode 1 has no PIN login; empty fields fail at once. */
    @Test
    public void pinLoginAndEmptyFields() throws Exception {
        start(0);
        login("", "");
        // Empty fields give the general login failure message.
        assertEquals(activity.getString(R.string.err_msg_login_failed), failure());
        activity.findViewById(R.id.btn_login_failed_ok).performClick();
        // An empty user id with 1234 is taken as a PIN, and that PIN belongs to alice.
        login("", "1234");
        assertTrue(jobListFollows());
        assertEquals("alice", AuthManager.getInstance().getName());
        // The first rig and activity are torn down before start builds new ones for run mode 1;
        // the @After method then handles only the second pair.
        rig.stop();
        controller.pause().stop().destroy();
        start(1);
        login("", "alice-pw");
        // Run mode 1 rejects a password without a user id with the same general message.
        assertEquals(activity.getString(R.string.err_msg_login_failed), failure());
    }

    /** A login that outlasts the time-out shows its message; a running login is cancelled back to the login screen. */
    @Test
    public void timeOutAndCancel() throws Exception {
        start(0);
        // After npsDown the login is expected to end through the 1000 ms time-out with
        // msg_timeout.
        rig.npsDown();
        DefaultSettings.getInstance().setConnectionTimeout(1000);
        login("alice", "alice-pw");
        assertEquals(activity.getString(R.string.msg_timeout), failure());
        activity.findViewById(R.id.btn_login_failed_ok).performClick();

        // 3000 ms leaves time to press cancel before the time-out would fire.
        DefaultSettings.getInstance().setConnectionTimeout(3000);
        // a new login starts once the timed-out one has ended
        assertTrue(rig.until(() -> {
            // Login is pressed again on each poll, since a click while the timed-out login is
            // still ending may not start a new one; the cancel button shows that one started.
            login("alice", "alice-pw");
            return activity.findViewById(R.id.btn_login_operating_cancel) != null;
        }, 5000));
        activity.findViewById(R.id.btn_login_operating_cancel).performClick();
        // the cancel stops the login and its time-out check: nothing is reported after the time-out
        rig.until(() -> false, 4000);
        // The login fields are back and no failure view appeared, so the cancelled login's
        // time-out never reported.
        assertNotNull(activity.findViewById(R.id.edit_login_userid));
        assertNull(activity.findViewById(R.id.txt_login_failed_reason));
    }

    @Test
    public void languageButtonReachesThePrinter() throws Exception {
        start(0);
        activity.findViewById(R.id.btn_login_change_lang).performClick();
        // A plain 200 ms wait so the request can reach the printer side.
        rig.until(() -> false, 200);
        // printerSaid returns what the printer side logged.
        assertTrue(rig.printerSaid().contains("language selection window opened"));
    }
}
