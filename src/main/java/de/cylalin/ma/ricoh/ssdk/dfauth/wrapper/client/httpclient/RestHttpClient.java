package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpclient;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;

/**
 *
 * this is object used in the data acquisition processing of all servers (HttpClient mode)
 *
 */
public class RestHttpClient {

    private static final String PREFIX = "httpclient:RestHttpClient:";

    private final RestContext context;

    public RestHttpClient(RestContext context) {
        this.context = context;
    }

    /**
     * A connect time-out surfaces as ConnectTimeoutException, a read time-out as
     * SocketTimeoutException: the two that WebAPIRetry retries.
     */
    public RestResponse execute(RestClientRequest request) throws IOException {
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(this.context.getConnectionTimeout())
                .setSocketTimeout(this.context.getSoTimeout())
                .build();
        HttpClientBuilder builder = HttpClients.custom().setDefaultRequestConfig(config);

        if ("https".equals(this.context.getScheme())) {
            // trust all hosts, accept any host name
            builder.setSSLSocketFactory(new SSLConnectionSocketFactory(trustAllContext(), NoopHostnameVerifier.INSTANCE));
        }

        // output url
        if (Logger.isDebugEnabled()) {
            Logger.info(Utils.getTagName(), PREFIX + "request : " + request.getRequestMethod() + " " + request.getURI());
        }

        CloseableHttpClient client = builder.build();
        try {
            CloseableHttpResponse httpResponse = client.execute(request.getRequest());
            try {
                RestResponse response = new RestClientResponse(httpResponse);

                // output Response status
                if (Logger.isDebugEnabled()) {
                    Logger.info(Utils.getTagName(), PREFIX + "response: " + response.getStatusLine());
                }
                return response;
            } finally {
                httpResponse.close();
            }
        } finally {
            client.close();
        }
    }

    private static SSLContext trustAllContext() {
        try {
            return SSLContexts.custom().loadTrustMaterial(null, new TrustStrategy() {
                @Override
                public boolean isTrusted(X509Certificate[] chain, String authType) {
                    return true;
                }
            }).build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(Utils.getTagName() + PREFIX, e);
        }
    }
}
