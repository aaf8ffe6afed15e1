/*
 * Offers read-only access to organizations at /mcs/v1/organizations: fetching one by identifier
 * and listing them with optional filtering and paging. Both methods build the path, gather query
 * values, choose application/json as Accept, and call apiClient.invokeAPI with the BearerAuth
 * scheme, mapping the response through a GenericType. Only the single-organization fetch has a
 * required argument, checked before any request; neither method sends an If-None-Match header.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Configuration;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1Organizations;
import de.cylalin.mcsclient.model.McsV1ResponseOrganization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class OrganizationsApi {
    /**
     * Read by both methods at call time; setApiClient swaps it for all later calls.
     */
    private ApiClient apiClient;

    public OrganizationsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public OrganizationsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * A null organizationUuid raises ApiException 400 before the path is built, so no request is
     * sent.
     */
    public McsV1ResponseOrganization getOrganization(UUID organizationUuid) throws ApiException {
        if (organizationUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'organizationUuid' when calling getOrganization");
        }

        // Braces are escaped because replaceAll reads its first argument as a regular expression;
        // the placeholder becomes the escaped UUID text.
        String path = "/mcs/v1/organizations/{organizationUuid}".replaceAll("\\{organizationUuid\\}", apiClient.escapeString(organizationUuid.toString()));

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseOrganization> returnType = new GenericType<McsV1ResponseOrganization>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * No argument is required, so every value may be null and there is no validation step.
     */
    public McsV1Organizations getOrganizationsList(UUID tenantUuid, Integer pageSize, Integer page) throws ApiException {
        String path = "/mcs/v1/organizations";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // tenantUuid, pageSize and page are appended in that order, each passed through
        // parameterToPair even when null; that method decides whether a null yields any pair.
        queryParams.addAll(apiClient.parameterToPair("tenantUuid", tenantUuid));
        queryParams.addAll(apiClient.parameterToPair("pageSize", pageSize));
        queryParams.addAll(apiClient.parameterToPair("page", page));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1Organizations> returnType = new GenericType<McsV1Organizations>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
