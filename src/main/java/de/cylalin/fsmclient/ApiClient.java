/*
 * Builds and sends FSM REST requests over Jersey 1. The api classes hand invokeAPI a path, query
 * pairs, headers, cookies and a body; it joins the URL, adds the bearer header when asked,
 * serializes the body, reads the whole answer and turns it into a typed result or an ApiException.
 * The connection factory reads the proxy, proxy authorization and connection callback fields each
 * time it opens a connection, so setters called after construction apply to later requests. Base
 * path, token and proxy are shared by every api class built on the same instance.
 */
package de.cylalin.fsmclient;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.GenericType;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.client.urlconnection.HttpURLConnectionFactory;
import com.sun.jersey.client.urlconnection.URLConnectionClientHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ws.rs.core.Cookie;

/**
 * Jersey 1 client of the FSM REST API (auth v2 and /dfmserver/v2). Redirects are not followed, so
 * a 302 reaches the caller as an ApiException carrying its Location header. Every answer that is
 * not a 2xx, and every 2xx whose body should be read but is not JSON, throws ApiException.
 */
public class ApiClient {

    /**
     * Told of every HTTP connection this client opens, before it is used.
     */
    public interface HttpConnectionCallback {
        /**
         * Receives the connection after any Proxy-Authorization header has been set, so it can add
         * its own settings on top.
         */
        void connectionChanged(HttpURLConnection connection);
    }

    /**
     * Only read once setBasePath has cleared serverIndex; until then requests go to
     * servers.get(0).
     */
    private String basePath = "https://localhost";

    /**
     * Index into the servers of the API description; null makes every request go to basePath.
     */
    protected Integer serverIndex = 0;
    private final List<String> servers = Collections.singletonList("https://localhost");

    /**
     * Null means no Authorization header is added, even for calls that name BearerAuth.
     */
    private String bearerToken;
    private Proxy proxy;
    private String proxyAuthorization;
    private HttpConnectionCallback httpConnectionCallback;
    private final ObjectMapper objectMapper;
    private final Client httpClient;

    public ApiClient() {
        objectMapper = new ObjectMapper();
        // Answers carrying fields the models do not know still deserialize instead of failing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are left out of JSON bodies rather than sent as null.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Lets Jackson read and write the Joda date and time types in the models.
        objectMapper.registerModule(new JodaModule());

        httpClient = new Client(new URLConnectionClientHandler(new HttpURLConnectionFactory() {
            @Override
            public HttpURLConnection getHttpURLConnection(URL url) throws IOException {
                // The proxy fields are read here for each connection, not once when the client is
                // built.
                HttpURLConnection connection = (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
                if (proxyAuthorization != null)
                    connection.setRequestProperty("Proxy-Authorization", proxyAuthorization);
                if (httpConnectionCallback != null)
                    httpConnectionCallback.connectionChanged(connection);
                return connection;
            }
        }), new DefaultClientConfig());
        // A 302 is not followed, so invokeAPI sees its status as outside 2xx and throws an
        // ApiException that carries the Location header.
        httpClient.setFollowRedirects(false);
    }

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        this.serverIndex = null;
        return this;
    }

