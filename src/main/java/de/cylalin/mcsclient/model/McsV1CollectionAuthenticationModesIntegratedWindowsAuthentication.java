/*
 * Holds the integrated Windows authentication settings of a collection as a Jackson-mapped bean,
 * with five public fields: an enable flag, a NetBIOS domain name, a URL, a password and a
 * secure-network flag. The annotated getters write the JSON, and the annotated setters read it
 * back. Fluent methods with the field names set a value and return the same instance for chaining.
 * equals, hashCode and toString all cover the same five fields.
 */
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
 * Integrated Windows Authentication (IWA) of a Microsoft Internet Information
 * Service (IIS) can be used to automatically authenticate and sign-in a user on
 * a workstation with GPC installed.
 */
@JsonPropertyOrder({ McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_IS_ENABLED,
		McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_NETBIOS_DOMAIN_NAME,
		McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL,
		McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD,
		McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_IS_SECURE_NETWORK })
@JsonTypeName("Mcs_V1_Collection_authenticationModes_integratedWindowsAuthentication")
@ApiModel(description = "Integrated Windows Authentication (IWA) of a Microsoft Internet Information Service (IIS) can be used to automatically authenticate and sign-in a user on a workstation with GPC installed.")
public class McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication {
	// These constants are used both in @JsonPropertyOrder and in each accessor's @JsonProperty, so
	// changing one renames the JSON key and keeps its output position in step.
	public static final String JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD = "integratedWindowsAuthPassword";
	public static final String JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL = "integratedWindowsAuthUrl";
	public static final String JSON_PROPERTY_IS_ENABLED = "isEnabled";
	public static final String JSON_PROPERTY_IS_SECURE_NETWORK = "isSecureNetwork";
	public static final String JSON_PROPERTY_NETBIOS_DOMAIN_NAME = "netbiosDomainName";
	// The fields are public, so callers can bypass the accessors; equals, hashCode and toString
	// read them directly.
	public String integratedWindowsAuthPassword;

	public String integratedWindowsAuthUrl;

	// Defaults to false rather than null, so a new instance serializes false. Any setter may still
	// store null, which is why the getter is marked @Nullable.
	public Boolean isEnabled = false;

	// Like isEnabled, this starts as false but can be set to null through either setter.
	public Boolean isSecureNetwork = false;

	public String netbiosDomainName;

	// Jackson uses this no-argument constructor to create the instance before it calls the
	// annotated setters.
	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication() {
	}

	/**
	 * Use Integrated Windows Authentication of IIS.
	 * 
	 * @return isEnabled Use Integrated Windows Authentication of IIS.
	 */
	@JsonProperty(JSON_PROPERTY_IS_ENABLED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "true", value = "Use Integrated Windows Authentication of IIS.")
	public Boolean getIsEnabled() {
		return isEnabled;
	}

