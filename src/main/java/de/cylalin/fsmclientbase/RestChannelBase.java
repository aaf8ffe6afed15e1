/*
 * Ties an auth manager to a jobs wrapper that uses the auth manager's API client. Budget and
 * charge calls are forwarded with the current tokens and with the auth manager's token refresh as
 * the retry handler.
 */
package de.cylalin.fsmclientbase;

import de.cylalin.fsmclient.ApiClient;
import de.cylalin.fsmclientbase.auth.AuthManagerBase;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Wrapper around the generated REST API.
 * Gives access to JobsApi REST calls.
 * Does add some magic like token refresh and more 'usable' parameter/return types.
 */
public class RestChannelBase {
    private final AuthManagerBase _am;
    private final JobsBase _jb;

    public AuthManagerBase getAuthManager() {
        return _am;
    }

    /**
     * The ApiClient is taken from the auth manager's wrapper and handed to JobsBase rather than
     * created anew.
     */
    public RestChannelBase(String authHostnamePath, boolean trustAll, InputStream caCertificateStream, boolean sslOff) {
        _am = new AuthManagerBase(authHostnamePath, trustAll, caCertificateStream, sslOff);
        ApiClient api = _am.getWrapper().getApiClient();
        _jb = new JobsBase(api);
    }

    /**
     * Tokens are read once per call; a 401 makes JobsBase call RefreshAccessToken and retry with
     * its result.
     */
    public Map<String, String> getUserBudget(String ipAddress, String cardId, int cardType, int billingCode) throws Exception {
        return _jb.getUserBudget(ipAddress, cardId, cardType, billingCode, _am.getCurrentTokens(), _am::RefreshAccessToken);
    }

    public void chargeJob(String ipAddress, String cardId, int cardType, String jobName, int billingCode, int dataType, Boolean stapledClicked, Boolean punchedClicked, List<Map<String, String>> paperInfos) throws Exception {
        _jb.chargeJob(ipAddress, cardId, cardType, jobName, billingCode, dataType, stapledClicked, punchedClicked, paperInfos, _am.getCurrentTokens(), _am::RefreshAccessToken);
    }
}
