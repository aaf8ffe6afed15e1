/*
 * Lists devices from the main API with a single GET under the BearerAuth scheme. Each filter, the
 * sort order and the paging values become query parameters of the same name, and the shared
 * ApiClient's invokeAPI sends them and reads the answer into McsV1Devices. A further page is
 * fetched by calling again with the nextPageToken from the last answer.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsV1Devices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client for the device list under /mcs/v1/devices; BearerAuth.
 */
public class DevicesApi {
    /**
     * Set only by the constructor and exposed unchanged through getApiClient.
     */
    private ApiClient apiClient;

    public DevicesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Every argument is optional and becomes a query parameter of its own name. The device
     * fields filter the list; paging goes by pageSize and the nextPageToken of the last answer.
     */
    public McsV1Devices getDevicesList(String assetNumber, String ciid, String contact, String description, String inventoryNumber, String address, String location, String modelName, String vendorName, String serialNumber, String systemName, String ppdXmlName, String macAddress, String orderBy, String orderByDir, Integer pageSize, String nextPageToken, String cloudVirtRestrict) throws ApiException {
        // No placeholders and no required argument, so a call with all nulls asks for the list
        // without filters.
        String path = "/mcs/v1/devices";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Every argument, null or not, is handed to parameterToPair; this list keeps the order of
        // the calls below.
        queryParams.addAll(apiClient.parameterToPair("assetNumber", assetNumber));
        queryParams.addAll(apiClient.parameterToPair("ciid", ciid));
        queryParams.addAll(apiClient.parameterToPair("contact", contact));
        queryParams.addAll(apiClient.parameterToPair("description", description));
        queryParams.addAll(apiClient.parameterToPair("inventoryNumber", inventoryNumber));
        queryParams.addAll(apiClient.parameterToPair("address", address));
        queryParams.addAll(apiClient.parameterToPair("location", location));
        queryParams.addAll(apiClient.parameterToPair("modelName", modelName));
        queryParams.addAll(apiClient.parameterToPair("vendorName", vendorName));
        queryParams.addAll(apiClient.parameterToPair("serialNumber", serialNumber));
        queryParams.addAll(apiClient.parameterToPair("systemName", systemName));
        queryParams.addAll(apiClient.parameterToPair("ppdXmlName", ppdXmlName));
        queryParams.addAll(apiClient.parameterToPair("macAddress", macAddress));
        // orderBy names the field to sort by and orderByDir its direction; both go out as plain
        // text, unchecked here.
        queryParams.addAll(apiClient.parameterToPair("orderBy", orderBy));
        queryParams.addAll(apiClient.parameterToPair("orderByDir", orderByDir));
        // pageSize is an Integer, and since a Pair holds text, parameterToPair must turn it into a
        // string, e.g. 50 becomes "50".
        queryParams.addAll(apiClient.parameterToPair("pageSize", pageSize));
        // Null for the first page; for later pages the caller passes back the token from the
        // previous answer.
        queryParams.addAll(apiClient.parameterToPair("nextPageToken", nextPageToken));
        queryParams.addAll(apiClient.parameterToPair("cloudVirtRestrict", cloudVirtRestrict));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        // Unlike AuthorizationApi, every call here names BearerAuth.
        String[] authNames = new String[] { "BearerAuth" };

        GenericType<McsV1Devices> returnType = new GenericType<McsV1Devices>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
