/*
 * Obtains a session token by posting the caller's request to the session-token path. The reply
 * body is decoded before the status check, so a failed reply's details reach the exception too.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.system;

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
 * Client for the session token of the printer's REST API; the caller's request header carries
 * the credentials.
 */
public class SessionToken extends ApiClient {
    private static final String REST_PATH_SESSION_TOKEN = "/rws/system/sessionToken";

    public SessionToken(RestContext context) {
        super(context);
    }

    /**
     * Creates a session token; expects HTTP 201 (Created).
     */
    public Response<CreateSessionTokenResponseBody> createSessionToken(Request request) throws IOException, InvalidResponseException {
        // POST rather than GET, since each call asks the device to create a new token.
        RestResponse restResponse = execute(build("POST", REST_PATH_SESSION_TOKEN, request));

        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        // Only 201 counts as success; any other status, 200 included, ends in the exception below.
        if (restResponse.getStatusCode() == 201) {
            return new Response<CreateSessionTokenResponseBody>(restResponse, new CreateSessionTokenResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }
}
