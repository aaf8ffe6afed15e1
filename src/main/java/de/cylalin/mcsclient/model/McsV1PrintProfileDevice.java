/*
 * Holds one device entry for JSON exchange through Jackson: a host name or IP address paired with
 * the print profile assigned to that device. Callers build it with the fluent methods, each of
 * which sets one field and returns the same instance for chaining. Jackson reads and writes the
 * two fields through the annotated getters and setters. Equality, hashing and the text form all
 * cover both fields, so two entries with equal values behave as the same key in a set or map.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Fixes the serialized key order to hostAddress and then printProfile.
 */
@JsonPropertyOrder({
    McsV1PrintProfileDevice.JSON_PROPERTY_HOST_ADDRESS,
    McsV1PrintProfileDevice.JSON_PROPERTY_PRINT_PROFILE
})
@JsonTypeName("Mcs.V1.PrintProfileDevice")
public class McsV1PrintProfileDevice {
  public static final String JSON_PROPERTY_HOST_ADDRESS = "hostAddress";
  public String hostAddress;

  public static final String JSON_PROPERTY_PRINT_PROFILE = "printProfile";
  public McsV1PrintProfile printProfile;

  public McsV1PrintProfileDevice() { 
  }

  // Returns this so calls chain, as in new
  // McsV1PrintProfileDevice().hostAddress("printer-1").printProfile(p).
  public McsV1PrintProfileDevice hostAddress(String hostAddress) {
    this.hostAddress = hostAddress;
    return this;
  }

   /**
   * Host name or ip address of the device
   * @return hostAddress
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
  @ApiModelProperty(example = "printer-1", value = "Host name or ip address of the device")

  public String getHostAddress() {
    return hostAddress;
  }

  // Jackson fills this key through the setter; with USE_DEFAULTS, whether a null value is written
  // out is left to the mapper's default inclusion setting.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
  public void setHostAddress(String hostAddress) {
    this.hostAddress = hostAddress;
  }


  public McsV1PrintProfileDevice printProfile(McsV1PrintProfile printProfile) {
    this.printProfile = printProfile;
    return this;
  }

   /**
   * Get printProfile
   * @return printProfile
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRINT_PROFILE)
  @ApiModelProperty(value = "")

  public McsV1PrintProfile getPrintProfile() {
    return printProfile;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRINT_PROFILE)
  public void setPrintProfile(McsV1PrintProfile printProfile) {
    this.printProfile = printProfile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means a subclass instance never equals an
    // instance of this class, even when its field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PrintProfileDevice mcsV1PrintProfileDevice = (McsV1PrintProfileDevice) o;
    return Objects.equals(this.hostAddress, mcsV1PrintProfileDevice.hostAddress) &&
        Objects.equals(this.printProfile, mcsV1PrintProfileDevice.printProfile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hostAddress, printProfile);
  }


  @Override
  public String toString() {
    
    String sb = "class McsV1PrintProfileDevice {\n" +
            "    hostAddress: " + toIndentedString(hostAddress) + "\n" +
            "    printProfile: " + toIndentedString(printProfile) + "\n" +
            "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so that a nested profile's multi-line text lines up
    // under its key; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
