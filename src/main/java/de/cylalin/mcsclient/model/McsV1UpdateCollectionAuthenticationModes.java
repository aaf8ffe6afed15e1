/*
 * Models the authentication part of a collection update: a preferred printer login mode chosen
 * from a fixed set of strings, plus a nested Windows authentication object. The inner enum maps
 * each constant to its wire text in both directions through @JsonValue and @JsonCreator. Both
 * fields are optional, and they take part in equals, hashCode and toString just as in the other
 * model classes.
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

import java.util.Arrays;
import java.util.Objects;

/**
 * Collection specific information and configuration parameters for user authentication.
 */
@ApiModel(description = "Collection specific information and configuration parameters for user authentication.")
@JsonPropertyOrder({ McsV1UpdateCollectionAuthenticationModes.JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE,
  McsV1UpdateCollectionAuthenticationModes.JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION })
@JsonTypeName("Mcs_V1_UpdateCollection_authenticationModes")
public class McsV1UpdateCollectionAuthenticationModes {
  /**
   * Preferred authentication mode for printer apps, when using the authorization code flow.
   */
  public enum PreferredPrinterAuthModeEnum {
    /**
     * Each constant carries the exact lowercase text used in JSON.
     */
    PASSWORD("password"),
    
    PIN("pin"),
    
    CARD("card"),
    
    CARD_PIN("card_pin"),
    
    /**
     * A real constant whose wire text is the word "null", so the JSON string "null" maps to NULL,
     * not to a Java null.
     */
    NULL("null");

    /**
     * Set once by the constructor and never changed by the code shown.
     */
    public String value;

    PreferredPrinterAuthModeEnum(String value) {
      this.value = value;
    }

    /**
     * When writing, Jackson emits this text in place of the constant name, e.g. CARD_PIN becomes
     * "card_pin".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire text rather than the constant name, so string concatenation shows
     * "card_pin" rather than CARD_PIN.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading a string for this enum; it scans all five constants and
     * compares case-insensitively, so "CARD_PIN" and "Card_Pin" both give CARD_PIN.
     */
    @JsonCreator
    public static PreferredPrinterAuthModeEnum fromValue(String text) {
      for (PreferredPrinterAuthModeEnum b : PreferredPrinterAuthModeEnum.values()) {
        if (String.valueOf(b.value).equalsIgnoreCase(text)) {
          return b;
        }
      }
      // Text that matches no constant, or null text (equalsIgnoreCase(null) is false), gives null
      // rather than an exception, so the field ends up unset.
      return null;
    }
  }

  public static final String JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE = "preferredPrinterAuthMode";
  // Null means no mode was given, which is distinct from the NULL constant.
  public PreferredPrinterAuthModeEnum preferredPrinterAuthMode;

  public McsV1UpdateCollectionAuthenticationModes preferredPrinterAuthMode(PreferredPrinterAuthModeEnum preferredPrinterAuthMode) {
    this.preferredPrinterAuthMode = preferredPrinterAuthMode;
    return this;
  }

   /**
   * Preferred authentication mode for printer apps, when using the authorization code flow.
   * @return preferredPrinterAuthMode
  **/
  @JsonProperty(JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty(example = "card_pin", value = "Preferred authentication mode for printer apps, when using the authorization code flow.")
  public PreferredPrinterAuthModeEnum getPreferredPrinterAuthMode() {
    return preferredPrinterAuthMode;
  }


  @JsonProperty(JSON_PROPERTY_PREFERRED_PRINTER_AUTH_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPreferredPrinterAuthMode(PreferredPrinterAuthModeEnum preferredPrinterAuthMode) {
    this.preferredPrinterAuthMode = preferredPrinterAuthMode;
  }

  public static final String JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION = "integratedWindowsAuthentication";
  public McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthentication;

  public McsV1UpdateCollectionAuthenticationModes integratedWindowsAuthentication(McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthentication) {
    this.integratedWindowsAuthentication = integratedWindowsAuthentication;
    return this;
  }

   /**
   * Get integratedWindowsAuthentication
   * @return integratedWindowsAuthentication
  **/
  @JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
@javax.annotation.Nullable
  @ApiModelProperty("")
  public McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication getIntegratedWindowsAuthentication() {
    return integratedWindowsAuthentication;
  }


  @JsonProperty(JSON_PROPERTY_INTEGRATED_WINDOWS_AUTHENTICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIntegratedWindowsAuthentication(McsV1UpdateCollectionAuthenticationModesIntegratedWindowsAuthentication integratedWindowsAuthentication) {
    this.integratedWindowsAuthentication = integratedWindowsAuthentication;
  }

  // The enum field compares by identity through Objects.equals, and the nested object through its
  // own equals.
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1UpdateCollectionAuthenticationModes authenticationModes = (McsV1UpdateCollectionAuthenticationModes) o;
    return Objects.equals(preferredPrinterAuthMode, authenticationModes.preferredPrinterAuthMode) &&
        Objects.equals(integratedWindowsAuthentication, authenticationModes.integratedWindowsAuthentication);
  }

  @Override
  public int hashCode() {
    // With both fields null this is 31 * (31 * 1 + 0) + 0 = 961, which matches the hash of any
    // other empty instance.
    return Arrays.hashCode(new java.lang.Object[] {preferredPrinterAuthMode, integratedWindowsAuthentication});
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1UpdateCollectionAuthenticationModes {\n");
    sb.append("    preferredPrinterAuthMode: ").append(toIndentedString(preferredPrinterAuthMode)).append("\n");
    sb.append("    integratedWindowsAuthentication: ").append(toIndentedString(integratedWindowsAuthentication)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text "null", the same as a NULL mode, whose toString is also
    // "null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