    /**
     * Sent as "Authorization: Bearer token" on every call that names the BearerAuth scheme.
     */
    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    /**
     * Sends every request through the HTTP proxy host:port, with Basic proxy authorization when a
     * username is given.
     */
    public void setProxy(String host, int port, String username, String password) {
        // createUnresolved leaves the name lookup to the connection instead of resolving the host
        // here.
        proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port));
        // For example, username "u" with a null password encodes "u:" in Base64 after "Basic ". A
        // null or empty username sends no Proxy-Authorization header.
        proxyAuthorization = (username == null || username.isEmpty()) ? null : "Basic " + Base64.getEncoder()
                .encodeToString((username + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
    }

    public void setHttpConnectionCallback(HttpConnectionCallback httpConnectionCallback) {
        this.httpConnectionCallback = httpConnectionCallback;
    }

    public Client getHttpClient() {
        return httpClient;
    }

    /**
     * A null value gives no pair; a collection is joined with commas.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        // Returning an empty list lets callers addAll unconditionally, so null arguments simply
        // drop out of the query.
        if (name == null || name.isEmpty() || value == null) return params;
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                // For example, a list of "a" and "b" gives "a,b", and an empty collection gives
                // "".
                if (b.length() > 0) b.append(",");
                b.append(String.valueOf(o));
            }
            return b.toString();
        }
        return String.valueOf(param);
    }

    /**
     * JSON when it is among the accepts, else all of them; null when there are none.
     */
    public String selectHeaderAccept(String[] accepts) {
        // For example, {"text/plain", "application/json"} picks "application/json", while
        // {"text/plain", "text/html"} gives "text/plain,text/html".
        if (accepts.length == 0) return null;
        for (String accept : accepts) {
            if (isJsonMime(accept)) return accept;
        }
        return String.join(",", accepts);
    }

    /**
     * JSON when it is among the content types or there are none, else the first one.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        // Bodiless calls pass an empty array; with a null body serialize then returns null, so
        // this type is never sent.
        if (contentTypes.length == 0) return "application/json";
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) return contentType;
        }
        return contentTypes[0];
    }

    public boolean isJsonMime(String mime) {
        // Matches "application/json; charset=utf-8" and "application/problem+json" but not
        // "text/html"; null gives false.
        return mime != null && mime.toLowerCase(Locale.ROOT).matches("[^;]*[/+]json\\s*(;.*)?");
    }

    /**
     * Form posts send formParams url-encoded (subclasses may fill them from obj first); any other
     * body goes as JSON text.
     */
    public Object serialize(Object obj, String contentType, Map<String, Object> formParams) throws ApiException {
        try {
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                StringBuilder b = new StringBuilder();
                for (Map.Entry<String, Object> param : formParams.entrySet()) {
                    // Pairs are joined with "&" in the map's iteration order, key and value each
                    // URL-encoded as UTF-8; for example, username "a b" gives "username=a+b".
                    if (b.length() > 0) b.append("&");
                    b.append(URLEncoder.encode(param.getKey(), "UTF-8")).append("=")
                            .append(URLEncoder.encode(parameterToString(param.getValue()), "UTF-8"));
                }
                return b.toString();
            }
            // Any other content type gets the JSON text of obj, and a null obj means no body at
            // all.
            return (obj == null) ? null : objectMapper.writeValueAsString(obj);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    private String escape(String str) {
        try {
            // URLEncoder writes a space as "+", which the replace turns into "%20", so "a b"
            // becomes "a%20b". A literal "+" is already "%2B" and stays so.
            return URLEncoder.encode(str, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Not reached in practice, because every Java platform supports UTF-8.
            return str;
        }
    }

    /**
     * Sends one request and reads its answer as returnType. A null returnType or a 204 returns
     * null for any 2xx.
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams,
                           Object body, Map<String, String> headerParams, Map<String, String> cookieParams,
                           Map<String, Object> formParams, String accept, String contentType, String[] authNames,
                           GenericType<T> returnType) throws ApiException {
        // The token goes into the caller's headerParams map, so a map reused for another call
        // still holds it.
        if (bearerToken != null && authNames != null && Arrays.asList(authNames).contains("BearerAuth")) {
            headerParams.put("Authorization", "Bearer " + bearerToken);
        }

        StringBuilder url = new StringBuilder(serverIndex != null ? servers.get(serverIndex) : basePath).append(path);
        List<Pair> allQueryParams = new ArrayList<Pair>(queryParams);
        allQueryParams.addAll(collectionQueryParams);
        // For example, path "/x?a=1" with pair b=2 gives "/x?a=1&b=2", and path "/x" gives
        // "/x?b=2". The queryParams come before the collectionQueryParams.
        String separator = path.contains("?") ? "&" : "?";
        for (Pair param : allQueryParams) {
            url.append(separator).append(escape(param.getName())).append("=").append(escape(param.getValue()));
            separator = "&";
        }

        WebResource.Builder builder = httpClient.resource(url.toString()).getRequestBuilder();
        if (accept != null) builder = builder.accept(accept);
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            builder = builder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> cookie : cookieParams.entrySet()) {
            builder = builder.cookie(new Cookie(cookie.getKey(), cookie.getValue()));
        }

        Object encodedBody = serialize(body, contentType, formParams);
        ClientResponse response;
        // With no body, neither an entity nor a Content-Type header is sent.
        if (encodedBody == null) {
            response = builder.method(method, ClientResponse.class);
        } else {
            response = builder.type(contentType).method(method, ClientResponse.class, encodedBody);
        }

        int status = response.getStatus();
        Map<String, List<String>> responseHeaders = response.getHeaders();
        // The whole body is read as text and the response closed before the status is checked, so
        // error answers carry their body as well.
        String responseBody = response.hasEntity() ? response.getEntity(String.class) : null;
        response.close();

        // Redirects land here too, for example a 302 from the login page.
        if (status < 200 || status >= 300) {
            String message = response.getStatusInfo().getReasonPhrase();
            throw new ApiException(message, null, status, responseHeaders, responseBody);
        }
        // Checked before the content type, so bodiless answers never need to be JSON.
        if (returnType == null || status == 204) {
            return null;
        }
        String responseType = response.getType() == null ? null : response.getType().toString();
        // For example, a 200 carrying an HTML page throws with code 200 and the page as body.
        if (!isJsonMime(responseType)) {
            throw new ApiException("Answer is not JSON: " + responseType, null, status, responseHeaders, responseBody);
        }
        try {
            // The GenericType keeps the generic type argument, and Jackson turns it into the
            // target type.
            return objectMapper.readValue(responseBody, objectMapper.getTypeFactory().constructType(returnType.getType()));
        } catch (IOException | IllegalArgumentException e) {
            // Parse failures keep the status, headers and body, so callers can still inspect the
            // raw answer.
            throw new ApiException(e.getMessage(), e, status, responseHeaders, responseBody);
        }
    }
}
