/*
 * A plain data holder for the JSON body of a successful token response, which Jackson reads and
 * writes through the annotated getters and setters, using the JSON_PROPERTY_* constants as keys.
 * The same eight public fields back the Jackson accessors, the chainable setters, equals, hashCode
 * and toString, so adding or renaming a property means touching every one of those places. All
 * values are optional, and no check is made on any of them, so absent keys simply leave fields
 * null. toString builds a multi-line dump and relies on toIndentedString to keep nested output
 * aligned.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

/**
 * The listed order fixes the order of keys when Jackson writes this object, whatever order the
 * members appear in below; the type name only matters if the mapper is set up to emit type ids.
 */
@JsonPropertyOrder({ McsV1Token200.JSON_PROPERTY_ACCESS_TOKEN,
  McsV1Token200.JSON_PROPERTY_EXPIRES_IN,
  McsV1Token200.JSON_PROPERTY_TOKEN_TYPE,
  McsV1Token200.JSON_PROPERTY_REFRESH_TOKEN,
  McsV1Token200.JSON_PROPERTY_COLLECTION_TOKEN,
  McsV1Token200.JSON_PROPERTY_SERVER_API_URL,
  McsV1Token200.JSON_PROPERTY_USER_UUID,
  McsV1Token200.JSON_PROPERTY_SCOPE })
@JsonTypeName("Mcs.V1.Token.200")
public class McsV1Token200 {
  // Each JSON_PROPERTY_* constant is the single source of the wire key, used by the property order
  // above and by both the getter and setter annotations, so changing it here changes reading and
  // writing together.
  public static final String JSON_PROPERTY_ACCESS_TOKEN = "access_token";
  // Public and also exposed through accessors; neither path checks or copies the value, so any
  // string, including null, is stored as given.
  public String accessToken;

  // Chainable form of the setter: it assigns and returns this, so a response can be built as new
  // McsV1Token200().accessToken(t).expiresIn(3600L).tokenType("Bearer").
  public McsV1Token200 accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

   /**
   * Access token which must be supplied in the header of each api call as &#39;Authorization: Bearer {access_token}&#39;)
   * @return accessToken
  **/
  @JsonProperty(JSON_PROPERTY_ACCESS_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "eyJ0eXAiOiJKV1QiLCJhbGciOiJIUzI1NiJ9....", value = "Access token which must be supplied in the header of each api call as 'Authorization: Bearer {access_token}')")
  public String getAccessToken() {
    return accessToken;
  }


