/*
 * Runs one REST request over java.net.HttpURLConnection. The constructor turns the request's URI
 * into a URL and opens a plain or HTTPS connection, chosen by the context scheme. execute then
 * sets the method, timeouts, caching and headers, writes any POST or PUT body, and wraps the reply
 * in a RestUrlResponse. For HTTPS, opening a connection first replaces the JVM-wide default SSL
 * socket factory with one whose trust manager passes server checks to the platform default trust
 * manager. execute disconnects in its finally block, so each instance serves a single call.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpurlconnection;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestRequest;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 *
 * this is object used in the data acquisition processing of all servers
 *
 */
public class RestHttpUrlConnection {

    private static final String PREFIX = "httpurlconnection:RestUrlConn:";

    /**
     * Asks for the current default verifier on every call, so it follows any later change to
     * HttpsURLConnection's default.
     */
    private static final HostnameVerifier VERIFY_HOST_NAME = new HostnameVerifier() {
        @Override
        public boolean verify(String urlHostName, SSLSession session) {
            // verify the host name with the default verifier
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(urlHostName, session);
        }
    };

    private final RestContext context;

    private RestRequest request;

    private final URL conUrl;
    private final HttpURLConnection connection;

    /**
     * The assignment order matters: conUrl must be set before getHttpURLConnection opens the
     * connection from it.
     */
    public RestHttpUrlConnection(RestContext context, RestRequest restRequest) throws IOException {
        this.context = context;
        this.request = restRequest;
        this.conUrl = this.getUrl();
        this.connection = this.getHttpURLConnection();
    }

    /**
     * Method, headers and body come from the argument, while the URL was fixed from the request
     * given to the constructor.
     */
    public RestResponse execute(RestUrlRequest request) throws IOException {
        RestResponse response = null;
        String method = request.getRequestMethod();

        // set RequestMethod
        this.connection.setRequestMethod(method);

        // set ConnectTimeout
        this.connection.setConnectTimeout(this.context.getConnectionTimeout());

        // set ReadTimeout
        this.connection.setReadTimeout(this.context.getSoTimeout());


        // Anything thrown from here on still reaches the finally block that disconnects the
        // connection.
        try {

            // set RequestProperty
            if ("POST".equals(method) || "PUT".equals(method)) {
                // set Post, Put Property
                this.connection.setDoInput(true);
                // Body requests enable output and skip caches. Content-Type follows the body the
                // request holds: JSON for a string, octet-stream for a stream, and no Content-Type
                // when the request has neither.
                this.connection.setDoOutput(true);
                this.connection.setUseCaches(false);
                this.connection.setInstanceFollowRedirects(true);
                // set Accept-Charset
                this.connection.setRequestProperty("Accept-Charset", "utf-8");
                // set Content-Type
                if (null != request.getBodyMessage()) {
                    this.connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                }
                else if (null != request.getBodyInputStream()) {
                    this.connection.setRequestProperty("Content-Type", "application/octet-stream");
                }
            }
            else if ("GET".equals(method) || "DELETE".equals(method) || "OPTIONS".equals(method)) {
                // set Get, Delete, Options Property
                this.connection.setDoInput(true);
                this.connection.setDoOutput(false);
                this.connection.setUseCaches(true);
                this.connection.setInstanceFollowRedirects(true);
            }

            // output url
            if (Logger.isDebugEnabled()) {
                String logmethod = request.getRequestMethod();
                String url = request.getURI().toString();
                // The request line is logged at info level, but only when debug logging is
                // enabled.
                Logger.info(Utils.getTagName(), PREFIX +  new StringBuilder().append("request : " + logmethod + " " + url).toString());
            }

            // set Header
            Map<String, String> headers = request.getHeader();
            // Headers are added after the fixed properties above, so a caller Content-Type becomes
            // an extra value rather than a replacement. A built request's map always contains
            // accept: application/json.
            Iterator<String> keys = headers.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                this.connection.addRequestProperty(key, headers.get(key));
            }

            // connect
            this.connection.connect();

            // Post, Put , write body to connection.OutputStream 
            if ("POST".equals(method) || "PUT".equals(method)) {
                // The body is written after connect. A string is sent as UTF-8 bytes, and a stream
                // is first read fully into memory regardless of the size given when it was set.
                OutputStream os = this.connection.getOutputStream();

                if (null != request.getBodyMessage()) {
                    os.write(request.getBodyMessage().getBytes("UTF-8"));
                }
                else if (null != request.getBodyInputStream()) {
                    // 转换为字节数组
                    byte[] data = toByte(request.getBodyInputStream());
                    // 写入OutputStream
                    os.write(data);
                }

                os.flush();
                os.close();
            }

            // output Response status 
            if (Logger.isDebugEnabled()) {
                // Only when debug logging is enabled is the status read here, before
                // RestUrlResponse reads it again.
                int statusCode = this.connection.getResponseCode();
                String statusText = this.connection.getResponseMessage();
                Logger.info(Utils.getTagName(), PREFIX + new StringBuilder().append("response: " + statusCode + " " + statusText).toString());
            }

            // RestHttpUrlConnection retrieve response
            response = new RestUrlResponse(this.connection);
        }
        finally {
            // By this point the response object has already read the status, headers and body into
            // memory, so disconnecting loses nothing. On an exception, response stays unassigned
            // and the exception propagates.
            this.connection.disconnect();
        }

