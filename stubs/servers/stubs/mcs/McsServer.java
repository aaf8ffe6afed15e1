/*
 * Stands in for the MCS server, which can't be had here: its auth host (/auth/v1: authorize, the
 * login page, token and refresh, smart cards) and its REST API (/mcs/v1: users/me and update,
 * collection, devices, held jobs, print operations, delete), both on one HttpsServer on loopback
 * with the key from stubs.Tls. It works on the users, passwords, cards and PINs, devices and jobs
 * it loads from a JSON file (by default mcs-data.json beside this class), kept in memory: a
 * printed job gets a print operation in state "printed", a deleted job leaves the list, an assigned
 * card logs its user in. addJob puts a new held job on a user's list, as a print from the user's
 * computer would.
 *
 * Start: McsServer.start(host, port, dataFile) (port 0 takes a free one, dataFile null the default
 * file), or java stubs.mcs.McsServer [port [dataFile [host]]] (defaults 8443, the default file,
 * 127.0.0.1). The clients use getAuthHost() ("127.0.0.1:port") as their auth host path.
 */
package stubs.mcs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.Tls;

public class McsServer {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Map<String, Object> client;
    private final Map<String, Object> collection;
    private final List<Map<String, Object>> users;
    private final List<Map<String, Object>> cards;
    private final List<Map<String, Object>> devices;
    private final List<Map<String, Object>> jobs;
    private final long accessTokenSeconds;

    /** Open authorize requests by request-token, issued codes, and tokens, each with what it stands for. */
    private final Map<String, Map<String, String>> pending = new HashMap<>();
    private final Map<String, Map<String, Object>> codes = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, Integer> grants = new HashMap<>();

    /** A token's user (null for the client itself) and the end of its validity. */
    private static class Session {
        final Map<String, Object> user;
        long expires;

