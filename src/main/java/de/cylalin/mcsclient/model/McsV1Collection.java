/*
 * Models one collection as a mutable bean of fourteen properties: three UUID identifiers, a name,
 * a startcode, a creation time and eight nested settings objects. Jackson maps each property to
 * its JSON key through the JSON_PROPERTY_ constants and the annotated getter and setter pairs. The
 * fluent methods named after each property assign the field and return this, so a whole instance
 * can be built in one chained expression. equals, hashCode and toString all walk the same fourteen
 * fields in the declared order. Any change to the set of properties therefore has to be made in
 * all three of those methods as well as in the property order list.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Fixes the key order Jackson writes. It must list every JSON_PROPERTY_ constant, or the missing
 * ones are written after these in no set order.
 */
@JsonPropertyOrder({ McsV1Collection.JSON_PROPERTY_UUID, McsV1Collection.JSON_PROPERTY_ORGANIZATION_UUID, McsV1Collection.JSON_PROPERTY_TENANT_UUID, McsV1Collection.JSON_PROPERTY_NAME, McsV1Collection.JSON_PROPERTY_STARTCODE, McsV1Collection.JSON_PROPERTY_AUTHENTICATION_MODES, McsV1Collection.JSON_PROPERTY_FOLLOW2PRINT, McsV1Collection.JSON_PROPERTY_SHARE2PRINT, McsV1Collection.JSON_PROPERTY_DEVICE_PERMISSIONS, McsV1Collection.JSON_PROPERTY_GPC, McsV1Collection.JSON_PROPERTY_JOBS, McsV1Collection.JSON_PROPERTY_LDAP, McsV1Collection.JSON_PROPERTY_MPS, McsV1Collection.JSON_PROPERTY_CREATED })
@JsonTypeName("Mcs.V1.Collection")
public class McsV1Collection {
	// Each JSON_PROPERTY_ constant is the single source for its wire key, and is used by the
	// property order, the getter and the setter alike.
	public static final String JSON_PROPERTY_UUID = "uuid";
	// Jackson reads and writes UUID values in their canonical hyphenated text form, like the
	// example on the getter.
	public UUID uuid;

	public static final String JSON_PROPERTY_ORGANIZATION_UUID = "organizationUuid";
	public UUID organizationUuid;

	public static final String JSON_PROPERTY_TENANT_UUID = "tenantUuid";
	public UUID tenantUuid;

	public static final String JSON_PROPERTY_NAME = "name";
	// The only property declared non-null and required, and the only one here always included in
	// output.
	public String name;

	public static final String JSON_PROPERTY_STARTCODE = "startcode";
	// Held as an opaque string; no format check is made on assignment or deserialisation here.
	public String startcode;

	public static final String JSON_PROPERTY_AUTHENTICATION_MODES = "authenticationModes";
	// The nested settings objects from here to mps are each stored by reference, so sharing one
	// between collections shares later changes to it.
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
	public McsV1CollectionMps mps;

	public static final String JSON_PROPERTY_CREATED = "created";
	// A Joda DateTime, so writing and reading it as JSON relies on the mapper in use being able to
	// handle Joda types.
	public DateTime created;

	// The no-argument constructor leaves every field null; Jackson needs it to create the instance
	// before calling the setters.
	public McsV1Collection() {
	}

