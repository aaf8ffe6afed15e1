/*
 * Builds the body of a token request. Each fluent setter stores one field and returns the same
 * object, so calls chain into one expression. Jackson serializes the object through the annotated
 * getters, because the fields themselves carry no annotation. The class checks none of the fields,
 * so the caller decides which ones a grant type needs. The keys are OAuth 2.0 token-request
 * parameter names, with client_deviceid added.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Form of POST /auth/v2/token for every grant type; unset fields are left out of the form.
 */
public class AuthV2TokenFlows {
    public static final String JSON_PROPERTY_GRANT_TYPE = "grant_type";
    private String grantType;

    public static final String JSON_PROPERTY_CLIENT_ID = "client_id";
    private String clientId;

    public static final String JSON_PROPERTY_CLIENT_SECRET = "client_secret";
    private String clientSecret;

    public static final String JSON_PROPERTY_REDIRECT_URI = "redirect_uri";
    private String redirectUri;

    public static final String JSON_PROPERTY_CODE = "code";
    private String code;

    public static final String JSON_PROPERTY_CODE_VERIFIER = "code_verifier";
    private String codeVerifier;

    public static final String JSON_PROPERTY_SCOPE = "scope";
    private String scope;

    public static final String JSON_PROPERTY_USERNAME = "username";
    private String username;

    public static final String JSON_PROPERTY_PASSWORD = "password";
    private String password;

    public static final String JSON_PROPERTY_REFRESH_TOKEN = "refresh_token";
    private String refreshToken;

    public static final String JSON_PROPERTY_CLIENT_DEVICEID = "client_deviceid";
    private String clientDeviceid;

    /**
     * Returns this so the whole request fits in one expression. For example, new
     * AuthV2TokenFlows().grantType("refresh_token").refreshToken(t) sets two fields and leaves the
     * other nine null.
     */
    public AuthV2TokenFlows grantType(String grantType) {
        this.grantType = grantType;
        return this;
    }

    public AuthV2TokenFlows clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public AuthV2TokenFlows clientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public AuthV2TokenFlows redirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    public AuthV2TokenFlows code(String code) {
        this.code = code;
        return this;
    }

    public AuthV2TokenFlows codeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
        return this;
    }

    public AuthV2TokenFlows scope(String scope) {
        this.scope = scope;
        return this;
    }

    public AuthV2TokenFlows username(String username) {
        this.username = username;
        return this;
    }

    public AuthV2TokenFlows password(String password) {
        this.password = password;
        return this;
    }

    public AuthV2TokenFlows refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    /**
     * Unlike the other fields, the device id has a plain void setter. It cannot be chained, so it
     * must be set in a separate statement after the builder calls.
     */
    public void setClientDeviceid(String clientDeviceid) {
        this.clientDeviceid = clientDeviceid;
    }

    /**
     * Serialization reads this getter, so the key grant_type comes from this annotation and not
     * from the field. Renaming the getter or the field keeps the key as long as the annotation
     * stays.
     */
    @JsonProperty(JSON_PROPERTY_GRANT_TYPE)
    public String getGrantType() {
        return grantType;
    }

    @JsonProperty(JSON_PROPERTY_CLIENT_ID)
    public String getClientId() {
        return clientId;
    }

    @JsonProperty(JSON_PROPERTY_CLIENT_SECRET)
    public String getClientSecret() {
        return clientSecret;
    }

    @JsonProperty(JSON_PROPERTY_REDIRECT_URI)
    public String getRedirectUri() {
        return redirectUri;
    }

    @JsonProperty(JSON_PROPERTY_CODE)
    public String getCode() {
        return code;
    }

    @JsonProperty(JSON_PROPERTY_CODE_VERIFIER)
    public String getCodeVerifier() {
        return codeVerifier;
    }

    @JsonProperty(JSON_PROPERTY_SCOPE)
    public String getScope() {
        return scope;
    }

    @JsonProperty(JSON_PROPERTY_USERNAME)
    public String getUsername() {
        return username;
    }

    @JsonProperty(JSON_PROPERTY_PASSWORD)
    public String getPassword() {
        return password;
    }

    @JsonProperty(JSON_PROPERTY_REFRESH_TOKEN)
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The key is client_deviceid, all in lower case, while the getter name splits off Deviceid.
     * The annotation fixes the spelling that is sent.
     */
    @JsonProperty(JSON_PROPERTY_CLIENT_DEVICEID)
    public String getClientDeviceid() {
        return clientDeviceid;
    }
}
