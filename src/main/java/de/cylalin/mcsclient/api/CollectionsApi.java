/*
 * Reads one collection by its id with a GET to the main API under the BearerAuth scheme,
 * optionally as a conditional request. The method rejects a null id, writes the id into the path,
 * adds If-None-Match when an entity tag is given and leaves sending and decoding to the shared
 * ApiClient's invokeAPI.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1ResponseCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Client for reading collections under /mcs/v1/collections; BearerAuth.
 */
public class CollectionsApi {
    /**
     * Set only by the constructor; getApiClient returns this same client, so changes made through
     * it reach later calls.
     */
    private ApiClient apiClient;

    public CollectionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * The collection id fills the path; ifNoneMatch, when given, makes it a conditional GET.
     */
    public McsV1ResponseCollection getCollection(UUID collectionUuid, String ifNoneMatch) throws ApiException {
        // Rejected locally with code 400, before the path is built, since toString on a null id
        // would throw NullPointerException.
        if (collectionUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'collectionUuid' when calling getCollection");
        }

        // The braces are escaped because replaceAll reads its first argument as a regex. Example:
        // id 123e4567-e89b-12d3-a456-426614174000 gives
        // /mcs/v1/collections/123e4567-e89b-12d3-a456-426614174000.
        String path = "/mcs/v1/collections/{collectionUuid}".replaceAll("\\{collectionUuid\\}", apiClient.escapeString(collectionUuid.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Only null leaves the header out; an empty string is not filtered here.
        if (ifNoneMatch != null) {
            headerParams.put("If-None-Match", apiClient.parameterToString(ifNoneMatch));
        }

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        // The only scheme named; the token itself is looked up by invokeAPI under this name.
        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseCollection> returnType = new GenericType<McsV1ResponseCollection>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
