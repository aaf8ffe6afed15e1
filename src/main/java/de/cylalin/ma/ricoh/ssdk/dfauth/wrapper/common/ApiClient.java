/*
 * Each client holds one RestContext. build asks Common for a builder that matches the context's
 * communication mode, then fills in the method, scheme, host, port and path and any optional
 * headers and query. execute sends the built request through Common with that same context. A
 * subclass calls build first and passes its result to execute.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.Common;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestRequest;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Base of the device REST clients: builds a request for the context's scheme, host and port and
 * sends it in the communication mode that Common chooses.
 */
public abstract class ApiClient {

    private final RestContext context;

    /**
     * Talks to this device's own web service.
     */
    public ApiClient() {
        this(new BasicRestContext());
    }

    public ApiClient(RestContext context) {
        if (context == null) {
            // Rejecting null here means build and execute can read the context without checking
            // it.
            throw new NullPointerException("context must not be null.");
        }
        this.context = context;
    }

    protected RestRequest build(String method, String path, Request request) throws IOException {
        RestRequest.Builder builder = Common.getInstance().useCommunicatiaonMode(context)
                .method(method).scheme(context.getScheme()).host(context.getHost())
                .port(context.getPort()).path(path);

        // A null Request, or a null header or query inside it, simply yields a request without
        // those parts.
        if (request != null) {
            if (request.getHeader() != null) {
                builder.headers(request.getHeader().getHeaders());
            }
            if (request.getQuery() != null) {
                builder.query(request.getQuery().getQueries());
            }
        }

        try {
            return builder.build();
        } catch (URISyntaxException e) {
            // A malformed path or query surfaces as an IOException, so callers handle one checked
            // type for transport and URI problems.
            throw new IOException(e);
        }
    }

    protected RestResponse execute(RestRequest request) throws IOException {
        return Common.getInstance().execute(request, context);
    }
}
