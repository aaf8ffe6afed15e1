/*
 * Stands in for the part that the NPS server and the classic FSM server share, neither of which
 * can be had here: an XML-RPC server (POST / on http://127.0.0.1:<port>) with the two-stage
 * login of a card reader ("#CREADER" and the server password, then a card user and password),
 * sessions and logout. Its users come from a JSON file (nps-fsm-data.json beside this file);
 * NpsServer and FsmServer add their calls.
 */
package stubs.nps;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlrpc.server.XmlRpcServerConfigImpl;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;
import org.apache.xmlrpc.webserver.WebServer;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public abstract class XmlRpcStandIn {
    // reply codes (code): server.login and errors of any call
    static final int OK = 0, ERROR = 1, WRONG_PASSWORD = 4;
    // card kinds (cardtype)
    static final int CARD = 1, PIN = 2, NAME = 3;

    protected final Log log = LogFactory.getLog(getClass());
    protected final Data data;
    private final String serverPassword;
    private final WebServer webServer;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The contents of the data file. */
    public static class Data {
        String crpassword;          // NPS password of "#CREADER"
        String fsmpassword;         // classic FSM password of "#CREADER"
        String secret;              // key shared with the client for salted card passwords; none = no salt
        String serverversion;       // "major.minor"
        List<String> terminals;     // printer addresses the NPS serves
        double bwprice;             // FSM price of a black-and-white page
        double colorprice;          // FSM price of a colour page
        List<User> users;
    }

    public static class User {
        String name, password, pin, cardpin, fullname, email, homefolder, description;
        List<String> cards = new ArrayList<>();
        List<Job> jobs = new ArrayList<>();
        Map<String, Map<String, Object>> connectors = new HashMap<>();
        Fsm fsm;
    }

    public static class Job {
        String jobid, jobname, created, state;
        int pages, fmjobstateflags;
    }

    public static class Fsm {
        String access, billing;
        @SerializedName("private") String privateJobs;
        int userid, billingid, maxtotalcount, maxcolorcount, clicktimeout, sensetimeout;
        double budget, balance;
    }

    static class Session {
        String salt;
        User user;  // set by the second stage
    }

    protected XmlRpcStandIn(int port, InputStream dataFile, boolean fsm) throws Exception {
        try (InputStreamReader r = new InputStreamReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, Data.class);
        }
        serverPassword = fsm ? data.fsmpassword : data.crpassword;
        webServer = new WebServer(port, InetAddress.getByName("127.0.0.1"));
        ((XmlRpcServerConfigImpl) webServer.getXmlRpcServer().getConfig()).setTimeZone(TimeZone.getTimeZone("UTC"));
        webServer.getXmlRpcServer().setHandlerMapping(method -> {
            if (!method.equals("server.login") && !method.equals("server.logout") && !handles(method)) {
                throw new XmlRpcNoSuchHandlerException("no such method: " + method);
            }
            return request -> call(method, (Map) request.getParameter(0));
        });
    }

    public void start() throws Exception {
        webServer.start();
        log.info(getClass().getSimpleName() + " on 127.0.0.1:" + getPort());
    }

    public void stop() {
        webServer.shutdown();
    }

    public int getPort() {
        return webServer.getPort();
    }

    protected abstract boolean handles(String method);

    /** A call with a valid session. */
    protected abstract Map<String, Object> call(String method, Map params, Session session) throws Exception;

    private synchronized Object call(String method, Map params) {
        Map<String, Object> reply;
        try {
            Session session = sessions.get((String) params.get("session"));
            if (method.equals("server.login")) {
                reply = session == null && !params.containsKey("session") ? firstStage(params) : secondStage(params, session);
            } else if (session == null) {
                reply = reply(ERROR);
            } else if (method.equals("server.logout")) {
                sessions.remove((String) params.get("session"));
                reply = reply(OK);
            } else {
                reply = call(method, params, session);
            }
        } catch (Exception e) {
            log.error(method + " failed", e);
            reply = reply(ERROR);
        }
        log.info(getClass().getSimpleName() + " " + method + " -> " + reply);
        return reply;
    }

    private Map<String, Object> firstStage(Map params) {
        if (!"#CREADER".equals(params.get("user")) || !serverPassword.equals(params.get("password"))) {
            return reply(WRONG_PASSWORD);
        }
        Session session = new Session();
        Map<String, Object> reply = newSession(session);
        if (data.secret != null) {
            session.salt = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            reply.put("salt", session.salt);
        }
        String[] version = data.serverversion.split("\\.");
        reply.put("versionmajor", Integer.parseInt(version[0]));
        reply.put("versionminor", Integer.parseInt(version[1]));
        return reply;
    }

    /** A right card user and password get a new session of that user. */
    private Map<String, Object> secondStage(Map params, Session session) throws Exception {
        if (session == null) {
            return reply(ERROR);
        }
        Map rpcConnect = (Map) params.get("rpcconnect");
        String password = (String) rpcConnect.get("cardpassword");
        if (session.salt != null) {
            if (!password.startsWith("b64:")) {
                return reply(WRONG_PASSWORD);
            }
            password = decrypt(data.secret + session.salt, password.substring(4));
        }
        User user = userByName((String) rpcConnect.get("carduser"));
        if (user == null || !user.password.equals(password)) {
            return reply(WRONG_PASSWORD);
        }
        Session userSession = new Session();
        userSession.user = user;
        return newSession(userSession);
    }

    private Map<String, Object> newSession(Session session) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, session);
        Map<String, Object> reply = reply(OK);
        reply.put("session", id);
        return reply;
    }

    /** AES, key cut or padded to 16 bytes. */
    private static String decrypt(String key, String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    protected static Map<String, Object> reply(int code) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        return reply;
    }

    protected User userByName(String name) {
        for (User u : data.users) {
            if (u.name.equalsIgnoreCase(name)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The user of a card id: CARD the card's id, PIN md5(pin), NAME "name:md5(password)" or, with
     * acceptPlainName, the plain name.
     */
    protected User userByCard(String cardId, int cardType, boolean acceptPlainName) throws Exception {
        if (cardId == null) {
            return null;
        }
        for (User u : data.users) {
            if ((cardType == CARD && u.cards.contains(cardId))
                    || (cardType == PIN && u.pin != null && md5(u.pin).equals(cardId))
                    || (cardType == NAME && (cardId.equalsIgnoreCase(u.name + ":" + md5(u.password))
                                             || (acceptPlainName && cardId.equalsIgnoreCase(u.name))))) {
                return u;
            }
        }
        return null;
    }

    protected static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    protected static Date date(String iso) {
        return Date.from(java.time.Instant.parse(iso));
    }
}
