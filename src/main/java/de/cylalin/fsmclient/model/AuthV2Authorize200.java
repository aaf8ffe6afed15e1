package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of GET /auth/v2/authorize: the login page to post the credentials to.
 */
public class AuthV2Authorize200 {
    public static final String JSON_PROPERTY_URI = "uri";
    @JsonProperty(JSON_PROPERTY_URI)
    private String uri;

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return "class AuthV2Authorize200 {\n    uri: " + uri + "\n}";
    }
}
