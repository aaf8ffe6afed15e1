/*
 * Holds the per-collection authentication settings, namely a preferred printer login mode and a
 * nested integrated Windows authentication block. The nested PreferredPrinterAuthModeEnum carries
 * the wire strings: Jackson writes the value string through getValue and reads input through
 * fromValue, which matches names without regard to case. Accessors, fluent methods, equals,
 * hashCode and toString follow the same bean pattern used across the model package.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Output lists the preferred mode first, then the Windows authentication block.
 */
@JsonPropertyOrder({
	McsV1CollectionAuthenticationModes.JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE,
	McsV1CollectionAuthenticationModes.JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION
})
@JsonTypeName("Mcs_V1_Collection_authenticationModes")

@ApiModel(description = "Collection specific information and configuration parameters for user authentication.")
public class McsV1CollectionAuthenticationModes {
	/**
	 * Preferred authentication mode for printer apps, when using the authorization code flow.
	 */
	public enum PreferredPrinterAuthModeEnum {
		/**
		 * Each constant holds the exact lowercase string sent on the wire, which is separate from
		 * the Java constant name.
		 */
		PASSWORD("password"),
		
		PIN("pin"),
		
		CARD("card"),
		
		CARD_PIN("card_pin"),
		
		/**
		 * This constant matches the literal text "null" sent as a JSON string. It is distinct from
		 * a JSON null, which leaves the field null.
		 */
		NULL("null");

		/**
		 * fromValue compares input against this string, so it must stay unique among the
		 * constants.
		 */
		public String value;

		PreferredPrinterAuthModeEnum(String value) {
			this.value = value;
		}

		/**
		 * Makes Jackson write the value string, for example CARD_PIN is written as "card_pin"
		 * rather than "CARD_PIN".
		 */
		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Jackson uses this factory when reading. Because equalsIgnoreCase is used, both
		 * "CARD_PIN" and "card_pin" map to CARD_PIN.
		 */
		@JsonCreator
		public static PreferredPrinterAuthModeEnum fromValue(String value) {
			for (PreferredPrinterAuthModeEnum b : PreferredPrinterAuthModeEnum.values()) {
				// equalsIgnoreCase returns false for a null argument, so null input falls through
				// the loop to the null return without throwing.
				if (b.value.equalsIgnoreCase(value)) {
					return b;
				}
			}
			// An unrecognised string yields null rather than an exception, so an unknown mode is
			// read as an unset field.
			return null;
		}
	}

	public static final String JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE = "preferredPrinterAuthMode";
	// Include.ALWAYS on its accessors means the key is written even when this is null.
	public PreferredPrinterAuthModeEnum preferredPrinterAuthMode;

	public static final String JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION = "integratedWindowsAuthentication";
	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthentication;

	public McsV1CollectionAuthenticationModes() {
	}

	public McsV1CollectionAuthenticationModes preferredPrinterAuthMode(PreferredPrinterAuthModeEnum preferredPrinterAuthMode) {
		this.preferredPrinterAuthMode = preferredPrinterAuthMode;
		return this;
	}

	/**
	 * Preferred authentication mode for printer apps, when using the authorization code flow.
	 * 
	 * @return preferredPrinterAuthMode
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	@ApiModelProperty(required = true, example = "card_pin", value = "Preferred authentication mode for printer apps, when using the authorization code flow.")
	public PreferredPrinterAuthModeEnum getPreferredPrinterAuthMode() {
		return preferredPrinterAuthMode;
	}

	@JsonProperty(JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public void setPreferredPrinterAuthMode(PreferredPrinterAuthModeEnum preferredPrinterAuthMode) {
		this.preferredPrinterAuthMode = preferredPrinterAuthMode;
	}

	// Stores the nested block by reference and returns this, so it can be chained with
	// preferredPrinterAuthMode.
	public McsV1CollectionAuthenticationModes integratedWindowsAuthentication(McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthentication) {
		this.integratedWindowsAuthentication = integratedWindowsAuthentication;
		return this;
	}

	/**
	 * Get integratedWindowsAuthentication
	 * 
	 * @return integratedWindowsAuthentication
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "")
	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication getIntegratedWindowsAuthentication() {
		return integratedWindowsAuthentication;
	}

	@JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIntegratedWindowsAuthentication(McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthentication) {
		this.integratedWindowsAuthentication = integratedWindowsAuthentication;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1CollectionAuthenticationModes authenticationModes = (McsV1CollectionAuthenticationModes) o;
		// Enum constants are singletons, so Objects.equals on the mode is effectively an identity
		// check.
		return Objects.equals(this.preferredPrinterAuthMode, authenticationModes.preferredPrinterAuthMode) && Objects.equals(this.integratedWindowsAuthentication, authenticationModes.integratedWindowsAuthentication);
	}

	@Override
	public int hashCode() {
		// Enum hashCode is identity-based, so this hash can differ between JVM runs even for equal
		// objects, while staying consistent with equals within one run.
		return Objects.hash(preferredPrinterAuthMode, integratedWindowsAuthentication);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1CollectionAuthenticationModes {\n");
		sb.append("    preferredPrinterAuthMode: ").append(toIndentedString(preferredPrinterAuthMode)).append("\n");
		sb.append("    integratedWindowsAuthentication: ").append(toIndentedString(integratedWindowsAuthentication)).append("\n");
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
		// Keeps the nested Windows block's lines indented under its own field label.
		return o.toString().replace("\n", "\n    ");
	}

}
