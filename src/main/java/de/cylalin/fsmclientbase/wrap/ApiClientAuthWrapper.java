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
     * @param usertoken
     * @param username
     * @param domainPointer
     * @param realmPointer
     * @param language
     * @param customAuthenticationType
     * @param customAuthenticationBehavior
     * @throws Exception
     */
    public void doLocalPathLogin(String fsmServiceUrl, String usertoken, String username, String domainPointer,
                                 String realmPointer, String language, String customAuthenticationType, String customAuthenticationBehavior) throws Exception {
        // strip the leading "/" from the path
        if (fsmServiceUrl.startsWith("/"))
            fsmServiceUrl = fsmServiceUrl.substring(1);

        getAuthApi().localPathLogin(fsmServiceUrl, usertoken, username, domainPointer, realmPointer, language,
                customAuthenticationType, customAuthenticationBehavior);
    }

    public abstract AuthorizationApi getAuthApi();
}
