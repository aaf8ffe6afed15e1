/*
 * Pairs a device identifier with its list of paper trays for Jackson binding, using the same
 * field, fluent and getter/setter pattern as the single-tray model. The list starts null and is
 * created only on the first addPaperTraysItem call when nothing has been set. equals, hashCode and
 * toString cover both properties and reach each tray's own implementation through the list.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({
  DfmServerV2DevicePaperTrays.JSON_PROPERTY_DEVICE_ID,
  DfmServerV2DevicePaperTrays.JSON_PROPERTY_PAPER_TRAYS
})
@JsonTypeName("DfmServer.V2.DevicePaperTrays")
public class DfmServerV2DevicePaperTrays {
  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  public Integer deviceId;

  public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
  // The list starts as null rather than empty, so an object that never received trays compares
  // unequal to one holding an empty list, since Objects.equals(null, emptyList) is false.
  public List<DfmServerV2DevicePaperTray> paperTrays = null;

  public DfmServerV2DevicePaperTrays() {
  }

  public DfmServerV2DevicePaperTrays deviceId(Integer deviceId) {
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Get deviceId
   * @return deviceId
  **/
  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getDeviceId() {
    return deviceId;
  }

  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }

  // Stores the caller's list itself, so later changes the caller makes to that list show through
  // this object.
  public DfmServerV2DevicePaperTrays paperTrays(List<DfmServerV2DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
    return this;
  }

  public DfmServerV2DevicePaperTrays addPaperTraysItem(DfmServerV2DevicePaperTray paperTraysItem) {
    // Creates a mutable ArrayList on first use so items can be added without setting a list first.
    // If a fixed-size list, such as one from Arrays.asList, was set before, add throws
    // UnsupportedOperationException.
    if (this.paperTrays == null) {
      this.paperTrays = new ArrayList<DfmServerV2DevicePaperTray>();
    }
    this.paperTrays.add(paperTraysItem);
    return this;
  }

   /**
   * Get paperTrays
   * @return paperTrays
  **/
  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<DfmServerV2DevicePaperTray> getPaperTrays() {
    return paperTrays;
  }

  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPaperTrays(List<DfmServerV2DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DevicePaperTrays dfmServerV2DevicePaperTrays = (DfmServerV2DevicePaperTrays) o;
    return Objects.equals(this.deviceId, dfmServerV2DevicePaperTrays.deviceId) &&
        Objects.equals(this.paperTrays, dfmServerV2DevicePaperTrays.paperTrays);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId, paperTrays);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DevicePaperTrays {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    // The list's toString wraps each tray's multi-line output in brackets, and toIndentedString
    // then indents every inner line again. As a result a tray's index line appears with eight
    // spaces under paperTrays.
    sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
