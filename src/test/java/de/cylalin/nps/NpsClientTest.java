/*
 * Runs the NPS authentication and FSM accounting clients end to end over XML-RPC against local
 * servers loaded from one JSON data resource. setUp resets the shared client wrapper, starts both
 * servers on free ports, and routes the fixed host:port pairs to them. It then sets hosts and
 * server passwords on the config; tearDown removes the routes and stops the servers. Most tests go
 * through TestAuthManager. Its printer address can be changed to reach the unknown-terminal path.
 * One test drives RpcClientNps directly.
 */
package de.cylalin.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import de.cylalin.nps.app.AuthManagerNps;
import de.cylalin.nps.app.ConfigManagerNps;
import stubs.nps.FsmServer;
import stubs.nps.NpsServer;
import stubs.nps.PortRoutes;

/**
 * Drives the XML-RPC clients against the NPS and classic FSM stand-ins. The clients fix their
 * ports (NPS 49111, FSM 52004); a proxy selector leads each host:port to a stand-in on a free
 * port.
 */
public class NpsClientTest {
    private NpsServer nps;
    private FsmServer fsm;
    private PortRoutes routes;
    /**
     * Gives no stream for any path and counts as configured, so the tests rely on the values set
     * in setUp.
     */
    private final ConfigManagerNps cm = new ConfigManagerNps() {
        public InputStream getInputStream(String path) { return null; }
        public OutputStream getOutputStream(String path) { return null; }
        public boolean isConfigured() { return true; }
    };
    private TestAuthManager am;

    /**
     * Each manager gets its own XmlRpcClientWrapper, and a printer address the test can change.
     */
    static class TestAuthManager extends AuthManagerNps {
        String printer = "127.0.0.1";

        TestAuthManager(ConfigManagerNps cm) {
            super(cm);
            setXmlRpcClientWrapper(new XmlRpcClientWrapper());
        }

        public String getPrinterAddress() { return printer; }
    }

    @Before
    public void setUp() throws Exception {
        // Resets the wrapper's static state before a manager is made, so nothing carries over from
        // an earlier test.
        XmlRpcClientWrapper.resetClientWrapper();
        am = new TestAuthManager(cm);
        // Both servers read the same data, so users, jobs and budgets agree between them.
        nps = new NpsServer(0, NpsServer.class.getResourceAsStream("nps-fsm-data.json"));
        fsm = new FsmServer(0, FsmServer.class.getResourceAsStream("nps-fsm-data.json"));
        nps.start();
        fsm.start();
        // The localhost:49111 route is what the failover tests later point at a dead port. FSM is
        // reached only through 127.0.0.1.
        routes = PortRoutes.install().put("127.0.0.1:49111", nps.getPort()).put("localhost:49111", nps.getPort())
                .put("127.0.0.1:52004", fsm.getPort());
        cm.setMercuryHost("127.0.0.1");
        // This must match the NPS server's password; the login test changes it to get "Wrong
        // server password."
        cm.setCrPwd("nps-secret");
        cm.setFsmHost("127.0.0.1");
        cm.setFsmPwd("fsm-secret");
    }

    @After
    public void tearDown() {
        routes.uninstall();
        nps.stop();
        fsm.stop();
    }

    @Test
    public void passwordLoginListsJobsNewestFirstAndRefusesWrongPasswords() throws Exception {
        assertTrue(am.login("alice", "alice-pw"));
        AuthManagerNps.UserInfo user = am.getUser();
        assertEquals("Alice Adler", user.getFullName());
        assertEquals(3, user.getJobCount());
        // Three jobs, with the newest, 1002, listed first.
        assertEquals("1002", ((Map) user.getJobs().get(0)).get("jobid"));

        // A wrong user password raises CardReaderException and a wrong server password raises
        // RpcClientNpsException. In both cases the last error holds the message and the manager is
        // not logged in.
        expectLoginFailure("alice", "wrong", CardReaderException.class, "Wrong user name or password.");
        cm.setCrPwd("not-the-server-password");
        expectLoginFailure("alice", "alice-pw", RpcClientNpsException.class, "Wrong server password.");
    }

    @Test
    public void cardAndPinLogins() throws Exception {
        // loginCard returns 1 on success and -1 for an unknown card, with the error text set. It
        // returns -2 when the card needs a PIN, and 1 once the PIN is given.
        assertEquals(1, am.loginCard("04A1B2C3D4", null));
        assertEquals("alice", am.getUser().getName());
        assertEquals(-1, am.loginCard("FFFFFFFF", null));
        assertEquals("Unknown card.", am.getLastError());
        // bob's card asks for a second-factor PIN
        assertEquals(-2, am.loginCard("0B0B0B0B", null));
        assertEquals(1, am.loginCard("0B0B0B0B", "4711"));
        assertEquals("bob", am.getUser().getName());
        // An empty user name with "1234" logs in by PIN alone.
        assertTrue(am.login("", "1234"));
        assertEquals("alice", am.getUser().getName());

        // a printer the server does not serve: the code is one the login screens read as failure
        am.printer = "printer-unknown";
        try {
            am.loginCard("04A1B2C3D4", null);
            fail();
        } catch (CardReaderException e) {
            assertEquals(RpcClientNps.CREADER.UNKNOWN_TERMINAL.getValue(), e.getCode());
            assertEquals("Unknown terminal.", am.getLastError());
        }
    }

