/*
 * A request body for updating a collection, built by chained calls or by Jackson from JSON and
 * written back out by Jackson through the annotated accessors. It groups a name and a password
 * string with eight nested setting objects, each held as a reference to another model class. Every
 * property is optional, and a null property simply stays null here. Whether a null is left out of
 * the output follows the mapper's defaults, because each accessor asks for USE_DEFAULTS. equals,
 * hashCode and toString all walk the same ten fields, and they pass comparison and printing down
 * to the nested objects.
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
 * Ten keys in fixed output order; the nested objects appear in the JSON at these positions with
 * their own keys inside.
 */
@JsonPropertyOrder({ McsV1UpdateCollection.JSON_PROPERTY_NAME,
  McsV1UpdateCollection.JSON_PROPERTY_AUTHENTICATION_MODES,
  McsV1UpdateCollection.JSON_PROPERTY_FOLLOW2PRINT,
  McsV1UpdateCollection.JSON_PROPERTY_SHARE2PRINT,
  McsV1UpdateCollection.JSON_PROPERTY_DEVICE_PERMISSIONS,
  McsV1UpdateCollection.JSON_PROPERTY_GPC,
  McsV1UpdateCollection.JSON_PROPERTY_JOBS,
  McsV1UpdateCollection.JSON_PROPERTY_LDAP,
  McsV1UpdateCollection.JSON_PROPERTY_MPS,
  McsV1UpdateCollection.JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD })
@JsonTypeName("Mcs.V1.UpdateCollection")
public class McsV1UpdateCollection {
  // Here the wire keys are camelCase or lower case rather than snake_case, and each matches its
  // field name.
  public static final String JSON_PROPERTY_NAME = "name";
  // No length or emptiness check is made; an empty string is stored and sent like any other value.
  public String name;

