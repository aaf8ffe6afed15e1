/*
 * Holds six dealer properties, namely id, uuid, creation time and creator, REST client uuid and
 * last login, as a Jackson-bound bean. It uses the same wire names, field layout and accessor
 * pattern as the first six properties of DfmServerV2Dealer, without the account, contact and
 * address data. Values come in either through Jackson calling the annotated setters or through
 * chained fluent methods. equals, hashCode and toString cover all six fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Writes the six keys in this listed order; the type name below is what Jackson emits for this
 * class only when polymorphic type information is enabled.
 */
@JsonPropertyOrder({
  DfmServerV2DealerProperties.JSON_PROPERTY_ID,
  DfmServerV2DealerProperties.JSON_PROPERTY_UUID,
  DfmServerV2DealerProperties.JSON_PROPERTY_CREATED,
  DfmServerV2DealerProperties.JSON_PROPERTY_CREATED_BY,
  DfmServerV2DealerProperties.JSON_PROPERTY_REST_API_CLIENT_UUID,
  DfmServerV2DealerProperties.JSON_PROPERTY_LAST_LOGIN
})
@JsonTypeName("DfmServer.V2.DealerProperties")
public class DfmServerV2DealerProperties {
  // The key strings match the constants of the same name in DfmServerV2Dealer, so JSON for either
  // class carries these six keys under identical names.
  public static final String JSON_PROPERTY_ID = "id";
  public Integer id;

  public static final String JSON_PROPERTY_UUID = "uuid";
  public String uuid;

  public static final String JSON_PROPERTY_CREATED = "created";
  public DateTime created;

  public static final String JSON_PROPERTY_CREATED_BY = "createdBy";
  public String createdBy;

  public static final String JSON_PROPERTY_REST_API_CLIENT_UUID = "restApiClientUuid";
  public String restApiClientUuid;

  public static final String JSON_PROPERTY_LAST_LOGIN = "lastLogin";
  public DateTime lastLogin;

  // Leaves all six fields null; Jackson creates the instance through this constructor before it
  // binds values.
  public DfmServerV2DealerProperties() {}

  // Returns this, so e.g. new DfmServerV2DealerProperties().id(3).uuid(u) sets two fields in one
  // expression and leaves the other four null.
  public DfmServerV2DealerProperties id(Integer id) {

    this.id = id;
    return this;
  }

  /**
   * @return id
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public Integer getId() {
    return id;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public void setId(Integer id) {
    this.id = id;
  }

  public DfmServerV2DealerProperties uuid(String uuid) {

    this.uuid = uuid;
    return this;
  }

  /**
   * @return uuid
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  public String getUuid() {
    return uuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public DfmServerV2DealerProperties created(DateTime created) {

    this.created = created;
    return this;
  }

  /**
   * @return created
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  public DateTime getCreated() {
    return created;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  public void setCreated(DateTime created) {
    this.created = created;
  }

  public DfmServerV2DealerProperties createdBy(String createdBy) {

    this.createdBy = createdBy;
    return this;
  }

  /**
   * @return createdBy
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_BY)
  public String getCreatedBy() {
    return createdBy;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_BY)
  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public DfmServerV2DealerProperties restApiClientUuid(String restApiClientUuid) {

    this.restApiClientUuid = restApiClientUuid;
    return this;
  }

  /**
   * @return restApiClientUuid
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_REST_API_CLIENT_UUID)
  public String getRestApiClientUuid() {
    return restApiClientUuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_REST_API_CLIENT_UUID)
  public void setRestApiClientUuid(String restApiClientUuid) {
    this.restApiClientUuid = restApiClientUuid;
  }

  public DfmServerV2DealerProperties lastLogin(DateTime lastLogin) {

    this.lastLogin = lastLogin;
    return this;
  }

  /**
   * @return lastLogin
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LAST_LOGIN)
  public DateTime getLastLogin() {
    return lastLogin;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LAST_LOGIN)
  public void setLastLogin(DateTime lastLogin) {
    this.lastLogin = lastLogin;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match: a DfmServerV2Dealer is never equal to this object, even with
    // identical values in these six fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DealerProperties dfmServerV2DealerProperties = (DfmServerV2DealerProperties) o;
    // Compares all six fields null-safely; Joda DateTime equality includes the chronology, so
    // created values for the same instant in different time zones are unequal.
    return Objects.equals(this.id, dfmServerV2DealerProperties.id)
        && Objects.equals(this.uuid, dfmServerV2DealerProperties.uuid)
        && Objects.equals(this.created, dfmServerV2DealerProperties.created)
        && Objects.equals(this.createdBy, dfmServerV2DealerProperties.createdBy)
        && Objects.equals(this.restApiClientUuid, dfmServerV2DealerProperties.restApiClientUuid)
        && Objects.equals(this.lastLogin, dfmServerV2DealerProperties.lastLogin);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals so equal objects hash alike; changing a field while the
    // object sits in a hash-based collection leaves it under its old hash.
    return Objects.hash(id, uuid, created, createdBy, restApiClientUuid, lastLogin);
  }

  @Override
  public String toString() {
    // Same layout as the dealer text: a header, six indented field lines, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DealerProperties {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
    sb.append("    restApiClientUuid: ").append(toIndentedString(restApiClientUuid)).append("\n");
    sb.append("    lastLogin: ").append(toIndentedString(lastLogin)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose text is "x\ny" comes back as "x\n    y", so continuation lines stay
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
