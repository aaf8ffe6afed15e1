/*
 * Response envelope that carries a device's paper-tray data under the JSON key devicePaperTrays.
 * The single field is set through the fluent method or through the setter that Jackson uses, and
 * is read back as the same reference. Equality, hashing and toString all delegate to the wrapped
 * object, so two envelopes match exactly when their tray objects match.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({
    McsV1ResponseDevicePaperTrays.JSON_PROPERTY_DEVICE_PAPER_TRAYS
})
@JsonTypeName("McsV1ResponseDevicePaperTrays")
public class McsV1ResponseDevicePaperTrays {
  public static final String JSON_PROPERTY_DEVICE_PAPER_TRAYS = "devicePaperTrays";
  public McsV1DevicePaperTrays devicePaperTrays;

  public McsV1ResponseDevicePaperTrays() { 
  }

  // Returns this so the envelope can be filled as it is created; the object is stored by
  // reference, not copied.
  public McsV1ResponseDevicePaperTrays devicePaperTrays(McsV1DevicePaperTrays devicePaperTrays) {
    this.devicePaperTrays = devicePaperTrays;
    return this;
  }

   /**
   * Get devicePaperTrays
   * @return devicePaperTrays
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE_PAPER_TRAYS)
  @ApiModelProperty(value = "")

  public McsV1DevicePaperTrays getDevicePaperTrays() {
    return devicePaperTrays;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DEVICE_PAPER_TRAYS)
  public void setDevicePaperTrays(McsV1DevicePaperTrays devicePaperTrays) {
    this.devicePaperTrays = devicePaperTrays;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class, including a subclass, returns false before the
    // cast below, so that cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1ResponseDevicePaperTrays mcsV1ResponseDevicePaperTrays = (McsV1ResponseDevicePaperTrays) o;
    return Objects.equals(this.devicePaperTrays, mcsV1ResponseDevicePaperTrays.devicePaperTrays);
  }

  @Override
  public int hashCode() {
    // Hashes only the tray object, matching the one field that equals compares.
    return Objects.hash(devicePaperTrays);
  }


  @Override
  public String toString() {
    
    String sb = "class McsV1ResponseDevicePaperTrays {\n" +
            "    devicePaperTrays: " + toIndentedString(devicePaperTrays) + "\n" +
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
    // Example: if the wrapped object prints as "x {\n  y\n}", this returns "x {\n      y\n    }",
    // shifting every line after the first by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
