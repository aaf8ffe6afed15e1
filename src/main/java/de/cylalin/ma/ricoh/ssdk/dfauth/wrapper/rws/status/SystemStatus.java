/*
 * Reads the tray and supply status resources of the printer. Each method builds a GET on its path
 * from the caller's request and executes it. It then decodes the UTF-8 body to a map before
 * looking at the status, and either wraps the map in the typed body or throws an
 * InvalidResponseException carrying the reply and that map. The two body types read no members
 * yet, so callers get the raw map only through Element.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.status;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ApiClient;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.GenericJsonDecoder;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.InvalidResponseException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Response;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.IOException;
import java.util.Map;

/**
 * Client for the system status endpoints; each call accepts exactly HTTP 200 (OK).
 */
public class SystemStatus extends ApiClient {
    /**
     * Base path of both status endpoints; the trays and supplies paths are built from it.
     */
    private static final String REST_PATH_STATUS = "/rws/status";
    private static final String REST_PATH_TRAYS = REST_PATH_STATUS + "/trays";
    private static final String REST_PATH_SUPPLIES = REST_PATH_STATUS + "/supplies";

    public SystemStatus(RestContext context) {
        super(context);
    }

    public Response<GetTraysResponseBody> getTrays(Request request) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("GET", REST_PATH_TRAYS, request));

        // Decoded before the status check so that an error reply's body also reaches the
        // exception.
        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        if (restResponse.getStatusCode() == 200) {
            return new Response<GetTraysResponseBody>(restResponse, new GetTraysResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }

    /**
     * Same flow as getTrays; only the path and the body type differ.
     */
    public Response<GetSuppliesResponseBody> getSupplies(Request request) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("GET", REST_PATH_SUPPLIES, request));

        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        if (restResponse.getStatusCode() == 200) {
            return new Response<GetSuppliesResponseBody>(restResponse, new GetSuppliesResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }
}
