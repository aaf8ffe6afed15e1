package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpclient;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

/**
 *
 * this is object used in the data acquisition processing of all servers (HttpClient mode)
 *
 * Android's platform carries its own org.apache.http.conn.ConnectTimeoutException and
 * org.apache.http.conn.ssl classes, which win over HttpClient's: so the client gets its own
 * connection manager for http (HttpClient's default one loads conn.ssl classes), and a connect
 * time-out is thrown with the constructor that both versions have.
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
        request.getRequest().setConfig(RequestConfig.custom()
                .setConnectTimeout(this.context.getConnectionTimeout())
                .setSocketTimeout(this.context.getSoTimeout())
                .build());

        // output url
        if (Logger.isDebugEnabled()) {
            Logger.info(Utils.getTagName(), PREFIX + "request : " + request.getRequestMethod() + " " + request.getURI());
        }

        CloseableHttpClient client = HttpClients.custom()
                .setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", new PlainSocketFactory()).build()))
                .build();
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

    private static class PlainSocketFactory extends PlainConnectionSocketFactory {
        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
                                    InetSocketAddress localAddress, HttpContext context) throws IOException {
            try {
                return super.connectSocket(connectTimeout, socket, host, remoteAddress, localAddress, context);
            } catch (SocketTimeoutException e) {
                throw new ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
            }
        }
    }
}
