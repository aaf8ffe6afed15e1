/*
 * Wraps one DfmServerV2DeviceEvents object under the JSON key deviceEvents as a Jackson-mapped
 * bean. The value can be set through the fluent deviceEvents method, which returns this, or
 * through the setter that Jackson calls when reading. The methods equals, hashCode and toString
 * each cover that single field.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * Events of a device.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseDeviceEvents.JSON_PROPERTY_DEVICE_EVENTS
})
@JsonTypeName("DfmServer_V2_Response_DeviceEvents")
public class DfmServerV2ResponseDeviceEvents
{
    public static final String JSON_PROPERTY_DEVICE_EVENTS = "deviceEvents";
    // Null until it is set; no default events object is created.
    public DfmServerV2DeviceEvents deviceEvents;

    public DfmServerV2ResponseDeviceEvents()
    {
    }

    // Stores the reference as given, without copying it, and returns this for chaining.
    public DfmServerV2ResponseDeviceEvents deviceEvents(DfmServerV2DeviceEvents deviceEvents)
    {

        this.deviceEvents = deviceEvents;
        return this;
    }

    /**
     * Get deviceEvents
     * @return deviceEvents
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE_EVENTS)
    public DfmServerV2DeviceEvents getDeviceEvents()
    {
        return deviceEvents;
    }

    // Jackson binds the deviceEvents key to this setter through the annotation value.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE_EVENTS)
    public void setDeviceEvents(DfmServerV2DeviceEvents deviceEvents)
    {
        this.deviceEvents = deviceEvents;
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
        DfmServerV2ResponseDeviceEvents dfmServerV2ResponseDeviceEvents =
                (DfmServerV2ResponseDeviceEvents) o;
        // Rests on DfmServerV2DeviceEvents' own equals; two wrappers that both hold null are
        // equal.
        return Objects.equals(this.deviceEvents,
                              dfmServerV2ResponseDeviceEvents.deviceEvents);
    }

    @Override
    public int hashCode()
    {
        // Wraps the field in an array so a null value hashes without error and stays consistent
        // with equals.
        return Arrays.hashCode(new Object[]{deviceEvents});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseDeviceEvents {\n");
        sb.append("    deviceEvents: ").append(toIndentedString(deviceEvents)).append("\n");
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
        // Adds four spaces after each newline so that the nested events text sits under its
        // deviceEvents label.
        return o.toString().replace("\n", "\n    ");
    }

}
