/*
 * Holds the IWA part of a collection update request as a mutable bean that Jackson reads from and
 * writes to JSON under four fixed property names. Each field can be set through a fluent method
 * that returns the same instance for chaining, or through a plain setter that Jackson calls while
 * reading JSON. The annotated getters feed serialization. The class checks no values itself, so
 * the documented need for a URL and a password when IWA is enabled is not enforced here. equals,
 * hashCode and toString all work over the same four fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Integrated Windows Authentication (IWA) of a Microsoft Internet Information Service (IIS) can
 * be used to automatically authenticate and sign-in a user on a workstation with GPC installed.
 */
@ApiModel(
        description =
                "Integrated Windows Authentication (IWA) of a Microsoft Internet Information Service (IIS) can be used to automatically authenticate and sign-in a user on a workstation with GPC installed.")
@JsonPropertyOrder({
        // Jackson writes the properties in this order, so the JSON lists isEnabled first and the
        // password last whatever order the fields are declared in.
        McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_IS_ENABLED,
        McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication.JSON_PROPERTY_NETBIOS_DOMAIN_NAME,
        McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication
                .JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL,
        McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication
                .JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD
})
@JsonTypeName("Mcs_V1_UpdateCollection_authenticationModes_integratedWindowsAuthentication")
public class McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication {
    // The accessor annotations refer to this constant, so the JSON key for the flag is defined in
    // this one place.
    public static final String JSON_PROPERTY_IS_ENABLED = "isEnabled";
    // Starts as false rather than null. A freshly built object, or one read from JSON that lacks
    // this key, therefore reports IWA as off. A caller can still store null explicitly.
    @Nullable public Boolean isEnabled = false;

    // Fluent form of setIsEnabled. It assigns the value and returns this so that calls chain, as
    // in isEnabled(true).netbiosDomainName("X").
    public McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication isEnabled(
            Boolean isEnabled) {

        this.isEnabled = isEnabled;
        return this;
    }

