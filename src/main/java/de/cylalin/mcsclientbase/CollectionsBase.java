package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.CollectionsApi;
import de.cylalin.mcsclient.model.McsV1Collection;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.util.UUID;

/**
 * CollectionsBase class contains base functions for collections API.
 *
 */
public class CollectionsBase
	extends ClientBase
{
	protected final CollectionsApi _api;

	/**
	 * Default constructor.
	 */
	public CollectionsBase(ApiClient apiClient)
	{
		super();
		_api = new CollectionsApi(apiClient);
	}

	/**
	 * Retrieve information associated to a collection.
	 * @param collectionId The ID of the collection to retrieve.
	 * @param tokens <code>AuthManagerBase.CylalinTokens</code>   Tokens used by the current account in
	 * JWT format including the API URL of the data center where the account lives (<code>apiHost</code>).
	 */
	public McsV1Collection getCollection(
			UUID collectionId
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	) throws Exception
	{
		// Two passes: the first call, and one retry after a token refresh on 401.
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				// Reapplied on each pass so the refreshed token and apiHost take effect.
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				return _api.getCollection(collectionId, null).getCollection();
			} catch (ApiException ex) {
				// Only an expired token (401) is retried once after refreshing
				if (ex.getCode() != 401 || tryCount == 0) {
					throw ex;
				}
				// A null result from the refresh ends retrying and rethrows the original 401.
				tokens = refreshTokens.apply(tokens);
				if (tokens == null) {
					throw ex;
				}
			}
		}

		return null;
	}

}
