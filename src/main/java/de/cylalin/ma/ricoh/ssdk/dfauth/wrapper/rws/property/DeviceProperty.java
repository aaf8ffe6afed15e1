/*
 * Reads two device property resources, device info and network settings. Each method builds a GET
 * on its path from the caller's request and executes it through ApiClient. It then decodes the
 * UTF-8 body to a map before looking at the status, and either wraps that map in the typed body or
 * throws an InvalidResponseException built from the reply and the same map. Calls share nothing
 * but the context given to the constructor.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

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
 * Client for the device property endpoints; each call accepts exactly HTTP 200 (OK).
 */
public class DeviceProperty extends ApiClient {
    /**
     * Base path of both endpoints, so changing it moves both.
     */
    private static final String REST_PATH_PROPERTY = "/rws/property";
    private static final String REST_PATH_DEVICE_INFO = REST_PATH_PROPERTY + "/deviceInfo";
    private static final String REST_PATH_NETWORK = REST_PATH_PROPERTY + "/network";

    public DeviceProperty(RestContext context) {
        super(context);
    }

    public Response<GetDeviceInfoResponseBody> getDeviceInfo(Request request) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("GET", REST_PATH_DEVICE_INFO, request));

        // Decoded before the status check so that the body of an error reply can go into the
        // exception as well.
        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        if (restResponse.getStatusCode() == 200) {
            return new Response<GetDeviceInfoResponseBody>(restResponse, new GetDeviceInfoResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }

    /**
     * Same flow as getDeviceInfo; only the path and the body type differ.
     */
    public Response<GetNetworkResponseBody> getNetwork(Request request) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("GET", REST_PATH_NETWORK, request));

        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        if (restResponse.getStatusCode() == 200) {
            return new Response<GetNetworkResponseBody>(restResponse, new GetNetworkResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }
}