  // Jackson calls this annotated setter when reading, so an incoming "access_token" key lands
  // here; getter and setter share the key, so a written object reads back into the same field.
  @JsonProperty(JSON_PROPERTY_ACCESS_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public static final String JSON_PROPERTY_EXPIRES_IN = "expires_in";
  // Boxed Long rather than long, so a response without "expires_in" leaves null instead of 0, and
  // callers must check for null before unboxing.
  public Long expiresIn;

  public McsV1Token200 expiresIn(Long expiresIn) {
    this.expiresIn = expiresIn;
    return this;
  }

   /**
   * Expiration in seconds
   * @return expiresIn
  **/
  @JsonProperty(JSON_PROPERTY_EXPIRES_IN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "3600", value = "Expiration in seconds")
  public Long getExpiresIn() {
    return expiresIn;
  }


  // Unboxing is not done here, so a JSON null or missing key keeps the field null.
  @JsonProperty(JSON_PROPERTY_EXPIRES_IN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setExpiresIn(Long expiresIn) {
    this.expiresIn = expiresIn;
  }

  public static final String JSON_PROPERTY_TOKEN_TYPE = "token_type";
  public String tokenType;

  public McsV1Token200 tokenType(String tokenType) {
    this.tokenType = tokenType;
    return this;
  }

   /**
   * Get tokenType
   * @return tokenType
  **/
  @JsonProperty(JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "Bearer", value = "")
  public String getTokenType() {
    return tokenType;
  }


  @JsonProperty(JSON_PROPERTY_TOKEN_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }

  public static final String JSON_PROPERTY_REFRESH_TOKEN = "refresh_token";
  // Stored as the raw string from the server; nothing here tracks whether it has already been used
  // or replaced.
  public String refreshToken;

  public McsV1Token200 refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

   /**
   * Refresh token used to get a new access token from the token endpoint, if the access token is expired.<br />Call token endpoint with grant_type &#39;refresh_token&#39; to retrieve a new access token without need to reenter the user credentials.
   * @return refreshToken
  **/
  @JsonProperty(JSON_PROPERTY_REFRESH_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "defd522cbf4f379cbf75fb549ed82e1f7667593e395b8b74e744a9fe1bb7fae084c21e1c", value = "Refresh token used to get a new access token from the token endpoint, if the access token is expired.<br />Call token endpoint with grant_type ''refresh_token'' to retrieve a new access token without need to reenter the user credentials.")
  public String getRefreshToken() {
    return refreshToken;
  }


  @JsonProperty(JSON_PROPERTY_REFRESH_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public static final String JSON_PROPERTY_COLLECTION_TOKEN = "collection_token";
  public String collectionToken;

  public McsV1Token200 collectionToken(String collectionToken) {
    this.collectionToken = collectionToken;
    return this;
  }

   /**
   * Token needed for card login. Returned when logged in with service account. It expires, when a new service account token is fetched by the same device.
   * @return collectionToken
  **/
  @JsonProperty(JSON_PROPERTY_COLLECTION_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "VdFMk56bGhZbUk0TkRjMk9EY3daVGcxTlRKaU5UUXlOVE5sWldVaUxDSnA=", value = "Token needed for card login. Returned when logged in with service account. It expires, when a new service account token is fetched by the same device.")
  public String getCollectionToken() {
    return collectionToken;
  }


  @JsonProperty(JSON_PROPERTY_COLLECTION_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCollectionToken(String collectionToken) {
    this.collectionToken = collectionToken;
  }

  public static final String JSON_PROPERTY_SERVER_API_URL = "server_api_url";
  public String serverApiUrl;

  public McsV1Token200 serverApiUrl(String serverApiUrl) {
    this.serverApiUrl = serverApiUrl;
    return this;
  }

   /**
   * URL of MCS server API
   * @return serverApiUrl
  **/
  @JsonProperty(JSON_PROPERTY_SERVER_API_URL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "https://www.example.com/mcsapi", value = "URL of MCS server API")
  public String getServerApiUrl() {
    return serverApiUrl;
  }


  @JsonProperty(JSON_PROPERTY_SERVER_API_URL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setServerApiUrl(String serverApiUrl) {
    this.serverApiUrl = serverApiUrl;
  }

  public static final String JSON_PROPERTY_USER_UUID = "user_uuid";
  // Kept as text rather than java.util.UUID, so malformed values are accepted and only fail where
  // a caller parses them.
  public String userUuid;

  public McsV1Token200 userUuid(String userUuid) {
    this.userUuid = userUuid;
    return this;
  }

   /**
   * UUID of user
   * @return userUuid
  **/
  @JsonProperty(JSON_PROPERTY_USER_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "550e8400-e29b-41d4-b716-44a6ca44fe30", value = "UUID of user")
  public String getUserUuid() {
    return userUuid;
  }


  @JsonProperty(JSON_PROPERTY_USER_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }

  public static final String JSON_PROPERTY_SCOPE = "scope";
  // One string holding all scopes; it is not split here, so a caller splitting "server_read
  // server_write" on blanks gets two scopes.
  public String scope;

  public McsV1Token200 scope(String scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Scopes, separated by blanks
   * @return scope
  **/
  @JsonProperty(JSON_PROPERTY_SCOPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "server_read server_write", value = " Scopes, separated by blanks")
  public String getScope() {
    return scope;
  }


  @JsonProperty(JSON_PROPERTY_SCOPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setScope(String scope) {
    this.scope = scope;
  }

  // Equality is by value over all eight fields, and getClass() rather than instanceof means an
  // instance of a subclass is never equal to a plain instance.
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Objects.equals treats two nulls as equal, so two empty responses compare equal.
    McsV1Token200 token = (McsV1Token200) o;
    return Objects.equals(accessToken, token.accessToken) &&
        Objects.equals(expiresIn, token.expiresIn) &&
        Objects.equals(tokenType, token.tokenType) &&
        Objects.equals(refreshToken, token.refreshToken) &&
        Objects.equals(collectionToken, token.collectionToken) &&
        Objects.equals(serverApiUrl, token.serverApiUrl) &&
        Objects.equals(userUuid, token.userUuid) &&
        Objects.equals(scope, token.scope);
  }

  // Hashes the same eight fields that equals compares, so equal objects always hash alike; a field
  // added to one method must be added to the other.
  @Override
  public int hashCode() {
    return Arrays.hashCode(new java.lang.Object[] {accessToken, expiresIn, tokenType, refreshToken, collectionToken, serverApiUrl, userUuid, scope});
  }

  // Each field goes on its own four-space indented line between "class McsV1Token200 {" and "}".
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1Token200 {\n");
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    expiresIn: ").append(toIndentedString(expiresIn)).append("\n");
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
    sb.append("    collectionToken: ").append(toIndentedString(collectionToken)).append("\n");
    sb.append("    serverApiUrl: ").append(toIndentedString(serverApiUrl)).append("\n");
    sb.append("    userUuid: ").append(toIndentedString(userUuid)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    // Guards against calling toString on null and prints the text "null" instead.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a nested "a\nb" becomes "a\n    b" and its later
    // lines stay under the enclosing field.
    return o.toString().replace("\n", "\n    ");
  }
}