	// With USE_DEFAULTS, whether a null value is written follows the mapper's or class's inclusion
	// setting, not a rule on this property.
	@JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "sEcret-1234", value = "Password of the IIS IWA server on the intranet. <b>*</b>Required if IWA is enabled.")
	public String getIntegratedWindowsAuthPassword() {
		return integratedWindowsAuthPassword;
	}

	@JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "https://mcs-winauth.example.com", value = "Base URL of the IWA authentication website hosted in IIS on the intranet. <b>*</b>Required if IWA is enabled.")
	public String getIntegratedWindowsAuthUrl() {
		return integratedWindowsAuthUrl;
	}

	@JsonProperty(JSON_PROPERTY_IS_SECURE_NETWORK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "false", value = "A secure and trusted network is available that lets simplify the IWA process.")
	public Boolean getIsSecureNetwork() {
		return isSecureNetwork;
	}

	@JsonProperty(JSON_PROPERTY_NETBIOS_DOMAIN_NAME)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "MYDOMAIN", value = "A name or a comma-separated list of names of NetBIOS domains whose users are accepted by the collection. If empty, all domain names are valid.")
	public String getNetbiosDomainName() {
		return netbiosDomainName;
	}

	// None of the fluent methods check their input. A chain such as
	// isEnabled(true).integratedWindowsAuthUrl(u).integratedWindowsAuthPassword(p) fills the
	// fields in any order, and no rule here ties the URL or password to the enable flag.
	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthPassword(
			String integratedWindowsAuthPassword) {
		this.integratedWindowsAuthPassword = integratedWindowsAuthPassword;
		return this;
	}

	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthUrl(
			String integratedWindowsAuthUrl) {
		this.integratedWindowsAuthUrl = integratedWindowsAuthUrl;
		return this;
	}

	// Despite its name, this method does not test anything. It overwrites the flag, which may be
	// null, and returns this.
	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication isEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
		return this;
	}

	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication isSecureNetwork(Boolean isSecureNetwork) {
		this.isSecureNetwork = isSecureNetwork;
		return this;
	}

	public McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication netbiosDomainName(
			String netbiosDomainName) {
		this.netbiosDomainName = netbiosDomainName;
		return this;
	}

	/**
	 * Return true if this object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		// Same reference means equal, so the field comparisons are skipped.
		if (this == o) {
			return true;
		}
		// Comparing getClass() instead of using instanceof means a subclass instance is never
		// equal to a plain instance, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication mcsV1CollectionAuthenticationModesIntegratedWindowsAuthentication = (McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication) o;
		// Objects.equals is null-safe, so two instances whose URLs are both null still compare
		// equal. A Boolean field set to null differs from one left at false.
		return Objects.equals(this.isEnabled, mcsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.isEnabled)
				&& Objects.equals(this.netbiosDomainName,
						mcsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.netbiosDomainName)
				&& Objects.equals(this.integratedWindowsAuthUrl,
						mcsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.integratedWindowsAuthUrl)
				&& Objects.equals(this.integratedWindowsAuthPassword,
						mcsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.integratedWindowsAuthPassword)
				&& Objects.equals(this.isSecureNetwork,
						mcsV1CollectionAuthenticationModesIntegratedWindowsAuthentication.isSecureNetwork);
	}

	@Override
	public int hashCode() {
		// This hashes the same five fields that equals compares, so equal objects get equal
		// hashes. Any field added to equals must be added here too.
		return Objects.hash(isEnabled, netbiosDomainName, integratedWindowsAuthUrl, integratedWindowsAuthPassword,
				isSecureNetwork);
	}

	// These plain setters are the ones Jackson calls during deserialization, because @JsonProperty
	// binds each JSON key to its setter.
	@JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIntegratedWindowsAuthPassword(String integratedWindowsAuthPassword) {
		this.integratedWindowsAuthPassword = integratedWindowsAuthPassword;
	}

	@JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIntegratedWindowsAuthUrl(String integratedWindowsAuthUrl) {
		this.integratedWindowsAuthUrl = integratedWindowsAuthUrl;
	}

	@JsonProperty(JSON_PROPERTY_IS_ENABLED)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	@JsonProperty(JSON_PROPERTY_IS_SECURE_NETWORK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setIsSecureNetwork(Boolean isSecureNetwork) {
		this.isSecureNetwork = isSecureNetwork;
	}

	@JsonProperty(JSON_PROPERTY_NETBIOS_DOMAIN_NAME)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setNetbiosDomainName(String netbiosDomainName) {
		this.netbiosDomainName = netbiosDomainName;
	}

	@Override
	public String toString() {
		// This builds one line per field inside braces. Each value goes through toIndentedString
		// so nested multi-line values stay aligned under their label.
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1CollectionAuthenticationModesIntegratedWindowsAuthentication {\n");
		sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
		sb.append("    netbiosDomainName: ").append(toIndentedString(netbiosDomainName)).append("\n");
		sb.append("    integratedWindowsAuthUrl: ").append(toIndentedString(integratedWindowsAuthUrl)).append("\n");
		sb.append("    integratedWindowsAuthPassword: ").append(toIndentedString(integratedWindowsAuthPassword))
				.append("\n");
		sb.append("    isSecureNetwork: ").append(toIndentedString(isSecureNetwork)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public String toIndentedString(Object o) {
		// A null field prints as the text "null" instead of throwing on toString().
		if (o == null) {
			return "null";
		}
		// Every line break gains four spaces after it. For example, "a\nb" becomes "a\n    b", so
		// the first line stays beside its label and the later lines are indented.
		return o.toString().replace("\n", "\n    ");
	}
}
