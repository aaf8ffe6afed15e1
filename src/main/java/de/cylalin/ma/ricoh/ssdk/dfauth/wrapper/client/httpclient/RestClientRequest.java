/*
 * Builds Apache HttpClient requests for the REST wrapper. The nested Builder gathers the method,
 * headers, query pairs and body through the base builder. It then creates a RestClientRequest
 * around one HttpGet, HttpPost, HttpPut, HttpDelete or HttpOptions and fills it in. The build
 * order matters: the method comes first because the constructor picks the request class, the body
 * setters only accept the entity-enclosing POST and PUT requests, and the URI is set last so this
 * object and the base class both hold it. getRequest hands the configured HttpRequestBase to code
 * in this package that executes it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpclient;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestRequest;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

public class RestClientRequest extends RestRequest {

    private static final String PREFIX = "httpclient:RestClientRequest:";
    /**
     * The wrapped HttpClient request. Only the constructor assigns it, and it either assigns one
     * of the five classes or throws, so a built instance never holds null here.
     */
    private HttpRequestBase request = null;

    /**
     * Matches the method name exactly and case-sensitively; for example "get" or "PATCH" is logged
     * and rejected with IllegalArgumentException.
     */
    private RestClientRequest(String method) {
        // create Request
        if ("GET".equals(method)) {
            this.request = new HttpGet();
        }
        else if ("POST".equals(method)) {
            this.request = new HttpPost();
        }
        else if ("PUT".equals(method)) {
            this.request = new HttpPut();
        }
        else if ("DELETE".equals(method)) {
            this.request = new HttpDelete();
        }
        else if ("OPTIONS".equals(method)) {
            this.request = new HttpOptions();
        }
        else {
            Logger.info(Utils.getTagName(), PREFIX + "Unknown method type");
            throw new IllegalArgumentException("Unknown method type"); // 表示不合法参数异常
        }
    }

    /**
     * Derives the name from the wrapped request's class instead of storing it; because the
     * constructor only creates the five known classes, one branch always matches.
     */
    @Override
    public String getRequestMethod() {
        String method = null;
        if (this.request instanceof HttpGet) {
            method = "GET";
        }
        else if (this.request instanceof HttpPost) {
            method = "POST";
        }
        else if (this.request instanceof HttpPut) {
            method = "PUT";
        }
        else if (this.request instanceof HttpDelete) {
            method = "DELETE";
        }
        else if (this.request instanceof HttpOptions) {
            method = "OPTIONS";
        }

        return method;
    }

    @Override
    public URI getURI() {
        if (null == this.request) {
            throw new IllegalStateException("request is null");
        }
        return request.getURI();
    }

    /**
     * Records the URI both in the base class and in the wrapped request, so getURI and the
     * executing client see the same value.
     */
    @Override
    public void setURI(URI uri) {
        super.setURI(uri);
        this.request.setURI(uri);
    }

    protected HttpRequestBase getRequest() {
        return this.request;
    }

    private void addHeader(Header header) {
        this.request.addHeader(header);
    }

    /**
     * Sends the text as a UTF-8 JSON entity. Here only HttpPost and HttpPut extend
     * HttpEntityEnclosingRequestBase, so GET, DELETE and OPTIONS requests throw
     * IllegalStateException.
     */
    @Override
    public void setBodyMessage(String msg) throws UnsupportedEncodingException {
        super.setBodyMessage(msg);
        if (!(this.request instanceof HttpEntityEnclosingRequestBase)) {
            throw new IllegalStateException("This method execute only Post/Put method");
        }

        StringEntity stringEntity = new StringEntity(msg, "UTF-8");
        stringEntity.setContentType("application/json; charset=utf-8");
        ((HttpEntityEnclosingRequestBase) (this.request)).setEntity(stringEntity);
    }

    @Override
    public void setBodyInputStream(InputStream is, int size) {
        super.setBodyInputStream(is, size);
        if (!(this.request instanceof HttpEntityEnclosingRequestBase)) {
            throw new IllegalStateException("This method execute only Post/Put method");
        }

        // The size becomes the entity's content length; the builder only calls this with a size of
        // zero or more.
        InputStreamEntity inputEntity = new InputStreamEntity(is, size);
        inputEntity.setContentType("application/octet-stream");
        ((HttpEntityEnclosingRequestBase) (this.request)).setEntity(inputEntity);
    }

    public static class Builder extends RestRequest.Builder {

        private static final String HEADER_ACCEPT = "Accept";
        private static final String HEADER_ACCEPT_DEFAULT = "application/json";

        /**
         * Query pairs are kept as a list in insertion order, so repeated keys are all sent:
         * query({a=1}) then query({a=2}) gives a=1&a=2.
         */
        private List<BasicNameValuePair> queries = null;

        public Builder() {
            super();
        }

        @Override
        public RestRequest.Builder query(Map<String, String> map) {
            if (null == this.queries) {
                this.queries = new ArrayList<BasicNameValuePair>();
            }

            for (String key : map.keySet()) {
                this.queries.add(new BasicNameValuePair(key, map.get(key)));
            }

            return this;
        }

        @Override
        public RestRequest build() throws IllegalStateException, URISyntaxException, UnsupportedEncodingException {
            super.build();

            String urlQuery = null;
            // Creating the request first validates the method, so an unknown method fails before
            // any headers, query or body are applied.
            RestClientRequest request = new RestClientRequest(this.method);

            // Header(set accept) : 仅设定默认的expects
            request.addHeader(new BasicHeader(HEADER_ACCEPT, HEADER_ACCEPT_DEFAULT));

            // set header
            if (null != this.headers) {
                // Caller headers are added, not set, so an Accept entry here is sent alongside the
                // default Accept: application/json rather than replacing it.
                for (Map.Entry<String, String> item : this.headers.entrySet()) {
                    request.addHeader(new BasicHeader(item.getKey(), item.getValue()));
                }
            }

            // set(create) query
            if ((null != this.queries) && (this.queries.size() > 0)) {
                // Pairs are form-encoded as UTF-8 and joined with &; for example {q=a b} becomes
                // q=a+b.
                urlQuery = URLEncodedUtils.format(this.queries, "UTF-8");
            }

            // set body message
            if (("POST".equals(this.method)) || ("PUT".equals(this.method))) {
                // A string body takes precedence over a stream. A stream is used only when no
                // string is set and its size is not negative, and no body is attached for any
                // other method.
                if (null != this.bodyMsg) {
                    request.setBodyMessage(this.bodyMsg);
                }
                else if ((null != this.bodyData) && (this.bodySize >= 0)) {
                    request.setBodyInputStream(this.bodyData, this.bodySize);
                }
            }

            // request
            URI uri = new URI(this.scheme, null, this.host, this.port, this.path, null, null);
            // The base URI is built without a query so that the multi-argument constructor quotes
            // the path and a port of -1 is left out. The already encoded query is then appended
            // and the whole string is parsed again.
            if (null != urlQuery) {
                uri = new URI(uri.toString() + "?" + urlQuery);
            }
            request.setURI(uri);

            return request;
        }

    }
}
