/*
 * Sends the calls around a login to the auth host: authorize returns a JSON answer naming the
 * login page and its two tokens, localPathLogin posts credentials to that page, token posts a
 * token request as a form, and the two smart card calls read a card or store one under the same
 * tokens. Each method fills a query list and header, cookie and form maps, picks its Accept and
 * Content-Type values, and hands everything to the shared ApiClient's invokeAPI with a GenericType
 * naming the result type. The ApiClient given to the constructor is the only state, and every call
 * in this class shares it.
 */
package de.cylalin.mcsclient.api;

import com.sun.jersey.api.client.GenericType;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.Pair;
import de.cylalin.mcsclient.model.McsAuthSmartCardStore;
import de.cylalin.mcsclient.model.McsAuthTokenRequest;
import de.cylalin.mcsclient.model.McsV1AuthorizeSmartCard200;
import de.cylalin.mcsclient.model.McsV1AuthorizeStoreSmartCard200;
import de.cylalin.mcsclient.model.McsV1Token200;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Client for the auth host: authorize, the login page, token and smart cards, all under /auth/v1
 * unless a path is given. None of them sends a bearer token.
 */
public class AuthorizationApi {
    /**
     * Set only by the constructor and never replaced here, so all calls through one instance share
     * this client and its settings.
     */
    private ApiClient apiClient;

