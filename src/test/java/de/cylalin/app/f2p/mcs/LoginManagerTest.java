/*
 * Runs the MCS LoginManager and its Channel against a local McsServer. Each test starts the stub
 * on a free port, builds a manager for its auth host and stops the stub afterwards. The tests
 * cover user and service logins, device lookup, user updates, the job list with printing and
 * deleting, and token refresh after expiry. They also cover card assignment and card login with
 * and without PIN mode, which needs a second stub with altered data.
 */
package de.cylalin.app.f2p.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.cylalin.mcsclient.model.McsV1Job;
import de.cylalin.mcsclient.model.McsV1JobStatus;
import de.cylalin.mcsclient.model.McsV1UpdateUser;
import de.cylalin.mcsclient.model.McsV1User;
import de.cylalin.mcsclientbase.ApiExceptionLocalized;
import de.cylalin.mcsclientbase.CardIdNoPinException;
import de.cylalin.mcsclientbase.CardIdUnknownException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.mcs.McsServer;

/**
 * The MCS login manager and its channel against the MCS replacement (stubs.mcs.McsServer and its
 * mcs-data.json).
 */
public class LoginManagerTest {

    /**
     * Collection, MAC address and serial the tests send. The stub's data matches them, so SERIAL
     * with MAC finds device 4711.
     */
    private static final String COLLECTION = "3f6c2a9e-5d1b-4c7e-9a20-6b8f1e4d7c31";
    private static final String MAC = "00:26:73:12:34:56";
    private static final String SERIAL = "E123M456789";

    private McsServer server;
    private LoginManager lm;

