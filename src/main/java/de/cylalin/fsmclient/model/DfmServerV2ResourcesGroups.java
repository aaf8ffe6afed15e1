/*
 * Holds five string-to-string maps, keyed contract, delivery, device, location and system, as a
 * Jackson-mapped bean, and writes them in that key order. Each map starts as an empty HashMap. It
 * can be replaced whole through its fluent method or setter, or filled one entry at a time through
 * its put method, which first rebuilds the map if it was set to null. Jackson reads and writes
 * each map through the annotated getter and setter. The methods equals, hashCode and toString each
 * cover all five maps.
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

/**
 * Resource group definition.
 */
@JsonPropertyOrder({
    DfmServerV2ResourcesGroups.JSON_PROPERTY_CONTRACT,
    DfmServerV2ResourcesGroups.JSON_PROPERTY_DELIVERY,
    DfmServerV2ResourcesGroups.JSON_PROPERTY_DEVICE,
    DfmServerV2ResourcesGroups.JSON_PROPERTY_LOCATION,
    DfmServerV2ResourcesGroups.JSON_PROPERTY_SYSTEM
})
@JsonTypeName("DfmServer_V2_Resources_groups")
public class DfmServerV2ResourcesGroups
{
    public static final String JSON_PROPERTY_CONTRACT = "contract";
    // Starts empty rather than null, so a new instance serializes five empty maps and put calls
    // work at once; a fluent method or setter can still replace it with null.
    public Map<String, String> contract = new HashMap<>();

    public static final String JSON_PROPERTY_DELIVERY = "delivery";
    public Map<String, String> delivery = new HashMap<>();

    public static final String JSON_PROPERTY_DEVICE = "device";
    public Map<String, String> device = new HashMap<>();

    public static final String JSON_PROPERTY_LOCATION = "location";
    public Map<String, String> location = new HashMap<>();

    public static final String JSON_PROPERTY_SYSTEM = "system";
    public Map<String, String> system = new HashMap<>();

    public DfmServerV2ResourcesGroups()
    {
    }

    // Stores the caller's map reference without copying it, so later changes the caller makes to
    // that map show up here and in serialized output.
    public DfmServerV2ResourcesGroups contract(Map<String, String> contract)
    {

        this.contract = contract;
        return this;
    }

    public DfmServerV2ResourcesGroups putContractItem(String key, String contractItem)
    {
        // Guards against a null map left by contract(null) or setContract(null) by creating a
        // fresh HashMap before the put.
        if (this.contract == null)
        {
            this.contract = new HashMap<>();
        }
        // When the map is a HashMap created here, a repeated key replaces its earlier value; with
        // a map the caller supplied, the behaviour is that map's own.
        this.contract.put(key, contractItem);
        return this;
    }

    /**
     * Get contract
     * @return contract
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CONTRACT)
    public Map<String, String> getContract()
    {
        // Returns the live map, not a copy, so changes made through the returned map alter this
        // object and its equals and hashCode results.
        return contract;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CONTRACT)
    public void setContract(Map<String, String> contract)
    {
        this.contract = contract;
    }

    // Same pattern as contract: the reference is stored as given and this is returned for
    // chaining.
    public DfmServerV2ResourcesGroups delivery(Map<String, String> delivery)
    {

        this.delivery = delivery;
        return this;
    }

    public DfmServerV2ResourcesGroups putDeliveryItem(String key, String deliveryItem)
    {
        // Recreates the map if it was set to null, as putContractItem does.
        if (this.delivery == null)
        {
            this.delivery = new HashMap<>();
        }
        this.delivery.put(key, deliveryItem);
        return this;
    }

    /**
     * Get delivery
     * @return delivery
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DELIVERY)
    public Map<String, String> getDelivery()
    {
        return delivery;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DELIVERY)
    public void setDelivery(Map<String, String> delivery)
    {
        this.delivery = delivery;
    }

    public DfmServerV2ResourcesGroups device(Map<String, String> device)
    {

        this.device = device;
        return this;
    }

    // Works like putContractItem, but on the device map: it rebuilds a null map, then puts the
    // entry.
    public DfmServerV2ResourcesGroups putDeviceItem(String key, String deviceItem)
    {
        if (this.device == null)
        {
            this.device = new HashMap<>();
        }
        this.device.put(key, deviceItem);
        return this;
    }

    /**
     * Get device
     * @return device
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE)
    public Map<String, String> getDevice()
    {
        return device;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEVICE)
    public void setDevice(Map<String, String> device)
    {
        this.device = device;
    }

    public DfmServerV2ResourcesGroups location(Map<String, String> location)
    {

        this.location = location;
        return this;
    }

    // Works like putContractItem, but on the location map: it rebuilds a null map, then puts the
    // entry.
    public DfmServerV2ResourcesGroups putLocationItem(String key, String locationItem)
    {
        if (this.location == null)
        {
            this.location = new HashMap<>();
        }
        this.location.put(key, locationItem);
        return this;
    }

    /**
     * Get location
     * @return location
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LOCATION)
    public Map<String, String> getLocation()
    {
        return location;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LOCATION)
    public void setLocation(Map<String, String> location)
    {
        this.location = location;
    }

    public DfmServerV2ResourcesGroups system(Map<String, String> system)
    {

        this.system = system;
        return this;
    }

    // Works like putContractItem, but on the system map: it rebuilds a null map, then puts the
    // entry.
    public DfmServerV2ResourcesGroups putSystemItem(String key, String systemItem)
    {
        if (this.system == null)
        {
            this.system = new HashMap<>();
        }
        this.system.put(key, systemItem);
        return this;
    }

    /**
     * Get system
     * @return system
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SYSTEM)
    public Map<String, String> getSystem()
    {
        return system;
    }

    // Jackson binds the system key to this setter, so incoming JSON replaces the whole map rather
    // than merging into the current one.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SYSTEM)
    public void setSystem(Map<String, String> system)
    {
        this.system = system;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        DfmServerV2ResourcesGroups dfmServerV2ResourcesGroups = (DfmServerV2ResourcesGroups) o;
        // Compares maps by content through Map.equals, so the order entries were added does not
        // matter, but a null map and an empty map count as different.
        return Objects.equals(this.contract,
                              dfmServerV2ResourcesGroups.contract) &&
               Objects.equals(this.delivery,
                              dfmServerV2ResourcesGroups.delivery) &&
               Objects.equals(this.device,
                              dfmServerV2ResourcesGroups.device) &&
               Objects.equals(this.location,
                              dfmServerV2ResourcesGroups.location) &&
               Objects.equals(this.system,
                              dfmServerV2ResourcesGroups.system);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five maps that equals compares; since Map hash codes depend only on
        // content, two instances with equal entries hash alike.
        return Arrays.hashCode(new Object[]{contract, delivery, device, location, system});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResourcesGroups {\n");
        // Each map prints through its own toString, and toIndentedString only adds indentation if
        // that text spans several lines.
        sb.append("    contract: ").append(toIndentedString(contract)).append("\n");
        sb.append("    delivery: ").append(toIndentedString(delivery)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    system: ").append(toIndentedString(system)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null map prints as the text null, so toString works even after a map was set to null.
        if (o == null)
        {
            return "null";
        }
        // Replaces each newline with a newline plus four spaces, so every line but the first
        // shifts right by four.
        return o.toString().replace("\n", "\n    ");
    }

}
