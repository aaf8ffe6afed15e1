package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.SystemApi;
import de.cylalin.mcsclient.model.McsV1ResponseMcsStartcode;
import de.cylalin.mcsclient.model.McsV1ResponseMcsStartcodeFix;

import java.net.URI;

/**
 * Start code lookups. Each call sets the base path on the shared API client before querying.
 */
public class SystemBase extends ClientBase
{
	protected final SystemApi _api;
	

	public SystemBase(ApiClient client) {
		super();
		this._api = new SystemApi(client);
	}

	/**
	 * Get startcode info
	 * @param urlReplacement Use this instead of the preset url when not <code>null</code> or empty
	 * @param startcode The start code in format ########
	 * @return The startcode response of the webservice
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1ResponseMcsStartcode getStartcode(
			String urlReplacement, 
			String startcode) throws Exception
	{
		if (urlReplacement != null && urlReplacement.length() > 0)
		{
			// The new base path stays on the client for later calls; an empty or null replacement
			// keeps the current one.
			_api.getApiClient().setBasePath(urlReplacement);
		}
		return _api.getStartcode(startcode);
	}


	/** Queries the startcode fix at the given url (used after startcode redirection)
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1ResponseMcsStartcodeFix getStartcodeFix(
			String urlOld, 
			String stc) throws Exception
	{
		// A null url throws NullPointerException and a malformed one throws URISyntaxException.
		URI uri = new URI(urlOld); 
		String path = uri.getRawPath();
		if(uri.isAbsolute())
		{
			String scheme = uri.getScheme();
			String host = uri.getHost(); //getAuthority() if port is needed
			String endPoint = scheme + "://" + host;
			_api.getApiClient().setBasePath(endPoint);	
		}
		else {
			// A relative url is resolved against the fixed redirect endpoint.
			_api.getApiClient().setBasePath("https://redirect.service.example");	
		}
		McsV1ResponseMcsStartcodeFix response;
		if(path.startsWith("/"))
				path = path.substring(1);
		try
		{
			response = _api.getStartcodeFix(path, stc);
		}
		catch(ApiException ae)
		{
			// Only 400 becomes the localized unknown-start-code error; every other code is
			// rethrown unchanged.
			int httpCode = ae.getCode();
			if (httpCode == 400)
			{
				// bad request
				throw new ApiExceptionLocalized(L10n.getString("ExStartcodeUnknown"), ae);
			}
			else
			{
				throw ae;
			}
		}
		return response;
	}
}
