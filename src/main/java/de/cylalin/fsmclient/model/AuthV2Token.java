/*
 * Holds the token answer that Jackson fills from the keys access_token, refresh_token and
 * server_api_url. The object is read only through its three getters, because the class declares no
 * setter and no constructor with arguments.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of POST /auth/v2/token.
 */
public class AuthV2Token {
    public static final String JSON_PROPERTY_ACCESS_TOKEN = "access_token";
    @JsonProperty(JSON_PROPERTY_ACCESS_TOKEN)
    private String accessToken;

    public static final String JSON_PROPERTY_REFRESH_TOKEN = "refresh_token";
    @JsonProperty(JSON_PROPERTY_REFRESH_TOKEN)
    private String refreshToken;

    // Base URL of the API calls made with these tokens.
    public static final String JSON_PROPERTY_SERVER_API_URL = "server_api_url";
    @JsonProperty(JSON_PROPERTY_SERVER_API_URL)
    private String serverApiUrl;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns null when the answer had no server_api_url key, because Jackson then leaves the
     * field unset.
     */
    public String getServerApiUrl() {
        return serverApiUrl;
    }
}
