package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.UsersApi;
import de.cylalin.mcsclient.model.McsV1UpdateUser;
import de.cylalin.mcsclient.model.McsV1User;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.util.UUID;

public class UsersBase extends ClientBase
{
	protected final UsersApi _api;
	

	public UsersBase(ApiClient client)
	{
		this._api = new UsersApi(client);
	}
	
	/**
	 * Returns information about the currently logged in user
	 * @param tokens The current token container to retrieve
	 * @param refreshFunc The function to update the tokens. If it throws an exception the whole query fails too
	 * @return The user record
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1User getMe(
			AuthManagerBase.CylalinTokens tokens,
			ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshFunc) throws Exception
	{
		// At most two tries. A 401 on the first try refreshes the tokens once and retries. A
		// second 401, a refresh returning null, or any other error code rethrows the ApiException.
		int attempts = 2;
		while(--attempts >= 0)
		{
			try
			{
				// Set on every try so that refreshed tokens are used for the retry.
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				return _api.getUserMe().getUser();
			} catch (ApiException ae)
			{
				if(ae.getCode() == 401)
				{
					if(attempts != 0)
					{
						tokens = refreshFunc.apply(tokens);
						if(tokens == null)
						{
							throw ae;
						}
					} else {
						throw ae;
					}
				} else {
					throw ae;
				}
			}
		}

		// Not reached: each pass of the loop either returns or throws. Java still requires a
		// return statement.
		return null;
	}
	
	/**
	 * Updates profiles and settings of the user
	 * @param userUuid The unique id of the user
	 * @param user The data to update the user record with
	 * @param tokens The current token container to retrieve
	 * @param refreshFunc The function to update the tokens. If it throws an exception the whole query fails too
	 */
	public void updateUser(
			UUID userUuid,
			McsV1UpdateUser user,
			AuthManagerBase.CylalinTokens tokens,
			ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshFunc) throws Exception
	{
		// Same retry rule as getMe: one refresh on 401, then the error is rethrown.
		int attempts = 2;
		while(--attempts >= 0)
		{
			try
			{
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				_api.updateUser(userUuid, user);
				return;
			} catch (ApiException ae)
			{
				if(ae.getCode() == 401)
				{
					if(attempts != 0)
					{
						tokens = refreshFunc.apply(tokens);
						if(tokens == null)
						{
							throw ae;
						}
					} else {
						throw ae;
					}
				} else {
					throw ae;
				}
			}
		}
	}
}
