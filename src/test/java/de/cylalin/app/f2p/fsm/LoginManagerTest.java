/*
 * Runs the FSM LoginManager against a local FsmServer. Each test gets a fresh server on a free
 * port and a manager aimed at it with SSL off. The tests check login, budget lookups, charging,
 * proxy use, trust-all isolation, wrong passwords and token refresh.
 */
package de.cylalin.app.f2p.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.cylalin.fsmclientbase.ApiExceptionLocalized;
import de.cylalin.fsmclientbase.L10n;
import de.cylalin.fsmclientbase.auth.AuthManagerBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.fsm.FsmServer;

/** FSM REST login, budget and charge through LoginManager against the FSM replacement. */
public class LoginManagerTest {
    private FsmServer server;
    private LoginManager lm;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which getPort reads back for the manager's
        // host.
        server = new FsmServer(0);
        server.start();
        lm = new LoginManagerBuilder().setAuthHostnamePath("127.0.0.1:" + server.getPort()).setSslOff()
                .setClientId("dfauth").setClientSecret("dfauth-secret").createLoginManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginBudgetAndChargeLowersIt() throws Exception {
        assertNotNull(lm.login("fsm-service").access);

        Map<String, String> byCard = lm.getUserBudget("127.0.0.1", "04A1B2C3D4", 0, -1);
        assertEquals("alice", byCard.get("username"));
        // The budget comes back as a string, so it is parsed and compared with a tolerance.
        assertEquals(25.0, Double.parseDouble(byCard.get("budget")), 1e-9);
        assertEquals("true", byCard.get("access"));

        // 10 b/w pages at 0.10 and 2 colour pages at 0.50
        lm.chargeJob("alice", "127.0.0.1", 2, null, -1, 20, null, null,
                Collections.singletonList(Map.of("pagesSimplexBw", "10", "pagesSimplexColor", "2")));

        Map<String, String> byName = lm.getUserBudget("127.0.0.1", "alice", 2, -1);
        // The charge of 10 × 0.10 + 2 × 0.50 = 2.00, taken from 25.00, leaves 23.00.
        assertEquals(23.0, Double.parseDouble(byName.get("budget")), 1e-9);
    }

    @Test
    public void loginGoesThroughTheProxySet() throws Exception {
        // the auth host does not resolve: only the proxy (here the FSM replacement) reaches it
        LoginManager viaProxy = new LoginManagerBuilder().setAuthHostnamePath("fsm.example.invalid").setSslOff()
                .setClientId("dfauth").setClientSecret("dfauth-secret")
                .setProxyHost("127.0.0.1").setProxyPort(server.getPort()).createLoginManager();
        assertNotNull(viaProxy.login("fsm-service").access);
    }

    @Test
    public void trustingAllCertificatesStaysWithItsClient() throws Exception {
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        LoginManager trusting = new LoginManagerBuilder().setAuthHostnamePath("127.0.0.1:" + server.getPort()).setSslOff()
                .setClientId("dfauth").setClientSecret("dfauth-secret").setTrustAll(true).createLoginManager();
        assertNotNull(trusting.login("fsm-service").access);
        // Trusting all certificates must not replace the process-wide HTTPS socket factory.
        assertSame(before, HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    @Test
    public void wrongPasswordIsWrongUserOrPassword() throws Exception {
        try {
            lm.login("not-the-password");
            fail("login with a wrong password succeeded");
        } catch (ApiExceptionLocalized e) {
            // It is compared with the localized text itself, so the test holds in any default
            // locale.
            assertEquals(L10n.getString("ExWrongUserOrPassword"), e.getLocalizedMessage());
        }
    }

    @Test
    public void expiredAccessTokenIsRefreshedOnce() throws Exception {
        // The first token pair lives 200 ms. The lifetime is raised before the refresh, so the
        // refreshed token stays valid for the rest of the test.
        server.setTokenLifetimeMillis(200);
        lm.login("fsm-service");
        server.setTokenLifetimeMillis(3_600_000);
        List<String> grants = new ArrayList<>();
        // The listener is registered after login, so only grants issued later are recorded.
        lm.register(e -> grants.add(e.getTokens().grantType));
        // Sleeping 400 ms lets the 200 ms token expire, so the budget call must refresh it.
        Thread.sleep(400);

        assertEquals("alice", lm.getUserBudget("127.0.0.1", "alice", 2, -1).get("username"));
        // A single refresh_token entry shows the call refreshed once and made no other grant.
        assertEquals(Collections.singletonList("refresh_token"), grants);
    }
}
