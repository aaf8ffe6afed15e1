package de.cylalin.mcsclient;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Cookie;

import org.apache.commons.codec.binary.Base64;

/**
 * Sends the requests of the api classes through Jersey 1 over HttpURLConnection. Bodies go out as
 * JSON, or as a form for application/x-www-form-urlencoded; answers are read as JSON with Jackson.
 * Redirects are not followed: a 302 reaches the caller as an ApiException with its Location header.
 */
public class ApiClient {

    /**
     * Hands over the connection of each request as soon as it is opened.
     */
    public interface HttpConnectionCallback {
        void connectionChanged(HttpURLConnection connection);
    }

    /** The predefined servers; serverIndex picks one until setBasePath is called. */
    private static final String[] SERVERS = {"https://localhost"};

    protected Integer serverIndex = 0;

    private String basePath = SERVERS[0];
    private String bearerToken;
    private Proxy proxy = Proxy.NO_PROXY;
    private String proxyAuthorization;
    private HttpConnectionCallback httpConnectionCallback;

    private final ObjectMapper objectMapper;
    private final Client httpClient;

    public ApiClient() {
        // Unknown properties are skipped, so a model only has to hold what the callers read.
        objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        objectMapper.registerModule(new JodaModule());

        httpClient = new Client(new URLConnectionClientHandler(new HttpURLConnectionFactory() {
            @Override
            public HttpURLConnection getHttpURLConnection(URL url) throws IOException {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
                if (proxyAuthorization != null) {
                    connection.setRequestProperty("Proxy-Authorization", proxyAuthorization);
                }
                if (httpConnectionCallback != null) {
                    httpConnectionCallback.connectionChanged(connection);
                }
                return connection;
            }
        }), new DefaultClientConfig());
        httpClient.setFollowRedirects(false);
    }

    public Client getHttpClient() {
        return httpClient;
    }

    /**
     * Also stops the use of the predefined servers.
     */
    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        this.serverIndex = null;
        return this;
    }

    public String getBasePath() {
        return serverIndex != null ? SERVERS[serverIndex] : basePath;
    }

    /**
     * Sent as "Authorization: Bearer ..." with every call that names the BearerAuth scheme.
     */
    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setHttpConnectionCallback(HttpConnectionCallback httpConnectionCallback) {
        this.httpConnectionCallback = httpConnectionCallback;
    }

    /**
     * An empty host sends directly; a user name adds basic proxy credentials.
     */
    public void setProxy(String host, int port, String username, String password) {
        proxy = host == null || host.isEmpty() ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
        proxyAuthorization = username == null || username.isEmpty() ? null
                : "Basic " + Base64.encodeBase64String((username + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * URL-encodes a path segment or parameter, with spaces as %20.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * Null as "", a collection as its comma-separated items.
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(',');
                }
                b.append(o);
            }
            return b.toString();
        }
        return String.valueOf(param);
    }

    /**
     * An absent value gives no parameter at all.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        if (name == null || name.isEmpty() || value == null) {
            return params;
        }
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    private static boolean isJsonMime(String mime) {
        return mime != null && mime.toLowerCase().matches("application/(.*\\+)?json(;.*)?");
    }

    /**
     * JSON when offered, else all of them; null for none.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return "application/json";
            }
        }
        return String.join(",", accepts);
    }

    /**
     * JSON when offered or when none is given, else the first one.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return "application/json";
            }
        }
        return contentTypes[0];
    }

    /**
     * Turns the body into what is sent: the form parameters for a form, else the object as JSON.
     * Subclasses may fill formParams from the object first.
     */
    public Object serialize(Object obj, String contentType, Map<String, Object> formParams) throws ApiException {
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(escapeString(param.getKey())).append('=').append(escapeString(parameterToString(param.getValue())));
            }
            return form.toString();
        }
        try {
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Sends one request and reads its answer as returnType (nothing is read when it is null, and a
     * 204 gives null). Every status outside 2xx, and a 2xx answer that is not the expected JSON,
     * throws an ApiException with status, headers and body. PATCH goes out as POST with
     * X-HTTP-Method-Override, since HttpURLConnection cannot send it.
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body,
            Map<String, String> headerParams, Map<String, String> cookieParams, Map<String, Object> formParams,
            String accept, String contentType, String[] authNames, GenericType<T> returnType) throws ApiException {
        StringBuilder url = new StringBuilder(getBasePath()).append(path);
        String separator = "?";
        for (Pair param : queryParams) {
            url.append(separator).append(escapeString(param.getName())).append('=').append(escapeString(param.getValue()));
            separator = "&";
        }
        for (Pair param : collectionQueryParams) {
            url.append(separator).append(escapeString(param.getName())).append('=').append(escapeString(param.getValue()));
            separator = "&";
        }

        WebResource.Builder builder = httpClient.resource(url.toString()).getRequestBuilder();
        if (accept != null) {
            builder = builder.accept(accept);
        }
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            builder = builder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> cookie : cookieParams.entrySet()) {
            builder = builder.cookie(new Cookie(cookie.getKey(), cookie.getValue()));
        }
        if (bearerToken != null && Arrays.asList(authNames).contains("BearerAuth")) {
            builder = builder.header("Authorization", "Bearer " + bearerToken);
        }
        if ("PATCH".equals(method)) {
            builder = builder.header("X-HTTP-Method-Override", "PATCH");
            method = "POST";
        }

        ClientResponse response;
        if (body != null || !formParams.isEmpty()) {
            response = builder.type(contentType).method(method, ClientResponse.class, serialize(body, contentType, formParams));
        } else {
            response = builder.method(method, ClientResponse.class);
        }

        int status = response.getStatus();
        Map<String, List<String>> headers = response.getHeaders();
        // Jersey refuses to read the entity of a 204.
        String text = status != 204 && response.hasEntity() ? response.getEntity(String.class) : null;
        response.close();
        if (status < 200 || status >= 300) {
            throw new ApiException("HTTP " + status + " " + response.getStatusInfo().getReasonPhrase(), null, status, headers, text);
        }
        if (returnType == null || status == 204) {
            return null;
        }
        try {
            return objectMapper.readValue(text, objectMapper.constructType(returnType.getType()));
        } catch (IOException | RuntimeException e) {
            throw new ApiException("HTTP " + status + ": the answer is not the expected JSON", e, status, headers, text);
        }
    }
}
