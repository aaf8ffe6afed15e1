/*
 * Wraps one DfmServerV2Device under the JSON key device as a Jackson-mapped bean. The device can
 * be set through the fluent device method, which returns this, or through the setter that Jackson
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
 * Single device.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseDevice.JSON_PROPERTY_DEVICE
})
@JsonTypeName("DfmServer_V2_Response_Device")
public class DfmServerV2ResponseDevice
{
    public static final String JSON_PROPERTY_DEVICE = "device";
    // Null until it is set; no default device object is created.
    public DfmServerV2Device device;

    public DfmServerV2ResponseDevice()
    {
    }

    // Stores the reference as given, without copying it, and returns this for chaining.
    public DfmServerV2ResponseDevice device(DfmServerV2Device device)
    {

        this.device = device;
        return this;
    }

    /**
     * Get device
     * @return device
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE)
    public DfmServerV2Device getDevice()
    {
        return device;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE)
    public void setDevice(DfmServerV2Device device)
    {
        this.device = device;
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
        DfmServerV2ResponseDevice dfmServerV2ResponseDevice = (DfmServerV2ResponseDevice) o;
        // Rests on DfmServerV2Device's own equals; two wrappers that both hold null are equal.
        return Objects.equals(this.device, dfmServerV2ResponseDevice.device);
    }

    @Override
    public int hashCode()
    {
        // Wraps the field in an array so a null device hashes without error and stays consistent
        // with equals.
        return Arrays.hashCode(new Object[]{device});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseDevice {\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null device prints as the text null.
        if (o == null)
        {
            return "null";
        }
        // Adds four spaces after each newline so that the device's nested lines sit under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
