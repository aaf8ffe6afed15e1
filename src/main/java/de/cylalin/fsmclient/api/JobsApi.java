package de.cylalin.fsmclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.fsmclient.ApiClient;
import de.cylalin.fsmclient.ApiException;
import de.cylalin.fsmclient.Pair;
import de.cylalin.fsmclient.model.DfmServerV2JobCreate;
import de.cylalin.fsmclient.model.DfmServerV2JobRead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client for /dfmserver/v2/jobs: a user's budget and the charge of a job. Both use the BearerAuth
 * scheme.
 */
public class JobsApi {
    private ApiClient apiClient;

    public JobsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * The budget of the user that cardId names (a card id or a user name) at the device
     * ipAddress. Null arguments are left out of the query.
     */
    public DfmServerV2JobRead dfmserverV2JobsGet(String ipAddress, String cardId, Integer cardType, Integer billingCode) throws ApiException {
        String path = "/dfmserver/v2/jobs";

        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionParams = new ArrayList<Pair>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        queryParams.addAll(apiClient.parameterToPair("ipAddress", ipAddress));
        queryParams.addAll(apiClient.parameterToPair("cardId", cardId));
        queryParams.addAll(apiClient.parameterToPair("cardType", cardType));
        queryParams.addAll(apiClient.parameterToPair("billingCode", billingCode));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<DfmServerV2JobRead> returnType = new GenericType<DfmServerV2JobRead>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Charges a job to the user its cardId names. Any 2xx is success; its body is not read.
     */
    public void newChargeJob(DfmServerV2JobCreate job) throws ApiException {
        String path = "/dfmserver/v2/jobs";

        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionParams = new ArrayList<Pair>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        apiClient.invokeAPI(path, "POST", queryParams, collectionParams, job, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }
}
