/*
 * Looks up start codes on the main API under the BearerAuth scheme, either at the fixed start code
 * path or at a path the caller supplies. Both methods send the code as the "startcode" query
 * parameter and hand the call to the shared ApiClient's invokeAPI, which reads the answer into the
 * model type named by the GenericType.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1ResponseMcsStartcode;
import de.cylalin.mcsclient.model.McsV1ResponseMcsStartcodeFix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client for the start code lookups; BearerAuth.
 */
public class SystemApi {
    /**
     * Set only by the constructor and shared by both methods.
     */
    private ApiClient apiClient;

    public SystemApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * The start code goes out as a query parameter.
     */
    public McsV1ResponseMcsStartcode getStartcode(String startcode) throws ApiException {
        // A fixed path, unlike getStartcodeFix, which prefixes the caller's path.
        String path = "/mcs/v1/startcode";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // startcode is not checked for null here; it goes to parameterToPair as it is.
        queryParams.addAll(apiClient.parameterToPair("startcode", startcode));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseMcsStartcode> returnType = new GenericType<McsV1ResponseMcsStartcode>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Queries the start code at the given path (without its leading "/"); a null start code is
     * not sent.
     */
    public McsV1ResponseMcsStartcodeFix getStartcodeFix(String path, String startcode) throws ApiException {
        // Only the path is required; it is rejected with code 400 before any request.
        if (path == null) {
            throw new ApiException(400, "Missing the required parameter 'path' when calling getStartcodeFix");
        }

        // Example: "mcs/v1/startcode-fix" becomes "/mcs/v1/startcode-fix"; a path given with its
        // slash would start with "//".
        String localPath = "/" + path;

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        queryParams.addAll(apiClient.parameterToPair("startcode", startcode));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        // BearerAuth applies here too, whatever path the caller gives.
        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseMcsStartcodeFix> returnType = new GenericType<McsV1ResponseMcsStartcodeFix>() {};
        return apiClient.invokeAPI(localPath, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
