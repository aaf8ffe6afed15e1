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
 * Collection specific settings for device permissions.
 */
@JsonPropertyOrder({ McsV1CollectionDevicePermissions.JSON_PROPERTY_IS_ENABLED })
@JsonTypeName("Mcs_V1_Collection_devicePermissions")
@ApiModel(description = "Collection specific settings for device permissions.")
public class McsV1CollectionDevicePermissions {
	public static final String JSON_PROPERTY_IS_ENABLED = "isEnabled";
	// Defaults to false, so a JSON object without "isEnabled" deserializes as false. An explicit
	// null, from JSON or from isEnabled(null), is stored as null.
	public Boolean isEnabled = false;

	public McsV1CollectionDevicePermissions() {
	}

	/**
	 * Determines whether device permissions are enabled for this collection.
	 * 
	 * @return isEnabled Determines whether device permissions are enabled for this
	 * collection.
	 */
	@JsonProperty(JSON_PROPERTY_IS_ENABLED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(value = "Determines whether device permissions are enabled for this collection.")
	public Boolean getIsEnabled() {
		return isEnabled;
	}

	public McsV1CollectionDevicePermissions isEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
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
		// Only an instance of exactly this class can compare equal, and null is rejected first.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1CollectionDevicePermissions mcsV1CollectionDevicePermissions = (McsV1CollectionDevicePermissions) o;
		return Objects.equals(this.isEnabled, mcsV1CollectionDevicePermissions.isEnabled);
	}

	@Override
	public int hashCode() {
		// Hashes the only field that equals compares, so equal instances always hash equally.
		return Objects.hash(isEnabled);
	}

	@JsonProperty(JSON_PROPERTY_IS_ENABLED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1CollectionDevicePermissions {\n");
		sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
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
		// Only lines after the first gain four spaces. A Boolean value has no line breaks and
		// prints unchanged.
		return o.toString().replace("\n", "\n    ");
	}
}
