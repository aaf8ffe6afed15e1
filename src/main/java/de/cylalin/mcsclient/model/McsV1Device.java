/*
 * Holds the data of one device as a mutable bean that Jackson maps to and from JSON, with a nested
 * enum for its string-valued property flags. When reading, Jackson builds an instance through the
 * no-argument constructor and fills it through the annotated setters. When writing, it reads the
 * annotated getters and emits keys in the order fixed by @JsonPropertyOrder, not in field order.
 * Callers can instead build an instance with the chainable methods, which return the same object,
 * and with the add…Item methods, which create a list on first use. equals, hashCode and toString
 * each cover the same full set of fields, so a new field must be added to all three and to
 * @JsonPropertyOrder.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * McsV1Device
 */

@JsonPropertyOrder({McsV1Device.JSON_PROPERTY_ID, McsV1Device.JSON_PROPERTY_ASSET_NUMBER,
        McsV1Device.JSON_PROPERTY_CIID, McsV1Device.JSON_PROPERTY_CONTACT, McsV1Device.JSON_PROPERTY_DESCRIPTION,
        McsV1Device.JSON_PROPERTY_INVENTORY_NUMBER, McsV1Device.JSON_PROPERTY_LOCATION,
        McsV1Device.JSON_PROPERTY_LOCATION_LEVELS, McsV1Device.JSON_PROPERTY_PPD_XML_NAME,
        McsV1Device.JSON_PROPERTY_MAC_ADDRESS, McsV1Device.JSON_PROPERTY_MODEL_NAME,
        McsV1Device.JSON_PROPERTY_HOST_ADDRESS, McsV1Device.JSON_PROPERTY_SERIAL_NUMBER,
        McsV1Device.JSON_PROPERTY_SYSTEM_NAME, McsV1Device.JSON_PROPERTY_VENDOR_NAME,
        McsV1Device.JSON_PROPERTY_OUTPUT_DIMENSIONS, McsV1Device.JSON_PROPERTY_PROPERTIES,
        McsV1Device.JSON_PROPERTY_TECHNICAL_SPECS, McsV1Device.JSON_PROPERTY_NUM_OUTPUT_TRAYS,
        McsV1Device.JSON_PROPERTY_NUM_PAPER_TRAYS, McsV1Device.JSON_PROPERTY_RESOLUTION,
        McsV1Device.JSON_PROPERTY_PAPER_TRAYS})
@JsonTypeName("Mcs.V1.Device")
public class McsV1Device {
    // Each JSON_PROPERTY_ constant is the exact JSON key for the field below it. The same constant
    // is reused in @JsonPropertyOrder and in the @JsonProperty annotations on both the getter and
    // the setter, so changing a key here changes reading and writing together.
    public static final String JSON_PROPERTY_ID = "id";
    // A Long wrapper rather than a long, so a device whose JSON has no id keeps null instead of 0;
    // equals and hashCode treat null as a distinct value.
    public Long id;

    public static final String JSON_PROPERTY_ASSET_NUMBER = "assetNumber";
    public String assetNumber;

    public static final String JSON_PROPERTY_CIID = "ciid";
    public String ciid;

    public static final String JSON_PROPERTY_CONTACT = "contact";
    public String contact;

    public static final String JSON_PROPERTY_DESCRIPTION = "description";
    public String description;

    public static final String JSON_PROPERTY_INVENTORY_NUMBER = "inventoryNumber";
    public String inventoryNumber;

    public static final String JSON_PROPERTY_LOCATION = "location";
    public String location;

    public static final String JSON_PROPERTY_LOCATION_LEVELS = "locationLevels";
    // Starts as null rather than an empty list, so an untouched device and one holding an empty
    // list are not equal. The list passed to the setter or the chainable method is stored by
    // reference, so later changes made through that list show up here.
    public List<String> locationLevels = null;

    public static final String JSON_PROPERTY_MAC_ADDRESS = "macAddress";
    public String macAddress;

