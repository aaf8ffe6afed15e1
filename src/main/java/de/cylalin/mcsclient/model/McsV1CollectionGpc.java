package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GPC specific settings.
 */
@JsonPropertyOrder({ McsV1CollectionGpc.JSON_PROPERTY_IS_DELETE_PRINTERS_ENABLED,
		McsV1CollectionGpc.JSON_PROPERTY_JOB_DELETED_TTL })
@JsonTypeName("Mcs_V1_Collection_gpc")
@ApiModel(description = "GPC specific settings.")
public class McsV1CollectionGpc {
	public static final String JSON_PROPERTY_IS_DELETE_PRINTERS_ENABLED = "isDeletePrintersEnabled";
	public static final String JSON_PROPERTY_JOB_DELETED_TTL = "jobDeletedTtl";
	// Defaults to false when the key is absent from JSON. An explicit null is stored as null.
	public Boolean isDeletePrintersEnabled = false;

	// Kept as a String and never parsed, so any text, including the 'PT9999Y' marker, round-trips
	// unchanged. java.time.Duration.parse accepts "PT48H0M" (48 hours) but not a year component,
	// so a caller converting this value must check for the marker first.
	public String jobDeletedTtl;

	public McsV1CollectionGpc() {
	}

	/**
	 * Determines whether to delete and recreate devices when a user logs on to a
	 * workstation.
	 * 
	 * @return isDeletePrintersEnabled Determines whether to delete and recreate
	 * devices when a user logs on to a workstation.
	 */
	@JsonProperty(JSON_PROPERTY_IS_DELETE_PRINTERS_ENABLED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(value = "Determines whether to delete and recreate devices when a user logs on to a workstation.")
	public Boolean getIsDeletePrintersEnabled() {
		return isDeletePrintersEnabled;
	}

	/**
	 * Specifies display time interval (ISO 8601) of deleted jobs in tray app.<br>
	 * <b>A value of 'PT9999Y' (9999 years) should be interpreted as
	 * 'infinite'</b>.
	 * 
	 * @return jobDeletedTtl Specifies display time interval (ISO 8601) of deleted
	 * jobs in tray app.<br>
	 * <b>A value of 'PT9999Y' (9999 years) should be interpreted as
	 * 'infinite'</b>.
	 */
	@JsonProperty(JSON_PROPERTY_JOB_DELETED_TTL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "PT48H0M", value = "Specifies display time interval (ISO 8601) of deleted jobs in tray app.<br> <b>A value of 'PT9999Y' (9999 years) should be interpreted as 'infinite'</b>.")
	public String getJobDeletedTtl() {
		return jobDeletedTtl;
	}

	public McsV1CollectionGpc isDeletePrintersEnabled(Boolean isDeletePrintersEnabled) {
		this.isDeletePrintersEnabled = isDeletePrintersEnabled;
		return this;
	}

	public McsV1CollectionGpc jobDeletedTtl(String jobDeletedTtl) {
		this.jobDeletedTtl = jobDeletedTtl;
		return this;
	}

	/**
	 * Return true if this object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1CollectionGpc mcsV1CollectionGpc = (McsV1CollectionGpc) o;
		// Compares the same two fields that hashCode hashes, so equal instances hash equally. A
		// field added to one method must be added to the other.
		return Objects.equals(this.isDeletePrintersEnabled, mcsV1CollectionGpc.isDeletePrintersEnabled)
				&& Objects.equals(this.jobDeletedTtl, mcsV1CollectionGpc.jobDeletedTtl);
	}

	@Override
	public int hashCode() {
		return Objects.hash(isDeletePrintersEnabled, jobDeletedTtl);
	}

	@JsonProperty(JSON_PROPERTY_IS_DELETE_PRINTERS_ENABLED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIsDeletePrintersEnabled(Boolean isDeletePrintersEnabled) {
		this.isDeletePrintersEnabled = isDeletePrintersEnabled;
	}

	@JsonProperty(JSON_PROPERTY_JOB_DELETED_TTL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setJobDeletedTtl(String jobDeletedTtl) {
		this.jobDeletedTtl = jobDeletedTtl;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1CollectionGpc {\n");
		sb.append("    isDeletePrintersEnabled: ").append(toIndentedString(isDeletePrintersEnabled)).append("\n");
		sb.append("    jobDeletedTtl: ").append(toIndentedString(jobDeletedTtl)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public String toIndentedString(Object o) {
		// A null field prints as "null" instead of throwing.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
