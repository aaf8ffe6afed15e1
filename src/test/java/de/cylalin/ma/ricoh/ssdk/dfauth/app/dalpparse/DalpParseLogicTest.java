/*
 * Tests that DalpParseLogic reads the app-extension tags of the DALP file at its fixed path into
 * DefaultSettings and ConfigManager, and then broadcasts a settings update. Each test writes a
 * DALP through load, which starts the asynchronous parse and pumps the main looper until the
 * callback stores a result. setUp saves the existing file and clears the ConfigManager singleton;
 * restore puts the file and the changed DefaultSettings values back, so no test inherits another's
 * state.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The DALP file the printer keeps for the app decides its start. */
@RunWith(RobolectricTestRunner.class)
public class DalpParseLogicTest {

    /**
     * Fixed path the parser reads; the tests overwrite it, so its earlier bytes are kept in
     * mDalpBefore.
     */
    private static final File DALP = new File("/data/ricoh/extension/de.cylalin.ma.ricoh.ssdk.dfauth.app.auth/DfAuthF2P.dalp");

    private Application mApp;
    private byte[] mDalpBefore;
    /**
     * Value handed to the load callback; null means no answer yet, and both tests expect an empty
     * string after their parse.
     */
    private String mResult;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mDalpBefore = DALP.exists() ? Files.readAllBytes(DALP.toPath()) : null;
        // Clearing the singleton by reflection means the next getInstance call cannot return the
        // instance an earlier test filled.
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
    }

    @After
    public void restore() throws Exception {
        // A null backup means no file existed before the test, so the written one is deleted
        // instead of restored.
        if (mDalpBefore != null) {
            Files.write(DALP.toPath(), mDalpBefore);
        } else {
            Files.deleteIfExists(DALP.toPath());
        }
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        // DefaultSettings keeps its values across tests; these calls reset the three that the
        // first test changes.
        DefaultSettings.getInstance().setBlocking(false);
        DefaultSettings.getInstance().setConnectionTimeout(-1);
        DefaultSettings.getInstance().setLogoutConfirm(DefaultSettings.LogoutConfirm.Printer);
    }

    @Test
    public void theDalpDecidesBlockingRunModesHostsAndTimeouts() throws Exception {
        // The spaces around the mhost value must be trimmed away, and logoutconfirm false must map
        // to LogoutConfirm.Inactive.
        load("<isblocking>true</isblocking><userestapi>true</userestapi><usefsmrestapi>false</usefsmrestapi>"
                + "<mhost> 127.0.0.1 </mhost><fhost>127.0.0.1:52080</fhost><authhost>127.0.0.1:8443</authhost>"
                + "<connectiontimeoutms>7000</connectiontimeoutms><logoutconfirm>false</logoutconfirm><usef2pstart>true</usef2pstart>");
        assertEquals("", mResult);
        DefaultSettings settings = DefaultSettings.getInstance();
        ConfigManager cm = ConfigManager.getInstance();
        assertTrue(settings.isBlocking());
        assertEquals(7000, settings.getConnectionTimeout());
        assertEquals(DefaultSettings.LogoutConfirm.Inactive, settings.getLogoutConfirmString());
        // With userestapi true and usefsmrestapi false, the run modes read as 1 and 0.
        assertEquals(1, cm.getRunMode());
        assertEquals(0, cm.getRunModeFsm());
        assertEquals("127.0.0.1", cm.getMercuryHost());
        assertEquals("127.0.0.1:52080", cm.getFsmHost());
        assertEquals("127.0.0.1:8443", cm.getAuthHostname());
        assertEquals(1, cm.getStartScreenIdx());
        List<Intent> sent = shadowOf(mApp).getBroadcastIntents();
        // The newest broadcast must be the settings update sent after the parse.
        assertEquals(DalpParseLogic.LOCAL_ACTION_UPDATE_APP_SETTINGS, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void aBadProxyPortOrTimeoutIsSkipped() throws Exception {
        // A non-numeric pport must not stop the parse: the mhost after it is still read, and the
        // proxy port keeps 8080.
        load("<pport>eighty</pport><mhost>127.0.0.1</mhost>");
        assertEquals("", mResult);
        assertEquals("127.0.0.1", ConfigManager.getInstance().getMercuryHost());
        assertEquals(8080, ConfigManager.getInstance().getProxyPort());

        // Clearing the recorded broadcasts lets the later check see only what the second load
        // sent.
        shadowOf(mApp).clearBroadcastIntents();
        load("<connectiontimeoutms>5s</connectiontimeoutms><mhost>localhost</mhost>");
        assertEquals("", mResult);
        assertEquals("the tags after it are read", "localhost", ConfigManager.getInstance().getMercuryHost());
        assertFalse("update sent", shadowOf(mApp).getBroadcastIntents().isEmpty());
    }

    private void load(String tags) throws Exception {
        Files.createDirectories(DALP.getParentFile().toPath());
        // The tags go inside app-extension, wrapped in a minimal dalp document with an information
        // title.
        Files.write(DALP.toPath(), ("<dalp><information><title>t</title></information><app-extension>" + tags
                + "</app-extension></dalp>").getBytes(StandardCharsets.UTF_8));
        // Reset to null so the wait loop can tell this load's answer from the previous one.
        mResult = null;
        DalpParseLogic.asyncLoadDalpSettings(mApp, result -> mResult = result);
        // Polls for up to 10 seconds; if no callback comes, mResult stays null and the caller's
        // assertEquals with an empty string fails.
        long end = System.currentTimeMillis() + 10000;
        while (mResult == null && System.currentTimeMillis() < end) {
            // A callback posted to the main looper runs only when the shadow looper is idled; the
            // short sleep gives any worker thread time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
