/*
 * Holds a REST request for the HttpURLConnection client. There is no native request object, so
 * method, headers, body and URL are kept in its own fields for RestHttpUrlConnection to read
 * through the protected getters. The nested Builder validates the method through the private
 * constructor, copies the headers with a default accept entry, encodes the query map and attaches
 * a POST or PUT body. It sets the URI last, which also fixes connURL.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpurlconnection;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *
 * this class uses HttpURLConnection class from Java to execute HTTP requests
 *
 */
public class RestUrlRequest extends RestRequest {

    private static final String HEADER_ACCEPT = "accept";
    private static final String HEADER_ACCEPT_DEFAULT = "application/json";

    private String requestMethod;

    // due to the use of HttpUrlConnection we need to store previous parameters
    private Map<String, String> headerMap = null;
    private InputStream bodyUrlInputStream = null;
    private String bodyMesage = null;
    /**
     * Assigned only through setURI, and getURI reads it back, so getURI needs setURI to have run
     * first.
     */
    protected URL connURL = null;

    /**
     * Names must match exactly in upper case; a null name throws NullPointerException from equals.
     */
    private RestUrlRequest(String requestMethod) {
        // we only accept certain request methods
        if (requestMethod.equals("DELETE") || requestMethod.equals("GET") || 
            requestMethod.equals("POST") || requestMethod.equals("PUT") ||
            requestMethod.equals("OPTIONS")) {
            this.requestMethod = requestMethod;
        } else {
            throw new IllegalArgumentException("Unknown method type");
        }

    }

    @Override
    public String getRequestMethod() {
        return this.requestMethod;
    }

    /**
     * Replaces any earlier map with a copy, then puts accept last so it overrides a caller entry
     * under that exact lower-case key. A key spelled Accept is a different map key, so
     * {Accept=text/plain} ends up as two entries.
     */
    private void addHeader(Map<String, String> headermap) {
        headerMap = new HashMap<String, String>();
        if (null != headermap) {
            headerMap.putAll(headermap);
        }
        headerMap.put(HEADER_ACCEPT, HEADER_ACCEPT_DEFAULT);
    }

    protected Map<String, String> getHeader() {
        return headerMap;
    }

    /**
     * Converts the stored URL back to a URI; a URL that is not valid URI syntax is reported as
     * IOException.
     */
    @Override
    public URI getURI() throws IOException {
        try {
            return connURL.toURI();
        }
        catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    /**
     * Stores the URI both in the base class and as connURL. A URI whose scheme has no URL handler
     * makes toURL throw MalformedURLException, which is rethrown as IllegalStateException.
     */
    @Override
    public void setURI(URI uri) {
        super.setURI(uri);
        try {
            connURL = uri.toURL();
        }
        catch (MalformedURLException e) {
            throw new IllegalStateException("connURL is wrong", e);
        }
    }

    /**
     * GET, DELETE and OPTIONS reject a body with IllegalStateException. The text is kept as given
     * and is only encoded to UTF-8 when execute writes it.
     */
    @Override
    public void setBodyMessage(String msg) throws UnsupportedEncodingException {
        super.setBodyMessage(msg);
        if ("GET".equals(this.requestMethod) || "DELETE".equals(this.requestMethod) || "OPTIONS".equals(this.requestMethod)) {
            throw new IllegalStateException("This method execute only Post/Put method");
        }

        bodyMesage = msg;
    }

    protected String getBodyMessage() {
        return bodyMesage;
    }

    /**
     * Only the stream is kept here; the size goes only to the base class, and execute reads the
     * stream to its end.
     */
    @Override
    public void setBodyInputStream(InputStream is, int size) {
        super.setBodyInputStream(is, size);
        if ("GET".equals(this.requestMethod) || "DELETE".equals(this.requestMethod) || "OPTIONS".equals(this.requestMethod)) {
            throw new IllegalStateException("This method execute only Post/Put method");
        }

        bodyUrlInputStream = is;
    }

    protected InputStream getBodyInputStream() {
        return bodyUrlInputStream;
    }

    /**
     * Joins key=value pairs with & in the map's iteration order, encoding both sides and treating
     * a null value as empty. For example, {q=a b, n=null} gives q=a%20b and n= joined by &, in
     * whatever order the map yields.
     */
    private static String converString(Map<String, String> map) {
        StringBuffer strbuf = new StringBuffer();

        if (null != map) {
            Iterator<String> keys = map.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                String itemboby = "";
                if (null != map.get(key)) {
                    itemboby = map.get(key);
                }
                strbuf.append(encodeQueryPart(key)).append("=").append(encodeQueryPart(itemboby));
                if ((null != keys) && (keys.hasNext())) {
                    strbuf.append("&");
                }
            }
        }
        return strbuf.toString();
    }

    /**
     * URLEncoder produces form encoding, so spaces come out as +. Replacing + with %20 gives
     * percent-encoding, while a literal + has already become %2B and is unaffected.
     */
    private static String encodeQueryPart(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder extends RestRequest.Builder {

        /**
         * A map, so a repeated key keeps the last value: query({a=1}) then query({a=2}) gives a=2.
         */
        private Map<String, String> queries = null;

        public Builder() {
            super();
        }

        @Override
        public RestRequest.Builder query(Map<String, String> map) {
            if (null == this.queries) {
                this.queries = new HashMap<String, String>();
            }
            this.queries.putAll(map);
            return this;
        }

        @Override
        public RestRequest build() throws IllegalStateException, URISyntaxException, UnsupportedEncodingException {
            super.build();
            String urlQuery = null;

            RestUrlRequest request = new RestUrlRequest(this.method);

            // set header
            request.addHeader(this.headers);

            // set(create) query
            if ((null != this.queries) && (this.queries.size() > 0)) {
                urlQuery = RestUrlRequest.converString(this.queries);
            }

            // set body message
            if (("POST".equals(this.method)) || ("PUT".equals(this.method))) {
                if (null != this.bodyMsg) {
                    request.setBodyMessage(this.bodyMsg);
                }
                else if ((null != this.bodyData) && (this.bodySize >= 0)) {
                    request.setBodyInputStream(this.bodyData, this.bodySize);
                }
            }

            // request
            URI baseUri = new URI(this.scheme, null, this.host, this.port, this.path, null, null);
            // The multi-argument URI constructor quotes the path, and the already encoded query
            // string is appended afterwards so it is not encoded twice.
            request.setURI(null == urlQuery ? baseUri : new URI(baseUri.toString() + "?" + urlQuery));

            return request;
        }
    }
}
