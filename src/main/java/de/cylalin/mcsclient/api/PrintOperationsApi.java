/*
 * Lists print operations, optionally filtered by collection, job or client id with page-based
 * paging, and creates a new print operation from a JSON body, both under the BearerAuth scheme.
 * Both methods use the same path and differ only in the HTTP method. They build their query,
 * header and body values and hand them to the shared ApiClient's invokeAPI, which reads the answer
 * into the model type given by the GenericType.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1NewPrintOperation;
import de.cylalin.mcsclient.model.McsV1PrintOperations;
import de.cylalin.mcsclient.model.McsV1ResponsePrintOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Client for print operations under /mcs/v1/print-operations; BearerAuth.
 */
public class PrintOperationsApi {
    /**
     * Set only by the constructor and shared by both methods.
     */
    private ApiClient apiClient;

    public PrintOperationsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * All arguments are optional query parameters; paging goes by pageSize and page.
     */
    public McsV1PrintOperations getPrintOperationsList(UUID collectionUuid, UUID jobUuid, UUID clientUuid, Integer pageSize, Integer page) throws ApiException {
        // The same path as newPrintOperation; GET here lists and POST there creates.
        String path = "/mcs/v1/print-operations";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // The ids are passed as UUID objects; since a Pair holds text, parameterToPair turns each
        // one into its string form.
        queryParams.addAll(apiClient.parameterToPair("collectionUuid", collectionUuid));
        queryParams.addAll(apiClient.parameterToPair("jobUuid", jobUuid));
        queryParams.addAll(apiClient.parameterToPair("clientUuid", clientUuid));
        // Paging here is by page number, unlike DevicesApi, which pages by a token from the last
        // answer.
        queryParams.addAll(apiClient.parameterToPair("pageSize", pageSize));
        queryParams.addAll(apiClient.parameterToPair("page", page));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1PrintOperations> returnType = new GenericType<McsV1PrintOperations>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Asks for the job to be printed at the destination device; the answer carries the new
     * print operation.
     */
    public McsV1ResponsePrintOperation newPrintOperation(McsV1NewPrintOperation mcsV1NewPrintOperation) throws ApiException {
        // The body is required, so a null is rejected with code 400 before any request.
        if (mcsV1NewPrintOperation == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsV1NewPrintOperation' when calling newPrintOperation");
        }

        String path = "/mcs/v1/print-operations";

        // No query parameters; everything the new operation needs travels in the JSON body.
        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        // The body object is sent as JSON, with JSON also accepted for the answer.
        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1ResponsePrintOperation> returnType = new GenericType<McsV1ResponsePrintOperation>() {};
        // The answer is read into McsV1ResponsePrintOperation, the type named by returnType.
        return apiClient.invokeAPI(path, "POST", queryParams, collectionParams, mcsV1NewPrintOperation, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