  public McsV1UpdateCollection name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the collection.
   * @return name
  **/
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "Collection name", value = "Name of the collection.")
  public String getName() {
    return name;
  }


  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setName(String name) {
    this.name = name;
  }

  // Key for the nested authentication block, which is handled by its own model class with its own
  // key order.
  public static final String JSON_PROPERTY_AUTHENTICATION_MODES = "authenticationModes";
  // Holds the nested object by reference; changes made later to that object show up in this
  // request too.
  public McsV1UpdateCollectionAuthenticationModes authenticationModes;

  // Assigns the given object as is, without copying, and returns this so further settings can be
  // chained.
  public McsV1UpdateCollection authenticationModes(McsV1UpdateCollectionAuthenticationModes authenticationModes) {
    this.authenticationModes = authenticationModes;
    return this;
  }

   /**
   * Get authenticationModes
   * @return authenticationModes
  **/
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION_MODES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1UpdateCollectionAuthenticationModes getAuthenticationModes() {
    return authenticationModes;
  }


  // Jackson builds the nested object from the "authenticationModes" JSON object and passes it in
  // here when reading.
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION_MODES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAuthenticationModes(McsV1UpdateCollectionAuthenticationModes authenticationModes) {
    this.authenticationModes = authenticationModes;
  }

  public static final String JSON_PROPERTY_FOLLOW2PRINT = "follow2print";
  // The type name comes from the collection model rather than an update-specific one, so the same
  // nested shape is reused in this request.
  public McsV1CollectionFollow2print follow2print;

  public McsV1UpdateCollection follow2print(McsV1CollectionFollow2print follow2print) {
    this.follow2print = follow2print;
    return this;
  }

   /**
   * Get follow2print
   * @return follow2print
  **/
  @JsonProperty(JSON_PROPERTY_FOLLOW2PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1CollectionFollow2print getFollow2print() {
    return follow2print;
  }


  @JsonProperty(JSON_PROPERTY_FOLLOW2PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFollow2print(McsV1CollectionFollow2print follow2print) {
    this.follow2print = follow2print;
  }

  public static final String JSON_PROPERTY_SHARE2PRINT = "share2print";
  // Like follow2print, a reused nested collection type held by reference.
  public McsV1CollectionShare2print share2print;

  public McsV1UpdateCollection share2print(McsV1CollectionShare2print share2print) {
    this.share2print = share2print;
    return this;
  }

   /**
   * Get share2print
   * @return share2print
  **/
  @JsonProperty(JSON_PROPERTY_SHARE2PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1CollectionShare2print getShare2print() {
    return share2print;
  }


  @JsonProperty(JSON_PROPERTY_SHARE2PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setShare2print(McsV1CollectionShare2print share2print) {
    this.share2print = share2print;
  }

  public static final String JSON_PROPERTY_DEVICE_PERMISSIONS = "devicePermissions";
  // Each nested setting object is optional; leaving one null means this request carries no value
  // for it.
  public McsV1CollectionDevicePermissions devicePermissions;

  public McsV1UpdateCollection devicePermissions(McsV1CollectionDevicePermissions devicePermissions) {
    this.devicePermissions = devicePermissions;
    return this;
  }

   /**
   * Get devicePermissions
   * @return devicePermissions
  **/
  @JsonProperty(JSON_PROPERTY_DEVICE_PERMISSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1CollectionDevicePermissions getDevicePermissions() {
    return devicePermissions;
  }


  @JsonProperty(JSON_PROPERTY_DEVICE_PERMISSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDevicePermissions(McsV1CollectionDevicePermissions devicePermissions) {
    this.devicePermissions = devicePermissions;
  }

  public static final String JSON_PROPERTY_GPC = "gpc";
  // Nested settings object; its content is defined only by its own class.
  public McsV1CollectionGpc gpc;

  public McsV1UpdateCollection gpc(McsV1CollectionGpc gpc) {
    this.gpc = gpc;
    return this;
  }

   /**
   * Get gpc
   * @return gpc
  **/
  @JsonProperty(JSON_PROPERTY_GPC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1CollectionGpc getGpc() {
    return gpc;
  }


  @JsonProperty(JSON_PROPERTY_GPC)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setGpc(McsV1CollectionGpc gpc) {
    this.gpc = gpc;
  }

  public static final String JSON_PROPERTY_JOBS = "jobs";
  // Nested job settings, stored and compared by reference through its own equals.
  public McsV1CollectionJobs jobs;

  public McsV1UpdateCollection jobs(McsV1CollectionJobs jobs) {
    this.jobs = jobs;
    return this;
  }

   /**
   * Get jobs
   * @return jobs
  **/
  @JsonProperty(JSON_PROPERTY_JOBS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1CollectionJobs getJobs() {
    return jobs;
  }


  @JsonProperty(JSON_PROPERTY_JOBS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setJobs(McsV1CollectionJobs jobs) {
    this.jobs = jobs;
  }

  public static final String JSON_PROPERTY_LDAP = "ldap";
  // Null by default; the getter documentation limits where the server accepts this block.
  public McsV1CollectionLdap ldap;

  public McsV1UpdateCollection ldap(McsV1CollectionLdap ldap) {
    this.ldap = ldap;
    return this;
  }

   /**
   * Collection specific ldap settings. &lt;br /&gt;&lt;b&gt;Supported only if the MCS server is running in intranet mode.&lt;/b&gt;
   * @return ldap
  **/
  @JsonProperty(JSON_PROPERTY_LDAP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("Collection specific ldap settings. <br /><b>Supported only if the MCS server is running in intranet mode.</b>")
  public McsV1CollectionLdap getLdap() {
    return ldap;
  }


  @JsonProperty(JSON_PROPERTY_LDAP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLdap(McsV1CollectionLdap ldap) {
    this.ldap = ldap;
  }

  public static final String JSON_PROPERTY_MPS = "mps";
  // Nested settings object with no validation here.
  public McsV1CollectionMps mps;

  public McsV1UpdateCollection mps(McsV1CollectionMps mps) {
    this.mps = mps;
    return this;
  }

   /**
   * Get mps
   * @return mps
  **/
  @JsonProperty(JSON_PROPERTY_MPS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1CollectionMps getMps() {
    return mps;
  }


  @JsonProperty(JSON_PROPERTY_MPS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMps(McsV1CollectionMps mps) {
    this.mps = mps;
  }

  public static final String JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD = "serviceAccountPassword";
  // Plain String like every other property, so it takes part in equals, hashCode and toString the
  // same way.
  public String serviceAccountPassword;

  // Chainable setter for the password field; nothing is checked or transformed on the way in.
  public McsV1UpdateCollection serviceAccountPassword(String serviceAccountPassword) {
    this.serviceAccountPassword = serviceAccountPassword;
    return this;
  }

   /**
   * Password of the collection service account.
   * @return serviceAccountPassword
  **/
  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "XjiFul73-aE(+a&fzL3", value = "Password of the collection service account.")
  public String getServiceAccountPassword() {
    return serviceAccountPassword;
  }


  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setServiceAccountPassword(String serviceAccountPassword) {
    this.serviceAccountPassword = serviceAccountPassword;
  }

  // Value equality over all ten fields; nested objects compare through their own equals, so deep
  // equality holds only as far as those classes define it.
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() makes the match exact, so instances of different classes never compare equal even
    // with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1UpdateCollection collection = (McsV1UpdateCollection) o;
    return Objects.equals(name, collection.name) &&
        Objects.equals(authenticationModes, collection.authenticationModes) &&
        Objects.equals(follow2print, collection.follow2print) &&
        Objects.equals(share2print, collection.share2print) &&
        Objects.equals(devicePermissions, collection.devicePermissions) &&
        Objects.equals(gpc, collection.gpc) &&
        Objects.equals(jobs, collection.jobs) &&
        Objects.equals(ldap, collection.ldap) &&
        Objects.equals(mps, collection.mps) &&
        Objects.equals(serviceAccountPassword, collection.serviceAccountPassword);
  }

  // Uses the same ten fields in the same order as equals, which keeps equal requests hashing
  // alike; nested objects contribute their own hashCode.
  @Override
  public int hashCode() {
    return Arrays.hashCode(new java.lang.Object[] {name, authenticationModes, follow2print, share2print, devicePermissions, gpc, jobs, ldap, mps, serviceAccountPassword});
  }

  // Nested objects print their own multi-line blocks, which toIndentedString shifts right to sit
  // under their field name.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1UpdateCollection {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    authenticationModes: ").append(toIndentedString(authenticationModes)).append("\n");
    sb.append("    follow2print: ").append(toIndentedString(follow2print)).append("\n");
    sb.append("    share2print: ").append(toIndentedString(share2print)).append("\n");
    sb.append("    devicePermissions: ").append(toIndentedString(devicePermissions)).append("\n");
    sb.append("    gpc: ").append(toIndentedString(gpc)).append("\n");
    sb.append("    jobs: ").append(toIndentedString(jobs)).append("\n");
    sb.append("    ldap: ").append(toIndentedString(ldap)).append("\n");
    sb.append("    mps: ").append(toIndentedString(mps)).append("\n");
    sb.append("    serviceAccountPassword: ").append(toIndentedString(serviceAccountPassword)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    // A property that is not set prints as the text "null" rather than failing.
    if (o == null) {
      return "null";
    }
    // For a nested block "class X {\n    a: 1\n}" this gives "class X {\n        a: 1\n    }",
    // pushing inner lines one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
