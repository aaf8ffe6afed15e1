/*
 * Holds five device event properties as a mutable Jackson data object. Jackson builds it through
 * the annotated constructor for id, eventId, time and clearDate, then applies notified through its
 * setter. notified is the only one of the five with a setter and a chaining method. equals,
 * hashCode and toString cover the same five fields, so a new field must appear in all three and in
 * the property order.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * DfmServerV2DeviceEventProperties
 */
@JsonPropertyOrder({
        // Jackson writes the five properties in this order, the same order these names have in
        // DfmServerV2DeviceEvent.
        DfmServerV2DeviceEventProperties.JSON_PROPERTY_ID,
        DfmServerV2DeviceEventProperties.JSON_PROPERTY_EVENT_ID,
        DfmServerV2DeviceEventProperties.JSON_PROPERTY_TIME,
        DfmServerV2DeviceEventProperties.JSON_PROPERTY_NOTIFIED,
        DfmServerV2DeviceEventProperties.JSON_PROPERTY_CLEAR_DATE
})
@JsonTypeName("DfmServer.V2.DeviceEventProperties")
public class DfmServerV2DeviceEventProperties {
    // Each constant is the JSON key shared by the getter, the setter and the creator parameter for
    // that property.
    public static final String JSON_PROPERTY_ID = "id";
    public Integer id;

    public static final String JSON_PROPERTY_EVENT_ID = "eventId";
    public String eventId;

    public static final String JSON_PROPERTY_TIME = "time";
    public DateTime time;

    public static final String JSON_PROPERTY_NOTIFIED = "notified";
    public Boolean notified;

    public static final String JSON_PROPERTY_CLEAR_DATE = "clearDate";
    public DateTime clearDate;

    public DfmServerV2DeviceEventProperties() {
    }

    // Properties missing from the JSON reach this creator as null; notified is not a parameter and
    // is applied afterwards through setNotified.
    @JsonCreator
    public DfmServerV2DeviceEventProperties(
            @JsonProperty(JSON_PROPERTY_ID) Integer id,
            @JsonProperty(JSON_PROPERTY_EVENT_ID) String eventId,
            @JsonProperty(JSON_PROPERTY_TIME) DateTime time,
            @JsonProperty(JSON_PROPERTY_CLEAR_DATE) DateTime clearDate
    ) {
        this();
        this.id = id;
        this.eventId = eventId;
        this.time = time;
        this.clearDate = clearDate;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ID)
    public Integer getId() {
        return id;
    }

    /**
     * Get eventId
     *
     * @return eventId
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_EVENT_ID)
    public String getEventId() {
        return eventId;
    }

    /**
     * Get time
     *
     * @return time
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TIME)
    public DateTime getTime() {
        return time;
    }

    // Returns this so it can be chained after construction, e.g. new
    // DfmServerV2DeviceEventProperties(1, "e", t, null).notified(false).
    public DfmServerV2DeviceEventProperties notified(Boolean notified) {
        this.notified = notified;
        return this;
    }

    /**
     * Get notified
     *
     * @return notified
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NOTIFIED)
    public Boolean getNotified() {
        return notified;
    }


    // Shares the getter's @JsonProperty name, which lets Jackson fill notified when reading JSON.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NOTIFIED)
    public void setNotified(Boolean notified) {
        this.notified = notified;
    }


    /**
     * Get clearDate
     *
     * @return clearDate
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CLEAR_DATE)
    public DateTime getClearDate() {
        return clearDate;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DfmServerV2DeviceEventProperties dfmServerV2DeviceEventProperties = (DfmServerV2DeviceEventProperties) o;
        // time and clearDate compare by Joda DateTime equality, which includes the zone as well as
        // the instant.
        return Objects.equals(this.id, dfmServerV2DeviceEventProperties.id) &&
                Objects.equals(this.eventId, dfmServerV2DeviceEventProperties.eventId) &&
                Objects.equals(this.time, dfmServerV2DeviceEventProperties.time) &&
                Objects.equals(this.notified, dfmServerV2DeviceEventProperties.notified) &&
                Objects.equals(this.clearDate, dfmServerV2DeviceEventProperties.clearDate);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return Objects.hash(id, eventId, time, notified, clearDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2DeviceEventProperties {\n");
        // Prints one line per field in property order, with null fields shown as null.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
        sb.append("    notified: ").append(toIndentedString(notified)).append("\n");
        sb.append("    clearDate: ").append(toIndentedString(clearDate)).append("\n");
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
        // Each newline in a nested value gains four spaces, so its later lines stay indented under
        // the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
