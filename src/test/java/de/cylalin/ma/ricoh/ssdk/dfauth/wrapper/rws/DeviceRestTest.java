/*
 * Tests the printer REST clients over real HTTP. The server's single handler logs each request
 * into seen as "METHOD URI token", then lets the test's current reply answer. Each test sets reply
 * first and then builds a BasicRestContext, so the port property set in startServer is already in
 * place. stopServer removes the property again and shuts the server down.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.cylalin.ma.ricoh.ssdk.dfauth.function.common.WebAPIRetry;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.InvalidResponseException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestHeader;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestQuery;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.DeviceLog;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.GetDeviceLogResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.DeviceProperty;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.system.SessionToken;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The printer's REST API, answered by a loopback server that BasicRestContext finds by its port setting. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRestTest {

    /**
     * Lets a test's reply lambda throw checked exceptions, which the handler turns into a 500
     * response.
     */
    private interface Reply {
        void reply(HttpExchange exchange) throws Exception;
    }

    private HttpServer server;
    /**
     * The token part reads "null" when a request carries no X-Token header, as the asserts on the
     * session and device-info requests expect.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Volatile because the test thread sets it while the server's dispatcher thread reads it.
     */
    private volatile Reply reply;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Token"));
            try {
                reply.reply(exchange);
            } catch (Exception e) {
                // A failing reply becomes a 500 carrying the exception text, so the client sees a
                // bad status instead of a request left waiting.
                send(exchange, 500, e.toString());
            }
            // Closing the exchange outside the try ends the response on both the normal and the
            // 500 path.
            exchange.close();
        });
        server.start();
        // Set after start, so the bound port is known.
        System.setProperty(BasicRestContext.PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // Clearing the property keeps this test's port from leaking into later tests in the same
        // JVM.
        System.clearProperty(BasicRestContext.PORT_PROPERTY);
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the character count. Every body sent here is
        // non-empty, so a fixed length is always declared.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * Page one holds one entry with id "1A", a general item displayName=report.pdf, and a
     * source.pdl sub-log whose pdlUserId is "alice". Its nextLink points at page 2.
     */
    private static final String PAGE_1 = "{\"machineLog\":[{\"logProperty\":{\"logId\":\"1A\",\"generalLogItem\":[{\"logName\":\"displayName\",\"logValue\":\"report.pdf\"}]},"
            + "\"subLogProperty\":[{\"subLogType\":\"source.pdl\",\"logItem\":[{\"logName\":\"pdlUserId\",\"logValue\":\"alice\"}]}]}],"
            + "\"nextLink\":\"/rws/log/printerlog/jobLog?page=2&order=descending\"}";
    /**
     * Page two has one entry, "19", and no nextLink, so getNextLink reads null.
     */
    private static final String PAGE_2 = "{\"machineLog\":[{\"logProperty\":{\"logId\":\"19\"}}]}";

    /** The job-log job: a session token, the first page with its query, then the continuation that page names. */
    @Test
    public void jobLogIsReadWithItsQueryAndContinuation() throws Exception {
        // The page=2 check must come before the plain jobLog prefix check, because both URIs share
        // that prefix. Any other path gets 404.
        reply = exchange -> {
            String uri = exchange.getRequestURI().toString();
            if (uri.equals("/rws/system/sessionToken")) {
                // Token creation is answered with 201, which the client must accept as success.
                send(exchange, 201, "{\"sessionToken\":\"tok-1\"}");
            } else if (uri.startsWith("/rws/log/printerlog/jobLog?") && uri.contains("page=2")) {
                send(exchange, 200, PAGE_2);
            } else if (uri.startsWith("/rws/log/printerlog/jobLog?")) {
                send(exchange, 200, PAGE_1);
            } else {
                send(exchange, 404, "{}");
            }
        };
        BasicRestContext context = new BasicRestContext();

        // Sent without a header, so the first logged request shows token null.
        String token = new SessionToken(context).createSessionToken(new Request()).getBody().getSessionToken();
        assertEquals("tok-1", token);

        RequestHeader header = new RequestHeader();
        header.put("X-Token", token);
        Request request = new Request();
        request.setHeader(header);
        RequestQuery query = new RequestQuery();
        // These three parameters are later looked for one by one in the logged URI of the first
        // page, so their order there is not checked.
        query.put("date", "202401010000");
        query.put("order", "descending");
        query.put("num", "5");
        request.setQuery(query);
        DeviceLog deviceLog = new DeviceLog(context);

        GetDeviceLogResponseBody first = deviceLog.getJobLog(request).getBody();
        GetDeviceLogResponseBody.MachineLog log = first.getMachineLog().get(0);
        assertEquals("1A", log.getLogProperty().getLogId());
        GetDeviceLogResponseBody.GeneralLogItem item = log.getLogProperty().getGeneralLogItem().iterator().next();
        assertEquals("displayName=report.pdf", item.getLogName() + "=" + item.getLogValue());
        for (GetDeviceLogResponseBody.SubLogProperty sub : log.getSubLogProperty()) {
            assertEquals("source.pdl", sub.getSubLogType());
            assertEquals("alice", sub.getLogItem().get(0).getLogValue());
        }

        Request continuationRequest = new Request();
        continuationRequest.setHeader(header);
        // Follows the path given in page one's nextLink, which already carries its own query, with
        // the same token header.
        GetDeviceLogResponseBody second = deviceLog.getContinuationResponse(continuationRequest, first.getNextLink()).getBody();
        assertEquals("19", second.getMachineLog().get(0).getLogProperty().getLogId());
        assertNull(second.getNextLink());

        assertEquals("POST /rws/system/sessionToken null", seen.get(0));
        assertTrue(seen.get(1), seen.get(1).startsWith("GET /rws/log/printerlog/jobLog?") && seen.get(1).endsWith(" tok-1"));
        for (String part : new String[] {"date=202401010000", "order=descending", "num=5"}) {
            assertTrue(seen.get(1), seen.get(1).contains(part));
        }
        // The regex accepts page and order in either order, so the client may rebuild the nextLink
        // query in any parameter order.
        assertTrue(seen.get(2), seen.get(2).matches("GET /rws/log/printerlog/jobLog\\?(page=2&order=descending|order=descending&page=2) tok-1"));
    }

    /** A status other than the expected one, even with an error page that is no JSON, ends in InvalidResponseException. */
    @Test
    public void otherStatusThrowsInvalidResponseException() throws Exception {
        // An HTML error page with a status the client does not expect.
        reply = exchange -> send(exchange, 503, "<html>busy</html>");
        try {
            new DeviceProperty(new BasicRestContext()).getDeviceInfo(new Request());
            fail("no exception");
        } catch (InvalidResponseException e) {
            assertEquals(503, e.getStatusCode());
            // The exception carries the status, but not the non-JSON body text.
            assertTrue(e.getBody().isEmpty());
        }
        // A single GET was made, without a token.
        assertEquals("GET /rws/property/deviceInfo null", seen.get(0));
    }

    /** A printer that does not answer in time, or does not take the connection in time, gives an exception that WebAPIRetry retries. */
    @Test
    public void timeOutsAreRetried() throws Exception {
        // The server waits 1000 ms while the read timeout below is 200 ms, so the read must time
        // out.
        reply = exchange -> {
            Thread.sleep(1000);
            send(exchange, 200, "{}");
        };
        BasicRestContext context = new BasicRestContext();
        context.setSoTimeout(200);
        assertRetried(context);

        // a listener whose accept queue is full leaves the next connect unanswered
        try (ServerSocket full = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            List<Socket> queued = new ArrayList<>();
            // Three connects with a 200 ms timeout to a listener with backlog 1 that never
            // accepts. A connect that times out is caught, and its socket is kept anyway so all
            // three are closed at the end.
            for (int i = 0; i < 3; i++) {
                Socket s = new Socket();
                try {
                    s.connect(full.getLocalSocketAddress(), 200);
                } catch (IOException e) {
                    // queue already full
                }
                queued.add(s);
            }
            // The context is built after the property changes, so it connects to the full
            // listener. stopServer clears the property afterwards.
            System.setProperty(BasicRestContext.PORT_PROPERTY, String.valueOf(full.getLocalPort()));
            context = new BasicRestContext();
            context.setConnectionTimeout(200);
            assertRetried(context);
            for (Socket s : queued) {
                s.close();
            }
        }
    }

    /**
     * Expects an IOException from getNetwork and checks that WebAPIRetry counts it as worth
     * retrying. Only isNeedRetry is asked; no retry is run here.
     */
    private static void assertRetried(BasicRestContext context) throws Exception {
        try {
            new DeviceProperty(context).getNetwork(new Request());
            fail("no exception");
        } catch (IOException e) {
            WebAPIRetry retry = new WebAPIRetry();
            retry.setInterval(1000);
            assertTrue(e.toString(), retry.isNeedRetry(e));
        }
    }
}
