/*
 * Provides blocking calls for the manager resources at /mcs/v1/managers: delete, fetch one, list
 * all, create, and partial update. Each method checks its required arguments first and throws
 * ApiException with code 400 when one is null. It then builds the path, selects Accept and
 * Content-Type from fixed lists, and passes the request to apiClient.invokeAPI under the
 * BearerAuth scheme. No method here adds query parameters or headers, so those collections, like
 * the cookie and form maps, go out empty. Responses with bodies are mapped via GenericType; delete
 * and update return nothing.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Configuration;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1Manager;
import de.cylalin.mcsclient.model.McsV1Managers;
import de.cylalin.mcsclient.model.McsV1ResponseNewManager;
import de.cylalin.mcsclient.model.McsV1UpdateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class ManagersApi {
    /**
     * Read at call time by each method; setApiClient changes the client for all requests made
     * afterward.
     */
    private ApiClient apiClient;

    /**
     * Takes its client from Configuration.getDefaultApiClient() once and keeps that reference.
     */
    public ManagersApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ManagersApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * A null managerUuid is rejected with ApiException 400 before apiClient is touched; otherwise
     * a DELETE is sent and its response body is not mapped, as the return type passed is null.
     */
    public void deleteManager(UUID managerUuid) throws ApiException {
        if (managerUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'managerUuid' when calling deleteManager");
        }

        // The brace pattern is escaped because replaceAll treats its first argument as a regular
        // expression.
        String path = "/mcs/v1/managers/{managerUuid}".replaceAll("\\{managerUuid\\}", apiClient.escapeString(managerUuid.toString()));

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        // The one auth scheme name handed to invokeAPI; every request in this class uses the same
        // name.
        String[] authNames = new String[] { "BearerAuth" };

        apiClient.invokeAPI(path, "DELETE", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }

    /**
     * Unlike the conditional reads in the job APIs, this fetch sends no If-None-Match header and
     * accepts only application/json.
     */
    public McsV1Manager getManager(UUID managerUuid) throws ApiException {
        if (managerUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'managerUuid' when calling getManager");
        }

        String path = "/mcs/v1/managers/{managerUuid}".replaceAll("\\{managerUuid\\}", apiClient.escapeString(managerUuid.toString()));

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

        // The anonymous subclass keeps McsV1Manager as a runtime type argument for GenericType,
        // letting invokeAPI know what to build from the response.
        GenericType<McsV1Manager> returnType = new GenericType<McsV1Manager>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Takes no arguments, so nothing is validated and no paging values are sent; the response is
     * mapped into one McsV1Managers object.
     */
    public McsV1Managers getManagersList() throws ApiException {
        String path = "/mcs/v1/managers";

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

        GenericType<McsV1Managers> returnType = new GenericType<McsV1Managers>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * The request body is an McsV1Manager, the same type getManager returns, while the response is
     * read as McsV1ResponseNewManager; a null body fails with ApiException 400 before sending.
     */
    public McsV1ResponseNewManager newManager(McsV1Manager mcsV1Manager) throws ApiException {

        if (mcsV1Manager == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1Manager' when calling newManager");
        }

        String path = "/mcs/v1/managers";

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseNewManager> returnType = new GenericType<McsV1ResponseNewManager>() {};
        return apiClient.invokeAPI(path, "POST", queryParams, collectionParams, mcsV1Manager, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Both the identifier and the update model are required; the model goes out as a PATCH body
     * with a JSON content type, and the Accept list is empty because nothing is read back.
     */
    public void updateManager(UUID managerUuid, McsV1UpdateManager mcsV1UpdateManager) throws ApiException {
        if (managerUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'managerUuid' when calling updateManager");
        }

        if (mcsV1UpdateManager == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1UpdateManager' when calling updateManager");
        }

        String path = "/mcs/v1/managers/{managerUuid}".replaceAll("\\{managerUuid\\}", apiClient.escapeString(managerUuid.toString()));

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        apiClient.invokeAPI(path, "PATCH", queryParams, collectionParams, mcsV1UpdateManager, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }
}
