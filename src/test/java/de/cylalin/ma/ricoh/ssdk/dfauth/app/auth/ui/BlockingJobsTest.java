package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.JobRig;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import stubs.printer.CisCardReader;

/**
 * The login and logout jobs of the blocking mode: the printer stand-in asks for the app's custom
 * authentication at boot and sends its events; the overlay screens are driven by their views.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockingJobsTest {

    private JobRig rig;

    private void start(int runMode) throws Exception {
        rig = new JobRig(runMode, true);
        JobRig.forgetEarlierRegistrations();
        rig.printer.boot(true);
        assertTrue(rig.until(() -> rig.printerSaid().contains("LOGOUT (SYSTEM_STARTED)"), 5000));
    }

    @After
    public void stop() throws Exception {
        rig.stop();
    }

    private void event(String name, String... args) throws Exception {
        rig.printer.event(name, Arrays.asList(args));
        rig.until(() -> false, 300);
    }

    private void type(int id, String text) {
        ((EditText) rig.overlayView(id)).setText(text);
    }

    private void press(int id) throws InterruptedException {
        assertTrue(shows(id));
        rig.overlayView(id).performClick();
        rig.until(() -> false, 300);
    }

    private boolean shows(int id) throws InterruptedException {
        return rig.until(() -> rig.overlayView(id) != null, 20000);
    }

    private boolean printerSays(String text) throws InterruptedException {
        return rig.until(() -> rig.printerSaid().contains(text), 20000);
    }

    private void login(String user, String password) throws InterruptedException {
        assertTrue(shows(R.id.edit_login_userid));
        type(R.id.edit_login_userid, user);
        type(R.id.edit_login_password, password);
        press(R.id.btn_login_login);
    }

    private void passwordLogin() throws Exception {
        event("login-button");
        login("alice", "wrong");
        assertTrue(shows(R.id.txt_login_failed_reason));
        assertEquals("Wrong user name or password.", JobRig.text(rig.overlayView(R.id.txt_login_failed_reason)));
        press(R.id.btn_login_failed_ok);
        login("alice", "alice-pw");
        assertTrue(printerSays("login of alice ("));
    }

    @Test
    public void passwordLoginNps() throws Exception {
        start(0);
        passwordLogin();
        // the app's own broadcasts that carry the password reach this app alone
        for (Intent sent : shadowOf(rig.app).getBroadcastIntents()) {
            if (sent.getAction().startsWith("de.cylalin.") && sent.hasExtra("PASSWORD")) {
                assertEquals(sent.getAction(), rig.app.getPackageName(), sent.getPackage());
            }
        }
        // and its login, card and screen receivers take them only from senders holding its own permission
        int loginAndScreenReceivers = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(rig.app).getRegisteredReceivers()) {
            for (String action : new String[] {"ACTION_REG_FOR_LOGIN", "ACTION_REQ_REGISTER_CARD_INFO", "ACTION_REQ_SHOW_SCREEN"}) {
                if (receiver.getIntentFilter().hasAction("de.cylalin.ma.ricoh.ssdk.dfauth.app." + action)) {
                    assertEquals(action, AppLocalIntent.APP_LOCAL_PERMISSION, receiver.broadcastPermission);
                    loginAndScreenReceivers++;
                }
            }
        }
        assertTrue(loginAndScreenReceivers >= 3);
    }

    @Test
    public void passwordLoginMcs() throws Exception {
        start(1);
        passwordLogin();
    }

    /** Logout with the confirm screen (cancel keeps the user, OK logs out), then without it. */
    @Test
    public void logoutWithAndWithoutConfirm() throws Exception {
        start(0);
        event("login-button");
        login("", "1234");
        assertTrue(printerSays("login of alice ("));
        event("logout-button", "confirm");
        press(R.id.btn_logout_confirm_cancel);
        assertFalse(rig.printerSaid().contains("LOGOUT (USER_LOGOUT)"));
        // a logout the printer cancels has no screen of the app's: nothing changes
        rig.app.sendBroadcast(new Intent(AuthServiceStateChangedEvent.ACTION).putExtra("STATE", "LOGOUT_CANCEL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AuthManager.getInstance().isLogin());
        event("logout-button", "confirm");
        press(R.id.btn_logout_confirm_ok);
        assertTrue(printerSays("LOGOUT (USER_LOGOUT)"));
    }

    /** A known card logs in, the same card read again logs out. */
    @Test
    public void cardLogsInAndOutMcs() throws Exception {
        start(1);
        UsbEventHandler.getInstance().handleInputData("04a1b2c3d4");
        assertTrue(printerSays("login of alice ("));
        rig.until(() -> false, 500); // the new state reaches the app
        UsbEventHandler.getInstance().handleInputData("04a1b2c3d4");
        assertTrue(printerSays("LOGOUT (USER_LOGOUT)"));
    }

    /** The close button closes the overlay login screen for a guest; a job is then authenticated as the fixed guest. */
    @Test
    public void guestAccessAndJobAuthentication() throws Exception {
        start(0);
        event("login-button");
        press(R.id.btn_base_close);
        assertTrue(rig.until(() -> rig.overlayView(R.id.edit_login_userid) == null, 5000));
        event("job-auth");
        assertTrue(printerSays("login of Guest"));
    }

    /** The printer's card reader (CIS): an unknown card leads to registration, then logs its user in; a card + PIN login. */
    @Test
    public void cisCardRegistrationAndCardWithPinNps() throws Exception {
        start(0);
        CisCardReader cis = new CisCardReader(rig.app, new PrintStream(OutputStream.nullOutputStream()));
        cis.register();
        ReflectionHelpers.setStaticField(CisManager.class, "mContext", new WeakReference<Context>(null));
        CisManager.getInstance().registerReceiver(rig.app);
        assertTrue(rig.until(() -> CisManager.getInstance().isDeviceConnected(), 5000));

        cis.swipe("CAFE0002");
        assertTrue(shows(R.id.edit_card_register_userid));
        type(R.id.edit_card_register_userid, "alice");
        type(R.id.edit_card_register_password, "alice-pw");
        press(R.id.btn_card_register_register);
        press(R.id.btn_card_register_succeeded_ok);
        cis.swipe("CAFE0002");
        assertTrue(printerSays("login of alice ("));
        rig.until(() -> false, 500);
        cis.swipe("CAFE0002");
        assertTrue(printerSays("LOGOUT (USER_LOGOUT)"));
        rig.until(() -> false, 500);
        cis.swipe("0B0B0B0B");
        assertTrue(shows(R.id.edit_2factor_pin));
        type(R.id.edit_2factor_pin, "4711");
        press(R.id.btn_2factor_login);
        assertTrue(printerSays("login of bob ("));
    }

    /** A login that outlasts the time-out shows its message; a running login is cancelled back to the login screen. */
    @Test
    public void timeOutAndCancel() throws Exception {
        start(0);
        rig.npsDown();
        DefaultSettings.getInstance().setConnectionTimeout(1000);
        event("login-button");
        login("alice", "alice-pw");
        assertTrue(shows(R.id.txt_login_failed_reason));
        assertEquals(rig.app.getString(R.string.msg_timeout), JobRig.text(rig.overlayView(R.id.txt_login_failed_reason)));
        press(R.id.btn_login_failed_ok);

        // a new login starts once the timed-out one has ended
        DefaultSettings.getInstance().setConnectionTimeout(3000);
        assertTrue(rig.until(() -> {
            if (rig.overlayView(R.id.btn_login_login) != null) {
                rig.overlayView(R.id.btn_login_login).performClick();
            }
            return rig.overlayView(R.id.btn_login_operating_cancel) != null;
        }, 5000));
        press(R.id.btn_login_operating_cancel);
        assertTrue(printerSays("LOGOUT (LOGIN_CANCELLED)"));
        assertTrue(shows(R.id.edit_login_userid));
        // the cancel stops the login and its time-out check: nothing is reported after the time-out
        rig.until(() -> false, 4000);
        assertNull(rig.overlayView(R.id.txt_login_failed_reason));
        assertTrue(shows(R.id.edit_login_userid));
    }

    /** A system reset closes a logged-in user's screen; the printer's logout after it logs the app out and shows the login screen. */
    @Test
    public void logoutAfterSystemReset() throws Exception {
        start(1);
        event("login-button");
        login("alice", "alice-pw");
        assertTrue(printerSays("login of alice ("));
        event("reset");
        assertTrue(rig.until(() -> rig.overlayView(R.id.edit_login_userid) == null, 5000));
        event("logout");
        assertTrue(rig.until(() -> !AuthManager.getInstance().isLogin(), 5000));
        event("login-button");
        assertTrue(shows(R.id.edit_login_userid));
        assertEquals("", JobRig.text(rig.overlayView(R.id.edit_login_userid)));
    }

    @Test
    public void languageButtonReachesThePrinter() throws Exception {
        start(0);
        event("login-button");
        press(R.id.btn_login_change_lang);
        assertTrue(printerSays("language selection window opened"));
    }
}
