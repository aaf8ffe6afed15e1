/*
 * Sends an HTTP OPTIONS request through the inherited build and execute steps and reads the reply
 * as UTF-8 JSON. A non-200 status becomes an InvalidResponseException; otherwise the reply headers
 * are wrapped in an OptionsResponse.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.io.IOException;
import java.util.Map;

public class HttpOptions extends ApiClient {

    /**
     * constructor
     */
    public HttpOptions() {
    }

    /**
     * constructor
     * @param context rest context
     */
    public HttpOptions(RestContext context) {
        super(context);
    }

    /**
     * submit method
     * @param request request body
     * @param url options url
     */
    public OptionsResponse submit(final Request request, String url) throws IOException, InvalidResponseException {
        RestResponse response = execute(build("OPTIONS", url, request));
        // The body is decoded before the status check so that the exception for a non-200 reply
        // can carry the parsed map.
        Map<String, Object> map = GenericJsonDecoder.decodeToMap(response.makeContentString("UTF-8"));
        if (response.getStatusCode() != 200) {
            throw Utils.createInvalidResponseException(response, map);
        }
        return new OptionsResponse(response);
    }
}
