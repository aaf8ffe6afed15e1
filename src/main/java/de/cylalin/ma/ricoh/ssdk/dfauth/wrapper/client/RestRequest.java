package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * One HTTP request to a device REST API; the subclasses hand it to their transport
 * (HttpClient or HttpURLConnection).
 */
public abstract class RestRequest {

    private URI uri = null;

    public abstract String getRequestMethod();

    public URI getURI() throws IOException {
        return uri;
    }

    public void setURI(URI uri) {
        this.uri = uri;
    }

    /**
     * The subclass puts the text into its transport's entity.
     */
    public void setBodyMessage(String msg) throws UnsupportedEncodingException {
    }

    /**
     * The subclass puts the stream into its transport's entity.
     */
    public void setBodyInputStream(InputStream is, int size) {
    }

    /**
     * Collects the parts of a request; the subclass builders make the request from them.
     */
    public abstract static class Builder {

        protected String method = null;
        protected String scheme = null;
        protected String host = null;
        protected int port = -1;
        protected String path = null;
        protected Map<String, String> headers = null;
        protected String bodyMsg = null;
        protected InputStream bodyData = null;
        protected int bodySize = -1;

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder scheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public abstract Builder query(Map<String, String> map);

        /**
         * Checks that the parts a request needs are set; the subclass builds the request itself.
         */
        public RestRequest build() throws IllegalStateException, URISyntaxException, UnsupportedEncodingException {
            if (method == null || scheme == null || host == null || path == null) {
                throw new IllegalStateException("method, scheme, host and path must be set.");
            }
            return null;
        }
    }
}
