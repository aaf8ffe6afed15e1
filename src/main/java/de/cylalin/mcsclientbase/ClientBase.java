package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

/** ClientBase class contains base functions for all API clients.
 *
 */
public abstract class ClientBase
{
	/** Set bearer token and optional API URL from tokens info. Base class functionality
	 * used by all API classes.
	 * @param apiClient        REST API connection object.
	 * @param tokens <code>AuthManagerBase.CylalinTokens</code>   Tokens used by the current account in
	 * JWT format including the API URL of the data center where the account lives (<code>apiHost</code>).
	 */
	public void SetBearerAndApiUrl(ApiClient apiClient, AuthManagerBase.CylalinTokens tokens)
	{
		// A missing or empty apiHost keeps the client's current base path instead of clearing it.
		if(tokens.apiHost != null && tokens.apiHost.length() > 0) {
			apiClient.setBasePath(tokens.apiHost);
		}
		// Set on every call so a refreshed access token replaces the old one before a retry.
		apiClient.setBearerToken(tokens.access);
	}
}