    // Declared after macAddress, but @JsonPropertyOrder lists ppdXmlName first, so in written JSON
    // the ppdXmlName key comes before macAddress.
    public static final String JSON_PROPERTY_PPD_XML_NAME = "ppdXmlName";
    public String ppdXmlName;

    public static final String JSON_PROPERTY_MODEL_NAME = "modelName";
    public String modelName;

    public static final String JSON_PROPERTY_HOST_ADDRESS = "hostAddress";
    public String hostAddress;

    public static final String JSON_PROPERTY_SERIAL_NUMBER = "serialNumber";
    public String serialNumber;

    public static final String JSON_PROPERTY_SYSTEM_NAME = "systemName";
    public String systemName;

    public static final String JSON_PROPERTY_VENDOR_NAME = "vendorName";
    public String vendorName;

    public static final String JSON_PROPERTY_OUTPUT_DIMENSIONS = "outputDimensions";
    // A nested model object; this class's equals, hashCode and toString call its own equals,
    // hashCode and toString, so their results depend on that type as well.
    public McsV1DeviceFeatureOutputDimensions outputDimensions;

    public static final String JSON_PROPERTY_PROPERTIES = "properties";
    // Each element is a PropertiesEnum, so when reading JSON every string in this array goes
    // through PropertiesEnum.fromValue. One unknown string makes that method throw, and reading
    // the document fails.
    public List<PropertiesEnum> properties = null;

    public static final String JSON_PROPERTY_TECHNICAL_SPECS = "technicalSpecs";
    public McsV1DeviceFeatureTecSpecs technicalSpecs;

    public static final String JSON_PROPERTY_NUM_OUTPUT_TRAYS = "numOutputTrays";
    // No range check is made here or in the setter, so zero or a negative count is stored as
    // given; null means the key was absent or null.
    public Integer numOutputTrays;

    public static final String JSON_PROPERTY_NUM_PAPER_TRAYS = "numPaperTrays";
    public Integer numPaperTrays;

    public static final String JSON_PROPERTY_RESOLUTION = "resolution";
    public String resolution;

    public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
    // Follows the same rule as the other lists: null until set or until the first
    // addPaperTraysItem call.
    public List<McsV1DevicePaperTray> paperTrays = null;

    // Leaves every field null. Jackson needs this no-argument constructor to create an instance
    // before it calls the setters.
    public McsV1Device() {
    }

