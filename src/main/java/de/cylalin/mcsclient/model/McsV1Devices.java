/*
 * Carries one page of devices together with its pagination data, as a Jackson-mapped bean whose
 * JSON keys are the two constants. Devices can be set as a whole list or appended one at a time
 * with addDevicesItem, which creates the list when it is needed. equals, hashCode and toString
 * each cover both fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Devices list with pagination information
 */
@JsonPropertyOrder({
  McsV1Devices.JSON_PROPERTY_DEVICES,
  McsV1Devices.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.Devices")

public class McsV1Devices {
  public static final String JSON_PROPERTY_DEVICES = "devices";
  // Stays null until it is set or until the first addDevicesItem call. Unset and empty lists stay
  // distinct: toString prints null for the first and [] for the second, and equals treats them as
  // different.
  public List<McsV1Device> devices = null;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  public McsV1Pagination pagination;


  // Keeps the given list reference, so anything appended later through addDevicesItem also appears
  // in the caller's list.
  public McsV1Devices devices(List<McsV1Device> devices) {
    
    this.devices = devices;
    return this;
  }

  public McsV1Devices addDevicesItem(McsV1Device devicesItem) {
    // Creates an ArrayList on first use; otherwise it adds to whatever list was set earlier, which
    // must therefore support add.
    if (this.devices == null) {
      this.devices = new ArrayList<>();
    }
    this.devices.add(devicesItem);
    return this;
  }

   /**
   * Get devices
   * @return devices
  **/
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_DEVICES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public List<McsV1Device> getDevices() {
    return devices;
  }


  @JsonProperty(JSON_PROPERTY_DEVICES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDevices(List<McsV1Device> devices) {
    this.devices = devices;
  }


  public McsV1Devices pagination(McsV1Pagination pagination) {
    
    this.pagination = pagination;
    return this;
  }

   /**
   * Get pagination
   * @return pagination
  **/
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PAGINATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public McsV1Pagination getPagination() {
    return pagination;
  }


  @JsonProperty(JSON_PROPERTY_PAGINATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPagination(McsV1Pagination pagination) {
    this.pagination = pagination;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1Devices mcsV1Devices = (McsV1Devices) o;
    // Both fields must match: the device list, compared element by element in order, and the
    // pagination object, compared through its own equals.
    return Objects.equals(this.devices, mcsV1Devices.devices) &&
        Objects.equals(this.pagination, mcsV1Devices.pagination);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {devices, pagination});
  }

  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1Devices {\n");
    sb.append("    devices: ").append(toIndentedString(devices)).append("\n");
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
