package de.cylalin.fsmclientbase;

import de.cylalin.fsmclient.ApiClient;
import de.cylalin.fsmclientbase.auth.AuthManagerBase;

/**
 * Just there to share some code given several actual usages
 */
public abstract class ClientBase {

    public void SetBearerAndApiUrl(ApiClient api, AuthManagerBase.CylalinTokens tokens) {
        // A null or empty apiHost keeps the client's current base path, but the bearer token is
        // always replaced.
        if (tokens.apiHost != null && tokens.apiHost.length() > 0) {
            api.setBasePath(tokens.apiHost);
        }
        api.setBearerToken(tokens.access);
    }
}
