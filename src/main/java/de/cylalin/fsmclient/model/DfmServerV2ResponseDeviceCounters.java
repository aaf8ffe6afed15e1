/*
 * Wraps one DfmServerV2DeviceCounters object as a Jackson-mapped bean. The value can be set
 * through the fluent deviceCounters method, which returns this, or through the setter that Jackson
 * calls when reading. The methods equals, hashCode and toString each cover that single field.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * Counters of a device.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseDeviceCounters.JSON_PROPERTY_DEVICE_COUNTERS
})
@JsonTypeName("DfmServer_V2_Response_DeviceCounters")
public class DfmServerV2ResponseDeviceCounters
{
    // The JSON key starts with a capital D and so differs from the Java field name; Jackson
    // matches this exact string, so changing its case changes which key is read and written.
    public static final String JSON_PROPERTY_DEVICE_COUNTERS = "DeviceCounters";
    // Null until it is set; no default counters object is created.
    public DfmServerV2DeviceCounters deviceCounters;

    public DfmServerV2ResponseDeviceCounters()
    {
    }

    // Stores the reference as given, without copying it, and returns this for chaining.
    public DfmServerV2ResponseDeviceCounters deviceCounters(DfmServerV2DeviceCounters deviceCounters)
    {

        this.deviceCounters = deviceCounters;
        return this;
    }

    /**
     * Get deviceCounters
     * @return deviceCounters
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE_COUNTERS)
    public DfmServerV2DeviceCounters getDeviceCounters()
    {
        return deviceCounters;
    }

    // Jackson binds the DeviceCounters key to this setter through the annotation, not through the
    // method name.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE_COUNTERS)
    public void setDeviceCounters(DfmServerV2DeviceCounters deviceCounters)
    {
        this.deviceCounters = deviceCounters;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        DfmServerV2ResponseDeviceCounters dfmServerV2ResponseDeviceCounters =
                (DfmServerV2ResponseDeviceCounters) o;
        // Rests on DfmServerV2DeviceCounters' own equals; two wrappers that both hold null are
        // equal.
        return Objects.equals(this.deviceCounters,
                              dfmServerV2ResponseDeviceCounters.deviceCounters);
    }

    @Override
    public int hashCode()
    {
        // Wraps the field in an array so a null value hashes without error.
        return Arrays.hashCode(new Object[]{deviceCounters});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseDeviceCounters {\n");
        // The label printed here is the Java field name, not the capitalized JSON key.
        sb.append("    deviceCounters: ").append(toIndentedString(deviceCounters)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null value prints as the text null.
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
