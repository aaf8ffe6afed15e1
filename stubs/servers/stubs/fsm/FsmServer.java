/*
 * Stands in for the FSM accounting server's REST interface (auth v2 and /dfmserver/v2), which
 * cannot be had here. It does the real work on the users, cards, budgets and OAuth clients it
 * loads from a data file (by default fsm-data.properties beside this class); changes live in
 * memory only. Plain HTTP on 127.0.0.1 (the client runs it with LoginManagerBuilder.setSslOff()).
 *
 *   GET  /auth/v2/authorize   PKCE authorization request -> {"uri": login page}
 *   POST /auth/v2/login/{id}  the login page: right password -> 302 to redirect_uri?code&state,
 *                             wrong one -> 200 with the page again
 *   POST /auth/v2/token       grant types authorization_code, password, refresh_token
 *   GET  /dfmserver/v2/jobs   a user's budget, by card id or user name (bearer token)
 *   POST /dfmserver/v2/jobs   charges a job to a user, which lowers the budget (bearer token)
 *
 * Start from other code: new FsmServer(port).start() (port 0 = ephemeral, see getPort()), or
 * new FsmServer(port, dataStream); from a shell: java stubs.fsm.FsmServer [port [data file]].
 */
package stubs.fsm;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FsmServer {
    private static final Log log = LogFactory.getLog(FsmServer.class);

    private static class User {
        String name, password, fullName, email, currency;
        int id, billingId, maxTotalCount, maxColorCount, clickTimeout, senseTimeout;
        boolean access, billing, priv;
        double budget, balance;
        List<String> cards;
    }

    /** An authorization request waiting for its login, or a code waiting for its token call. */
    private static class Grant {
        String clientId, redirectUri, state, codeChallenge, user;
    }

    private final HttpServer mServer;
    private final ObjectMapper mMapper = new ObjectMapper();
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, User> mUsers = new LinkedHashMap<>();
    private final Map<String, String[]> mClients = new HashMap<>(); // id -> {secret, redirect}
    private final Map<String, Grant> mPendingLogins = new HashMap<>();
    private final Map<String, Grant> mCodes = new HashMap<>();
    private final Map<String, Object[]> mAccessTokens = new HashMap<>(); // token -> {user, expiry}
    private final Map<String, String> mRefreshTokens = new HashMap<>(); // token -> user
    private final double mPriceBw, mPriceColor;
    private long mTokenLifetimeMillis;

    public FsmServer(int port) throws IOException {
        this(port, FsmServer.class.getResourceAsStream("fsm-data.properties"));
    }

    public FsmServer(int port, InputStream data) throws IOException {
        Properties p = new Properties();
        try (InputStream in = data) {
            p.load(in);
        }
        mTokenLifetimeMillis = Long.parseLong(p.getProperty("token.lifetime.seconds", "3600")) * 1000;
        mPriceBw = Double.parseDouble(p.getProperty("price.bw", "0"));
        mPriceColor = Double.parseDouble(p.getProperty("price.color", "0"));
        for (String key : p.stringPropertyNames()) {
            String[] k = key.split("\\.");
            if (k.length == 3 && k[0].equals("client") && k[2].equals("secret")) {
                mClients.put(k[1], new String[]{p.getProperty(key), p.getProperty("client." + k[1] + ".redirect")});
            } else if (k.length == 3 && k[0].equals("user") && k[2].equals("password")) {
                mUsers.put(k[1], loadUser(p, k[1]));
            }
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    private static User loadUser(Properties p, String name) {
        String pre = "user." + name + ".";
        User u = new User();
        u.name = name;
        u.password = p.getProperty(pre + "password");
        u.fullName = p.getProperty(pre + "fullName", name);
        u.email = p.getProperty(pre + "email");
        u.currency = p.getProperty(pre + "currency");
        u.id = Integer.parseInt(p.getProperty(pre + "id", "0"));
        u.billingId = Integer.parseInt(p.getProperty(pre + "billingId", "0"));
        u.maxTotalCount = Integer.parseInt(p.getProperty(pre + "maxTotalCount", "65535"));
        u.maxColorCount = Integer.parseInt(p.getProperty(pre + "maxColorCount", "65535"));
        u.clickTimeout = Integer.parseInt(p.getProperty(pre + "clickTimeout", "0"));
        u.senseTimeout = Integer.parseInt(p.getProperty(pre + "senseTimeout", "0"));
        u.access = Boolean.parseBoolean(p.getProperty(pre + "access", "true"));
        u.billing = Boolean.parseBoolean(p.getProperty(pre + "billing", "false"));
        u.priv = Boolean.parseBoolean(p.getProperty(pre + "private", "false"));
        u.budget = Double.parseDouble(p.getProperty(pre + "budget", "0"));
        u.balance = Double.parseDouble(p.getProperty(pre + "balance", "0"));
        String cards = p.getProperty(pre + "cards", "").trim();
        u.cards = cards.isEmpty() ? new ArrayList<>() : Arrays.asList(cards.split("\\s*,\\s*"));
        return u;
    }

    public void start() {
        mServer.start();
        log.info("FSM REST replacement listening on " + getBaseUrl());
    }

    public void stop() {
        mServer.stop(0);
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Lifetime of the access tokens issued from now on. */
    public synchronized void setTokenLifetimeMillis(long millis) {
        mTokenLifetimeMillis = millis;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            log.info("FSM " + method + " " + path);
            if (method.equals("GET") && path.equals("/auth/v2/authorize")) {
                authorize(ex, parseQuery(ex.getRequestURI().getRawQuery()));
            } else if (method.equals("POST") && path.startsWith("/auth/v2/login/")) {
                login(ex, path.substring("/auth/v2/login/".length()), parseQuery(body));
            } else if (method.equals("POST") && path.equals("/auth/v2/token")) {
                token(ex, parseQuery(body));
            } else if (path.equals("/dfmserver/v2/jobs") && (method.equals("GET") || method.equals("POST"))) {
                if (bearerUser(ex) == null) {
                    json(ex, 401, error("invalid_token"));
                } else if (method.equals("GET")) {
                    budget(ex, parseQuery(ex.getRequestURI().getRawQuery()));
                } else {
                    charge(ex, mMapper.readValue(body, Map.class));
                }
            } else {
                json(ex, 404, error("not_found"));
            }
        } catch (Exception e) {
            log.error("FSM request failed", e);
            json(ex, 400, error("invalid_request"));
        } finally {
            ex.close();
        }
    }

    private void authorize(HttpExchange ex, Map<String, String> q) throws IOException {
        String[] client = mClients.get(q.get("client_id"));
        if (client == null || !client[1].equals(q.get("redirect_uri"))) {
            json(ex, 400, error("invalid_client"));
            return;
        }
        if (!"code".equals(q.get("response_type")) || !"S256".equals(q.get("code_challenge_method"))
                || q.get("code_challenge") == null || q.get("state") == null) {
            json(ex, 400, error("invalid_request"));
            return;
        }
        Grant g = new Grant();
        g.clientId = q.get("client_id");
        g.redirectUri = q.get("redirect_uri");
        g.state = q.get("state");
        g.codeChallenge = q.get("code_challenge");
        String id = newToken();
        mPendingLogins.put(id, g);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("uri", getBaseUrl() + "/auth/v2/login/" + id);
        json(ex, 200, reply);
    }

    private void login(HttpExchange ex, String id, Map<String, String> form) throws IOException {
        Grant g = mPendingLogins.get(id);
        if (g == null || !g.state.equals(form.get("state"))) {
            json(ex, 400, error("invalid_request"));
            return;
        }
        User u = mUsers.get(form.get("username"));
        if (u == null || !u.password.equals(form.get("password"))) {
            log.info("FSM login page: wrong user or password for " + form.get("username"));
            byte[] page = "<html><body><form method=\"post\">Wrong user name or password.</form></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            return;
        }
        mPendingLogins.remove(id);
        g.user = u.name;
        String code = newToken();
        mCodes.put(code, g);
        ex.getResponseHeaders().set("Location", g.redirectUri + "?code=" + code + "&state="
                + URLEncoder.encode(g.state, StandardCharsets.UTF_8));
        ex.sendResponseHeaders(302, -1);
    }

    private void token(HttpExchange ex, Map<String, String> f) throws Exception {
        String[] client = mClients.get(f.get("client_id"));
        if (client == null || !client[0].equals(f.get("client_secret"))) {
            json(ex, 401, error("invalid_client"));
            return;
        }
        String user = null;
        String grantType = String.valueOf(f.get("grant_type"));
        if (grantType.equals("authorization_code")) {
            Grant g = mCodes.remove(String.valueOf(f.get("code")));
            if (g != null && g.clientId.equals(f.get("client_id")) && g.redirectUri.equals(f.get("redirect_uri"))
                    && f.get("code_verifier") != null && g.codeChallenge.equals(s256(f.get("code_verifier"))))
                user = g.user;
        } else if (grantType.equals("password")) {
            User u = mUsers.get(f.get("username"));
            if (u != null && u.password.equals(f.get("password")))
                user = u.name;
        } else if (grantType.equals("refresh_token")) {
            user = mRefreshTokens.remove(String.valueOf(f.get("refresh_token")));
        } else {
            json(ex, 400, error("unsupported_grant_type"));
            return;
        }
        if (user == null) {
            json(ex, 400, error("invalid_grant"));
            return;
        }
        String access = newToken(), refresh = newToken();
        mAccessTokens.put(access, new Object[]{user, System.currentTimeMillis() + mTokenLifetimeMillis});
        mRefreshTokens.put(refresh, user);
        log.info("FSM token (" + grantType + ") for " + user);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("access_token", access);
        reply.put("token_type", "Bearer");
        reply.put("expires_in", mTokenLifetimeMillis / 1000);
        reply.put("refresh_token", refresh);
        reply.put("server_api_url", getBaseUrl() + "/");
        json(ex, 200, reply);
    }

    private String bearerUser(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Object[] t = (auth == null || !auth.startsWith("Bearer ")) ? null : mAccessTokens.get(auth.substring(7));
        if (t == null || (Long) t[1] < System.currentTimeMillis())
            return null;
        return (String) t[0];
    }

    /** The user whose card this is, else the user of that name. */
    private User findUser(Object cardId) {
        for (User u : mUsers.values()) {
            if (u.cards.contains(cardId))
                return u;
        }
        return mUsers.get(cardId);
    }

    private void budget(HttpExchange ex, Map<String, String> q) throws IOException {
        User u = findUser(q.get("cardId"));
        if (u == null) {
            json(ex, 404, error("unknown_card"));
            return;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("access", u.access);
        r.put("balance", u.balance);
        r.put("billing", u.billing);
        r.put("billingId", u.billingId);
        r.put("budget", u.budget);
        r.put("clickTimeout", u.clickTimeout);
        r.put("currency", u.currency);
        r.put("email", u.email);
        r.put("fullName", u.fullName);
        r.put("maxTotalCount", u.maxTotalCount);
        r.put("maxColorCount", u.maxColorCount);
        r.put("private", u.priv);
        r.put("senseTimeout", u.senseTimeout);
        r.put("userId", u.id);
        r.put("userName", u.name);
        json(ex, 200, r);
    }

    private void charge(HttpExchange ex, Map<?, ?> job) throws IOException {
        User u = findUser(job.get("cardId"));
        if (u == null) {
            json(ex, 404, error("unknown_card"));
            return;
        }
        if (!u.access) {
            json(ex, 403, error("access_denied"));
            return;
        }
        double cost = 0;
        Object infos = job.get("paperInfos");
        for (Object o : infos instanceof List ? (List<?>) infos : new ArrayList<>()) {
            Map<?, ?> pi = (Map<?, ?>) o;
            cost += (count(pi, "pagesSimplexBw") + count(pi, "pagesDuplexBw")) * mPriceBw
                    + (count(pi, "pagesSimplexColor") + count(pi, "pagesDuplexColor")) * mPriceColor;
        }
        u.budget -= cost;
        log.info("FSM charge " + job.get("jobName") + " to " + u.name + ": " + cost + ", budget now " + u.budget);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("jobName", job.get("jobName"));
        r.put("cost", cost);
        r.put("budget", u.budget);
        json(ex, 201, r);
    }

    private static int count(Map<?, ?> paperInfo, String key) {
        Object n = paperInfo.get(key);
        return n instanceof Number ? ((Number) n).intValue() : 0;
    }

    private static Map<String, Object> error(String code) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("error", code);
        return e;
    }

    private void json(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        byte[] b = mMapper.writeValueAsBytes(body);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> m = new HashMap<>();
        if (query == null || query.isEmpty())
            return m;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String s256(String verifier) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
    }

    private String newToken() {
        byte[] b = new byte[24];
        mRandom.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        FsmServer s = args.length > 1 ? new FsmServer(port, new FileInputStream(args[1])) : new FsmServer(port);
        s.start();
        System.out.println("FSM REST replacement on " + s.getBaseUrl());
    }
}
