/*
 * Chooses and runs the HTTP transport for REST calls through one shared instance.
 * useCommunicatiaonMode picks a request builder from the context's mode, then from this instance's
 * mode, and execute then sends the built request through the connection class that matches the
 * request's type.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpclient.RestClientRequest;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpclient.RestHttpClient;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpurlconnection.RestHttpUrlConnection;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpurlconnection.RestUrlRequest;

import java.io.IOException;

public class Common {

    private static Common common = null;
    private int communicationMode = 0;

    private Common() {
    }

    /**
     * Created on the first call and then reused, so a mode set here applies to every later caller.
     */
    public static Common getInstance() {

        if (common == null) {
            common = new Common();
        }
        return common;
    }

    public int getCommunicationMode() {
        return communicationMode;
    }

    public void setCommunicationMode(int communicationMode) {
        this.communicationMode = communicationMode;
    }

    public RestRequest.Builder useCommunicatiaonMode(RestContext context) {

        if (context == null) {
            throw new NullPointerException("context must not be null.");
        }
        if (context.getCommunicationMode() == CommunicationMode.HTTP_CLIENT) {
            return new RestClientRequest.Builder();
        } else if (context.getCommunicationMode() == CommunicationMode.URL_CONNECTION) {
            return new RestUrlRequest.Builder();
        }

        // Reached only when the context's mode matches neither constant, for example the default 0
        // that AbstractRestContext returns when no mode was set.
        if (this.getCommunicationMode() == CommunicationMode.HTTP_CLIENT) {
            return new RestClientRequest.Builder();
        } else if (this.getCommunicationMode() == CommunicationMode.URL_CONNECTION) {
            return new RestUrlRequest.Builder();
        }

        return new RestClientRequest.Builder();
    }

    public RestResponse execute(RestRequest request, RestContext context) throws IOException {

        if (request instanceof RestUrlRequest) {
            return new RestHttpUrlConnection(context, request).execute((RestUrlRequest) request);
        }

        // Any request that is not a RestUrlRequest is cast here, so other types fail with
        // ClassCastException.
        return new RestHttpClient(context).execute((RestClientRequest) request);
    }

}
