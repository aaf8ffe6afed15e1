package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Information to support Follow2Print-enabled devices.
 */
@JsonPropertyOrder({ McsV1CollectionFollow2print.JSON_PROPERTY_OMS_IPP_ADDRESS,
		McsV1CollectionFollow2print.JSON_PROPERTY_GPC_STORAGE_ADDRESS,
		McsV1CollectionFollow2print.JSON_PROPERTY_GPC_STORAGE_USER_UUID })
@JsonTypeName("Mcs_V1_Collection_follow2print")
@ApiModel(description = "Information to support Follow2Print-enabled devices.")
public class McsV1CollectionFollow2print {
	// JSON key constants shared by @JsonPropertyOrder and the getter and setter annotations.
	// Changing a value changes the key in both directions.
	public static final String JSON_PROPERTY_GPC_STORAGE_ADDRESS = "gpcStorageAddress";
	public static final String JSON_PROPERTY_GPC_STORAGE_USER_UUID = "gpcStorageUserUuid";
	public static final String JSON_PROPERTY_OMS_IPP_ADDRESS = "omsIppAddress";
	// Stored exactly as given. Nothing here checks that it is an IP address or a host name.
	public String gpcStorageAddress;

	// Jackson reads and writes a UUID as its canonical hyphenated string, so a malformed string
	// fails deserialization rather than leaving the field null.
	public UUID gpcStorageUserUuid;

	public String omsIppAddress;
	
	// All three fields start null; this class sets no defaults.
	public McsV1CollectionFollow2print() {
	}

	/**
	 * The IP address or the host name of the GPC storage, which is assigned to the
	 * collection.
	 * 
	 * @return gpcStorageAddress The IP address or the host name of the GPC storage,
	 * which is assigned to the collection.
	 */
	@JsonProperty(JSON_PROPERTY_GPC_STORAGE_ADDRESS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "10.10.10.4", value = "The IP address or the host name of the GPC storage, which is assigned to the collection.")
	public String getGpcStorageAddress() {
		return gpcStorageAddress;
	}

	/**
	 * UUID (Universal unique identifier) of the storgae user.
	 * 
	 * @return gpcStorageUserUuid UUID (Universal unique identifier) of the storgae
	 * user.
	 */
	@JsonProperty(JSON_PROPERTY_GPC_STORAGE_USER_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "f118f1a5-19e5-4d0a-9849-fe65ebdfe6a7", value = "UUID (Universal unique identifier) of the storgae user.")
	public UUID getGpcStorageUserUuid() {
		return gpcStorageUserUuid;
	}

	/**
	 * The IP address or the host name of an Mercury OMS input interface, that is
	 * capable to receive print job data using the Internet Printing Protocol (IPP).
	 * 
	 * @return omsIppAddress The IP address or the host name of an Mercury OMS input
	 * interface, that is capable to receive print job data using the
	 * Internet Printing Protocol (IPP).
	 */
	@JsonProperty(JSON_PROPERTY_OMS_IPP_ADDRESS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "10.10.10.3", value = "The IP address or the host name of an Mercury OMS input interface, that is capable to receive print job data using the Internet Printing Protocol (IPP).")
	public String getOmsIppAddress() {
		return omsIppAddress;
	}

	public McsV1CollectionFollow2print gpcStorageAddress(String gpcStorageAddress) {
		this.gpcStorageAddress = gpcStorageAddress;
		return this;
	}

	public McsV1CollectionFollow2print gpcStorageUserUuid(UUID gpcStorageUserUuid) {
		this.gpcStorageUserUuid = gpcStorageUserUuid;
		return this;
	}

	// The fluent setters exist for chaining only. Jackson deserializes through the setX methods.
	public McsV1CollectionFollow2print omsIppAddress(String omsIppAddress) {
		this.omsIppAddress = omsIppAddress;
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
		// Only an instance of exactly this class can compare equal, and null is rejected before
		// the cast.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1CollectionFollow2print mcsV1CollectionFollow2print = (McsV1CollectionFollow2print) o;
		// Compares the fields in @JsonPropertyOrder order, not declaration order. hashCode uses
		// the same three fields, and the two must change together.
		return Objects.equals(this.omsIppAddress, mcsV1CollectionFollow2print.omsIppAddress)
				&& Objects.equals(this.gpcStorageAddress, mcsV1CollectionFollow2print.gpcStorageAddress)
				&& Objects.equals(this.gpcStorageUserUuid, mcsV1CollectionFollow2print.gpcStorageUserUuid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(omsIppAddress, gpcStorageAddress, gpcStorageUserUuid);
	}

	@JsonProperty(JSON_PROPERTY_GPC_STORAGE_ADDRESS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setGpcStorageAddress(String gpcStorageAddress) {
		this.gpcStorageAddress = gpcStorageAddress;
	}

	@JsonProperty(JSON_PROPERTY_GPC_STORAGE_USER_UUID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setGpcStorageUserUuid(UUID gpcStorageUserUuid) {
		this.gpcStorageUserUuid = gpcStorageUserUuid;
	}

	@JsonProperty(JSON_PROPERTY_OMS_IPP_ADDRESS)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setOmsIppAddress(String omsIppAddress) {
		this.omsIppAddress = omsIppAddress;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1CollectionFollow2print {\n");
		sb.append("    omsIppAddress: ").append(toIndentedString(omsIppAddress)).append("\n");
		sb.append("    gpcStorageAddress: ").append(toIndentedString(gpcStorageAddress)).append("\n");
		sb.append("    gpcStorageUserUuid: ").append(toIndentedString(gpcStorageUserUuid)).append("\n");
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
		// Indents continuation lines by four spaces. A UUID or an address prints on one line and
		// stays unchanged.
		return o.toString().replace("\n", "\n    ");
	}

}
