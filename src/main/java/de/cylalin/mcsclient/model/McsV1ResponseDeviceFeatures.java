/*
 * Response envelope that carries a device-features object under the JSON key deviceFeatures. The
 * wrapped object is stored by reference through the fluent method or the setter and returned
 * unchanged by the getter. Equality, hashing and the text form depend only on that object.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({
    McsV1ResponseDeviceFeatures.JSON_PROPERTY_DEVICE_FEATURES
})
@JsonTypeName("McsV1ResponseDeviceFeatures")
public class McsV1ResponseDeviceFeatures {
  public static final String JSON_PROPERTY_DEVICE_FEATURES = "deviceFeatures";
  public McsV1DeviceFeatures deviceFeatures;

  public McsV1ResponseDeviceFeatures() { 
  }

  // Returns this for chaining; passing null clears the features.
  public McsV1ResponseDeviceFeatures deviceFeatures(McsV1DeviceFeatures deviceFeatures) {
    this.deviceFeatures = deviceFeatures;
    return this;
  }

   /**
   * Get deviceFeatures
   * @return deviceFeatures
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE_FEATURES)
  @ApiModelProperty(value = "")

  public McsV1DeviceFeatures getDeviceFeatures() {
    return deviceFeatures;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE_FEATURES)
  public void setDeviceFeatures(McsV1DeviceFeatures deviceFeatures) {
    // Jackson deserializes the deviceFeatures key through this setter, so a JSON null leaves the
    // field null.
    this.deviceFeatures = deviceFeatures;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1ResponseDeviceFeatures mcsV1ResponseDeviceFeatures = (McsV1ResponseDeviceFeatures) o;
    return Objects.equals(this.deviceFeatures, mcsV1ResponseDeviceFeatures.deviceFeatures);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the single field, so the hash follows the wrapped object's hashCode and
    // stays consistent with equals.
    return Objects.hash(deviceFeatures);
  }


  @Override
  public String toString() {
    
    String sb = "class McsV1ResponseDeviceFeatures {\n" +
            "    deviceFeatures: " + toIndentedString(deviceFeatures) + "\n" +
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
    // The nested features text gets four extra spaces after each newline, so its lines sit one
    // level deeper than the deviceFeatures key.
    return o.toString().replace("\n", "\n    ");
  }

}
