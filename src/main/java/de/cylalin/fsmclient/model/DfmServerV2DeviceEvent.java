/*
 * Holds one device event as a mutable Jackson data object whose twelve JSON properties are bound
 * through the name constants, annotated getters and setters, and a creator constructor. When
 * deserializing, Jackson passes id, eventId, time and clearDate to the annotated constructor and
 * fills the other eight properties through their annotated setters. In code, those eight can also
 * be set in a chain through the fluent methods that return this. Severity and source are stored as
 * nested enums that convert to and from their wire strings. equals, hashCode and toString all
 * cover the same twelve fields, so a new field must be added to all three and to the property
 * order.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * DfmServerV2DeviceEvent
 */
@JsonPropertyOrder({
        // Fixes the order in which Jackson writes the properties; a property left out of this list
        // would be written after the listed ones.
        DfmServerV2DeviceEvent.JSON_PROPERTY_ID,
        DfmServerV2DeviceEvent.JSON_PROPERTY_EVENT_ID,
        DfmServerV2DeviceEvent.JSON_PROPERTY_TIME,
        DfmServerV2DeviceEvent.JSON_PROPERTY_NOTIFIED,
        DfmServerV2DeviceEvent.JSON_PROPERTY_CLEAR_DATE,
        DfmServerV2DeviceEvent.JSON_PROPERTY_CONTRACT_ID,
        DfmServerV2DeviceEvent.JSON_PROPERTY_DEVICE_ID,
        DfmServerV2DeviceEvent.JSON_PROPERTY_MESSAGE,
        DfmServerV2DeviceEvent.JSON_PROPERTY_KEY,
        DfmServerV2DeviceEvent.JSON_PROPERTY_PAGE_COUNT,
        DfmServerV2DeviceEvent.JSON_PROPERTY_SEVERITY,
        DfmServerV2DeviceEvent.JSON_PROPERTY_SOURCE
})
@JsonTypeName("DfmServer.V2.DeviceEvent")
public class DfmServerV2DeviceEvent {
    // Each JSON_PROPERTY constant is the wire name shared by the getter and setter annotations and
    // the creator parameters, so renaming one changes the JSON key for both reading and writing.
    public static final String JSON_PROPERTY_ID = "id";
    // id, eventId, time and clearDate have getters but no setters; apart from direct field access,
    // they are set only by the creator constructor.
    public Integer id;

    public static final String JSON_PROPERTY_EVENT_ID = "eventId";
    public String eventId;

    public static final String JSON_PROPERTY_TIME = "time";
    public DateTime time;

    public static final String JSON_PROPERTY_NOTIFIED = "notified";
    public Boolean notified;

    public static final String JSON_PROPERTY_CLEAR_DATE = "clearDate";
    public DateTime clearDate;

    public static final String JSON_PROPERTY_CONTRACT_ID = "contractId";
    public Integer contractId;

    public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
    public Integer deviceId;

    public static final String JSON_PROPERTY_MESSAGE = "message";
    public String message;

    public static final String JSON_PROPERTY_KEY = "key";
    public String key;

    public static final String JSON_PROPERTY_PAGE_COUNT = "pageCount";
    public Integer pageCount;

    /**
     * Gets or Sets severity
     */
    public enum SeverityEnum {
        /**
         * fromValue matches these wire strings exactly and case-sensitively, so "Critical" does
         * not map to CRITICAL.
         */
        CRITICAL("critical"),
        
        ATTENTION("attention"),
        
        WARNING("warning"),
        
        INFORMATION("information"),
        
        GENERAL("general"),
        
        OTHER("other"),
        
        /**
         * NULL is an ordinary constant bound to the string "null"; it is not the same as the field
         * holding Java null, although toString prints both as null.
         */
        NULL("null");

        /**
         * The wire string for each constant; getValue, toString and fromValue all read it.
         */
        public String value;

        SeverityEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static SeverityEnum fromValue(String value) {
            for (SeverityEnum b : SeverityEnum.values()) {
                // equals is called on the constant's string rather than on the argument, so a null
                // argument fails every comparison instead of throwing.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // An unmatched string, including null, yields null instead of an exception, so an
            // unknown severity leaves the field null.
            return null;
        }
    }

    public static final String JSON_PROPERTY_SEVERITY = "severity";
    public SeverityEnum severity;

    /**
     * Gets or Sets source enum
     */
    public enum SourceEnum {
        /**
         * Some source strings are mixed case, such as "supplyLimit" and "ppmOverrun", and must
         * match exactly in fromValue.
         */
        SNMP("snmp"),
        
        MAINTENANCE("maintenance"),
        
        SYSTEM("system"),
        
        SUPPLYLIMIT("supplyLimit"),
        
        PPMOVERRUN("ppmOverrun"),
        
        ESHOP("eshop"),

        HPSDS("hpsds"),
        
        /**
         * Like SeverityEnum.NULL, this constant stands for the string "null", not for an absent
         * value.
         */
        NULL("null");

        public String value;

        SourceEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static SourceEnum fromValue(String value) {
            // Linear scan over all eight constants with the same rule as SeverityEnum.fromValue:
            // null when nothing matches, including a null argument.
            for (SourceEnum b : SourceEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            return null;
        }
    }

