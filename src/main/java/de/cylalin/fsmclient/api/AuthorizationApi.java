/*
 * Wraps the three steps of an authorization code login at the FSM auth host. authorize names the
 * login page, localPathLogin posts the user's credentials to it, and token exchanges the resulting
 * code, or another grant, for tokens. Each method builds fresh parameter maps and hands them, with
 * a fixed path, method, accept and content type, to the shared ApiClient, whose base path and
 * proxy settings therefore apply. Because authNames is empty in all three methods, no bearer
 * header is ever added, whatever token the client holds.
 */
package de.cylalin.fsmclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.fsmclient.ApiClient;
import de.cylalin.fsmclient.ApiException;
import de.cylalin.fsmclient.Pair;
import de.cylalin.fsmclient.model.AuthV2Authorize200;
import de.cylalin.fsmclient.model.AuthV2Token;
import de.cylalin.fsmclient.model.AuthV2TokenFlows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client for the auth v2 endpoints: authorize, the login page it names, and token. None of them
 * needs a bearer token.
 */
public class AuthorizationApi {
    /**
     * May be shared with other api classes, and its base path decides which host answers.
     */
    private ApiClient apiClient;

    public AuthorizationApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Starts an authorization code flow (PKCE). The scopes go out space-separated in one
     * parameter. The answer names the login page to post the credentials to.
     */
    public AuthV2Authorize200 authorize(String clientId, String responseType, List<String> scope, String redirectUri, String state, String authMode, String codeChallengeMethod, String codeChallenge, String uri, String username) throws ApiException {
        String path = "/auth/v2/authorize";

        List<Pair> queryParams = new ArrayList<Pair>();
        // Stays empty here, because the scope list is joined into one plain pair instead.
        ArrayList<Pair> collectionParams = new ArrayList<Pair>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Null arguments add nothing, so only the given parameters appear, in the order of these
        // lines.
        queryParams.addAll(apiClient.parameterToPair("response_type", responseType));
        // Joining first avoids parameterToPair's comma join: ["a", "b"] becomes "a b", which
        // escape sends as scope=a%20b. A null list leaves scope out.
        queryParams.addAll(apiClient.parameterToPair("scope", scope == null ? null : String.join(" ", scope)));
        queryParams.addAll(apiClient.parameterToPair("client_id", clientId));
        queryParams.addAll(apiClient.parameterToPair("redirect_uri", redirectUri));
        queryParams.addAll(apiClient.parameterToPair("state", state));
        queryParams.addAll(apiClient.parameterToPair("authMode", authMode));
        queryParams.addAll(apiClient.parameterToPair("username", username));
        queryParams.addAll(apiClient.parameterToPair("code_challenge_method", codeChallengeMethod));
        queryParams.addAll(apiClient.parameterToPair("code_challenge", codeChallenge));
        queryParams.addAll(apiClient.parameterToPair("uri", uri));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        // No body is sent, so the JSON type chosen here never reaches the request.
        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        // Empty, so invokeAPI adds no Authorization header even when the ApiClient holds a token.
        String[] authNames = new String[] {};

        GenericType<AuthV2Authorize200> returnType = new GenericType<AuthV2Authorize200>() {};
        // A 2xx answer must be JSON; anything else, including a redirect, arrives as ApiException.
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Posts the credentials to the login page (path relative to the base path, without leading
     * "/"). A right login answers 302 with the redirect URI carrying code and state, which
     * arrives as ApiException 302; a wrong one answers the page again (200, not JSON), which
     * arrives as ApiException 200.
     */
    public Object localPathLogin(String path, String username, String password, String clientId, String responseType, String scope, String state, String authMode) throws ApiException {
        // The path given by the server is made absolute against the base path, so "login/x" is
        // requested as base + "/login/x".
        String localPath = "/" + path;

        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionParams = new ArrayList<Pair>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // Null fields are left out of the form, and the field order on the wire follows the
        // HashMap, not these lines.
        if (username != null) formParams.put("username", username);
        if (password != null) formParams.put("password", password);
        if (clientId != null) formParams.put("client_id", clientId);
        if (responseType != null) formParams.put("response_type", responseType);
        if (scope != null) formParams.put("scope", scope);
        if (state != null) formParams.put("state", state);
        if (authMode != null) formParams.put("authMode", authMode);

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {"application/x-www-form-urlencoded"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {};

        // Object lets any JSON 2xx come back as Jackson's generic maps and lists.
        GenericType<Object> returnType = new GenericType<Object>() {};
        // Unlike authorize, the credentials travel in the form body, not in the query.
        return apiClient.invokeAPI(localPath, "POST", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Gets tokens for any grant type. The fields travel as an AuthV2TokenFlows body with empty
     * form parameters; the ApiClient's serialize turns them into the form.
     */
    public AuthV2Token token(String grantType, String clientId, String clientSecret, String username, String refreshToken, String password, String scope, String redirectUri, String code, String codeVerifier, String clientDeviceid) throws ApiException {
        String path = "/auth/v2/token";

        // Null fields are left out when the body is written as JSON, because the ApiClient's
        // mapper omits nulls.
        AuthV2TokenFlows body = new AuthV2TokenFlows().grantType(grantType).clientId(clientId).clientSecret(clientSecret)
                .username(username).refreshToken(refreshToken).password(password).scope(scope)
                .redirectUri(redirectUri).code(code).codeVerifier(codeVerifier);
        body.setClientDeviceid(clientDeviceid);

        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionParams = new ArrayList<Pair>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        // Passed empty, so the token fields are held only in body.
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        // This form type sends serialize down its url-encoded branch instead of writing JSON.
        final String[] contentTypes = {"application/x-www-form-urlencoded"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {};

        GenericType<AuthV2Token> returnType = new GenericType<AuthV2Token>() {};
        // Returns null on a 204, and otherwise the parsed token answer.
        return apiClient.invokeAPI(path, "POST", queryParams, collectionParams, body, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