	// All fluent methods below follow this pattern: they assign without any validation and return
	// this. For example, new McsV1Collection().name("A").startcode("x") yields an instance with
	// only those two fields set.
	public McsV1Collection uuid(UUID uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * UUID (Universal unique identifier) of the collection.
	 * 
	 * @return uuid
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(example = "03bf55c2-6f4c-41d9-8365-d0fa30cf6933", value = "UUID (Universal unique identifier) of the collection.")
	public UUID getUuid() {
		return uuid;
	}

	@JsonProperty(JSON_PROPERTY_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public McsV1Collection organizationUuid(UUID organizationUuid) {
		this.organizationUuid = organizationUuid;
		return this;
	}

	/**
	 * UUID of the organization the collection belongs to.
	 * 
	 * @return organizationUuid
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_ORGANIZATION_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(example = "8f66c7c5-f466-448c-81da-38ef45131abc", value = "UUID of the organization the collection belongs to.")
	public UUID getOrganizationUuid() {
		return organizationUuid;
	}

	@JsonProperty(JSON_PROPERTY_ORGANIZATION_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setOrganizationUuid(UUID organizationUuid) {
		this.organizationUuid = organizationUuid;
	}

	public McsV1Collection tenantUuid(UUID tenantUuid) {
		this.tenantUuid = tenantUuid;
		return this;
	}

	/**
	 * UUID of the tenant the collection belongs to.
	 * 
	 * @return tenantUuid
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_TENANT_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(example = "381b5a67-dd75-470e-a33a-2078851820eb", value = "UUID of the tenant the collection belongs to.")
	public UUID getTenantUuid() {
		return tenantUuid;
	}

	@JsonProperty(JSON_PROPERTY_TENANT_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setTenantUuid(UUID tenantUuid) {
		this.tenantUuid = tenantUuid;
	}

	public McsV1Collection name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Name of the collection.
	 * 
	 * @return name
	 **/
	@javax.annotation.Nonnull
	@JsonProperty(JSON_PROPERTY_NAME)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	@ApiModelProperty(required = true, example = "Collection name", value = "Name of the collection.")
	public String getName() {
		return name;
	}

	@JsonProperty(JSON_PROPERTY_NAME)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public void setName(String name) {
		this.name = name;
	}

	public McsV1Collection startcode(String startcode) {
		this.startcode = startcode;
		return this;
	}

	/**
	 * Startcode for GPC setup or Mobile App.
	 * 
	 * @return startcode
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_STARTCODE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(example = "m1ab2def", value = "Startcode for GPC setup or Mobile App.")
	public String getStartcode() {
		return startcode;
	}

	@JsonProperty(JSON_PROPERTY_STARTCODE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setStartcode(String startcode) {
		this.startcode = startcode;
	}

	public McsV1Collection authenticationModes(McsV1CollectionAuthenticationModes authenticationModes) {
		this.authenticationModes = authenticationModes;
		return this;
	}

	/**
	 * Get authenticationModes
	 * 
	 * @return authenticationModes
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_AUTHENTICATION_MODES)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionAuthenticationModes getAuthenticationModes() {
		return authenticationModes;
	}

	@JsonProperty(JSON_PROPERTY_AUTHENTICATION_MODES)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setAuthenticationModes(McsV1CollectionAuthenticationModes authenticationModes) {
		this.authenticationModes = authenticationModes;
	}

	public McsV1Collection follow2print(McsV1CollectionFollow2print follow2print) {
		this.follow2print = follow2print;
		return this;
	}

	/**
	 * Get follow2print
	 * 
	 * @return follow2print
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_FOLLOW2PRINT)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionFollow2print getFollow2print() {
		return follow2print;
	}

	@JsonProperty(JSON_PROPERTY_FOLLOW2PRINT)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setFollow2print(McsV1CollectionFollow2print follow2print) {
		this.follow2print = follow2print;
	}

	public McsV1Collection share2print(McsV1CollectionShare2print share2print) {
		this.share2print = share2print;
		return this;
	}

	/**
	 * Get share2print
	 * 
	 * @return share2print
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_SHARE2PRINT)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionShare2print getShare2print() {
		return share2print;
	}

	@JsonProperty(JSON_PROPERTY_SHARE2PRINT)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setShare2print(McsV1CollectionShare2print share2print) {
		this.share2print = share2print;
	}

	public McsV1Collection devicePermissions(McsV1CollectionDevicePermissions devicePermissions) {
		this.devicePermissions = devicePermissions;
		return this;
	}

	/**
	 * Get devicePermissions
	 * 
	 * @return devicePermissions
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_DEVICE_PERMISSIONS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionDevicePermissions getDevicePermissions() {
		return devicePermissions;
	}

	@JsonProperty(JSON_PROPERTY_DEVICE_PERMISSIONS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setDevicePermissions(McsV1CollectionDevicePermissions devicePermissions) {
		this.devicePermissions = devicePermissions;
	}

	public McsV1Collection gpc(McsV1CollectionGpc gpc) {
		this.gpc = gpc;
		return this;
	}

	/**
	 * Get gpc
	 * 
	 * @return gpc
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_GPC)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionGpc getGpc() {
		return gpc;
	}

	@JsonProperty(JSON_PROPERTY_GPC)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setGpc(McsV1CollectionGpc gpc) {
		this.gpc = gpc;
	}

	public McsV1Collection jobs(McsV1CollectionJobs jobs) {
		this.jobs = jobs;
		return this;
	}

	/**
	 * Get jobs
	 * 
	 * @return jobs
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_JOBS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionJobs getJobs() {
		return jobs;
	}

	@JsonProperty(JSON_PROPERTY_JOBS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setJobs(McsV1CollectionJobs jobs) {
		this.jobs = jobs;
	}

	public McsV1Collection ldap(McsV1CollectionLdap ldap) {
		this.ldap = ldap;
		return this;
	}

	/**
	 * Collection specific ldap settings.
	 * 
	 * @return ldap
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_LDAP)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "Collection specific ldap settings.")
	public McsV1CollectionLdap getLdap() {
		return ldap;
	}

	@JsonProperty(JSON_PROPERTY_LDAP)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLdap(McsV1CollectionLdap ldap) {
		this.ldap = ldap;
	}

	public McsV1Collection mps(McsV1CollectionMps mps) {
		this.mps = mps;
		return this;
	}

	/**
	 * Get mps
	 * 
	 * @return mps
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_MPS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionMps getMps() {
		return mps;
	}

	@JsonProperty(JSON_PROPERTY_MPS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setMps(McsV1CollectionMps mps) {
		this.mps = mps;
	}

	public McsV1Collection created(DateTime created) {
		this.created = created;
		return this;
	}

	/**
	 * Initial creation timestamp
	 * 
	 * @return created
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_CREATED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "Initial creation timestamp")
	public DateTime getCreated() {
		return created;
	}

	@JsonProperty(JSON_PROPERTY_CREATED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setCreated(DateTime created) {
		this.created = created;
	}

	// Two collections are equal only when they have the same runtime class and all fourteen fields
	// are pairwise equal by Objects.equals, with null matching only null.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1Collection mcsCollection = (McsV1Collection) o;
		// Nested objects are compared through their own equals, so the result is only as deep as
		// those classes make it.
		return Objects.equals(this.uuid, mcsCollection.uuid) && Objects.equals(this.organizationUuid, mcsCollection.organizationUuid) && Objects.equals(this.tenantUuid, mcsCollection.tenantUuid) && Objects.equals(this.name, mcsCollection.name) && Objects.equals(this.startcode, mcsCollection.startcode) && Objects.equals(this.authenticationModes, mcsCollection.authenticationModes) && Objects.equals(this.follow2print, mcsCollection.follow2print) && Objects.equals(this.share2print, mcsCollection.share2print) && Objects.equals(this.devicePermissions, mcsCollection.devicePermissions) && Objects.equals(this.gpc, mcsCollection.gpc) && Objects.equals(this.jobs, mcsCollection.jobs) && Objects.equals(this.ldap, mcsCollection.ldap) && Objects.equals(this.mps, mcsCollection.mps) && Objects.equals(this.created, mcsCollection.created);
	}

	@Override
	public int hashCode() {
		// Hashes the same fourteen fields that equals compares, which keeps equal instances in the
		// same hash bucket. A field added to equals but not here would still be correct, but a
		// field added here and not to equals would break that rule.
		return Objects.hash(uuid, organizationUuid, tenantUuid, name, startcode, authenticationModes, follow2print, share2print, devicePermissions, gpc, jobs, ldap, mps, created);
	}

	@Override
	public String toString() {
		// Builds a debug view with one indented line per field, printing "null" for unset fields.
		// Nested objects are shifted right by toIndentedString.
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1Collection {\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    organizationUuid: ").append(toIndentedString(organizationUuid)).append("\n");
		sb.append("    tenantUuid: ").append(toIndentedString(tenantUuid)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    startcode: ").append(toIndentedString(startcode)).append("\n");
		sb.append("    authenticationModes: ").append(toIndentedString(authenticationModes)).append("\n");
		sb.append("    follow2print: ").append(toIndentedString(follow2print)).append("\n");
		sb.append("    share2print: ").append(toIndentedString(share2print)).append("\n");
		sb.append("    devicePermissions: ").append(toIndentedString(devicePermissions)).append("\n");
		sb.append("    gpc: ").append(toIndentedString(gpc)).append("\n");
		sb.append("    jobs: ").append(toIndentedString(jobs)).append("\n");
		sb.append("    ldap: ").append(toIndentedString(ldap)).append("\n");
		sb.append("    mps: ").append(toIndentedString(mps)).append("\n");
		sb.append("    created: ").append(toIndentedString(created)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Only "\n" is replaced, so a nested value using "\r\n" still gets its indent but keeps
		// the carriage return before it.
		return o.toString().replace("\n", "\n    ");
	}

}