        Session(Map<String, Object> user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    /** An answer: status, content type and body (null for none), extra headers. */
    private static class Reply {
        final int status;
        final String type;
        final String body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    @SuppressWarnings("unchecked")
    private McsServer(String host, int port, InputStream data) throws Exception {
        Map<String, Object> root = JSON.readValue(data, Map.class);
        client = (Map<String, Object>) root.get("client");
        collection = (Map<String, Object>) root.get("collection");
        users = (List<Map<String, Object>>) root.get("users");
        cards = (List<Map<String, Object>>) root.get("cards");
        devices = (List<Map<String, Object>>) root.get("devices");
        jobs = (List<Map<String, Object>>) root.get("jobs");
        accessTokenSeconds = ((Number) root.get("accessTokenSeconds")).longValue();

        server = HttpsServer.create(new InetSocketAddress(host, port), 0);
        Tls.configure(server);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mcs-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on host:port (port 0: a free one) with the data of dataFile (null: the
     * default file beside this class).
     */
    public static McsServer start(String host, int port, String dataFile) throws Exception {
        try (InputStream data = dataFile != null ? Files.newInputStream(Paths.get(dataFile))
                : McsServer.class.getResourceAsStream("mcs-data.json")) {
            return new McsServer(host, port, data);
        }
    }

    public static void main(String[] args) throws Exception {
        McsServer s = start(args.length > 2 ? args[2] : "127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8443,
                args.length > 1 ? args[1] : null);
        System.out.println("MCS replacement on https://" + s.getAuthHost());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** A new held, printable job of the named user, created now; its uuid. */
    public String addJob(String owner, String name, int pages) {
        String uuid = UUID.randomUUID().toString();
        jobs.add(map("uuid", uuid, "owner", owner, "name", name, "created", Instant.now().toString(), "pages", pages,
                "size", pages * 1024, "isPrintable", true, "isSecure", false, "printOperations", new ArrayList<>()));
        return uuid;
    }

    /** The auth host path the clients take: host and port, without scheme. */
    public String getAuthHost() {
        return server.getAddress().getHostString() + ":" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Lets every access token run out, as if their time had passed. */
    public synchronized void expireAccessTokens() {
        for (Session s : accessTokens.values()) {
            s.expires = 0;
        }
    }

    /** How many tokens were given for a grant type (authorization_code, password, refresh_token, ...). */
    public synchronized int grantCount(String grantType) {
        return grants.getOrDefault(grantType, 0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            if ("POST".equals(method) && "PATCH".equals(ex.getRequestHeaders().getFirst("X-HTTP-Method-Override"))) {
                method = "PATCH";
            }
            Map<String, String> query = decode(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = path.startsWith("/auth/v1/") ? auth(method, path, query, body)
                        : api(method, path, query, body, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Exception e) {
            reply = json(400, "error", "invalid_request", "error_description", String.valueOf(e));
        }
        System.out.println("MCS " + method + " " + path + " -> " + reply.status);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ auth host

    @SuppressWarnings("unchecked")
    private Reply auth(String method, String path, Map<String, String> q, String body) throws Exception {
        if ("GET".equals(method) && path.equals("/auth/v1/authorize")) {
            return authorize(q);
        } else if ("POST".equals(method) && path.equals("/auth/v1/login")) {
            return login(q, decode(body));
        } else if ("POST".equals(method) && path.equals("/auth/v1/token")) {
            return token(decode(body));
        } else if ("GET".equals(method) && path.equals("/auth/v1/smart-card")) {
            if (!client.get("id").equals(q.get("client_id")) || !collection.get("uuid").equals(q.get("collection"))) {
                return json(401, "error", "invalid_client");
            }
            Map<String, Object> card = card(q.get("smart_card_id"), q.get("authorization"));
            if (card == null) {
                return json(400, "error", "unknown smart card");
            }
            return json(200, "smart_card", map("smart_card_id", card.get("id"), "pin_required", cardPinMode()));
        } else if ("POST".equals(method) && path.equals("/auth/v1/smart-card")) {
            return storeSmartCard(JSON.readValue(body, Map.class));
        }
        return json(404, "error", "not found");
    }

    private Reply authorize(Map<String, String> q) {
        List<String> allowed = scopes();
        boolean scopesOk = q.get("scope") != null && allowed.containsAll(Arrays.asList(q.get("scope").split(" ")));
        if (!client.get("id").equals(q.get("client_id")) || !client.get("redirectUri").equals(q.get("redirect_uri"))) {
            return json(400, "error", "invalid_client");
        }
        if (!"code".equals(q.get("response_type")) || !"S256".equals(q.get("code_challenge_method"))
                || q.get("code_challenge") == null || q.get("state") == null || !scopesOk
                || !collection.get("uuid").equals(q.get("collection"))
                || !Arrays.asList("password", "card", "card_pin").contains(q.get("authMode"))) {
            return json(400, "error", "invalid_request");
        }
        String requestToken = random();
        Map<String, String> request = new HashMap<>(q);
        request.put("info-token", random());
        pending.put(requestToken, request);
        return json(200, "uri", "/auth/v1/login?request-token=" + requestToken + "&info-token=" + request.get("info-token"));
    }

    /** The login page: a right login goes back to the client with a code, a wrong one shows the page again. */
    private Reply login(Map<String, String> q, Map<String, String> form) throws Exception {
        Map<String, String> request = pending.remove(q.get("request-token"));
        if (request == null || !request.get("info-token").equals(q.get("info-token"))) {
            return json(400, "error", "unknown login request");
        }
        Map<String, Object> user = null;
        String mode = request.get("authMode");
        if ("password".equals(mode)) {
            user = user(form.get("username"), form.get("password"));
        } else {
            Map<String, Object> card = card(request.get("smart_card_id"), request.get("authorization"));
            boolean pinOk = "card_pin".equals(mode) ? card != null && card.get("pin") != null && card.get("pin").equals(form.get("smart_card_pin"))
                    : !cardPinMode();
            if (card != null && pinOk) {
                user = user((String) card.get("user"));
            }
        }
        if (user == null || (form.get("collection") != null && !collection.get("uuid").equals(form.get("collection")))) {
            return new Reply(200, "text/html", "<html><body><form method=\"post\"><p>Wrong credentials</p>"
                    + "<input name=\"username\"/><input name=\"password\" type=\"password\"/></form></body></html>");
        }
        String code = random();
        codes.put(code, map("user", user, "redirect_uri", request.get("redirect_uri"), "code_challenge", request.get("code_challenge")));
        Reply r = new Reply(302, null, null);
        r.headers.put("Location", request.get("redirect_uri") + "?code=" + code + "&state=" + URLEncoder.encode(request.get("state"), "UTF-8"));
        return r;
    }

    @SuppressWarnings("unchecked")
    private Reply token(Map<String, String> f) throws Exception {
        if (!client.get("id").equals(f.get("client_id")) || !client.get("secret").equals(f.get("client_secret"))) {
            return json(401, "error", "invalid_client");
        }
        if (f.get("collection") != null && !collection.get("uuid").equals(f.get("collection"))) {
            return json(400, "error", "invalid_request");
        }
        String grant = String.valueOf(f.get("grant_type"));
        Map<String, Object> user;
        if (grant.equals("authorization_code")) {
            Map<String, Object> code = codes.remove(f.get("code"));
            if (code == null || !code.get("redirect_uri").equals(f.get("redirect_uri"))
                    || f.get("code_verifier") == null || !code.get("code_challenge").equals(s256(f.get("code_verifier")))) {
                return json(400, "error", "invalid_grant");
            }
            user = (Map<String, Object>) code.get("user");
        } else if (grant.equals("password")) {
            user = user(f.get("username"), f.get("password"));
            if (user == null) {
                return json(400, "error", "invalid_grant");
            }
        } else if (grant.equals("refresh_token")) {
            Session s = refreshTokens.remove(f.get("refresh_token"));
            if (s == null) {
                return json(400, "error", "invalid_grant");
            }
            user = s.user;
        } else if (grant.equals("client_credentials")) {
            user = null;
        } else {
            return json(400, "error", "unsupported_grant_type");
        }
        grants.merge(grant, 1, Integer::sum);

        String access = random();
        Session session = new Session(user, System.currentTimeMillis() + accessTokenSeconds * 1000);
        accessTokens.put(access, session);
        Map<String, Object> t = map("access_token", access, "token_type", "Bearer", "expires_in", accessTokenSeconds,
                "server_api_url", "https://" + getAuthHost(), "scope", String.join(" ", scopes()));
        if (user != null) {
            String refresh = random();
            refreshTokens.put(refresh, session);
            t.put("refresh_token", refresh);
            t.put("user_uuid", user.get("uuid"));
            if (Boolean.TRUE.equals(user.get("service"))) {
                t.put("collection_token", random());
            }
        }
        return new Reply(200, "application/json", JSON.writeValueAsString(t));
    }

    private Reply storeSmartCard(Map<String, Object> b) {
        if (!client.get("id").equals(b.get("client_id")) || !client.get("secret").equals(b.get("client_secret"))
                || !collection.get("uuid").equals(b.get("collection"))) {
            return json(401, "error", "invalid_client");
        }
        Map<String, Object> user = user((String) b.get("username"), (String) b.get("password"));
        if (user == null) {
            return json(401, "error", "wrong user name or password");
        }
        String pin = (String) b.get("smart_card_pin");
        if (cardPinMode() && (pin == null || pin.isEmpty())) {
            return json(400, "error", "smart card pin must not be empty");
        }
        String id = (String) b.get("smart_card_id");
        Map<String, Object> card = card(id, (String) b.get("authorization"));
        if (card != null && !card.get("user").equals(user.get("name"))) {
            return json(409, "error", "smart card is assigned to another user");
        }
        if (card == null) {
            card = map("id", id, "authorization", b.get("authorization"));
            cards.add(card);
        }
        card.put("user", user.get("name"));
        card.put("pin", pin);
        return json(200, "smart_card", map("smart_card_id", id, "pin_required", cardPinMode()));
    }

    // ------------------------------------------------------------------ REST API

    @SuppressWarnings("unchecked")
    private Reply api(String method, String path, Map<String, String> q, String body, String authorization) throws Exception {
        Session session = authorization == null || !authorization.startsWith("Bearer ") ? null
                : accessTokens.get(authorization.substring("Bearer ".length()));
        if (session == null || session.expires < System.currentTimeMillis()) {
            return json(401, "error", "invalid_token");
        }
        Map<String, Object> me = session.user;
        String[] p = path.split("/");
        if ("GET".equals(method) && path.equals("/mcs/v1/collections/" + collection.get("uuid"))) {
            return json(200, "collection", map("uuid", collection.get("uuid"), "name", collection.get("name"),
                    "authenticationModes", map("preferredPrinterAuthMode", collection.get("printerAuthMode"))));
        }
        if (me == null) {
            return json(403, "error", "no user");
        }
        if ("GET".equals(method) && path.equals("/mcs/v1/users/me")) {
            return json(200, "user", map("uuid", me.get("uuid"), "name", me.get("name"), "firstName", me.get("firstName"),
                    "lastName", me.get("lastName"), "email", me.get("email"), "connectors", me.get("connectors")));
        } else if ("PATCH".equals(method) && p.length == 5 && path.startsWith("/mcs/v1/users/")) {
            if (!p[4].equals(me.get("uuid"))) {
                return json(403, "error", "not your user");
            }
            Map<String, Object> update = JSON.readValue(body, Map.class);
            for (String k : Arrays.asList("firstName", "lastName", "smartCardId", "connectors")) {
                if (update.get(k) != null) {
                    me.put(k, update.get(k));
                }
            }
            return new Reply(204, null, null);
        } else if ("GET".equals(method) && path.equals("/mcs/v1/devices")) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> d : devices) {
                if (matches(q.get("serialNumber"), d.get("serialNumber")) && matches(q.get("macAddress"), d.get("macAddress"))
                        && matches(q.get("address"), d.get("hostAddress"))) {
                    found.add(d);
                }
            }
            int from = q.get("nextPageToken") == null ? 0 : Integer.parseInt(q.get("nextPageToken"));
            int size = q.get("pageSize") == null ? 50 : Integer.parseInt(q.get("pageSize"));
            int to = Math.min(found.size(), from + size);
            return json(200, "devices", found.subList(from, to), "pagination", map("nextPageToken", to < found.size() ? String.valueOf(to) : null));
        } else if ("GET".equals(method) && path.equals("/mcs/v1/jobs")) {
            return page(q, "jobs", myJobs(me));
        } else if (p.length == 5 && path.startsWith("/mcs/v1/jobs/")) {
            Map<String, Object> job = myJob(me, p[4]);
            if (job == null) {
                return json(404, "error", "no such job");
            } else if ("GET".equals(method)) {
                return json(200, "job", job);
            } else if ("DELETE".equals(method)) {
                jobs.remove(job);
                return new Reply(204, null, null);
            }
        } else if ("GET".equals(method) && path.equals("/mcs/v1/print-operations")) {
            List<Object> ops = new ArrayList<>();
            for (Map<String, Object> job : myJobs(me)) {
                if (q.get("jobUuid") == null || q.get("jobUuid").equals(job.get("uuid"))) {
                    ops.addAll(operations(job));
                }
            }
            return page(q, "printOperations", ops);
        } else if ("POST".equals(method) && path.equals("/mcs/v1/print-operations")) {
            Map<String, Object> request = JSON.readValue(body, Map.class);
            Map<String, Object> job = myJob(me, (String) request.get("jobUuid"));
            if (job == null) {
                return json(404, "error", "no such job");
            }
            if (Boolean.FALSE.equals(job.get("isPrintable"))) {
                return json(422, "error", "the job can't be printed on this device");
            }
            Map<String, Object> destination = (Map<String, Object>) request.get("destination");
            String now = Instant.now().toString();
            Map<String, Object> op = map("uuid", UUID.randomUUID().toString(), "jobUuid", job.get("uuid"), "status", "printed",
                    "destination", map("address", destination == null ? null : destination.get("address")),
                    "parameters", request.get("parameters"), "created", now, "modified", now);
            operations(job).add(op);
            return json(201, "printOperation", op);
        }
        return json(404, "error", "not found");
    }

    /** One page of a list, numbered from 1; nextPage is null on the last one. */
    private Reply page(Map<String, String> q, String key, List<?> all) {
        int page = q.get("page") == null ? 1 : Integer.parseInt(q.get("page"));
        int size = q.get("pageSize") == null ? 50 : Integer.parseInt(q.get("pageSize"));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return json(200, key, all.subList(from, to), "pagination", map("nextPage", to < all.size() ? page + 1 : null));
    }

    // ------------------------------------------------------------------ data

    private Map<String, Object> user(String name) {
        for (Map<String, Object> u : users) {
            if (u.get("name").equals(name)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> user(String name, String password) {
        Map<String, Object> u = user(name);
        return u != null && u.get("password").equals(password) ? u : null;
    }

    /** A card is found by its id, under the authorization it was stored with. */
    private Map<String, Object> card(String id, String authorization) {
        for (Map<String, Object> c : cards) {
            if (c.get("id").equals(id) && (authorization == null || authorization.equals(c.get("authorization")))) {
                return c;
            }
        }
        return null;
    }

    private boolean cardPinMode() {
        return "card_pin".equals(collection.get("printerAuthMode"));
    }

    @SuppressWarnings("unchecked")
    private List<String> scopes() {
        return (List<String>) client.get("scopes");
    }

    private List<Map<String, Object>> myJobs(Map<String, Object> me) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> j : jobs) {
            if (me.get("name").equals(j.get("owner"))) {
                mine.add(j);
            }
        }
        return mine;
    }

    private Map<String, Object> myJob(Map<String, Object> me, String uuid) {
        for (Map<String, Object> j : myJobs(me)) {
            if (j.get("uuid").equals(uuid)) {
                return j;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> operations(Map<String, Object> job) {
        return (List<Object>) job.computeIfAbsent("printOperations", k -> new ArrayList<>());
    }

    private static boolean matches(String wanted, Object value) {
        return wanted == null || wanted.equalsIgnoreCase(String.valueOf(value));
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Reply json(int status, Object... kv) {
        try {
            return new Reply(status, "application/json", JSON.writeValueAsString(map(kv)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Query or form text to a map; the last of a repeated name wins. */
    private static Map<String, String> decode(String text) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static String random() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String s256(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }
}