    @Before
    public void start() throws Exception {
        // A null data path means the stub's own mcs-data.json, and port 0 picks a free port.
        server = McsServer.start("127.0.0.1", 0, null);
        lm = manager(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a new manager on each call, so a test can aim one at a second server or check a fresh
     * client.
     */
    private static LoginManager manager(McsServer s) {
        return new LoginManagerBuilder().setAuthHostnamePath(s.getAuthHost()).setCollectionUuid(COLLECTION)
                .setTrustAll(true).createLoginManager();
    }

    /**
     * Job names in list order, so a whole list can be compared with one assertEquals.
     */
    private static List<String> names(List<McsV1Job> jobs) {
        List<String> names = new ArrayList<>();
        for (McsV1Job j : jobs) {
            names.add(j.getName());
        }
        return names;
    }

    @Test
    public void userLogsInListsPrintsAndDeletesJobs() throws Exception {
        assertFalse(lm.login("alice", "alice-pw").isService());
        Channel ch = lm.getChannel();
        McsV1User me = ch.getMe();
        assertEquals("alice", me.getName());
        assertEquals(Long.valueOf(4711), ch.getDevice(SERIAL, MAC, null).getId());

        Map<String, Object> connectors = Collections.singletonMap("oneDrive", Collections.singletonMap("refreshToken", "r1"));
        McsV1UpdateUser update = new McsV1UpdateUser();
        update.setConnectors(connectors);
        ch.updateUser(me.getUuid(), update);
        assertEquals(connectors, ch.getMe().getConnectors());

        List<McsV1Job> jobs = ch.getJobsListNewestFirst(null);
        // Newest first: index 0 is the travel expenses sheet, 1 the quarterly report and 2 the
        // poster.
        assertEquals(Arrays.asList("Travel expenses.xlsx", "Quarterly report.pdf", "Poster A0.pdf"), names(jobs));

        // Printing index 1 succeeds, and the reloaded list shows the operation on that job.
        assertEquals(McsV1JobStatus.PRINTED, ch.newPrintOperation(jobs.get(1).getUuid(), MAC, SERIAL, "127.0.0.1", null).getStatus());
        assertEquals(McsV1JobStatus.PRINTED, ch.getJobsListNewestFirst(null).get(1).getPrintOperations().get(0).getStatus());
        try {
            // The poster is not printable, so the stub refuses it with status 422.
            ch.newPrintOperation(jobs.get(2).getUuid(), MAC, SERIAL, "127.0.0.1", null);
            fail("a job that is not printable was printed");
        } catch (ApiExceptionLocalized e) {
            assertEquals(422, e.getCode());
        }

        // Deleting index 0 leaves the other two in their order.
        ch.deleteJob(jobs.get(0).getUuid());
        assertEquals(Arrays.asList("Quarterly report.pdf", "Poster A0.pdf"), names(ch.getJobsListNewestFirst(null)));
    }

    @Test
    public void trustingAllCertificatesStaysWithItsClient() throws Exception {
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        assertFalse(manager(server).login("alice", "alice-pw").isService());
        // The trust-all setting must stay with this manager's connections and leave the
        // process-wide HTTPS factory in place.
        assertSame(before, HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    @Test
    public void wrongPasswordIsRefusedAndServicePasswordLogsIn() throws Exception {
        try {
            lm.login("alice", "bob-pw");
            fail("logged in with a wrong password");
        } catch (ApiExceptionLocalized e) {
            assertEquals("Wrong user name or password.", e.getLocalizedMessage());
        }
        // A failed login leaves no access token behind.
        assertNull(lm.getChannel().getAuthManager().getCurrentTokens().access);
        // The one-argument login with the service password gives a service session.
        assertTrue(lm.login("service-pw").isService());
    }

    @Test
    public void expiredTokenIsRefreshedOnce() throws Exception {
        lm.login("bob", "bob-pw");
        String before = lm.getChannel().getAuthManager().getCurrentTokens().access;
        // Expiring the tokens makes the next call refresh. The later call reuses the new token, so
        // the refresh grant count stays at one.
        server.expireAccessTokens();

        assertEquals("bob", lm.getChannel().getMe().getName());
        assertEquals(Arrays.asList("Minutes.docx"), names(lm.getChannel().getJobsList()));
        assertEquals(1, server.grantCount("refresh_token"));
        assertNotEquals(before, lm.getChannel().getAuthManager().getCurrentTokens().access);
    }

    @Test
    public void unknownCardIsAssignedThenLogsItsUserIn() throws Exception {
        try {
            // An unassigned card is refused with code 400 as a CardIdUnknownException.
            lm.loginCard("CAFE0001", null);
            fail("an unknown card logged in");
        } catch (CardIdUnknownException e) {
            assertEquals(400, e.getCode());
        }
        // The default data has printerAuthMode card, so no PIN is asked.
        assertFalse(lm.isCardPinAuthMode());

        // Assigning needs the user's credentials, and afterwards the card logs that user in.
        lm.assignSmartCardInfo("CAFE0001", null, "bob", "bob-pw");
        lm.loginCard("CAFE0001", null);
        assertEquals("bob", lm.getChannel().getMe().getName());
        try {
            // A card already assigned to bob cannot be reassigned, and the stub answers 409.
            lm.assignSmartCardInfo("CAFE0001", null, "alice", "alice-pw");
            fail("a card was taken from its user");
        } catch (ApiExceptionLocalized e) {
            assertEquals(409, e.getCode());
        }
    }

    @Test
    public void cardPinModeWantsTheRightPin() throws Exception {
        String data;
        try (InputStream in = McsServer.class.getResourceAsStream("mcs-data.json")) {
            // Switches the auth mode to card_pin by text replacement, which needs the resource's
            // exact spacing. Without a match the isCardPinAuthMode assertion fails.
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"printerAuthMode\": \"card\"", "\"printerAuthMode\": \"card_pin\"");
        }
        // The altered data goes to a temp file for the second stub, and the finally block deletes
        // the file after stopping that stub.
        Path file = Files.createTempFile("mcs-data", ".json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        McsServer pinServer = McsServer.start("127.0.0.1", 0, file.toString());
        try {
            LoginManager pin = manager(pinServer);
            assertTrue(pin.isCardPinAuthMode());
            try {
                pin.loginCard("04A1B2C3D4", null);
                fail("a card logged in without its PIN");
            } catch (CardIdNoPinException expected) {
            }
            try {
                pin.loginCard("04A1B2C3D4", "0000");
                fail("a card logged in with a wrong PIN");
            } catch (ApiExceptionLocalized e) {
                assertEquals("Wrong credentials.", e.getLocalizedMessage());
            }
            // 1234 is the PIN the altered data gives alice's card.
            pin.loginCard("04A1B2C3D4", "1234");
            assertEquals("alice", pin.getChannel().getMe().getName());
        } finally {
            pinServer.stop();
            Files.delete(file);
        }
    }
}
