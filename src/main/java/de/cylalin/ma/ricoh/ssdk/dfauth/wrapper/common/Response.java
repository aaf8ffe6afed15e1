package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

/**
 * Successful reply of a device REST call with its decoded body.
 */
public class Response<T extends ResponseBody> {

    private final T body;

    public Response(RestResponse restResponse, T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
