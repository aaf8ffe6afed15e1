/*
 * Tests the remote-configuration path between the app and PrinterSdkService: installing the
 * servlet at boot, answering its LOCK, GET, POST and UNLOCK requests, writing the settings file on
 * the printer's disk and reading it back at the next start, and handling disk errors. powerOn
 * resets the static state an earlier test left behind, registers MachineState and HddAccessLogic
 * with this Application, and stores each servlet reply in mReplies under the last segment of its
 * action. Tests drive the printer through printer, boot, event and servlet, then read its log text
 * with printer, count and locks, waiting with until and settle, which both keep idling the main
 * looper.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.SettingsActivity;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.InitConfigHelper;
import de.cylalin.util.DelayedTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.mcs.McsServer;
import stubs.printer.PrinterSdkService;

/**
 * The remote-configuration jobs, the printer stand-in playing the printer's SDK service, web
 * server and disk: the servlet's install, LOCK / GET / POST / UNLOCK, the settings file on the
 * printer's disk read back at the next start, and the disk's errors.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * Prefix of the servlet reply actions; powerOn appends res. and GET, POST or LOCK to it.
     */
    private static final String SERVLET = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.";
    private static final String PKG = "de.cylalin.ma.ricoh.ssdk.dfauth.app.auth";
    private static final File DALP = new File("/data/ricoh/extension/" + PKG + "/DfAuthF2P.dalp");
    /**
     * Settings file on the printer's disk; it is deleted before and after each test, so every test
     * starts without it.
     */
    private static final File SETTINGS = new File("/mnt/hdd/" + PKG + "/de.cylalin.settings.properties");

    private Application mApp;
    private PrinterSdkService mPrinter;
    /**
     * Collects everything the printer side prints, read back as text by the log helpers at the
     * end.
     */
    private final ByteArrayOutputStream mPrinterOut = new ByteArrayOutputStream();
    /**
     * Latest reply per request name; servlet clears it before each request.
     */
    private final Map<String, Intent> mReplies = new HashMap<>();
    private byte[] mDalpBefore;

    @Before
    public void powerOn() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // As in a new process: the app start of an earlier test (same statics) is forgotten.
        settle(1000);
        // A task still pending in InitConfigHelper from an earlier start is disposed, so it cannot
        // run during this test.
        Object retries = ReflectionHelpers.getStaticField(InitConfigHelper.class, "mDelayedTask");
        if (retries != null) {
            ((DelayedTask) retries).dispose();
        }
        // The flag is cleared first; if it were still set from an earlier test, registerReceiver
        // might skip registering with this Application.
        ReflectionHelpers.setStaticField(MachineState.class, "mReceiverRegistered", false);
        MachineState.getInstance().registerReceiver(mApp);
        HddAccessLogic.initHddAccessLogic(mApp);
        Files.deleteIfExists(SETTINGS.toPath());
        mDalpBefore = DALP.exists() ? Files.readAllBytes(DALP.toPath()) : null;
        IntentFilter replies = new IntentFilter();
        for (String r : new String[] {"GET", "POST", "LOCK"}) {
            replies.addAction(SERVLET + "res." + r);
        }
        mApp.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Keys by the text after the last dot, so the action ending in res.GET is stored
                // as GET.
                mReplies.put(intent.getAction().substring(intent.getAction().lastIndexOf('.') + 1), intent);
            }
        }, replies);
    }

    /** The printer stand-in, its web server holding the servlet or not. */
    private void printer(boolean servletInstalled) throws Exception {
        Properties data = PrinterSdkService.loadData();
        // The boot test relies on this value: it expects a busy answer, error code 3, before the
        // install succeeds with error code 0.
        data.setProperty("webapp.install.busy", "1");
        // The package's web app entry is left empty when the servlet is not to be installed.
        data.setProperty("webapps." + PKG, servletInstalled ? "1664024577" : "");
        // The autoflush PrintStream writes each line into mPrinterOut at once, so the log checks
        // see output as soon as it is printed.
        mPrinter = new PrinterSdkService(mApp, data, new PrintStream(mPrinterOut, true));
        mPrinter.register();
    }

    @After
    public void cleanUp() throws Exception {
        Files.deleteIfExists(SETTINGS.toPath());
        if (mDalpBefore != null) {
            Files.write(DALP.toPath(), mDalpBefore);
        } else {
            Files.deleteIfExists(DALP.toPath());
        }
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
    }

    @Test
    public void servletInstalledAtBootSentAgainWhenBusyAndNotTwice() throws Exception {
        printer(false);
        mPrinter.boot(false);
        until("the servlet installed", () -> printer().contains("web application 1664024577 installed"));
        // The first busy answer must appear in the log before the first success.
        int busy = printer().indexOf("error code 3");
        assertTrue("answered busy, then installed", busy >= 0 && busy < printer().indexOf("error code 0"));
        Intent started;
        // Takes started services from the queue until RemoteConfigService turns up; started ends
        // as null if none of them was it.
        while ((started = shadowOf(mApp).getNextStartedService()) != null
                && !started.getComponent().getClassName().equals(RemoteConfigService.class.getName())) {
        }
        assertNotNull("RemoteConfigService started", started);

        // The installed event makes the app ask for the web apps again; since the servlet is now
        // installed, no new install request is expected.
        mPrinter.event("installed", Collections.emptyList());
        until("the web apps asked again", () -> count("<- REQ_WEB_APPLICATION_INFO") == 2);
        // Extra time lets any late install request appear before the count.
        settle(500);
        // Two install requests in all: the one answered busy and the one sent again.
        assertEquals("sent again once, then not at the next ask", 2, count("<- REQ_INSTALL_WEB_APPLICATION"));
    }

    @Test
    public void lockGetPostUnlockAndTheSettingsFileReadAtTheNextStart() throws Exception {
        printer(true);
        writeDalp("127.0.0.1");
        mPrinter.boot(false);
        // restart runs InitConfigHelper with the DALP just written and the printer already booted.
        restart();
        // Equal config passwords are taken as the sign that the DALP and disk stages have both
        // run.
        until("DALP and HDD stage", () -> ConfigManager.getInstance().getCfgPwd().equals(DefaultSettings.getInstance().getCfgPwd()));
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle(1000);

        servlet("lock", null);
        until("LOCK answered", () -> mReplies.containsKey("LOCK"));
        assertTrue(mReplies.get("LOCK").getBooleanExtra("RESULT", false));
        // LOCK must leave the offline and panel-state locks held, read from the last lock line of
        // the log.
        assertEquals("[OFFLINE, PANEL_STATE]", locks());

        servlet("get", null);
        until("GET answered", () -> mReplies.containsKey("GET"));
        AppSettings settings = AppSettings.fromJsonString(mReplies.get("GET").getStringExtra("appSettings"));
        assertEquals("127.0.0.1", settings.mercuryHost);
        // The password is sent URL-safe Base64 encoded, so it is decoded before comparing.
        assertEquals("nps-secret", new String(Base64.decode(settings.mercuryPwd, Base64.URL_SAFE)));

        // The trailing space checks that POST trims the host; the screen must later show plain
        // localhost.
        settings.mercuryHost = "localhost ";
        settings.mercuryPwd = Base64.encodeToString("new-secret".getBytes(), Base64.URL_SAFE);
        servlet("post", settings.toJsonString());
        until("POST answered", () -> mReplies.containsKey("POST"));
        assertTrue(mReplies.get("POST").getBooleanExtra("RESULT", false));
        // POST must store the decoded password in ConfigManager and write the settings file.
        assertEquals("new-secret", ConfigManager.getInstance().getMercuryPwd());
        assertTrue(SETTINGS.isFile());
        // The open settings screen must pick up the new, trimmed host without being rebuilt.
        until("the settings screen shows the new host",
                () -> "localhost".equals(((TextView) screen.findViewById(R.id.txt_settings_content_mercuryhost)).getText().toString()));

        servlet("unlock", null);
        // UNLOCK has no reply action registered here, so only the log's lock line is checked.
        assertEquals("[]", locks());

        // the next start: the DALP's defaults, then the settings file on the printer's disk
        restart();
        until("the host from the settings file", () -> "localhost".equals(ConfigManager.getInstance().getMercuryHost()));
        assertEquals("new-secret", ConfigManager.getInstance().getMercuryPwd());

        // without the file the DALP's defaults stay
        Files.delete(SETTINGS.toPath());
        restart();
        until("DALP and HDD stage", () -> ConfigManager.getInstance().getCfgPwd().equals(DefaultSettings.getInstance().getCfgPwd()));
        // With the file gone, the host falls back to the DALP's value.
        assertEquals("127.0.0.1", ConfigManager.getInstance().getMercuryHost());
    }

    @Test
    public void postInRestRunModeRebuildsTheRestLoginForTheNewHostAndSignsTheServiceUserIn() throws Exception {
        printer(true);
        McsServer mcs = McsServer.start("127.0.0.1", 0, null);
        try {
            ConfigManager.getInstance().setTrustAll(true); // the stand-in's own certificate
            AppSettings settings = new AppSettings();
            settings.useRestApi = true;
            settings.authHost = mcs.getAuthHost();
            settings.collectionUuid = "3f6c2a9e-5d1b-4c7e-9a20-6b8f1e4d7c31";
            settings.cardReaderPwd = Base64.encodeToString("service-pw".getBytes(), Base64.URL_SAFE);
            servlet("post", settings.toJsonString());
            // One authorization_code grant at the new host shows that POST rebuilt the REST login
            // and signed the service user in.
            until("the service user signed in at the new host", () -> mcs.grantCount("authorization_code") == 1);
        } finally {
            // Stopped in finally so the server's port is released even when the wait times out.
            mcs.stop();
        }
    }

    @Test
    public void diskNotAvailableOrLostDuringTheLocksAnswersTheErrorAndLeavesNoLock() throws Exception {
        printer(true);
        // The disk is reported unavailable before any request is sent.
        mPrinter.event("hdd", Collections.singletonList("false"));
        servlet("get", null);
        until("GET answered", () -> mReplies.containsKey("GET"));
        // The default true makes a missing RESULT extra fail this check.
        assertFalse(mReplies.get("GET").getBooleanExtra("RESULT", true));
        assertEquals("Hdd is not yet available", mReplies.get("GET").getStringExtra("REASON"));

        // the disk goes away while the panel lock is held: the locks taken are released
        mPrinter.event("hdd", Collections.singletonList("true"));
        // When the app locks the panel state, this receiver reports the disk gone, so the loss
        // happens during the POST while a lock is held.
        mApp.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    mPrinter.event("hdd", Collections.singletonList("false"));
                } catch (Exception e) {
                    // event throws a checked exception, which onReceive cannot declare, so it is
                    // wrapped.
                    throw new IllegalStateException(e);
                }
            }
        }, new IntentFilter("jp.co.velralio.isdk.sdkservice.panel.LOCK_PANEL_STATE"));
        servlet("post", new AppSettings().toJsonString());
        until("POST answered", () -> mReplies.containsKey("POST"));
        assertEquals(mApp.getString(R.string.err_msg_access_hdd), mReplies.get("POST").getStringExtra("REASON"));
        settle(300);
        // Every lock taken must have been released, and no settings file may have been written.
        assertEquals("[]", locks());
        assertFalse(SETTINGS.exists());
    }

    // -------------------------------------------------------------------------------------------

    private String printer() {
        return new String(mPrinterOut.toByteArray(), StandardCharsets.UTF_8);
    }

    private int count(String text) {
        // Split with limit -1 keeps trailing empty parts, so a text that occurs twice, even at the
        // very end, gives three parts and a count of 2; quote makes the text match literally.
        return printer().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    private String locks() {
        String out = printer();
        int at = out.lastIndexOf("locks held: ");
        // Returns the rest of the last lock line, such as [OFFLINE, PANEL_STATE] or [] when none
        // are held.
        return out.substring(at + "locks held: ".length(), out.indexOf('\n', at));
    }

    private void servlet(String request, String json) throws Exception {
        // Cleared first so that until waits for this request's reply, not an earlier one.
        mReplies.clear();
        mPrinter.servlet(request, json);
        // The short settle lets the request's broadcasts be delivered before the caller checks.
        settle(300);
    }

    private static void writeDalp(String mhost) throws Exception {
        Files.createDirectories(DALP.getParentFile().toPath());
        // Sets host, password and config password; the config password is what the stage checks
        // compare.
        Files.write(DALP.toPath(), ("<dalp><app-extension><mhost>" + mhost + "</mhost><mpassword>nps-secret</mpassword>"
                + "<cfgpassword>config</cfgpassword></app-extension></dalp>").getBytes(StandardCharsets.UTF_8));
    }

    /** The app's next start: a fresh ConfigManager, then InitConfigHelper's stages. */
    private void restart() {
        // Both singletons are dropped so that start runs as in a new process.
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        ReflectionHelpers.setStaticField(InitConfigHelper.class, "mInstance", null);
        InitConfigHelper.start(mApp);
    }

    private static void settle(long millis) throws InterruptedException {
        // Unlike until, this always runs the full time, idling the looper in 50 ms steps.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void until(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            // Fails with the given label once 20 seconds have passed without the condition
            // holding.
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