    public static final String JSON_PROPERTY_SOURCE = "source";
    public SourceEnum source;

    // Leaves every field null; the creator constructor runs this first.
    public DfmServerV2DeviceEvent() {
    }

    // Jackson calls this creator with the four named properties; any of them missing from the JSON
    // arrives as null, and the remaining properties are then applied through setters.
    @JsonCreator
    public DfmServerV2DeviceEvent(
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

    // Fluent setters like this one assign the field and return the same instance, so calls chain,
    // e.g. new DfmServerV2DeviceEvent().notified(true).deviceId(7).
    public DfmServerV2DeviceEvent notified(Boolean notified) {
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


    // The setter carries the same @JsonProperty name as the getter, which lets Jackson fill
    // notified when reading JSON.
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

    public DfmServerV2DeviceEvent contractId(Integer contractId) {
        this.contractId = contractId;
        return this;
    }

    /**
     * Get contractId
     *
     * @return contractId
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CONTRACT_ID)
    public Integer getContractId() {
        return contractId;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CONTRACT_ID)
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public DfmServerV2DeviceEvent deviceId(Integer deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Get deviceId
     *
     * @return deviceId
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_DEVICE_ID)
    public Integer getDeviceId() {
        return deviceId;
    }


    // deviceId, message, severity and source use Include.ALWAYS, so they are written even when
    // null, e.g. "deviceId": null, while the USE_DEFAULTS properties follow the mapper's inclusion
    // setting.
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_DEVICE_ID)
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }


    public DfmServerV2DeviceEvent message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Get message
     *
     * @return message
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_MESSAGE)
    public String getMessage() {
        return message;
    }


    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_MESSAGE)
    public void setMessage(String message) {
        this.message = message;
    }


    public DfmServerV2DeviceEvent key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Get key
     *
     * @return key
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_KEY)
    public String getKey() {
        return key;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_KEY)
    public void setKey(String key) {
        this.key = key;
    }

    public DfmServerV2DeviceEvent pageCount(Integer pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAGE_COUNT)
    public Integer getPageCount() {
        return pageCount;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAGE_COUNT)
    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }


    public DfmServerV2DeviceEvent severity(SeverityEnum severity) {
        this.severity = severity;
        return this;
    }

    /**
     * Get severity
     *
     * @return severity
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_SEVERITY)
    public SeverityEnum getSeverity() {
        return severity;
    }


    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_SEVERITY)
    public void setSeverity(SeverityEnum severity) {
        this.severity = severity;
    }


    public DfmServerV2DeviceEvent source(SourceEnum source) {
        this.source = source;
        return this;
    }

    /**
     * Get source
     *
     * @return source
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_SOURCE)
    public SourceEnum getSource() {
        return source;
    }


    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_SOURCE)
    public void setSource(SourceEnum source) {
        this.source = source;
    }


    // Two events are equal only when they have exactly the same runtime class and all twelve
    // fields are equal, with null matching null.
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DfmServerV2DeviceEvent dfmServerV2DeviceEvent = (DfmServerV2DeviceEvent) o;
        // time and clearDate compare as Joda DateTime values, which include the time zone, so the
        // same instant in two zones makes the events unequal.
        return Objects.equals(this.id, dfmServerV2DeviceEvent.id) &&
                Objects.equals(this.eventId, dfmServerV2DeviceEvent.eventId) &&
                Objects.equals(this.time, dfmServerV2DeviceEvent.time) &&
                Objects.equals(this.notified, dfmServerV2DeviceEvent.notified) &&
                Objects.equals(this.clearDate, dfmServerV2DeviceEvent.clearDate) &&
                Objects.equals(this.contractId, dfmServerV2DeviceEvent.contractId) &&
                Objects.equals(this.deviceId, dfmServerV2DeviceEvent.deviceId) &&
                Objects.equals(this.message, dfmServerV2DeviceEvent.message) &&
                Objects.equals(this.key, dfmServerV2DeviceEvent.key) &&
                Objects.equals(this.pageCount, dfmServerV2DeviceEvent.pageCount) &&
                Objects.equals(this.severity, dfmServerV2DeviceEvent.severity) &&
                Objects.equals(this.source, dfmServerV2DeviceEvent.source);
    }

    // Hashes the same twelve fields that equals compares, so equal events get equal hash codes;
    // change both together.
    @Override
    public int hashCode() {
        return Objects.hash(id, eventId, time, notified, clearDate, contractId, deviceId, message, key, pageCount, severity, source);
    }


    // Writes one line per field in property order, e.g. "    severity: critical", since the enum
    // toString returns the wire string.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2DeviceEvent {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
        sb.append("    notified: ").append(toIndentedString(notified)).append("\n");
        sb.append("    clearDate: ").append(toIndentedString(clearDate)).append("\n");
        sb.append("    contractId: ").append(toIndentedString(contractId)).append("\n");
        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
        sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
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
        // Indents each continuation line of a nested value by four spaces, e.g. "a\nb" becomes
        // "a\n    b", so multi-line values stay inside the braces.
        return o.toString().replace("\n", "\n    ");
    }

}
