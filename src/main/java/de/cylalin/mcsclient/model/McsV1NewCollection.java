/*
 * Holds the request body for creating a collection and maps it to and from JSON with Jackson.
 * Callers fill it either through the chainable methods, which return the same instance, or through
 * the bean setters, which Jackson also uses when reading JSON. The getters are annotated with the
 * wire names for Jackson and with Swagger metadata. Three properties (organizationUuid, name,
 * serviceAccountPassword) are marked to be written even when null; the others follow the mapper's
 * default inclusion. equals, hashCode and toString all cover the same fifteen fields, so any new
 * field must be added to each of them.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Representation of a new collection.
 */
@JsonPropertyOrder({
  // Jackson writes the properties in the order listed here. Any property left out of this list is
  // written after the listed ones, so a new field needs its constant added here to keep a fixed
  // position.
  McsV1NewCollection.JSON_PROPERTY_UUID,
  McsV1NewCollection.JSON_PROPERTY_ORGANIZATION_UUID,
  McsV1NewCollection.JSON_PROPERTY_TENANT_UUID,
  McsV1NewCollection.JSON_PROPERTY_NAME,
  McsV1NewCollection.JSON_PROPERTY_STARTCODE,
  McsV1NewCollection.JSON_PROPERTY_AUTHENTICATION_MODES,
  McsV1NewCollection.JSON_PROPERTY_FOLLOW2PRINT,
  McsV1NewCollection.JSON_PROPERTY_SHARE2PRINT,
  McsV1NewCollection.JSON_PROPERTY_DEVICE_PERMISSIONS,
  McsV1NewCollection.JSON_PROPERTY_GPC,
  McsV1NewCollection.JSON_PROPERTY_JOBS,
  McsV1NewCollection.JSON_PROPERTY_LDAP,
  McsV1NewCollection.JSON_PROPERTY_MPS,
  McsV1NewCollection.JSON_PROPERTY_CREATED,
  McsV1NewCollection.JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD
})
@JsonTypeName(value = "Mcs.V1.NewCollection")
public class McsV1NewCollection {
  // Each JSON_PROPERTY constant is the JSON key for its field. The annotations on the getter and
  // setter refer to the constant, so renaming a key means changing only the string.
  public static final String JSON_PROPERTY_UUID = "uuid";
  // The fields are public, so code can assign them directly and skip the setters. Jackson matches
  // them to the annotated getter and setter because the names are the same.
  public UUID uuid;

  public static final String JSON_PROPERTY_ORGANIZATION_UUID = "organizationUuid";
  public UUID organizationUuid;

  public static final String JSON_PROPERTY_TENANT_UUID = "tenantUuid";
  public UUID tenantUuid;

  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_STARTCODE = "startcode";
  public String startcode;

  public static final String JSON_PROPERTY_AUTHENTICATION_MODES = "authenticationModes";
  public McsV1CollectionAuthenticationModes authenticationModes;

  public static final String JSON_PROPERTY_FOLLOW2PRINT = "follow2print";
  public McsV1CollectionFollow2print follow2print;

  public static final String JSON_PROPERTY_SHARE2PRINT = "share2print";
  public McsV1CollectionShare2print share2print;

  public static final String JSON_PROPERTY_DEVICE_PERMISSIONS = "devicePermissions";
  public McsV1CollectionDevicePermissions devicePermissions;

  public static final String JSON_PROPERTY_GPC = "gpc";
  public McsV1CollectionGpc gpc;

  public static final String JSON_PROPERTY_JOBS = "jobs";
  public McsV1CollectionJobs jobs;

  public static final String JSON_PROPERTY_LDAP = "ldap";
  public McsV1CollectionLdap ldap;

  public static final String JSON_PROPERTY_MPS = "mps";
  public McsV1CollectionPostMps mps;

  public static final String JSON_PROPERTY_CREATED = "created";
  public DateTime created;

  public static final String JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD = "serviceAccountPassword";
  public String serviceAccountPassword;


  // Chainable setter that assigns without any check and returns this. For example, new
  // McsV1NewCollection().name("n").organizationUuid(id) builds one instance in a single
  // expression.
  public McsV1NewCollection uuid(UUID uuid) {
    
    this.uuid = uuid;
    return this;
  }

