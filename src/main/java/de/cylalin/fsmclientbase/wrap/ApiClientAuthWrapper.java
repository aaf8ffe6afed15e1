package de.cylalin.fsmclientbase.wrap;

import de.cylalin.fsmclient.api.AuthorizationApi;

import java.net.HttpURLConnection;

/**
 * Client wrapper with auth API.
 */
public abstract class ApiClientAuthWrapper<C, A> extends ApiClientWrapper<C> {
    protected A _auth;

    // connection gets reassigned after api call
    private HttpURLConnection _connection = null;

    protected void setLastConnection(HttpURLConnection value) {
        _connection = value;
    }

    public HttpURLConnection getConnection()
    {
        return _connection;
    }

    /**
     * Execute locale login.
     *
     * @param fsmServiceUrl
     * @param username
     * @param password
     * @param clientId
     * @param responseType
     * @param scope
     * @param state
     * @param authMode
     * @throws Exception
     */
    public void doLocalPathLogin(String fsmServiceUrl, String username, String password, String clientId,
                                 String responseType, String scope, String state, String authMode) throws Exception {
        // strip the leading "/" from the path
        if (fsmServiceUrl.startsWith("/"))
            fsmServiceUrl = fsmServiceUrl.substring(1);

        getAuthApi().localPathLogin(fsmServiceUrl, username, password, clientId, responseType, scope,
                state, authMode);
    }

    public abstract AuthorizationApi getAuthApi();
}