    /**
     * Use Integrated Windows Authentication of IIS.
     *
     * @return isEnabled
     */
    @JsonProperty(JSON_PROPERTY_IS_ENABLED)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "true", value = "Use Integrated Windows Authentication of IIS.")
    @Nullable
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    // Jackson calls this setter while reading JSON. USE_DEFAULTS leaves the inclusion rules to the
    // mapper's configuration instead of fixing them per property.
    @JsonProperty(JSON_PROPERTY_IS_ENABLED)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public static final String JSON_PROPERTY_NETBIOS_DOMAIN_NAME = "netbiosDomainName";
    // Stored exactly as given. A comma-separated list stays one string and is never split or
    // trimmed in this class.
    @Nullable public String netbiosDomainName;

    public McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication
    netbiosDomainName(String netbiosDomainName) {

        this.netbiosDomainName = netbiosDomainName;
        return this;
    }

    /**
     * A name or a comma-separated list of names of NetBIOS domains whose users are accepted by the
     * collection. If empty, all domain names are valid.
     *
     * @return netbiosDomainName
     */
    @JsonProperty(JSON_PROPERTY_NETBIOS_DOMAIN_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(
            example = "MYDOMAIN",
            value =
                    "A name or a comma-separated list of names of NetBIOS domains whose users are accepted by the collection. If empty, all domain names are valid.")
    @Nullable
    public String getNetbiosDomainName() {
        return netbiosDomainName;
    }

    @JsonProperty(JSON_PROPERTY_NETBIOS_DOMAIN_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setNetbiosDomainName(String netbiosDomainName) {
        this.netbiosDomainName = netbiosDomainName;
    }

    // The JSON key for the base URL, shared by the getter and setter annotations.
    public static final String JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL =
            "integratedWindowsAuthUrl";
    @Nullable public String integratedWindowsAuthUrl;

    public McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication
    integratedWindowsAuthUrl(String integratedWindowsAuthUrl) {

        this.integratedWindowsAuthUrl = integratedWindowsAuthUrl;
        return this;
    }

    /**
     * Base URL of the IWA authentication website hosted in IIS on the intranet. <b>*</b> Required
     * if IWA is enabled.
     *
     * @return integratedWindowsAuthUrl
     */
    @JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(
            example = "https://mcs-winauth.example.com",
            value =
                    "Base URL of the IWA authentication website hosted in IIS on the intranet. <b>*</b>Required if IWA is enabled.")
    @Nullable
    public String getIntegratedWindowsAuthUrl() {
        return integratedWindowsAuthUrl;
    }

    @JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_URL)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIntegratedWindowsAuthUrl(String integratedWindowsAuthUrl) {
        this.integratedWindowsAuthUrl = integratedWindowsAuthUrl;
    }

    public static final String JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD =
            "integratedWindowsAuthPassword";
    // A plain String that is written to JSON exactly as it was set. No encoding or masking is
    // applied in this class.
    @Nullable public String integratedWindowsAuthPassword;

    public McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication
    integratedWindowsAuthPassword(String integratedWindowsAuthPassword) {

        this.integratedWindowsAuthPassword = integratedWindowsAuthPassword;
        return this;
    }

    /**
     * Password of the IIS IWA server on the intranet. <b>*</b> Required if IWA is enabled.
     *
     * @return integratedWindowsAuthPassword
     */
    @JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(
            example = "sEcret-1234",
            value =
                    "Password of the IIS IWA server on the intranet. <b>*</b>Required if IWA is enabled.")
    @Nullable
    public String getIntegratedWindowsAuthPassword() {
        return integratedWindowsAuthPassword;
    }

    @JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTH_PASSWORD)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIntegratedWindowsAuthPassword(String integratedWindowsAuthPassword) {
        this.integratedWindowsAuthPassword = integratedWindowsAuthPassword;
    }

    // Two instances are equal only when their classes are exactly the same and all four fields
    // match under Objects.equals, where two nulls count as equal. Because of the getClass
    // comparison, a subclass instance never equals a base instance.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the exact class was matched just above.
        McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication
                updateCollectionAuthenticationModesIntegratedWindowsAuthentication =
                (McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication) o;
        return Objects.equals(
                this.isEnabled,
                updateCollectionAuthenticationModesIntegratedWindowsAuthentication.isEnabled)
                && Objects.equals(
                this.netbiosDomainName,
                updateCollectionAuthenticationModesIntegratedWindowsAuthentication
                        .netbiosDomainName)
                && Objects.equals(
                this.integratedWindowsAuthUrl,
                updateCollectionAuthenticationModesIntegratedWindowsAuthentication
                        .integratedWindowsAuthUrl)
                && Objects.equals(
                this.integratedWindowsAuthPassword,
                updateCollectionAuthenticationModesIntegratedWindowsAuthentication
                        .integratedWindowsAuthPassword);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in a fixed order, so equal objects
        // always produce equal hash codes. For example, four null fields give 31^4 = 923521.
        return Arrays.hashCode(
                new Object[] {
                        isEnabled, netbiosDomainName, integratedWindowsAuthUrl, integratedWindowsAuthPassword
                });
    }

    @Override
    public String toString() {

        // Builds a multi-line dump with one field per line, indented by four spaces. Each value
        // passes through toIndentedString, so a value's own line breaks stay aligned inside this
        // block.
        String sb =
                "class McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication {\n"
                        + "    isEnabled: "
                        + toIndentedString(isEnabled)
                        + "\n"
                        + "    netbiosDomainName: "
                        + toIndentedString(netbiosDomainName)
                        + "\n"
                        + "    integratedWindowsAuthUrl: "
                        + toIndentedString(integratedWindowsAuthUrl)
                        + "\n"
                        + "    integratedWindowsAuthPassword: "
                        + toIndentedString(integratedWindowsAuthPassword)
                        + "\n"
                        + "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first
     * line).
     */
    public String toIndentedString(Object o) {
        // A null value prints as the text null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Every line break in the value gets four spaces after it, so "a\nb" becomes "a\n    b"
        // and the later lines sit under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
