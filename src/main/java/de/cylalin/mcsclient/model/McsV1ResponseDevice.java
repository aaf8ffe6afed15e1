/*
 * Response envelope that carries a single device under the JSON key device. Jackson fills it
 * through the annotated setter and reads it through the getter, and equality, hashing and text
 * output all defer to the wrapped device object.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({
    McsV1ResponseDevice.JSON_PROPERTY_DEVICE
})
@JsonTypeName("McsV1ResponseDevice")
public class McsV1ResponseDevice {
  public static final String JSON_PROPERTY_DEVICE = "device";
  public McsV1Device device;

  public McsV1ResponseDevice() { 
  }

  // Returns this so that building and filling an envelope fits in one expression.
  public McsV1ResponseDevice device(McsV1Device device) {
    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE)
  @ApiModelProperty(value = "")

  public McsV1Device getDevice() {
    return device;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE)
  public void setDevice(McsV1Device device) {
    this.device = device;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1ResponseDevice mcsV1ResponseDevice = (McsV1ResponseDevice) o;
    // Delegates to the device's own equals; two envelopes that both hold null are equal.
    return Objects.equals(this.device, mcsV1ResponseDevice.device);
  }

  @Override
  public int hashCode() {
    return Objects.hash(device);
  }


  @Override
  public String toString() {
    
    // With no device set, toIndentedString yields "null", giving "class McsV1ResponseDevice {\n
    // device: null\n}".
    String sb = "class McsV1ResponseDevice {\n" +
            "    device: " + toIndentedString(device) + "\n" +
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
    return o.toString().replace("\n", "\n    ");
  }

}