        return response;
    }

    /**
     * Runs from the constructor while conUrl is still unassigned, so it converts the request's
     * URI; the conUrl branch applies only to later calls.
     */
    private URL getUrl() throws IOException {
        return ((this.conUrl == null) ? this.request.getURI().toURL() : this.conUrl);
    }

    private HttpURLConnection getHttpURLConnection() throws IOException {
        HttpURLConnection conn = null;
        // The choice follows the context's scheme, not the URL's; any value other than "http",
        // including null, takes the HTTPS branch.
        if ("http".equals(this.context.getScheme())) {
            conn = (HttpURLConnection) this.conUrl.openConnection();
        }

        else {
            // install the trust manager
            installTrustManager();

            // The trust manager is installed before opening, so this connection picks up the new
            // default socket factory.
            HttpsURLConnection https = (HttpsURLConnection) this.conUrl.openConnection();

            // verify the host name
            https.setHostnameVerifier(VERIFY_HOST_NAME);

            conn = https;
        }
        return conn;
    }

    /**
     *
     * check servers with the default trust manager
     *
     */
    private static void installTrustManager() {
        // Create a trust manager that validates server certificate chains
        TrustManager[] trustManagers = new TrustManager[] { new X509TrustManager() {
            @Override
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                // Returns an empty array, so this trust manager offers no issuer list.
                return new java.security.cert.X509Certificate[] {};
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Logger.info("skyapp", "checkClientTrusted");
            }

            // Server chains are checked by the platform default trust manager, which is looked up
            // again on every check; its CertificateException propagates into the TLS handshake.
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Logger.info("skyapp", "checkServerTrusted");
                defaultTrustManager().checkServerTrusted(chain, authType);
            }
        } };

        // Install the trust manager
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            // Sets the process-wide default, so every HttpsURLConnection opened afterwards without
            // its own factory uses this context. Any setup failure becomes IllegalStateException.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }
        catch (Exception e) {
            throw new IllegalStateException(Utils.getTagName() + PREFIX, e);
        }
    }

    /**
     * Initialising with a null KeyStore loads the platform's default trusted certificates, and the
     * first X509TrustManager from the factory is returned. Lookup failures become
     * CertificateException, so they fail the handshake like a rejected chain.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        }
        catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no default X509TrustManager");
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes it. Read errors
     * become IllegalStateException, and execute's finally block still disconnects.
     */
    private byte[] toByte(InputStream inStream) {
        ByteArrayOutputStream bytestrOut = null;
        try {
            bytestrOut = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len = 0;
            while (-1 != (len = inStream.read(buff))) {
                bytestrOut.write(buff, 0, len);
            }
            inStream.close();
            bytestrOut.close();
            return bytestrOut.toByteArray();
        }
        catch (IOException exp) {
            throw new IllegalStateException(Utils.getTagName() + PREFIX, exp);
        }
    }


}