    // Chainable setter that returns this object, so a call such as new
    // McsV1Device().id(826L).modelName("X") sets both fields on one instance. It writes the same
    // field as setId, without any check.
    public McsV1Device id(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Device id
     *
     * @return id
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ID)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "826", value = "Device id")

    public Long getId() {
        return id;
    }

    // Carries the same @JsonProperty key as the getter, so Jackson binds the id key in both
    // directions. USE_DEFAULTS leaves the inclusion rule to the class or mapper settings, so
    // whether a null id is written out depends on how the ObjectMapper is configured.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ID)
    public void setId(Long id) {
        this.id = id;
    }

    public McsV1Device assetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
        return this;
    }

    /**
     * Asset number of the device
     *
     * @return assetNumber
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ASSET_NUMBER)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "123abc", value = "Asset number of the device")

    public String getAssetNumber() {
        return assetNumber;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ASSET_NUMBER)
    public void setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    public McsV1Device ciid(String ciid) {
        this.ciid = ciid;
        return this;
    }

    /**
     * The configuration item id of the device
     *
     * @return ciid
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CIID)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "C-1234", value = "The configuration item id of the device")

    public String getCiid() {
        return ciid;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CIID)
    public void setCiid(String ciid) {
        this.ciid = ciid;
    }

    public McsV1Device contact(String contact) {
        this.contact = contact;
        return this;
    }

    /**
     * The contact entry of the device
     *
     * @return contact
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CONTACT)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "Someone", value = "The contact entry of the device")

    public String getContact() {
        return contact;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CONTACT)
    public void setContact(String contact) {
        this.contact = contact;
    }

    public McsV1Device description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Some text to describe the device or additional information
     *
     * @return description
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DESCRIPTION)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "Sample description", value = "Some text to describe the device or additional information")

    public String getDescription() {
        return description;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DESCRIPTION)
    public void setDescription(String description) {
        this.description = description;
    }

    public McsV1Device inventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
        return this;
    }

    /**
     * Inventory number of the device
     *
     * @return inventoryNumber
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_INVENTORY_NUMBER)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "1234abc", value = "Inventory number of the device")

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_INVENTORY_NUMBER)
    public void setInventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public McsV1Device location(String location) {
        this.location = location;
        return this;
    }

    /**
     * The location entry of the device
     *
     * @return location
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LOCATION)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "Somewhere", value = "The location entry of the device")

    public String getLocation() {
        return location;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LOCATION)
    public void setLocation(String location) {
        this.location = location;
    }

    // Replaces the whole list, discarding items added earlier with addLocationLevelsItem. Passing
    // null resets the field to the same state as a new device.
    public McsV1Device locationLevels(List<String> locationLevels) {
        this.locationLevels = locationLevels;
        return this;
    }

    public McsV1Device addLocationLevelsItem(String locationLevelsItem) {
        // Creates the list on the first call, so a caller can add to a new device without first
        // setting a list. For example, addLocationLevelsItem("Level 1") followed by
        // addLocationLevelsItem("Level 2") yields [Level 1, Level 2]. Duplicates and null items
        // are kept as given.
        if (this.locationLevels == null) {
            this.locationLevels = new ArrayList<>();
        }
        // Adds to whatever list is currently held. A list passed in earlier through locationLevels
        // or setLocationLevels is therefore changed in place, and the caller who owns it sees the
        // new item.
        this.locationLevels.add(locationLevelsItem);
        return this;
    }

    /**
     * The location of the device, represented by a level hierarchy
     *
     * @return locationLevels
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "[\"Level 1\",\"Level 2\",\"Level 3\"]", value = "The location of the device, represented by a level hierarchy")

    public List<String> getLocationLevels() {
        // Returns the held list itself, not a copy. Changes made through the result alter this
        // device and therefore its equals and hashCode results.
        return locationLevels;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
    public void setLocationLevels(List<String> locationLevels) {
        this.locationLevels = locationLevels;
    }

    public McsV1Device ppdXmlName(String ppdXmlName) {
        this.ppdXmlName = ppdXmlName;
        return this;
    }

    /**
     * Name of the Postcript xml mapping assigned to the device
     *
     * @return ppdXmlName
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PPD_XML_NAME)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "printer_ps_mapping", value = "Name of the Postcript xml mapping assigned to the device")

    public String getPpdXmlName() {
        return ppdXmlName;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PPD_XML_NAME)
    public void setPpdXmlName(String ppdXmlName) {
        this.ppdXmlName = ppdXmlName;
    }

    public McsV1Device macAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    /**
     * MAC address of the device
     *
     * @return macAddress
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_MAC_ADDRESS)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "00-00-5E-00-53-00", value = "MAC address of the device")

    public String getMacAddress() {
        return macAddress;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_MAC_ADDRESS)
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public McsV1Device modelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    /**
     * The device model name
     *
     * @return modelName
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_MODEL_NAME)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "The Printer Model", value = "The device model name")

    public String getModelName() {
        return modelName;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_MODEL_NAME)
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public McsV1Device hostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
        return this;
    }

    /**
     * IP address or host name of the device
     *
     * @return hostAddress
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "192.0.2.1", value = "IP address or host name of the device")

    public String getHostAddress() {
        return hostAddress;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public McsV1Device serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * The device serial number
     *
     * @return serialNumber
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SERIAL_NUMBER)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "123PX45678", value = "The device serial number")

    public String getSerialNumber() {
        return serialNumber;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SERIAL_NUMBER)
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public McsV1Device systemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    /**
     * An administratively-assigned name for the device
     *
     * @return systemName
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SYSTEM_NAME)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "PRT-123", value = "An administratively-assigned name for the device")

    public String getSystemName() {
        return systemName;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SYSTEM_NAME)
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public McsV1Device vendorName(String vendorName) {
        this.vendorName = vendorName;
        return this;
    }

    /**
     * Name of the device vendor
     *
     * @return vendorName
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_VENDOR_NAME)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "Vendor name", value = "Name of the device vendor")

    public String getVendorName() {
        return vendorName;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_VENDOR_NAME)
    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public McsV1Device outputDimensions(McsV1DeviceFeatureOutputDimensions outputDimensions) {
        this.outputDimensions = outputDimensions;
        return this;
    }

    /**
     * Get outputDimensions
     *
     * @return outputDimensions
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public McsV1DeviceFeatureOutputDimensions getOutputDimensions() {
        return outputDimensions;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
    public void setOutputDimensions(McsV1DeviceFeatureOutputDimensions outputDimensions) {
        this.outputDimensions = outputDimensions;
    }

    public McsV1Device properties(List<PropertiesEnum> properties) {
        this.properties = properties;
        return this;
    }

    public McsV1Device addPropertiesItem(PropertiesEnum propertiesItem) {
        // Same lazy creation as for the location levels. A null item is added to the list as is,
        // because no check is made before add.
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        this.properties.add(propertiesItem);
        return this;
    }

    /**
     * Array of device properties
     *
     * @return properties
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PROPERTIES)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "[\"color\",\"copy\",\"duplex\",\"fax\",\"scan\"]", value = "Array of device properties")

    public List<PropertiesEnum> getProperties() {
        // The list keeps insertion order, and List equality compares element by element. So a
        // device with [COLOR, DUPLEX] is not equal to one with [DUPLEX, COLOR], even though both
        // carry the same flags.
        return properties;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PROPERTIES)
    public void setProperties(List<PropertiesEnum> properties) {
        this.properties = properties;
    }

    public McsV1Device technicalSpecs(McsV1DeviceFeatureTecSpecs technicalSpecs) {
        this.technicalSpecs = technicalSpecs;
        return this;
    }

    /**
     * Get technicalSpecs
     *
     * @return technicalSpecs
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public McsV1DeviceFeatureTecSpecs getTechnicalSpecs() {
        return technicalSpecs;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
    public void setTechnicalSpecs(McsV1DeviceFeatureTecSpecs technicalSpecs) {
        this.technicalSpecs = technicalSpecs;
    }

    public McsV1Device numOutputTrays(Integer numOutputTrays) {
        this.numOutputTrays = numOutputTrays;
        return this;
    }

    /**
     * Number of output trays
     *
     * @return numOutputTrays
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NUM_OUTPUT_TRAYS)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "2", value = "Number of output trays")

    public Integer getNumOutputTrays() {
        return numOutputTrays;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NUM_OUTPUT_TRAYS)
    public void setNumOutputTrays(Integer numOutputTrays) {
        this.numOutputTrays = numOutputTrays;
    }

    public McsV1Device numPaperTrays(Integer numPaperTrays) {
        this.numPaperTrays = numPaperTrays;
        return this;
    }

    /**
     * Number of paper trays
     *
     * @return numPaperTrays
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NUM_PAPER_TRAYS)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "2", value = "Number of paper trays")

    public Integer getNumPaperTrays() {
        return numPaperTrays;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NUM_PAPER_TRAYS)
    public void setNumPaperTrays(Integer numPaperTrays) {
        this.numPaperTrays = numPaperTrays;
    }

    public McsV1Device resolution(String resolution) {
        this.resolution = resolution;
        return this;
    }

    /**
     * The device resolution
     *
     * @return resolution
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_RESOLUTION)
    @javax.annotation.Nullable
    @ApiModelProperty(example = "600 DPI", value = "The device resolution")

    public String getResolution() {
        return resolution;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_RESOLUTION)
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public McsV1Device paperTrays(List<McsV1DevicePaperTray> paperTrays) {
        this.paperTrays = paperTrays;
        return this;
    }

    public McsV1Device addPaperTraysItem(McsV1DevicePaperTray paperTraysItem) {
        // Creates the list on first use, then appends. The tray object is stored by reference, so
        // later changes to it are visible through this device.
        if (this.paperTrays == null) {
            this.paperTrays = new ArrayList<>();
        }
        this.paperTrays.add(paperTraysItem);
        return this;
    }

    /**
     * Array of device paper trays
     *
     * @return paperTrays
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
    @javax.annotation.Nullable
    @ApiModelProperty(value = "Array of device paper trays")

    public List<McsV1DevicePaperTray> getPaperTrays() {
        return paperTrays;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
    public void setPaperTrays(List<McsV1DevicePaperTray> paperTrays) {
        this.paperTrays = paperTrays;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference: the field-by-field comparison is skipped.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // McsV1Device, even with identical field values; null gives false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        McsV1Device mcsV1Device = (McsV1Device) o;
        // Compares all twenty-two fields with Objects.equals, which treats two nulls as equal and
        // a null against any value as unequal. A null paperTrays and an empty paperTrays list
        // therefore make two devices unequal. Lists and nested objects are compared through their
        // own equals.
        return Objects.equals(this.id, mcsV1Device.id) && Objects.equals(this.assetNumber, mcsV1Device.assetNumber)
                && Objects.equals(this.ciid, mcsV1Device.ciid) && Objects.equals(this.contact, mcsV1Device.contact)
                && Objects.equals(this.description, mcsV1Device.description)
                && Objects.equals(this.inventoryNumber, mcsV1Device.inventoryNumber)
                && Objects.equals(this.location, mcsV1Device.location)
                && Objects.equals(this.locationLevels, mcsV1Device.locationLevels)
                && Objects.equals(this.ppdXmlName, mcsV1Device.ppdXmlName)
                && Objects.equals(this.macAddress, mcsV1Device.macAddress)
                && Objects.equals(this.modelName, mcsV1Device.modelName)
                && Objects.equals(this.hostAddress, mcsV1Device.hostAddress)
                && Objects.equals(this.serialNumber, mcsV1Device.serialNumber)
                && Objects.equals(this.systemName, mcsV1Device.systemName)
                && Objects.equals(this.vendorName, mcsV1Device.vendorName)
                && Objects.equals(this.outputDimensions, mcsV1Device.outputDimensions)
                && Objects.equals(this.properties, mcsV1Device.properties)
                && Objects.equals(this.technicalSpecs, mcsV1Device.technicalSpecs)
                && Objects.equals(this.numOutputTrays, mcsV1Device.numOutputTrays)
                && Objects.equals(this.numPaperTrays, mcsV1Device.numPaperTrays)
                && Objects.equals(this.resolution, mcsV1Device.resolution)
                && Objects.equals(this.paperTrays, mcsV1Device.paperTrays);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal devices get equal hashes.
        // Arrays.hashCode starts at 1 and, for each element in order, multiplies by 31 and adds
        // the element's hash, using 0 for null. With only id = 826 set, the first step gives 31 *
        // 1 + 826 = 857, and each of the remaining null fields then multiplies the running value
        // by 31. Because every field is mutable, changing one after the device is placed in a
        // HashSet or used as a HashMap key changes its hash.
        return Arrays.hashCode(new Object[]{id, assetNumber, ciid, contact, description, inventoryNumber, location,
                locationLevels, ppdXmlName, macAddress, modelName, hostAddress, serialNumber, systemName, vendorName,
                outputDimensions, properties, technicalSpecs, numOutputTrays, numPaperTrays, resolution, paperTrays});
    }

    @Override
    public String toString() {
        // Builds a multi-line block with one "name: value" line per field. Each value goes through
        // toIndentedString, so nested objects and lists that print on several lines stay aligned
        // under their field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class McsV1Device {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    assetNumber: ").append(toIndentedString(assetNumber)).append("\n");
        sb.append("    ciid: ").append(toIndentedString(ciid)).append("\n");
        sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    inventoryNumber: ").append(toIndentedString(inventoryNumber)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    locationLevels: ").append(toIndentedString(locationLevels)).append("\n");
        sb.append("    ppdXmlName: ").append(toIndentedString(ppdXmlName)).append("\n");
        sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
        sb.append("    modelName: ").append(toIndentedString(modelName)).append("\n");
        sb.append("    hostAddress: ").append(toIndentedString(hostAddress)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
        sb.append("    vendorName: ").append(toIndentedString(vendorName)).append("\n");
        sb.append("    outputDimensions: ").append(toIndentedString(outputDimensions)).append("\n");
        sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
        sb.append("    technicalSpecs: ").append(toIndentedString(technicalSpecs)).append("\n");
        sb.append("    numOutputTrays: ").append(toIndentedString(numOutputTrays)).append("\n");
        sb.append("    numPaperTrays: ").append(toIndentedString(numPaperTrays)).append("\n");
        sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
        sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
        // The closing brace has no indent. When this device is itself nested in another model's
        // toString, the outer toIndentedString supplies the indent.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o) {
        // A null field prints as the literal text null. In this output, a resolution that is null
        // therefore cannot be told apart from one holding the string "null".
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every line break, so the first line stays where the caller's
        // label ends and later lines move one level in. For example, "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }". The method reads no instance state; it only
        // formats its argument.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gets or Sets properties
     */
    public enum PropertiesEnum {
        /**
         * Each constant pairs a Java name with the exact string used in JSON. The string, not the
         * constant name, is what is written out and what is matched when reading.
         */
        BARCODEMODULE("barcodeModule"),

        COLOR("color"),

        COPY("copy"),

        DUPLEX("duplex"),

        EPSONESCP("epsonEscP"),

        FAX("fax"),

        FOLDINGOPTION("foldingOption"),

        FOLLOW2PRINT("follow2print"),

        GPIV4DRIVER("gpiV4Driver"),

        HOLEPUNCH("holePunch"),

        HPSMARTDEVICESERVICES("hpSmartDeviceServices"),

        INSERTER("inserter"),

        IPPS("ipps"),

        PINAUTHENTICATION("pinAuthentication"),

        POSTSCRIPT("postscript"),

        SCAN("scan"),

        SECUREPRINT("securePrint"),

        STACKER("stacker"),

        STAPLER("stapler"),

        PCLXL("pclxl"),

        OFFICEPRINT("officePrint"),

        PRODUCTIONPROCESS("productionProcess"),

        LABELPRINTER("labelPrinter"),

        GPCCANFOLD("gpcCanFold"),

        TRUETYPEASBITMAP("truetypeAsBitmap"),

        /**
         * Maps the JSON text "null" inside the properties array to a real constant. That is
         * different from a Java null element, which addPropertiesItem(null) can also produce.
         */
        NULL("null");

        /**
         * getValue, toString and fromValue all read this field, so the JSON form, the printed form
         * and the lookup all use the same string.
         */
        public String value;

        PropertiesEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf returns the text null when value is null, rather than throwing.
            return String.valueOf(value);
        }

        @JsonCreator
        public static PropertiesEnum fromValue(String value) {
            for (PropertiesEnum b : PropertiesEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            // Reached when no constant matches, including a null argument, because
            // equalsIgnoreCase(null) returns false for every constant; the message then reads
            // Unexpected value 'null'.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

}
