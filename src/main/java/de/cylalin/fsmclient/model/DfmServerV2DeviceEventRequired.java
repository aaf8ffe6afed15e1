/*
 * Holds seven device event properties, for contract, device, message, key, page count, severity
 * and source, as a mutable Jackson data object. It has only a no-argument constructor, so Jackson
 * creates it empty and fills each property through its annotated setter. Code builds it the same
 * way, or with the chaining methods that return this. Severity and source use nested enums with
 * the same wire strings as those in DfmServerV2DeviceEvent, but they are separate types, so moving
 * a value between the classes means converting by string or name. equals, hashCode and toString
 * cover the same seven fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

/**
 * DfmServerV2DeviceEventRequired
 */
@JsonPropertyOrder({
        // Write order for the seven properties; it matches the order of these same properties in
        // DfmServerV2DeviceEvent.
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_CONTRACT_ID,
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_DEVICE_ID,
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_MESSAGE,
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_KEY,
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_PAGE_COUNT,
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_SEVERITY,
        DfmServerV2DeviceEventRequired.JSON_PROPERTY_SOURCE
})
@JsonTypeName("DfmServer.V2.DeviceEventRequired")
public class DfmServerV2DeviceEventRequired {
    // Every property here has a getter, a setter and a chaining method, and all three are tied to
    // the JSON key through these constants.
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
         * Same wire strings as DfmServerV2DeviceEvent.SeverityEnum, and fromValue matches them
         * case-sensitively.
         */
        CRITICAL("critical"),
        
        ATTENTION("attention"),
        
        WARNING("warning"),
        
        INFORMATION("information"),
        
        GENERAL("general"),
        
        OTHER("other"),
        
        /**
         * NULL stands for the string "null", not for a missing severity; an absent severity stays
         * Java null because the constructor sets nothing.
         */
        NULL("null");

        public String value;

        SeverityEnum(String value) {
            this.value = value;
        }

        /**
         * Serialized as its string, e.g. WARNING is written as "warning".
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson reads a severity string through this lookup, so reading and writing use the same
         * strings.
         */
        @JsonCreator
        public static SeverityEnum fromValue(String value) {
            for (SeverityEnum b : SeverityEnum.values()) {
                // The comparison is called on the constant's string, so a null argument matches
                // nothing instead of throwing.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // An unmatched string gives null instead of an exception, so an unknown severity
            // leaves the field null after reading.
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
         * Mixed-case strings such as "supplyLimit" must be sent exactly as written; "supplylimit"
         * maps to null.
         */
        SNMP("snmp"),
        
        MAINTENANCE("maintenance"),
        
        SYSTEM("system"),
        
        SUPPLYLIMIT("supplyLimit"),
        
        PPMOVERRUN("ppmOverrun"),
        
        ESHOP("eshop"),

        HPSDS("hpsds"),
        
        /**
         * Constant for the string "null"; toString prints it the same way as an unset field.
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
            // Linear scan of the eight constants, with the same null-for-no-match rule as
            // SeverityEnum.fromValue.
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

    // The only constructor leaves every field null; Jackson then fills each property present in
    // the JSON through its setter.
    public DfmServerV2DeviceEventRequired(
    ) {
    }

    // Assigns and returns this, so an object can be built in one chain, e.g. new
    // DfmServerV2DeviceEventRequired().deviceId(7).message("x").severity(SeverityEnum.WARNING).
    public DfmServerV2DeviceEventRequired contractId(Integer contractId) {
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

    public DfmServerV2DeviceEventRequired deviceId(Integer deviceId) {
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


    // deviceId, message, severity and source use Include.ALWAYS and are written even when null,
    // while contractId, key and pageCount follow the mapper's default inclusion.
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_DEVICE_ID)
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }


    public DfmServerV2DeviceEventRequired message(String message) {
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


    public DfmServerV2DeviceEventRequired key(String key) {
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

    public DfmServerV2DeviceEventRequired pageCount(Integer pageCount) {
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


    public DfmServerV2DeviceEventRequired severity(SeverityEnum severity) {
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


    public DfmServerV2DeviceEventRequired source(SourceEnum source) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never compares equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DfmServerV2DeviceEventRequired dfmServerV2DeviceEventRequired = (DfmServerV2DeviceEventRequired) o;
        // All seven fields must match, with two nulls counting as equal.
        return Objects.equals(this.contractId, dfmServerV2DeviceEventRequired.contractId) &&
                Objects.equals(this.deviceId, dfmServerV2DeviceEventRequired.deviceId) &&
                Objects.equals(this.message, dfmServerV2DeviceEventRequired.message) &&
                Objects.equals(this.key, dfmServerV2DeviceEventRequired.key) &&
                Objects.equals(this.pageCount, dfmServerV2DeviceEventRequired.pageCount) &&
                Objects.equals(this.severity, dfmServerV2DeviceEventRequired.severity) &&
                Objects.equals(this.source, dfmServerV2DeviceEventRequired.source);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares; keep the two lists in step.
        return Objects.hash(contractId, deviceId, message, key, pageCount, severity, source);
    }


    @Override
    public String toString() {
        // Prints one line per field in property order; enums print their wire string, e.g. "
        // source: snmp".
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2DeviceEventRequired {\n");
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
        // Each newline in a nested value is followed by four spaces, e.g. "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

}
