/*
 * Pairs a device id with the list of that device's paper trays, built fluently or bound from JSON
 * through the annotated getters and setters. The list starts as null, not empty, and
 * addPaperTraysItem creates it on first use. A list that was never set therefore reads back as
 * null, while one filled through addPaperTraysItem holds the items in the order they were added.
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
 * Paper tray infos
 */
@JsonPropertyOrder({
  McsV1DevicePaperTrays.JSON_PROPERTY_DEVICE_ID,
  McsV1DevicePaperTrays.JSON_PROPERTY_PAPER_TRAYS
})
@JsonTypeName("Mcs.V1.DevicePaperTrays")

public class McsV1DevicePaperTrays {
  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  // Boxed Long, so an absent id stays null instead of becoming 0.
  public Long deviceId;

  public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
  public List<McsV1DevicePaperTray> paperTrays = null;


  public McsV1DevicePaperTrays deviceId(Long deviceId) {
    
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Device id
   * @return deviceId
  **/
  @ApiModelProperty(example = "826", value = "Device id")
  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public Long getDeviceId() {
    return deviceId;
  }


  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeviceId(Long deviceId) {
    this.deviceId = deviceId;
  }


  // Stores the caller's list reference itself, so later addPaperTraysItem calls add into that same
  // list and the caller sees them.
  public McsV1DevicePaperTrays paperTrays(List<McsV1DevicePaperTray> paperTrays) {
    
    this.paperTrays = paperTrays;
    return this;
  }

  public McsV1DevicePaperTrays addPaperTraysItem(McsV1DevicePaperTray paperTraysItem) {
    // Creates the list when the first item is added; e.g. two calls on a fresh instance give an
    // ArrayList of size 2 in call order. A null item is stored like any other.
    if (this.paperTrays == null) {
      this.paperTrays = new ArrayList<>();
    }
    this.paperTrays.add(paperTraysItem);
    return this;
  }

   /**
   * Array of device paper trays
   * @return paperTrays
  **/
  @ApiModelProperty(value = "Array of device paper trays")
  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public List<McsV1DevicePaperTray> getPaperTrays() {
    return paperTrays;
  }


  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPaperTrays(List<McsV1DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1DevicePaperTrays mcsV1DevicePaperTrays = (McsV1DevicePaperTrays) o;
    // Lists are compared element by element in order, so the same trays in a different order are
    // not equal, and a null list does not equal an empty one.
    return Objects.equals(this.deviceId, mcsV1DevicePaperTrays.deviceId) &&
        Objects.equals(this.paperTrays, mcsV1DevicePaperTrays.paperTrays);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {deviceId, paperTrays});
  }

  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1DevicePaperTrays {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    // The trays' own multi-line toString output passes through toIndentedString, so it nests under
    // the paperTrays key.
    sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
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