   /**
   * UUID (Universal unique identifier) of the collection.
   * @return uuid
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  @ApiModelProperty(example = "03bf55c2-6f4c-41d9-8365-d0fa30cf6933", value = "UUID (Universal unique identifier) of the collection.")
  public UUID getUuid() {
    return uuid;
  }


  // Jackson calls this bean setter when it reads the "uuid" key. It does the same thing as the
  // chainable method above but returns nothing.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }


  // organizationUuid is one of the three properties written even when null. If it is unset, the
  // output holds "organizationUuid": null rather than leaving the key out.
  public McsV1NewCollection organizationUuid(UUID organizationUuid) {
    
    this.organizationUuid = organizationUuid;
    return this;
  }

  /**
   * UUID of the organization the collection belongs to.
   * @return organizationUuid
  **/
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ORGANIZATION_UUID)
  @ApiModelProperty(example = "8f66c7c5-f466-448c-81da-38ef45131abc", required = true, value = "UUID of the organization the collection belongs to.")
  public UUID getOrganizationUuid() {
    return organizationUuid;
  }


  // The setter repeats Include.ALWAYS so that the inclusion rule matches the getter for this
  // property.
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ORGANIZATION_UUID)
  public void setOrganizationUuid(UUID organizationUuid) {
    this.organizationUuid = organizationUuid;
  }


  // tenantUuid uses USE_DEFAULTS, so whether a null value is written depends on the ObjectMapper's
  // settings.
  public McsV1NewCollection tenantUuid(UUID tenantUuid) {
    
    this.tenantUuid = tenantUuid;
    return this;
  }

   /**
   * UUID of the tenant the collection belongs to.
   * @return tenantUuid
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_TENANT_UUID)
  @ApiModelProperty(example = "381b5a67-dd75-470e-a33a-2078851820eb", value = "UUID of the tenant the collection belongs to.")
  public UUID getTenantUuid() {
    return tenantUuid;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_TENANT_UUID)
  public void setTenantUuid(UUID tenantUuid) {
    this.tenantUuid = tenantUuid;
  }


  // name is the second property that is always written. A null name shows up as "name": null.
  public McsV1NewCollection name(String name) {
    
    this.name = name;
    return this;
  }

  /**
   * Name of the collection.
   * @return name
  **/
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  @ApiModelProperty(example = "Collection name", required = true, value = "Name of the collection.")
  public String getName() {
    return name;
  }


  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }


  // The startcode is stored exactly as given. Its format is not checked here.
  public McsV1NewCollection startcode(String startcode) {
    
    this.startcode = startcode;
    return this;
  }

   /**
   * Startcode for GPC setup or Mobile App.
   * @return startcode
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_STARTCODE)
  @ApiModelProperty(example = "m1ab2def", value = "Startcode for GPC setup or Mobile App.")
  public String getStartcode() {
    return startcode;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_STARTCODE)
  public void setStartcode(String startcode) {
    this.startcode = startcode;
  }


  // This and the following nested settings objects are held by reference. Changing the passed
  // object afterwards also changes what this instance serializes and compares.
  public McsV1NewCollection authenticationModes(McsV1CollectionAuthenticationModes authenticationModes) {
    
    this.authenticationModes = authenticationModes;
    return this;
  }

  // The Swagger value is empty for this property. Its meaning comes only from the
  // McsV1CollectionAuthenticationModes type.
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION_MODES)
  @ApiModelProperty(value = "")
  public McsV1CollectionAuthenticationModes getAuthenticationModes() {
    return authenticationModes;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_AUTHENTICATION_MODES)
  public void setAuthenticationModes(McsV1CollectionAuthenticationModes authenticationModes) {
    this.authenticationModes = authenticationModes;
  }


  public McsV1NewCollection follow2print(McsV1CollectionFollow2print follow2print) {
    
    this.follow2print = follow2print;
    return this;
  }

  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_FOLLOW2PRINT)
  @ApiModelProperty(value = "")
  public McsV1CollectionFollow2print getFollow2print() {
    return follow2print;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_FOLLOW2PRINT)
  public void setFollow2print(McsV1CollectionFollow2print follow2print) {
    this.follow2print = follow2print;
  }


  // share2print follows the same pattern as follow2print: a nullable nested object whose inclusion
  // follows the mapper's defaults.
  public McsV1NewCollection share2print(McsV1CollectionShare2print share2print) {
    
    this.share2print = share2print;
    return this;
  }

  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SHARE2PRINT)
  @ApiModelProperty(value = "")
  public McsV1CollectionShare2print getShare2print() {
    return share2print;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SHARE2PRINT)
  public void setShare2print(McsV1CollectionShare2print share2print) {
    this.share2print = share2print;
  }


  public McsV1NewCollection devicePermissions(McsV1CollectionDevicePermissions devicePermissions) {
    
    this.devicePermissions = devicePermissions;
    return this;
  }

  // devicePermissions is nullable and has no Swagger description.
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE_PERMISSIONS)
  @ApiModelProperty(value = "")
  public McsV1CollectionDevicePermissions getDevicePermissions() {
    return devicePermissions;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE_PERMISSIONS)
  public void setDevicePermissions(McsV1CollectionDevicePermissions devicePermissions) {
    this.devicePermissions = devicePermissions;
  }


  // gpc holds a nested settings object of its own type, separate from the startcode string.
  public McsV1NewCollection gpc(McsV1CollectionGpc gpc) {
    
    this.gpc = gpc;
    return this;
  }

  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_GPC)
  @ApiModelProperty(value = "")
  public McsV1CollectionGpc getGpc() {
    return gpc;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_GPC)
  public void setGpc(McsV1CollectionGpc gpc) {
    this.gpc = gpc;
  }


  // jobs is another optional nested object. It is compared and hashed through its own equals and
  // hashCode.
  public McsV1NewCollection jobs(McsV1CollectionJobs jobs) {
    
    this.jobs = jobs;
    return this;
  }

  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_JOBS)
  @ApiModelProperty(value = "")
  public McsV1CollectionJobs getJobs() {
    return jobs;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_JOBS)
  public void setJobs(McsV1CollectionJobs jobs) {
    this.jobs = jobs;
  }


  // ldap holds the collection-level LDAP settings described on the getter below.
  public McsV1NewCollection ldap(McsV1CollectionLdap ldap) {
    
    this.ldap = ldap;
    return this;
  }

   /**
   * Collection specific ldap settings.
   * @return ldap
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LDAP)
  @ApiModelProperty(value = "Collection specific ldap settings.")
  public McsV1CollectionLdap getLdap() {
    return ldap;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LDAP)
  public void setLdap(McsV1CollectionLdap ldap) {
    this.ldap = ldap;
  }


  // mps uses the McsV1CollectionPostMps type, not a plain collection MPS type, so its content is
  // whatever that post-variant class defines.
  public McsV1NewCollection mps(McsV1CollectionPostMps mps) {
    
    this.mps = mps;
    return this;
  }

  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MPS)
  @ApiModelProperty(value = "")
  public McsV1CollectionPostMps getMps() {
    return mps;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MPS)
  public void setMps(McsV1CollectionPostMps mps) {
    this.mps = mps;
  }


  // created is a Joda DateTime. How it appears in JSON depends on which modules are registered on
  // the ObjectMapper that serializes this object.
  public McsV1NewCollection created(DateTime created) {
    
    this.created = created;
    return this;
  }

   /**
   * Initial creation timestamp
   * @return created
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  @ApiModelProperty(value = "Initial creation timestamp")
  public DateTime getCreated() {
    return created;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  public void setCreated(DateTime created) {
    this.created = created;
  }


  // serviceAccountPassword is the third property that is always written. If it is unset, the
  // output contains the key with a null value.
  public McsV1NewCollection serviceAccountPassword(String serviceAccountPassword) {
    
    this.serviceAccountPassword = serviceAccountPassword;
    return this;
  }

  /**
   * Password of the collection service account.
   * @return serviceAccountPassword
  **/
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD)
  @ApiModelProperty(example = "XjiFul73-aE(+a&fzL3", required = true, value = "Password of the collection service account.")
  public String getServiceAccountPassword() {
    return serviceAccountPassword;
  }


  // The setter repeats Include.ALWAYS so that reading and writing agree for this property.
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD)
  public void setServiceAccountPassword(String serviceAccountPassword) {
    this.serviceAccountPassword = serviceAccountPassword;
  }


  // Two instances are equal when every field matches under Objects.equals. Two null fields count
  // as equal.
  @Override
  public boolean equals(Object o) {
    // The identity check returns early when an object is compared with itself, skipping the
    // fifteen field comparisons.
    if (this == o) {
      return true;
    }
    // The getClass comparison, unlike instanceof, means an instance of a subclass never equals an
    // instance of this class, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above passed.
    McsV1NewCollection mcsV1NewCollection = (McsV1NewCollection) o;
    // The fields are compared in declaration order and evaluation stops at the first mismatch.
    // Nested objects rely on their own equals.
    return Objects.equals(this.uuid, mcsV1NewCollection.uuid) &&
        Objects.equals(this.organizationUuid, mcsV1NewCollection.organizationUuid) &&
        Objects.equals(this.tenantUuid, mcsV1NewCollection.tenantUuid) &&
        Objects.equals(this.name, mcsV1NewCollection.name) &&
        Objects.equals(this.startcode, mcsV1NewCollection.startcode) &&
        Objects.equals(this.authenticationModes, mcsV1NewCollection.authenticationModes) &&
        Objects.equals(this.follow2print, mcsV1NewCollection.follow2print) &&
        Objects.equals(this.share2print, mcsV1NewCollection.share2print) &&
        Objects.equals(this.devicePermissions, mcsV1NewCollection.devicePermissions) &&
        Objects.equals(this.gpc, mcsV1NewCollection.gpc) &&
        Objects.equals(this.jobs, mcsV1NewCollection.jobs) &&
        Objects.equals(this.ldap, mcsV1NewCollection.ldap) &&
        Objects.equals(this.mps, mcsV1NewCollection.mps) &&
        Objects.equals(this.created, mcsV1NewCollection.created) &&
        Objects.equals(this.serviceAccountPassword, mcsV1NewCollection.serviceAccountPassword);
  }

  // Hashes the same fields that equals compares, so equal instances give equal hash codes as long
  // as both lists stay in step.
  @Override
  public int hashCode() {
    // Arrays.hashCode takes null elements as zero, so an instance with unset fields still hashes
    // without an exception.
    return Arrays.hashCode(new Object[]{uuid, organizationUuid, tenantUuid, name, startcode, authenticationModes, follow2print, share2print, devicePermissions, gpc, jobs, ldap, mps, created, serviceAccountPassword});
  }

  // Builds a multi-line text block with one "name: value" line per field, in the same order as the
  // JSON property list.
  @Override
  public String toString() {
    // Each value goes through toIndentedString, so the lines of a nested model's own multi-line
    // toString appear indented under its label.
    return "class McsV1NewCollection {\n" +
        "    uuid: " + toIndentedString(uuid) + "\n" +
        "    organizationUuid: " + toIndentedString(organizationUuid) + "\n" +
        "    tenantUuid: " + toIndentedString(tenantUuid) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    startcode: " + toIndentedString(startcode) + "\n" +
        "    authenticationModes: " + toIndentedString(authenticationModes) + "\n" +
        "    follow2print: " + toIndentedString(follow2print) + "\n" +
        "    share2print: " + toIndentedString(share2print) + "\n" +
        "    devicePermissions: " + toIndentedString(devicePermissions) + "\n" +
        "    gpc: " + toIndentedString(gpc) + "\n" +
        "    jobs: " + toIndentedString(jobs) + "\n" +
        "    ldap: " + toIndentedString(ldap) + "\n" +
        "    mps: " + toIndentedString(mps) + "\n" +
        "    created: " + toIndentedString(created) + "\n" +
        "    serviceAccountPassword: " + toIndentedString(serviceAccountPassword) + "\n" +
        "}";
  }


   /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a NullPointerException from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text. For example, "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", which lines the nested block up with the
    // enclosing fields. The first line is not indented because no newline comes before it.
    return o.toString().replace("\n", "\n    ");
  }

}
