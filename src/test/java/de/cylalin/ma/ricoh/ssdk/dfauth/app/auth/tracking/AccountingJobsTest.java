package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event.AuthStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.nps.XmlRpcClientWrapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.nps.FsmServer;
import stubs.nps.NpsServer;
import stubs.nps.PortRoutes;
import stubs.printer.PrinterRestServer;
import stubs.printer.PrinterSdkService;

/**
 * The accounting, permission and printer-event jobs through the app as it joins itself: the
 * printer stand-in sends its events and answers the app's commands, the NPS and classic FSM
 * stand-ins (led to free ports by a proxy selector) take the logins and the charges.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountingJobsTest {
    private final ByteArrayOutputStream printerOut = new ByteArrayOutputStream();
    private Application app;
    private PrinterSdkService printer;
    private PrinterRestServer rest;
    private NpsServer nps;
    private FsmServer fsm;
    private PortRoutes routes;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The tracking set-up, the event wrappers and their listeners live once per process, as on
        // a printer; each test is a new process here.
        ReflectionHelpers.setStaticField(SysTrackingInitializer.class, "mInstance", null);
        String w = "de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.";
        for (String wrapper : new String[] {"custom.logic.event.LogicEventReceiverWrapper", "custom.tracking.event.TrackingEventReceiverWrapper",
                "event.AuthEventReceiverWrapper"}) {
            ReflectionHelpers.setField(ReflectionHelpers.getStaticField(Class.forName(w + wrapper), "mInstance"), "isRegistered", false);
        }
        for (String event : new String[] {"custom.logic.event.ExtAuthReqEvent", "event.AuthStateChangedEvent", "custom.tracking.event.JobEventDetectedEvent",
                "custom.tracking.event.UserInfoChangedEvent", "custom.tracking.event.UnitCountInfoNotifyEvent", "custom.tracking.event.PrinterJobDetectedEvent"}) {
            Set<?> listeners = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(Class.forName(w + event), "mListeners"), "mListeners");
            listeners.clear();
        }
        ReflectionHelpers.setStaticField(MfpInfos.class, "deviceIp", "127.0.0.1");
        XmlRpcClientWrapper.resetClientWrapper();
        new XmlRpcClientWrapper(); // the reset maps come back with a new wrapper (AuthManager may exist from an earlier test)
        nps = new NpsServer(0, NpsServer.class.getResourceAsStream("nps-fsm-data.json"));
        fsm = new FsmServer(0, FsmServer.class.getResourceAsStream("nps-fsm-data.json"));
        nps.start();
        fsm.start();
        routes = PortRoutes.install().put("127.0.0.1:49111", nps.getPort()).put("127.0.0.1:52004", fsm.getPort());
        ConfigManager cm = ConfigManager.getInstance();
        cm.setRunMode(0);
        cm.setRunModeFsm(0);
        cm.setMercuryHost("127.0.0.1");
        cm.setMercuryPwd("nps-secret");
        cm.setFsmHost("127.0.0.1");
        cm.setFsmPwd("fsm-secret");

        Properties data = PrinterSdkService.loadData();
        // one batch: two ordered commands queued to the same receiver are more than Robolectric delivers
        data.setProperty("permissions.batch", "10");
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty(BasicRestContext.PORT_PROPERTY, String.valueOf(s.getLocalPort()));
        }
        PrintStream out = new PrintStream(printerOut, true);
        rest = new PrinterRestServer(data, out);
        rest.start(Integer.getInteger(BasicRestContext.PORT_PROPERTY));
        printer = new PrinterSdkService(app, data, out);
        printer.setRestServer(rest);
        printer.register();
    }

    @After
    public void tearDown() {
        routes.uninstall();
        rest.stop();
        nps.stop();
        fsm.stop();
    }

    private String printer() {
        return printerOut.toString();
    }

    private void waitFor(String what, BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("waited for " + what + "; printer said:\n" + printer(), System.currentTimeMillis() < end);
            // the app's clock goes with real time while we wait
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void event(String name, String... args) throws Exception {
        printer.event(name, Arrays.asList(args));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void authState(String status, String user) {
        Intent intent = new Intent(AuthStateChangedEvent.ACTION);
        intent.putExtra("LOGIN_STATUS", status);
        intent.putExtra("USER_ID", user);
        app.sendBroadcast(intent, "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_EVENT_PERMISSION");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private double budget(String user) {
        Object data = ReflectionHelpers.getField(fsm, "data");
        for (Object u : (List<?>) ReflectionHelpers.getField(data, "users")) {
            if (user.equals(ReflectionHelpers.getField(u, "name"))) {
                return ReflectionHelpers.getField(ReflectionHelpers.getField(u, "fsm"), "budget");
            }
        }
        throw new AssertionError("no user " + user);
    }

    private void prepareTracking() throws Exception {
        event("permissions-request");
        waitFor("SET_PERMISSIONS_READY", () -> printer().contains("ready"), 10000);
    }

    @Test
    public void permissionsRequestSetsUpTrackingAndTheReadyGoesOutOnce() throws Exception {
        prepareTracking();
        String all = "[copyBlackLarge, copyBlackSmall, copyFullColorLarge, copyFullColorSmall, prtBlackLarge, prtBlackSmall,"
                + " prtFullColorLarge, prtFullColorSmall, scan]";
        for (String user : new String[] {"admin", "alice", "bob", "carol"}) {
            assertTrue(user, printer().contains("permissions of " + user + " now " + all));
        }
        assertTrue(printer().contains("tracking options now {paperLengthMode=false, preDetectionEvent=true, unitCountMode=true}"));
        assertTrue(printer().contains("unit-count table now {copyColorLarge=1, copyColorSmall=1"));
        assertTrue(printer().contains("permissions of app \"Print Authentication\" ready"));
        // a second request finds the set-up done: no second ready
        event("permissions-request");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, printer().split("permissions of app").length - 1);
        // a user added on the printer gets its permissions
        event("user-added", "dave");
        waitFor("dave's permissions", () -> printer().contains("permissions of dave now " + all), 5000);
    }

    @Test
    public void copiesAndScansOfASessionAreChargedAtLogoutAndLowerTheBudget() throws Exception {
        prepareTracking();
        assertTrue(AuthManager.getInstance().login("alice", "alice-pw"));
        int before = printer().length();
        authState("LOGIN", "alice");
        waitFor("alice's permissions enabled", () -> printer().indexOf("permissions of alice now [copyBlackLarge", before) > 0, 5000);
        event("detect", "countType=0", "count=2", "colorMode=color", "duplexMode=face1", "paperSize=a4");
        event("detect", "countType=0", "count=1", "colorMode=mono", "duplexMode=face2", "paperSize=a3");
        event("detect", "countType=1", "count=3", "colorMode=mono", "paperSize=a4");
        event("detect", "countType=1", "count=0", "colorMode=mono", "paperSize=a4");
        event("detect", "countType=2", "count=5", "colorMode=mono", "paperSize=a4");
        assertEquals(20.0, budget("alice"), 0.001);
        authState("LOGOUT", "alice");
        // copies 2 colour (0.20 each) + 1 black-and-white (0.05), scans 3 (0.05 each); no print
        waitFor("the charges", () -> Math.abs(budget("alice") - 19.4) < 0.001, 10000);
        // a second logout has nothing left to charge
        authState("LOGOUT", "alice");
        Thread.sleep(500);
        assertEquals(19.4, budget("alice"), 0.001);
    }

    @Test
    public void aLimitOfZeroPushesTheStoredLimitOnlyForAKnownUser() throws Exception {
        prepareTracking();
        LimitValueManager.getInstance().addUser("carol");
        event("unit-count", "carol", "0", "4", "0");
        waitFor("carol's limit", () -> printer().contains("limit values now {") && printer().contains("carol=10"), 5000);
        int before = printer().length();
        // nobody stored a limit for admin: the printer's limits stay as they are
        event("unit-count", "admin", "0", "4", "0");
        event("unit-count", "bob", "0", "4", "7");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(printer().substring(before).contains("REQ_SET_LIMIT_VALUE"));
    }

    @Test
    public void aPrintJobEventChargesTheNewEntriesOfThePrintersJobLog() throws Exception {
        prepareTracking();
        event("print", "alice", "report.pdf", "2", "1");
        // the job log entry comes two seconds after the event, the task reads the log ten seconds after it
        waitFor("the print charge", () -> Math.abs(budget("alice") - 19.75) < 0.001, 20000);
        // only the new entry: the one of alice that was in the log before is not charged
        Thread.sleep(500);
        assertEquals(19.75, budget("alice"), 0.001);
    }
}
