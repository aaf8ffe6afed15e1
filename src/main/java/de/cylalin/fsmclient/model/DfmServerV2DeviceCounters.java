/*
 * Jackson-mapped holder for one device's counter readings: an integer device id, a Joda DateTime
 * timestamp, and two string-keyed maps of integer counters. Values can be set through the fluent
 * methods, which return this for chaining, through the annotated setters that Jackson uses, or
 * directly on the public fields. The JSON property order is fixed by the class annotation.
 * Equality, hashing and the printed form all use the same four fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Holds all counter values of a device.
 */
@JsonPropertyOrder({ DfmServerV2DeviceCounters.JSON_PROPERTY_DEVICE_ID, DfmServerV2DeviceCounters.JSON_PROPERTY_TIMESTAMP, DfmServerV2DeviceCounters.JSON_PROPERTY_STANDARD_COUNTERS, DfmServerV2DeviceCounters.JSON_PROPERTY_EXTENDED_COUNTERS })
@JsonTypeName("DfmServer.V2.DeviceCounters")
public class DfmServerV2DeviceCounters {
  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  public Integer deviceId;

  public static final String JSON_PROPERTY_TIMESTAMP = "timestamp";
  public DateTime timestamp;

  public static final String JSON_PROPERTY_STANDARD_COUNTERS = "standardCounters";
  // Starts as an empty map rather than null, so putStandardCountersItem works on a fresh instance;
  // standardCounters(null) or setStandardCounters(null) can still make it null.
  public Map<String, Integer> standardCounters = new HashMap<>();

  public static final String JSON_PROPERTY_EXTENDED_COUNTERS = "extendedCounters";
  public Map<String, Integer> extendedCounters = new HashMap<>();

  public DfmServerV2DeviceCounters() {
  }

  // Returns the same instance, so calls chain, e.g. new
  // DfmServerV2DeviceCounters().deviceId(7).timestamp(t).
  public DfmServerV2DeviceCounters deviceId(Integer deviceId) {
    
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


  // Carries the same property name as the getter, so Jackson writes an incoming "deviceId" value
  // through this method.
  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }

  public DfmServerV2DeviceCounters timestamp(DateTime timestamp) {
    
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Get timestamp
   * @return timestamp
  **/
  @JsonProperty(JSON_PROPERTY_TIMESTAMP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DateTime getTimestamp() {
    return timestamp;
  }


  @JsonProperty(JSON_PROPERTY_TIMESTAMP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
  }

  public DfmServerV2DeviceCounters standardCounters(Map<String, Integer> standardCounters) {
    
    // Keeps the caller's map reference rather than a copy, so later changes by either side are
    // visible to both, and putStandardCountersItem writes into the caller's map.
    this.standardCounters = standardCounters;
    return this;
  }

  public DfmServerV2DeviceCounters putStandardCountersItem(String key, Integer standardCountersItem) {
    // Recreates the map only when a setter left it null, so adding an item after
    // standardCounters(null) does not fail on a null map.
    if (this.standardCounters == null) {
      this.standardCounters = new HashMap<>();
    }
    // An existing key has its value replaced, e.g. putting "pages" to 5 and then to 8 leaves only
    // 8.
    this.standardCounters.put(key, standardCountersItem);
    return this;
  }

   /**
   * Get standardCounters
   * @return standardCounters
  **/
  @JsonProperty(JSON_PROPERTY_STANDARD_COUNTERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Map<String, Integer> getStandardCounters() {
    return standardCounters;
  }


  @JsonProperty(JSON_PROPERTY_STANDARD_COUNTERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStandardCounters(Map<String, Integer> standardCounters) {
    this.standardCounters = standardCounters;
  }

  public DfmServerV2DeviceCounters extendedCounters(Map<String, Integer> extendedCounters) {
    
    this.extendedCounters = extendedCounters;
    return this;
  }

  public DfmServerV2DeviceCounters putExtendedCountersItem(String key, Integer extendedCountersItem) {
    // Same null guard as for the standard counters, so the two maps behave the same way.
    if (this.extendedCounters == null) {
      this.extendedCounters = new HashMap<>();
    }
    this.extendedCounters.put(key, extendedCountersItem);
    return this;
  }

   /**
   * Get extendedCounters
   * @return extendedCounters
  **/
  @JsonProperty(JSON_PROPERTY_EXTENDED_COUNTERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Map<String, Integer> getExtendedCounters() {
    return extendedCounters;
  }


  @JsonProperty(JSON_PROPERTY_EXTENDED_COUNTERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setExtendedCounters(Map<String, Integer> extendedCounters) {
    this.extendedCounters = extendedCounters;
  }




  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means a subclass instance never equals a
    // base-class instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceCounters dfmServerV2DeviceCounters = (DfmServerV2DeviceCounters) o;
    // Objects.equals treats two null fields as equal, and maps are compared entry by entry, so two
    // different map objects with the same entries still match.
    return Objects.equals(this.deviceId, dfmServerV2DeviceCounters.deviceId) &&
        Objects.equals(this.timestamp, dfmServerV2DeviceCounters.timestamp) &&
        Objects.equals(this.standardCounters, dfmServerV2DeviceCounters.standardCounters) &&
        Objects.equals(this.extendedCounters, dfmServerV2DeviceCounters.extendedCounters);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal objects' hash codes equal; a
    // null field adds 0.
    return Arrays.hashCode(new Object[]{deviceId, timestamp, standardCounters, extendedCounters});
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceCounters {\n");
    // Each value goes through toIndentedString, so multi-line nested output stays indented inside
    // this block.
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    standardCounters: ").append(toIndentedString(standardCounters)).append("\n");
    sb.append("    extendedCounters: ").append(toIndentedString(extendedCounters)).append("\n");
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
    // A null argument prints as "null"; otherwise each newline gains four spaces, so "a\nb"
    // becomes "a\n    b" and continuation lines sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
