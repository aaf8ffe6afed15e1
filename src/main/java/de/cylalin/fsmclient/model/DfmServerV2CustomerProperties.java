/*
 * Holds the descriptive properties of a customer record as a mutable Jackson data object with
 * eight properties. Each property is a public boxed field, a fluent method that sets it and
 * returns the instance, and an annotated getter/setter pair bound to the JSON key in its constant.
 * Every accessor uses USE_DEFAULTS, so unlike the create request no key here is forced into the
 * output when null; the mapper's inclusion setting decides. equals, hashCode and toString cover
 * all eight fields in the same order.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Sets the key order of serialized output to this list, each entry naming a constant declared
 * below.
 */
@JsonPropertyOrder({
  DfmServerV2CustomerProperties.JSON_PROPERTY_ID,
  DfmServerV2CustomerProperties.JSON_PROPERTY_UUID,
  DfmServerV2CustomerProperties.JSON_PROPERTY_DEALER_UUID,
  DfmServerV2CustomerProperties.JSON_PROPERTY_CREATED,
  DfmServerV2CustomerProperties.JSON_PROPERTY_CREATED_BY,
  DfmServerV2CustomerProperties.JSON_PROPERTY_REST_API_CLIENT_UUID,
  DfmServerV2CustomerProperties.JSON_PROPERTY_LAST_LOGIN,
  DfmServerV2CustomerProperties.JSON_PROPERTY_PRODUCT_VERSION
})
@JsonTypeName("DfmServer.V2.CustomerProperties")
public class DfmServerV2CustomerProperties {
  // Each constant is the one spelling of its JSON key, used by the order list and by both accessor
  // annotations; id is an Integer, so an id that was never set reads back as null, not 0.
  public static final String JSON_PROPERTY_ID = "id";
  public Integer id;

  public static final String JSON_PROPERTY_UUID = "uuid";
  public String uuid;

  public static final String JSON_PROPERTY_DEALER_UUID = "dealerUuid";
  public String dealerUuid;

  public static final String JSON_PROPERTY_CREATED = "created";
  public DateTime created;

  public static final String JSON_PROPERTY_CREATED_BY = "createdBy";
  public String createdBy;

  public static final String JSON_PROPERTY_REST_API_CLIENT_UUID = "restApiClientUuid";
  public String restApiClientUuid;

  public static final String JSON_PROPERTY_LAST_LOGIN = "lastLogin";
  public DateTime lastLogin;

  public static final String JSON_PROPERTY_PRODUCT_VERSION = "productVersion";
  public String productVersion;

  public DfmServerV2CustomerProperties() {
  }

  // Fluent setter that stores the value, null included, and returns this for chaining, e.g. new
  // DfmServerV2CustomerProperties().id(3).uuid(u).
  public DfmServerV2CustomerProperties id(Integer id) {
    this.id = id;
    return this;
  }

  // USE_DEFAULTS leaves inclusion of a null id to the mapper configuration instead of forcing the
  // key out.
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

  public DfmServerV2CustomerProperties uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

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

  public DfmServerV2CustomerProperties dealerUuid(String dealerUuid) {
    this.dealerUuid = dealerUuid;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEALER_UUID)
  public String getDealerUuid() {
    return dealerUuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEALER_UUID)
  public void setDealerUuid(String dealerUuid) {
    this.dealerUuid = dealerUuid;
  }

  // created and lastLogin are Joda DateTime values whose JSON form depends on the date support
  // registered with the mapper.
  public DfmServerV2CustomerProperties created(DateTime created) {
    this.created = created;
    return this;
  }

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

  public DfmServerV2CustomerProperties createdBy(String createdBy) {
    this.createdBy = createdBy;
    return this;
  }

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

  public DfmServerV2CustomerProperties restApiClientUuid(String restApiClientUuid) {
    this.restApiClientUuid = restApiClientUuid;
    return this;
  }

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

  public DfmServerV2CustomerProperties lastLogin(DateTime lastLogin) {
    this.lastLogin = lastLogin;
    return this;
  }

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

  public DfmServerV2CustomerProperties productVersion(String productVersion) {
    this.productVersion = productVersion;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRODUCT_VERSION)
  public String getProductVersion() {
    return productVersion;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRODUCT_VERSION)
  public void setProductVersion(String productVersion) {
    this.productVersion = productVersion;
  }

  // Value equality over all eight fields; Objects.equals treats two nulls as equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, not instanceof, so a subclass instance never equals a plain one,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2CustomerProperties dfmServerV2CustomerProperties = (DfmServerV2CustomerProperties) o;
    // The DateTime fields use Joda equality, which requires the same instant and the same
    // chronology, so one moment expressed in two zones compares unequal.
    return Objects.equals(this.id, dfmServerV2CustomerProperties.id) &&
        Objects.equals(this.uuid, dfmServerV2CustomerProperties.uuid) &&
        Objects.equals(this.dealerUuid, dfmServerV2CustomerProperties.dealerUuid) &&
        Objects.equals(this.created, dfmServerV2CustomerProperties.created) &&
        Objects.equals(this.createdBy, dfmServerV2CustomerProperties.createdBy) &&
        Objects.equals(this.restApiClientUuid, dfmServerV2CustomerProperties.restApiClientUuid) &&
        Objects.equals(this.lastLogin, dfmServerV2CustomerProperties.lastLogin) &&
        Objects.equals(this.productVersion, dfmServerV2CustomerProperties.productVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals uses, keeping the hashes of equal objects equal;
    // changing a field while the object is a hash key makes it unfindable.
    return Objects.hash(id, uuid, dealerUuid, created, createdBy, restApiClientUuid, lastLogin, productVersion);
  }

  // Debug text with one labelled line per field; multi-line values are shifted four spaces through
  // toIndentedString.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2CustomerProperties {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    dealerUuid: ").append(toIndentedString(dealerUuid)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
    sb.append("    restApiClientUuid: ").append(toIndentedString(restApiClientUuid)).append("\n");
    sb.append("    lastLogin: ").append(toIndentedString(lastLogin)).append("\n");
    sb.append("    productVersion: ").append(toIndentedString(productVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Returns the text null for an unset field, so toString never dereferences null.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first, e.g. "x\ny" becomes "x\n    y", so continuation lines
    // stay nested under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