    /**
     * A null client is not checked here; it only surfaces as a NullPointerException at the first
     * apiClient call inside any method.
     */
    public AuthorizationApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Starts the authorization code flow. The answer is a JSON object whose "uri" names the login
     * page, which carries request-token and info-token in its query. The scopes go out
     * space-separated.
     */
    public Object authorize(String clientId, String responseType, Set<String> scope, String redirectUri, String state, String nonce,
            String collection, String authMode, String gui, String smartCardId, String authorization,
            String codeChallengeMethod, String codeChallenge, String loginHint, String uiLocales) throws ApiException {
        // A fixed path with no placeholders, unlike the login and smart card store calls, which
        // take their path from the caller.
        String path = "/auth/v1/authorize";

        List<Pair> queryParams = new ArrayList<Pair>();

        // Stays empty in every method of this class; all query values travel in queryParams.
        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        // The header and cookie maps stay empty here, so the authorization value goes out as a
        // query parameter, not as a header.
        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // The names are the ones the library writes into its own authorization uri.
        queryParams.addAll(apiClient.parameterToPair("gui", gui));
        queryParams.addAll(apiClient.parameterToPair("authMode", authMode));
        queryParams.addAll(apiClient.parameterToPair("smart_card_id", smartCardId));
        queryParams.addAll(apiClient.parameterToPair("authorization", authorization));
        queryParams.addAll(apiClient.parameterToPair("response_type", responseType));
        // Example: the set {"openid", "profile"} becomes "openid profile", but the order is the
        // set's iteration order, so a HashSet may give "profile openid". An empty set gives the
        // empty string, which is passed on, while a null set passes null.
        queryParams.addAll(apiClient.parameterToPair("scope", scope == null ? null : String.join(" ", scope)));
        queryParams.addAll(apiClient.parameterToPair("client_id", clientId));
        queryParams.addAll(apiClient.parameterToPair("collection", collection));
        queryParams.addAll(apiClient.parameterToPair("redirect_uri", redirectUri));
        queryParams.addAll(apiClient.parameterToPair("state", state));
        queryParams.addAll(apiClient.parameterToPair("nonce", nonce));
        queryParams.addAll(apiClient.parameterToPair("code_challenge_method", codeChallengeMethod));
        queryParams.addAll(apiClient.parameterToPair("code_challenge", codeChallenge));
        queryParams.addAll(apiClient.parameterToPair("login_hint", loginHint));
        queryParams.addAll(apiClient.parameterToPair("ui_locales", uiLocales));

        // Only JSON is offered, and the result type is Object, so the caller reads the "uri" field
        // without a model class.
        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        // No content types are listed, since this GET has no body.
        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        // Empty, so invokeAPI is named no auth scheme for this call.
        String[] authNames = new String[] {};

        GenericType<Object> returnType = new GenericType<Object>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Posts the login form to the page that authorize named (path without its leading "/"). A
     * right login answers 302 with code and state in its Location, which arrives as an
     * ApiException; a wrong one answers the page again (200, not JSON), also an ApiException.
     */
    public Object localPathLogin(String path, String requestToken, String infoToken, String username, String password,
            String smartCardPin, String collection) throws ApiException {
        // Thrown locally with code 400 before any request is built, so no headers or body exist on
        // this exception.
        if (path == null) {
            throw new ApiException(400, "Missing the required parameter 'path' when calling localPathLogin");
        }

        // Example: "auth/v1/login" becomes "/auth/v1/login"; a path passed with its leading slash
        // would become "//auth/v1/login".
        String localPath = "/" + path;

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // The two tokens from the page that authorize named go back in the query string, not in
        // the form body.
        queryParams.addAll(apiClient.parameterToPair("request-token", requestToken));
        queryParams.addAll(apiClient.parameterToPair("info-token", infoToken));

        // Only the given fields are sent.
        if (username != null) {
            formParams.put("username", username);
        }
        if (password != null) {
            formParams.put("password", password);
        }
        if (smartCardPin != null) {
            formParams.put("smart_card_pin", smartCardPin);
        }
        if (collection != null) {
            formParams.put("collection", collection);
        }

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        // Form encoding, with formParams as the only source of fields, since null is passed as the
        // body object.
        final String[] contentTypes = {"application/x-www-form-urlencoded"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {};

        GenericType<Object> returnType = new GenericType<Object>() {};
        return apiClient.invokeAPI(localPath, "POST", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * The request goes out as a form; the form fields are taken from the request object by
     * serialize.
     */
    public McsV1Token200 token(McsAuthTokenRequest mcsAuthTokenRequest) throws ApiException {
        // Checked first, so a null request fails with 400 before any header or content type is
        // chosen.
        if (mcsAuthTokenRequest == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsAuthTokenRequest' when calling token");
        }

        String path = "/auth/v1/token";

        // The query and form collections stay empty, so the whole form comes from the request
        // object passed as the body.
        ArrayList<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {"application/x-www-form-urlencoded"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {};

        GenericType<McsV1Token200> returnType = new GenericType<McsV1Token200>() {};
        // The request object is passed as the body together with the form content type, not as
        // formParams.
        return apiClient.invokeAPI(path, "POST", queryParams, collectionParams, mcsAuthTokenRequest, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Reads what the auth host knows of a smart card; an unknown card answers 400 with
     * "unknown smart card" in its body.
     */
    public McsV1AuthorizeSmartCard200 getSmartCardInfo(String smartCardId, String clientId, String authorization, String collection) throws ApiException {
        // Only the card id is required; clientId, authorization and collection may be null and are
        // handed to parameterToPair as they are.
        if (smartCardId == null) {
            throw new ApiException(400, "Missing the required parameter 'smartCardId' when calling getSmartCardInfo");
        }

        String path = "/auth/v1/smart-card";

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // The list keeps the order of these calls, so the card id is always the first query
        // parameter.
        queryParams.addAll(apiClient.parameterToPair("smart_card_id", smartCardId));
        queryParams.addAll(apiClient.parameterToPair("client_id", clientId));
        queryParams.addAll(apiClient.parameterToPair("authorization", authorization));
        queryParams.addAll(apiClient.parameterToPair("collection", collection));

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        final String[] contentTypes = {};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {};

        GenericType<McsV1AuthorizeSmartCard200> returnType = new GenericType<McsV1AuthorizeSmartCard200>() {};
        return apiClient.invokeAPI(path, "GET", queryParams, collectionParams, null, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }

    /**
     * Stores a smart card for the user whose name and password it carries, at the given path
     * (without its leading "/"). Empty tokens are not sent.
     */
    public McsV1AuthorizeStoreSmartCard200 myPathSmartCard(String path, McsAuthSmartCardStore mcsAuthSmartCardStore, String requestToken, String infoToken) throws ApiException {
        // The path is checked before the body, so with both null the message names 'path'.
        if (path == null) {
            throw new ApiException(400, "Missing the required parameter 'path' when calling myPathSmartCard");
        }

        if (mcsAuthSmartCardStore == null) {
            throw new ApiException(400, "Missing the required parameter 'mcsAuthSmartCardStore' when calling myPathSmartCard");
        }

        // Same prefixing as localPathLogin: "store/card" becomes "/store/card".
        String localPath = "/" + path;

        List<Pair> queryParams = new ArrayList<Pair>();

        ArrayList<Pair> collectionParams = new ArrayList<Pair>();

        HashMap<String, String> headerParams = new HashMap<String, String>();
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        HashMap<String, Object> formParams = new HashMap<String, Object>();

        // localPathLogin hands its tokens to parameterToPair without this check.
        if (requestToken != null && !requestToken.isEmpty()) {
            queryParams.addAll(apiClient.parameterToPair("request-token", requestToken));
        }
        if (infoToken != null && !infoToken.isEmpty()) {
            queryParams.addAll(apiClient.parameterToPair("info-token", infoToken));
        }

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);

        // The store object goes out as a JSON body, unlike token, which sends its request as a
        // form.
        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {};

        GenericType<McsV1AuthorizeStoreSmartCard200> returnType = new GenericType<McsV1AuthorizeStoreSmartCard200>() {};
        return apiClient.invokeAPI(localPath, "POST", queryParams, collectionParams, mcsAuthSmartCardStore, headerParams, cookieParams, formParams, accept, contentType, authNames, returnType);
    }
}
