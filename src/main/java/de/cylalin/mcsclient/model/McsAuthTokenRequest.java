/*
 * Collects the fields of a token request in public String fields named by the JSON_PROPERTY_
 * constants, which Jackson writes in the @JsonPropertyOrder sequence. Callers fill it through
 * fluent methods that each assign one field and return this. grantType alone has a getter, so it
 * can be read back after the chain. clientDeviceid is set differently: it has only a void setter,
 * so it must be assigned in its own statement rather than inside a chain.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Form fields of a token request (OAuth 2 names). The fields that are not set are left out of
 * the form.
 */
@JsonPropertyOrder({
  // Listing grant_type first makes it lead the written fields, and the rest follow this order
  // whichever of them are set.
  McsAuthTokenRequest.JSON_PROPERTY_GRANT_TYPE,
  McsAuthTokenRequest.JSON_PROPERTY_CLIENT_ID,
  McsAuthTokenRequest.JSON_PROPERTY_CLIENT_SECRET,
  McsAuthTokenRequest.JSON_PROPERTY_REDIRECT_URI,
  McsAuthTokenRequest.JSON_PROPERTY_CODE,
  McsAuthTokenRequest.JSON_PROPERTY_CODE_VERIFIER,
  McsAuthTokenRequest.JSON_PROPERTY_COLLECTION,
  McsAuthTokenRequest.JSON_PROPERTY_SCOPE,
  McsAuthTokenRequest.JSON_PROPERTY_USERNAME,
  McsAuthTokenRequest.JSON_PROPERTY_PASSWORD,
  McsAuthTokenRequest.JSON_PROPERTY_REFRESH_TOKEN,
  McsAuthTokenRequest.JSON_PROPERTY_CLIENT_DEVICEID
})
@JsonTypeName("Mcs.Auth.TokenRequest")
public class McsAuthTokenRequest {
  // The grant type is plain text, and nothing here checks it against the fields that grant needs.
  // Under OAuth 2 an authorization_code grant goes with code and redirect_uri, a password grant
  // with username and password, and a refresh_token grant with refresh_token, so the caller has to
  // set the matching ones.
  public static final String JSON_PROPERTY_GRANT_TYPE = "grant_type";
  @JsonProperty(JSON_PROPERTY_GRANT_TYPE)
  public String grantType;

  public static final String JSON_PROPERTY_CLIENT_ID = "client_id";
  @JsonProperty(JSON_PROPERTY_CLIENT_ID)
  public String clientId;

  public static final String JSON_PROPERTY_CLIENT_SECRET = "client_secret";
  @JsonProperty(JSON_PROPERTY_CLIENT_SECRET)
  public String clientSecret;

  public static final String JSON_PROPERTY_REDIRECT_URI = "redirect_uri";
  @JsonProperty(JSON_PROPERTY_REDIRECT_URI)
  public String redirectUri;

  public static final String JSON_PROPERTY_CODE = "code";
  @JsonProperty(JSON_PROPERTY_CODE)
  public String code;

  public static final String JSON_PROPERTY_CODE_VERIFIER = "code_verifier";
  @JsonProperty(JSON_PROPERTY_CODE_VERIFIER)
  public String codeVerifier;

  public static final String JSON_PROPERTY_COLLECTION = "collection";
  @JsonProperty(JSON_PROPERTY_COLLECTION)
  public String collection;

  public static final String JSON_PROPERTY_SCOPE = "scope";
  @JsonProperty(JSON_PROPERTY_SCOPE)
  public String scope;

  public static final String JSON_PROPERTY_USERNAME = "username";
  @JsonProperty(JSON_PROPERTY_USERNAME)
  public String username;

  public static final String JSON_PROPERTY_PASSWORD = "password";
  @JsonProperty(JSON_PROPERTY_PASSWORD)
  public String password;

  public static final String JSON_PROPERTY_REFRESH_TOKEN = "refresh_token";
  @JsonProperty(JSON_PROPERTY_REFRESH_TOKEN)
  public String refreshToken;

  public static final String JSON_PROPERTY_CLIENT_DEVICEID = "client_deviceid";
  @JsonProperty(JSON_PROPERTY_CLIENT_DEVICEID)
  public String clientDeviceid;

  public McsAuthTokenRequest grantType(String grantType) {
    this.grantType = grantType;
    return this;
  }

  public McsAuthTokenRequest clientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public McsAuthTokenRequest clientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public McsAuthTokenRequest redirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
    return this;
  }

  // code and codeVerifier go together: under PKCE the verifier is the secret whose derived
  // challenge was sent with the authorization request.
  public McsAuthTokenRequest code(String code) {
    this.code = code;
    return this;
  }

  public McsAuthTokenRequest codeVerifier(String codeVerifier) {
    this.codeVerifier = codeVerifier;
    return this;
  }

  public McsAuthTokenRequest collection(String collection) {
    this.collection = collection;
    return this;
  }

  public McsAuthTokenRequest scope(String scope) {
    this.scope = scope;
    return this;
  }

  public McsAuthTokenRequest username(String username) {
    this.username = username;
    return this;
  }

  public McsAuthTokenRequest password(String password) {
    this.password = password;
    return this;
  }

  public McsAuthTokenRequest refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  // Returns the field as last assigned, which is null until grantType(...) has been called.
  public String getGrantType() {
    return grantType;
  }

  // Unlike the other setters, this one returns void and cannot sit in a fluent chain. A null
  // argument clears the device id.
  public void setClientDeviceid(String clientDeviceid) {
    this.clientDeviceid = clientDeviceid;
  }
}
