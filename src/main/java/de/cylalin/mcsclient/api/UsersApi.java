/*
 * Reads the user that the bearer token belongs to and updates a user by id with a PATCH, both
 * under the BearerAuth scheme. Each method builds its path, body and content types and hands them
 * to the shared ApiClient's invokeAPI; only getUserMe reads an answer, into McsV1ResponseUser.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1ResponseUser;
import de.cylalin.mcsclient.model.McsV1UpdateUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Client for the user endpoints under /mcs/v1/users; BearerAuth.
 */
public class UsersApi {
    /**
     * Set only by the constructor and shared by both methods.
     */
    private ApiClient apiClient;

    public UsersApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Reads the user the bearer token belongs to.
     */
    public McsV1ResponseUser getUserMe() throws ApiException {
        // No id in the path; which user is read depends only on the token sent under BearerAuth.
        String path = "/mcs/v1/users/me";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseUser> returnType = new GenericType<McsV1ResponseUser>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * PATCH sends only the given fields; nothing is read back.
     */
    public void updateUser(UUID userUuid, McsV1UpdateUser mcsV1UpdateUser) throws ApiException {
        // The id is checked before the body, so with both null the message names 'userUuid'.
        if (userUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'userUuid' when calling updateUser");
        }

        if (mcsV1UpdateUser == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1UpdateUser' when calling updateUser");
        }

        // The braces are escaped because replaceAll reads its pattern as a regex. Example: id
        // 123e4567-e89b-12d3-a456-426614174000 gives
        // /mcs/v1/users/123e4567-e89b-12d3-a456-426614174000.
        String path = "/mcs/v1/users/{userUuid}".replaceAll("\\{userUuid\\}", apiClient.escapeString(userUuid.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // No Accept types are listed, since no answer body is read.
        final String[] accepts = {};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        // The return type is null and any result of invokeAPI is discarded; a failure still
        // surfaces as the declared ApiException.
        apiClient.invokeAPI(path, "PATCH", queryParams, collectionParams, mcsV1UpdateUser, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }
}
