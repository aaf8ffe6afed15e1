package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.DevicesApi;
import de.cylalin.mcsclient.model.McsV1Device;
import de.cylalin.mcsclient.model.McsV1Devices;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.util.ArrayList;
import java.util.List;

/**
 * DevicesBase class contains base functions for devices API.
 *
 */
public class DevicesBase
	extends ClientBasePageInfo
{
	protected final DevicesApi _api;

	/**
	 * Default constructor.
	 */
	public DevicesBase(ApiClient apiClient)
	{
		super();
		_api = new DevicesApi(apiClient);
	}

	/**
	 * List devices matching the serial number, MAC address and address.
	 * @param serialNumber   Serial number of the device.
	 * @param macAddress     MAC address of the device.
	 * @param address        Address of the device.
	 * @param orderBy    Order by device field
	 * @param orderByDir Order by direction
	 * @param tokens <code>AuthManagerBase.CylalinTokens</code>   Tokens used by the current account in
	 * JWT format including the API URL of the data center where the account lives (<code>apiHost</code>).
	 * @return <code>List&lt;McsV1Device></code>     List of elements found or an empty list if no elements
	 * are available.
	 */
	public List<McsV1Device> getDevicesList(
			String serialNumber
			, String macAddress
			, String address
			, String orderBy
			, String orderByDir
			, String cloudVirtRestrict
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	)
		throws Exception
	{
		// Same two-pass 401 retry as the other API classes; other errors are rethrown unchanged.
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				// Page size and the stored next page token come from earlier calls; both are null
				// until setPageSize or a response with pagination.
				McsV1Devices returnObject = _api.getDevicesList(null, null,
						null, null, null,
						address,
						null, null, null,
						serialNumber, null, null,
						macAddress, orderBy, orderByDir, getPageSize(), getNextPageToken(), cloudVirtRestrict);

				// A null response gives an empty list and leaves the stored pagination as it was.
				if(returnObject == null)
					return new ArrayList<McsV1Device>();

				// Store pagination info for possible next call
				setPagination(returnObject.getPagination());

				return returnObject.getDevices();
			} catch (ApiException ex) {
				// No content is treated as an empty result, not an error; pagination is not
				// updated.
				if (ex.getCode() == 204) {
					return new ArrayList<McsV1Device>();
				}

				if (ex.getCode() != 401 || tryCount == 0) {
					throw ex;
				}
				tokens = refreshTokens.apply(tokens);
				if (tokens == null) {
					throw ex;
				}
			}
		}

		return null;
	}


}
