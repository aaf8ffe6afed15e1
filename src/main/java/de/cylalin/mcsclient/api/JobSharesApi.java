/*
 * Wraps the job-share endpoints under /mcs/v1/jobs/{jobUuid}/job-shares as blocking calls that
 * delete, fetch, list and create shares through one ApiClient. Each method first rejects a missing
 * required argument with an ApiException carrying 400, before any request is built. It then fills
 * the path placeholders, gathers query and header values, picks Accept and Content-Type from fixed
 * lists, and hands everything to apiClient.invokeAPI with the BearerAuth scheme. Methods that
 * return data pass a GenericType for the model; delete passes null and returns nothing.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Configuration;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1JobShares;
import de.cylalin.mcsclient.model.McsV1NewJobShare;
import de.cylalin.mcsclient.model.McsV1ResponseJobShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class JobSharesApi {
    /**
     * Read anew at each use inside every request method, so a setApiClient call affects all later
     * requests; with a null client, each method fails with NullPointerException once it gets past
     * its argument checks.
     */
    private ApiClient apiClient;

    /**
     * Delegates to the one-argument constructor with the client from
     * Configuration.getDefaultApiClient(), keeping that reference from then on.
     */
    public JobSharesApi() {
        this(Configuration.getDefaultApiClient());
    }

    public JobSharesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Both identifiers are checked before apiClient is touched, so a null UUID raises ApiException
     * with code 400 and no request is sent; the response body is not mapped because invokeAPI gets
     * a null return type.
     */
    public void deleteJobShare(UUID jobUuid, UUID jobShareUuid) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling deleteJobShare");
        }

        if (jobShareUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobShareUuid' when calling deleteJobShare");
        }

        // Braces are escaped because replaceAll takes a regular expression, where an unescaped
        // brace would be read as a quantifier; the two replacements run in sequence, each swapping
        // its placeholder for the escaped UUID text.
        String path = "/mcs/v1/jobs/{jobUuid}/job-shares/{jobShareUuid}".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString())).replaceAll("\\{jobShareUuid\\}", apiClient.escapeString(jobShareUuid.toString()));

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // An empty list is passed because no response body is read; selectHeaderAccept decides
        // what Accept value results from it.
        final String[] accepts = {};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        apiClient.invokeAPI(path, "DELETE", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, null);
    }

    public McsV1ResponseJobShare getJobShare(UUID jobUuid, UUID jobShareUuid, String ifNoneMatch) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling getJobShare");
        }

        if (jobShareUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobShareUuid' when calling getJobShare");
        }

        String path = "/mcs/v1/jobs/{jobUuid}/job-shares/{jobShareUuid}".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString())).replaceAll("\\{jobShareUuid\\}", apiClient.escapeString(jobShareUuid.toString()));

        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Sent only when the caller supplies a value, such as an ETag from an earlier response; a
        // null leaves headerParams empty.
        if (ifNoneMatch != null) {
            headerParams.put("If-None-Match", apiClient.parameterToString(ifNoneMatch));
        }

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        // The empty anonymous subclass keeps McsV1ResponseJobShare as the generic type argument at
        // runtime, which Jersey's GenericType reads so invokeAPI knows what to build from the
        // response.
        GenericType<McsV1ResponseJobShare> returnType = new GenericType<McsV1ResponseJobShare>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    public McsV1JobShares getJobSharesList(UUID jobUuid, UUID userUuid, Integer pageSize, Integer page, String ifNoneMatch) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling getJobSharesList");
        }

        String path = "/mcs/v1/jobs/{jobUuid}/job-shares".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString()));

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Each value, even null, goes to parameterToPair, which decides what pairs, if any, to
        // return; the results are appended in the order userUuid, pageSize, page.
        queryParams.addAll(apiClient.parameterToPair("userUuid", userUuid));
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

        GenericType<McsV1JobShares> returnType = new GenericType<McsV1JobShares>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Both the job identifier and the share body are required; either being null yields
     * ApiException 400 before any request.
     */
    public McsV1ResponseJobShare newJobShare(UUID jobUuid, McsV1NewJobShare mcsV1NewJobShare) throws ApiException {
        if (jobUuid == null) {
            throw new ApiException(400, "Missing the required parameter 'jobUuid' when calling newJobShare");
        }

        if (mcsV1NewJobShare == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1NewJobShare' when calling newJobShare");
        }

        String path = "/mcs/v1/jobs/{jobUuid}/job-shares".replaceAll("\\{jobUuid\\}", apiClient.escapeString(jobUuid.toString()));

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

        GenericType<McsV1ResponseJobShare> returnType = new GenericType<McsV1ResponseJobShare>() {};
        // The share model is passed as the request body with Content-Type chosen from
        // application/json, and the response is read as McsV1ResponseJobShare.
        return apiClient.invokeAPI(path, "POST", queryParams, collectionParams, mcsV1NewJobShare, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
