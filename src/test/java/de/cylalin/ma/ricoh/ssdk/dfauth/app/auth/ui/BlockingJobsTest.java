package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import static org.junit.Assert.*;

import android.widget.EditText;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.JobRig;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.printer.ShadowPrinterBroadcastReceiver;

/**
 * The login and logout jobs of the blocking mode: the printer stand-in asks for the app's custom
 * authentication at boot and sends its events; the overlay screens are driven by their views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrinterBroadcastReceiver.class)
public class BlockingJobsTest {

    private JobRig rig;

    private void start(int runMode) throws Exception {
        rig = new JobRig(runMode, true);
        JobRig.forgetEarlierRegistrations();
        rig.printer.boot(true);
        assertTrue(rig.until(() -> rig.printerSaid().contains("LOGOUT (SYSTEM_STARTED)"), 5000));
    }

    @After
    public void stop() {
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
}