    @Test
    public void printedAndDeletedJobsLeaveTheList() throws Exception {
        assertTrue(am.login("alice", "alice-pw"));
        AuthManagerNps.UserInfo user = am.getUser();
        // Printing 1002 and deleting 1001 leave one of the three jobs. A refresh from the server
        // confirms 1003 remains, and printing 1002 again fails because the server no longer has
        // it.
        assertTrue(user.printJobs(new String[]{"1002"}));
        assertTrue(user.deleteJobs(new String[]{"1001"}));
        assertEquals(1, user.getJobCount());
        assertTrue(user.refreshJobs());
        assertEquals(1, am.getUser().getJobCount());
        assertEquals("1003", ((Map) am.getUser().getJobs().get(0)).get("jobid"));

        try {
            am.getUser().printJobs(new String[]{"1002"});
            fail();
        } catch (CardReaderException e) {
            assertEquals("The jobs are no longer available.", am.getLastError());
        }
    }

    @Test
    public void assignedCardLogsItsUserIn() throws Exception {
        assertTrue(am.login("bob", "bob-pw"));
        // A card that already belongs to another user is refused with an error text. A new card is
        // accepted, and logs its user in afterwards.
        assertFalse(am.getUser().assignCardId("04A1B2C3D4"));    // alice's card
        assertEquals("The card could not be registered.", am.getLastError());

        assertTrue(am.login("alice", "alice-pw"));
        assertTrue(am.getUser().assignCardId("CAFE0001"));
        assertEquals(1, am.loginCard("CAFE0001", null));
        assertEquals("alice", am.getUser().getName());
    }

    @Test
    public void connectorIsKeptForTheNextLogin() throws Exception {
        assertTrue(am.login("alice", "alice-pw"));
        Map<String, Object> data = new HashMap<>();
        // A quote and a backslash check that the value survives the XML-RPC round trip unchanged.
        data.put("refreshToken", "tok\"en\\1");
        assertTrue(am.getUser().setOneDriveConnector(data));

        // A later card login must bring the stored connector data back from the server.
        assertEquals(1, am.loginCard("04A1B2C3D4", null));
        assertEquals("tok\"en\\1", am.getUser().getOneDriveConnector().get("refreshToken"));
    }

    @Test
    public void chargeLowersTheBudget() throws Exception {
        assertTrue(am.login("alice", "alice-pw"));
        AuthManagerNps.FsmInfo info = am.getUser().getFsmInfo();
        // Starting values come from the shared data file.
        assertEquals(20.0f, info.getBudget(), 0.001f);
        assertEquals(12.5f, info.getBalance(), 0.001f);
        assertEquals(500, info.getMaxTotalCount());

        // 10 black-and-white pages at 0.05 and 2 colour pages at 0.20
        assertTrue(am.setFSMCopiesCharge(am, "alice", RpcClientFsm.ChargeDataType.Copies,
                RpcClientFsm.WindowsPaperSize.A4, 6, 4, 0, 2));

        // Logging in again reloads the FSM info. 10 × 0.05 + 2 × 0.20 = 0.90, and 20.0 − 0.90 =
        // 19.1.
        assertTrue(am.login("alice", "alice-pw"));
        assertEquals(19.1f, am.getUser().getFsmInfo().getBudget(), 0.001f);
    }

    @Test
    public void loginSkipsAHostThatIsDown() throws Exception {
        routes.put("localhost:49111", deadPort());
        cm.setMercuryHost("localhost,127.0.0.1");
        assertTrue(am.login("alice", "alice-pw"));
        assertEquals(3, am.getUser().getJobCount());
    }

    @Test
    public void hostDownInSessionHandsOverWithReLogin() throws Exception {
        // Logs in while both hosts are up; localhost is then pointed at a dead port. getJobList
        // must still return the 3 jobs through the other host.
        RpcClientNps client = new RpcClientNps(new XmlRpcClientWrapper(), cm);
        client.setTimeout(15);
        client.setCardUser("alice");
        client.setCardPassword("alice-pw");
        client.loginCR("localhost,127.0.0.1", "nps-secret");

        routes.put("localhost:49111", deadPort());
        // The user credential is the user name and the MD5 hash of the password, joined by a
        // colon.
        Object[] jobs = client.getJobList("alice:" + RpcClientNps.md5Hash("alice-pw"), RpcClientNps.CardType.NAME,
                101, "127.0.0.1", null, 0, 0, false, null, false, null);
        assertEquals(3, jobs.length);
    }

    /**
     * Compares the exact exception class, so a subclass of the expected type fails the test.
     */
    private void expectLoginFailure(String user, String password, Class<?> type, String message) {
        try {
            am.login(user, password);
            fail();
        } catch (Exception e) {
            assertEquals(type, e.getClass());
            assertEquals(message, am.getLastError());
            assertFalse(am.isLogin());
        }
    }

    /**
     * Binds a free port and releases it on return, so connecting to it is refused unless something
     * else takes it meanwhile.
     */
    private static int deadPort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }
}
