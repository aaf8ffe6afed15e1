package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ApiClient;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.GenericJsonDecoder;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.InvalidResponseException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestQuery;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Response;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * Client for the printer's job log; each call accepts exactly HTTP 200 (OK).
 */
public class DeviceLog extends ApiClient {
    private static final String REST_PATH_JOB_LOG = "/rws/log/printerlog/jobLog";

    public DeviceLog(RestContext context) {
        super(context);
    }

    /**
     * Reads the job log with the request's query; a reply with more entries names its
     * continuation in nextLink.
     */
    public Response<GetDeviceLogResponseBody> getJobLog(Request request) throws IOException, InvalidResponseException {
        return get(REST_PATH_JOB_LOG, request);
    }

    /**
     * Reads the continuation resource that a previous reply named in nextLink. The link may be a
     * path or a URL and may carry its own query, which is sent as the request's query.
     */
    public Response<GetDeviceLogResponseBody> getContinuationResponse(Request request, String continuationPath) throws IOException, InvalidResponseException {
        URI link;
        try {
            link = new URI(continuationPath);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }

        Request continuation = new Request();
        continuation.setHeader(request.getHeader());
        if (link.getRawQuery() != null) {
            RequestQuery query = new RequestQuery();
            for (String pair : link.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            continuation.setQuery(query);
        }
        return get(link.getPath(), continuation);
    }

    private Response<GetDeviceLogResponseBody> get(String path, Request request) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("GET", path, request));

        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        if (restResponse.getStatusCode() == 200) {
            return new Response<GetDeviceLogResponseBody>(restResponse, new GetDeviceLogResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }
}
