/*
 * Exposes job operations on /mcs/v1/jobs as blocking calls: delete, fetch one, list with filters,
 * create, and partial update. Every method follows one sequence: reject missing required arguments
 * with ApiException 400 before any request, substitute the job UUID into the path where needed,
 * collect optional query values and the If-None-Match header, choose Accept and Content-Type from
 * fixed lists, then call apiClient.invokeAPI with the BearerAuth scheme. Reads and creation map
 * the response through a GenericType; delete and update pass null and return void. The apiClient
 * field is the only state and is read at each call.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Configuration;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1Jobs;
import de.cylalin.mcsclient.model.McsV1NewJob;
import de.cylalin.mcsclient.model.McsV1ResponseJob;
import de.cylalin.mcsclient.model.McsV1ResponseJobInfo;
import de.cylalin.mcsclient.model.McsV1UpdateJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class JobsApi {
    /**
     * Shared by all five request methods and read at call time, so setApiClient redirects every
     * later request.
     */
    private ApiClient apiClient;

    /**
     * Uses Configuration.getDefaultApiClient() once; the reference is stored, so a later
     * replacement of that default does not reach this instance.
     */
    public JobsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public JobsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void deleteJob(UUID jobUuid) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling deleteJob");
        }

        // Only the job identifier goes into the path; a UUID's text is hex digits and hyphens, so
        // the result looks like /mcs/v1/jobs/123e4567-e89b-12d3-a456-426614174000 when
        // escapeString leaves those characters unchanged.
        String path = "/mcs/v1/jobs/{jobUuid}".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString()));

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        // DELETE with no body, no query values and a null return type, so nothing from the
        // response reaches the caller.
        apiClient.invokeAPI(path, "DELETE", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }

    /**
     * jobUuid is the only required argument; ifNoneMatch becomes a header, while clientUuid and
     * designatedDeviceId become query parameters, regardless of their order in the signature.
     */
    public McsV1ResponseJob getJob(UUID jobUuid, String ifNoneMatch, UUID clientUuid, Long designatedDeviceId) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling getJob");
        }

        String path = "/mcs/v1/jobs/{jobUuid}".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Both optional values reach parameterToPair even when null; what it returns for null
        // decides whether they appear in the query.
        queryParams.addAll(apiClient.parameterToPair("clientUuid", clientUuid));
        queryParams.addAll(apiClient.parameterToPair("designatedDeviceId", designatedDeviceId));

        if (ifNoneMatch != null) {
            headerParams.put("If-None-Match", apiClient.parameterToString(ifNoneMatch));
        }

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponseJob> returnType = new GenericType<McsV1ResponseJob>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * No argument is required, so there is no validation step and the path is fixed; every filter
     * and paging value is optional.
     */
    public McsV1Jobs getJobsList(UUID collectionUuid, UUID userUuid, Long designatedDeviceId, UUID clientUuid, Integer pageSize, Integer page, String ifNoneMatch) throws ApiException {
        String path = "/mcs/v1/jobs";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Six query values are appended in this order: collectionUuid, userUuid,
        // designatedDeviceId, clientUuid, pageSize, page; each goes through parameterToPair, which
        // also decides how a null is handled.
        queryParams.addAll(apiClient.parameterToPair("collectionUuid", collectionUuid));
        queryParams.addAll(apiClient.parameterToPair("userUuid", userUuid));
        queryParams.addAll(apiClient.parameterToPair("designatedDeviceId", designatedDeviceId));
        queryParams.addAll(apiClient.parameterToPair("clientUuid", clientUuid));
        queryParams.addAll(apiClient.parameterToPair("pageSize", pageSize));
        queryParams.addAll(apiClient.parameterToPair("page", page));

        if (ifNoneMatch != null) {
            headerParams.put("If-None-Match", apiClient.parameterToString(ifNoneMatch));
        }

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1Jobs> returnType = new GenericType<McsV1Jobs>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * The new job is required as the request body; the response is read as McsV1ResponseJobInfo,
     * not the McsV1ResponseJob that getJob returns.
     */
    public McsV1ResponseJobInfo newJob(McsV1NewJob mcsV1NewJob) throws ApiException {

        if (mcsV1NewJob == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1NewJob' when calling newJob");
        }

        String path = "/mcs/v1/jobs";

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

        GenericType<McsV1ResponseJobInfo> returnType = new GenericType<McsV1ResponseJobInfo>() {};
        return apiClient.invokeAPI(path, "POST", queryParams, collectionParams, mcsV1NewJob, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Both arguments are checked before any request; the update model is sent as the PATCH body
     * with a JSON content type, and since no response is read the Accept list is empty.
     */
    public void updateJob(UUID jobUuid, McsV1UpdateJob mcsV1UpdateJob) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling updateJob");
        }

        if (mcsV1UpdateJob == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1UpdateJob' when calling updateJob");
        }

        String path = "/mcs/v1/jobs/{jobUuid}".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString()));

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

        apiClient.invokeAPI(path, "PATCH", queryParams, collectionParams, mcsV1UpdateJob, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }
}
