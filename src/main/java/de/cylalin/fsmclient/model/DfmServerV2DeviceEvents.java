/*
 * Holds a device id, a list of events and a next-page token as a mutable bean that Jackson reads
 * through the annotated setters and writes through the annotated getters, in the key order
 * deviceId, events, nextPageToken. Each fluent method sets one field and returns the same instance
 * so calls can be chained, and addEventsItem builds the list one event at a time. equals, hashCode
 * and toString each read the same three fields, so a new field has to be added to all of them.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * response DTO for device events pagination.
 */
@JsonPropertyOrder({
    // Fixes the order in which the keys are written to the order listed here, instead of leaving
    // it to the mapper.
    DfmServerV2DeviceEvents.JSON_PROPERTY_DEVICE_ID,
    DfmServerV2DeviceEvents.JSON_PROPERTY_EVENTS,
    DfmServerV2DeviceEvents.JSON_PROPERTY_NEXT_PAGE_TOKEN
})
@JsonTypeName("DfmServer.V2.DeviceEvents")
public class DfmServerV2DeviceEvents {
  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  public Integer deviceId;

  public static final String JSON_PROPERTY_EVENTS = "events";
  public List<DfmServerV2DeviceEvent> events;

  public static final String JSON_PROPERTY_NEXT_PAGE_TOKEN = "nextPageToken";
  public String nextPageToken;

  public DfmServerV2DeviceEvents() { 
  }

  public DfmServerV2DeviceEvents deviceId(Integer deviceId) {
    
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Get deviceId
   * @return deviceId
   */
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


  public DfmServerV2DeviceEvents events(List<DfmServerV2DeviceEvent> events) {
    
    this.events = events;
    return this;
  }

  // Creates the list on first use, so this works while events is still null. Otherwise it appends
  // to the list already held, which may be one passed to events() or setEvents(). That list is
  // changed in place and must allow add.
  public DfmServerV2DeviceEvents addEventsItem(DfmServerV2DeviceEvent eventsItem) {
    if (this.events == null) {
      this.events = new ArrayList<>();
    }
    this.events.add(eventsItem);
    return this;
  }

   /**
   * Get events
   * @return events
   */
  @JsonProperty(JSON_PROPERTY_EVENTS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<DfmServerV2DeviceEvent> getEvents() {
    return events;
  }


  @JsonProperty(JSON_PROPERTY_EVENTS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setEvents(List<DfmServerV2DeviceEvent> events) {
    this.events = events;
  }


  public DfmServerV2DeviceEvents nextPageToken(String nextPageToken) {
    
    this.nextPageToken = nextPageToken;
    return this;
  }

   /**
   * Get nextPageToken
   * @return nextPageToken
   */
  @JsonProperty(JSON_PROPERTY_NEXT_PAGE_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getNextPageToken() {
    return nextPageToken;
  }


  @JsonProperty(JSON_PROPERTY_NEXT_PAGE_TOKEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceEvents dfmServerV2DeviceEvents = (DfmServerV2DeviceEvents) o;
    // Lists compare element by element in order, so the same events in a different order are not
    // equal. A null list equals only another null list, not an empty one.
    return Objects.equals(this.deviceId, dfmServerV2DeviceEvents.deviceId) &&
        Objects.equals(this.events, dfmServerV2DeviceEvents.events) &&
        Objects.equals(this.nextPageToken, dfmServerV2DeviceEvents.nextPageToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId, events, nextPageToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceEvents {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    events: ").append(toIndentedString(events)).append("\n");
    sb.append("    nextPageToken: ").append(toIndentedString(nextPageToken)).append("\n");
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
    // Indents every line after the first by four spaces so that a nested object's multi-line
    // toString lines up under its key. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
