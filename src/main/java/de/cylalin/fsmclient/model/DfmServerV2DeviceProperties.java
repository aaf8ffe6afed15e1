/*
 * Holds one device record as a mutable bean that Jackson maps to and from JSON, with twenty-five
 * properties covering identifiers, network addresses, ownership ids, SNMP and MIB objects,
 * capability flags and paper trays. Each property has a key constant, a public field, a fluent
 * method that sets it and returns the same instance for chaining, and a getter and setter pair
 * that carry the JSON key for Jackson. The two list properties also get add methods that create
 * the list on first use. Equality, hashing and the text form all walk the same twenty-five fields.
 * The nested PropertiesEnum turns capability strings into constants and back.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Fixes the order in which Jackson writes keys to the declared field order; reading accepts keys
 * in any order. A property added to the class should be listed here too, or it is written after
 * the listed ones.
 */
@JsonPropertyOrder({
  DfmServerV2DeviceProperties.JSON_PROPERTY_ID,
  DfmServerV2DeviceProperties.JSON_PROPERTY_MAC_ADDRESS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_SERIAL_NUMBER,
  DfmServerV2DeviceProperties.JSON_PROPERTY_CIID,
  DfmServerV2DeviceProperties.JSON_PROPERTY_HOST_ADDRESS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_IP_ADDRESS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_CONTRACT_ID,
  DfmServerV2DeviceProperties.JSON_PROPERTY_CREATED_ON,
  DfmServerV2DeviceProperties.JSON_PROPERTY_CUSTOMER_ID,
  DfmServerV2DeviceProperties.JSON_PROPERTY_DEALER_ID,
  DfmServerV2DeviceProperties.JSON_PROPERTY_FIRMWARE,
  DfmServerV2DeviceProperties.JSON_PROPERTY_MIB_FILE,
  DfmServerV2DeviceProperties.JSON_PROPERTY_MODEL_NAME,
  DfmServerV2DeviceProperties.JSON_PROPERTY_PAGE_COUNT,
  DfmServerV2DeviceProperties.JSON_PROPERTY_SNMP,
  DfmServerV2DeviceProperties.JSON_PROPERTY_SNMP_DATA,
  DfmServerV2DeviceProperties.JSON_PROPERTY_SYSTEM_NAME,
  DfmServerV2DeviceProperties.JSON_PROPERTY_VENDOR_NAME,
  DfmServerV2DeviceProperties.JSON_PROPERTY_PROPERTIES,
  DfmServerV2DeviceProperties.JSON_PROPERTY_OUTPUT_DIMENSIONS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_TECHNICAL_SPECS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_NUM_OUTPUT_TRAYS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_NUM_PAPER_TRAYS,
  DfmServerV2DeviceProperties.JSON_PROPERTY_RESOLUTION,
  DfmServerV2DeviceProperties.JSON_PROPERTY_PAPER_TRAYS
})
@JsonTypeName("DfmServer.V2.DeviceProperties")
public class DfmServerV2DeviceProperties {
  // Each JSON_PROPERTY constant is the single place a JSON key is spelled: the order list, the
  // getter and the setter annotations all refer to it, so changing a key here changes reading and
  // writing together.
  public static final String JSON_PROPERTY_ID = "id";
  // Boxed Integer rather than int so an absent or null key stays null instead of becoming zero;
  // the other Integer fields follow the same rule.
  public Integer id;

  public static final String JSON_PROPERTY_MAC_ADDRESS = "macAddress";
  // Addresses and names are plain strings with no format check here; any text, including an empty
  // string, is kept and written back unchanged.
  public String macAddress;

  public static final String JSON_PROPERTY_SERIAL_NUMBER = "serialNumber";
  public String serialNumber;

  public static final String JSON_PROPERTY_CIID = "ciid";
  public String ciid;

  public static final String JSON_PROPERTY_HOST_ADDRESS = "hostAddress";
  public String hostAddress;

  public static final String JSON_PROPERTY_IP_ADDRESS = "ipAddress";
  public String ipAddress;

  public static final String JSON_PROPERTY_CONTRACT_ID = "contractId";
  public Integer contractId;

  public static final String JSON_PROPERTY_CREATED_ON = "createdOn";
  // Nested object type; it is stored by reference and compared through its own equals in equals
  // below.
  public DfmServerV2DevicePropertiesCreatedOn createdOn;

  public static final String JSON_PROPERTY_CUSTOMER_ID = "customerId";
  public Integer customerId;

  public static final String JSON_PROPERTY_DEALER_ID = "dealerId";
  public Integer dealerId;

  public static final String JSON_PROPERTY_FIRMWARE = "firmware";
  public String firmware;

  public static final String JSON_PROPERTY_MIB_FILE = "mibFile";
  public DfmServerV2DevicePropertiesMibFile mibFile;

  public static final String JSON_PROPERTY_MODEL_NAME = "modelName";
  public String modelName;

  public static final String JSON_PROPERTY_PAGE_COUNT = "pageCount";
  public Integer pageCount;

  public static final String JSON_PROPERTY_SNMP = "snmp";
  // snmp and snmpData are separate nested types, each null until set, and neither is derived from
  // the other here.
  public DfmServerV2DevicePropertiesSnmp snmp;

  public static final String JSON_PROPERTY_SNMP_DATA = "snmpData";
  public DfmServerV2DevicePropertiesSnmpData snmpData;

  public static final String JSON_PROPERTY_SYSTEM_NAME = "systemName";
  public String systemName;

  public static final String JSON_PROPERTY_VENDOR_NAME = "vendorName";
  public String vendorName;

  public static final String JSON_PROPERTY_PROPERTIES = "properties";
  // Capability flags as enum constants; a JSON string with no matching constant gives null for
  // that element because PropertiesEnum.fromValue returns null for it.
  public List<PropertiesEnum> properties;

  public static final String JSON_PROPERTY_OUTPUT_DIMENSIONS = "outputDimensions";
  public DfmServerV2DeviceFeatureOutputDimensions outputDimensions;

  public static final String JSON_PROPERTY_TECHNICAL_SPECS = "technicalSpecs";
  public DfmServerV2DeviceFeatureTecSpecs technicalSpecs;

  public static final String JSON_PROPERTY_NUM_OUTPUT_TRAYS = "numOutputTrays";
  public Integer numOutputTrays;

  public static final String JSON_PROPERTY_NUM_PAPER_TRAYS = "numPaperTrays";
  // Stored independently of paperTrays; nothing in this class keeps this count equal to the size
  // of the tray list.
  public Integer numPaperTrays;

  public static final String JSON_PROPERTY_RESOLUTION = "resolution";
  public String resolution;

  public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
  // Tray list kept in the order given; that order takes part in equals and hashCode.
  public List<DfmServerV2DevicePaperTray> paperTrays;

  // No-argument constructor that leaves every field null; Jackson needs it to create the object
  // before filling it through the setters, and code building a record by hand starts here and
  // chains the fluent methods.
  public DfmServerV2DeviceProperties() {}

  // Fluent setter: assigns and returns this, so calls chain, e.g. new
  // DfmServerV2DeviceProperties().id(7).macAddress(m) yields one object with both fields set. It
  // stores null as given without checks, as do the other fluent methods.
  public DfmServerV2DeviceProperties id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getId() {
    // Jackson reads this getter when writing JSON; with USE_DEFAULTS a null id is written or
    // skipped according to the mapper's or class's inclusion setting, not a rule fixed here.
    return id;
  }

  // Same assignment as the fluent id method but with a void return, the bean form Jackson calls
  // while reading JSON.
  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setId(Integer id) {
    this.id = id;
  }

  public DfmServerV2DeviceProperties macAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  /**
   * Get macAddress
   *
   * @return macAddress
   */
  @JsonProperty(JSON_PROPERTY_MAC_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getMacAddress() {
    return macAddress;
  }

  @JsonProperty(JSON_PROPERTY_MAC_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public DfmServerV2DeviceProperties serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Get serialNumber
   *
   * @return serialNumber
   */
  @JsonProperty(JSON_PROPERTY_SERIAL_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getSerialNumber() {
    return serialNumber;
  }

  @JsonProperty(JSON_PROPERTY_SERIAL_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public DfmServerV2DeviceProperties ciid(String ciid) {
    this.ciid = ciid;
    return this;
  }

  /**
   * Get ciid
   *
   * @return ciid
   */
  @JsonProperty(JSON_PROPERTY_CIID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getCiid() {
    return ciid;
  }

  @JsonProperty(JSON_PROPERTY_CIID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCiid(String ciid) {
    this.ciid = ciid;
  }

  public DfmServerV2DeviceProperties hostAddress(String hostAddress) {
    this.hostAddress = hostAddress;
    return this;
  }

  /**
   * Get hostAddress
   *
   * @return hostAddress
   */
  @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getHostAddress() {
    return hostAddress;
  }

  @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setHostAddress(String hostAddress) {
    this.hostAddress = hostAddress;
  }

  public DfmServerV2DeviceProperties ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * Get ipAddress
   *
   * @return ipAddress
   */
  @JsonProperty(JSON_PROPERTY_IP_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getIpAddress() {
    return ipAddress;
  }

  @JsonProperty(JSON_PROPERTY_IP_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public DfmServerV2DeviceProperties contractId(Integer contractId) {
    this.contractId = contractId;
    return this;
  }

  /**
   * Get contractId
   *
   * @return contractId
   */
  @JsonProperty(JSON_PROPERTY_CONTRACT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getContractId() {
    return contractId;
  }

  @JsonProperty(JSON_PROPERTY_CONTRACT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setContractId(Integer contractId) {
    this.contractId = contractId;
  }

  public DfmServerV2DeviceProperties createdOn(DfmServerV2DevicePropertiesCreatedOn createdOn) {
    this.createdOn = createdOn;
    return this;
  }

  /**
   * Get createdOn
   *
   * @return createdOn
   */
  @JsonProperty(JSON_PROPERTY_CREATED_ON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DevicePropertiesCreatedOn getCreatedOn() {
    return createdOn;
  }

  @JsonProperty(JSON_PROPERTY_CREATED_ON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCreatedOn(DfmServerV2DevicePropertiesCreatedOn createdOn) {
    this.createdOn = createdOn;
  }

  public DfmServerV2DeviceProperties customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

  /**
   * Get customerId
   *
   * @return customerId
   */
  @JsonProperty(JSON_PROPERTY_CUSTOMER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getCustomerId() {
    return customerId;
  }

  @JsonProperty(JSON_PROPERTY_CUSTOMER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  public DfmServerV2DeviceProperties dealerId(Integer dealerId) {
    this.dealerId = dealerId;
    return this;
  }

  /**
   * Get dealerId
   *
   * @return dealerId
   */
  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getDealerId() {
    return dealerId;
  }

  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDealerId(Integer dealerId) {
    this.dealerId = dealerId;
  }

  public DfmServerV2DeviceProperties firmware(String firmware) {
    this.firmware = firmware;
    return this;
  }

  /**
   * Get firmware
   *
   * @return firmware
   */
  @JsonProperty(JSON_PROPERTY_FIRMWARE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getFirmware() {
    return firmware;
  }

  @JsonProperty(JSON_PROPERTY_FIRMWARE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFirmware(String firmware) {
    this.firmware = firmware;
  }

  public DfmServerV2DeviceProperties mibFile(DfmServerV2DevicePropertiesMibFile mibFile) {
    this.mibFile = mibFile;
    return this;
  }

  /**
   * Get mibFile
   *
   * @return mibFile
   */
  @JsonProperty(JSON_PROPERTY_MIB_FILE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DevicePropertiesMibFile getMibFile() {
    return mibFile;
  }

  @JsonProperty(JSON_PROPERTY_MIB_FILE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMibFile(DfmServerV2DevicePropertiesMibFile mibFile) {
    this.mibFile = mibFile;
  }

  public DfmServerV2DeviceProperties modelName(String modelName) {
    this.modelName = modelName;
    return this;
  }

  /**
   * Get modelName
   *
   * @return modelName
   */
  @JsonProperty(JSON_PROPERTY_MODEL_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getModelName() {
    return modelName;
  }

  @JsonProperty(JSON_PROPERTY_MODEL_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public DfmServerV2DeviceProperties pageCount(Integer pageCount) {
    this.pageCount = pageCount;
    return this;
  }

  /**
   * Get pageCount
   *
   * @return pageCount
   */
  @JsonProperty(JSON_PROPERTY_PAGE_COUNT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getPageCount() {
    return pageCount;
  }

  @JsonProperty(JSON_PROPERTY_PAGE_COUNT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPageCount(Integer pageCount) {
    this.pageCount = pageCount;
  }

  public DfmServerV2DeviceProperties snmp(DfmServerV2DevicePropertiesSnmp snmp) {
    this.snmp = snmp;
    return this;
  }

  /**
   * Get snmp
   *
   * @return snmp
   */
  @JsonProperty(JSON_PROPERTY_SNMP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DevicePropertiesSnmp getSnmp() {
    return snmp;
  }

  @JsonProperty(JSON_PROPERTY_SNMP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSnmp(DfmServerV2DevicePropertiesSnmp snmp) {
    this.snmp = snmp;
  }

  public DfmServerV2DeviceProperties snmpData(DfmServerV2DevicePropertiesSnmpData snmpData) {
    this.snmpData = snmpData;
    return this;
  }

  /**
   * Get snmpData
   *
   * @return snmpData
   */
  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DevicePropertiesSnmpData getSnmpData() {
    return snmpData;
  }

  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSnmpData(DfmServerV2DevicePropertiesSnmpData snmpData) {
    this.snmpData = snmpData;
  }

  public DfmServerV2DeviceProperties systemName(String systemName) {
    this.systemName = systemName;
    return this;
  }

  /**
   * Get systemName
   *
   * @return systemName
   */
  @JsonProperty(JSON_PROPERTY_SYSTEM_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getSystemName() {
    return systemName;
  }

  @JsonProperty(JSON_PROPERTY_SYSTEM_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }

  public DfmServerV2DeviceProperties vendorName(String vendorName) {
    this.vendorName = vendorName;
    return this;
  }

  /**
   * Get vendorName
   *
   * @return vendorName
   */
  @JsonProperty(JSON_PROPERTY_VENDOR_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getVendorName() {
    return vendorName;
  }

  @JsonProperty(JSON_PROPERTY_VENDOR_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  // Stores the caller's list itself, not a copy, so later changes the caller makes to that list
  // show up in this object and in its equals and hashCode.
  public DfmServerV2DeviceProperties properties(List<PropertiesEnum> properties) {
    this.properties = properties;
    return this;
  }

  // Creates an ArrayList on first use so items can be added to a record built by the no-argument
  // constructor; if properties was set to an unmodifiable list, add throws
  // UnsupportedOperationException. Null items and duplicates are accepted as is, e.g. adding COLOR
  // twice gives [COLOR, COLOR].
  public DfmServerV2DeviceProperties addPropertiesItem(PropertiesEnum propertiesItem) {
    if (this.properties == null) {
      this.properties = new ArrayList<>();
    }
    this.properties.add(propertiesItem);
    return this;
  }

  /**
   * Get properties
   *
   * @return properties
   */
  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<PropertiesEnum> getProperties() {
    return properties;
  }

  // Jackson calls this with a list it has built, replacing any list made earlier through
  // addPropertiesItem.
  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProperties(List<PropertiesEnum> properties) {
    this.properties = properties;
  }

  public DfmServerV2DeviceProperties outputDimensions(
      DfmServerV2DeviceFeatureOutputDimensions outputDimensions) {
    this.outputDimensions = outputDimensions;
    return this;
  }

  /**
   * Get outputDimensions
   *
   * @return outputDimensions
   */
  @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DeviceFeatureOutputDimensions getOutputDimensions() {
    return outputDimensions;
  }

  @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOutputDimensions(DfmServerV2DeviceFeatureOutputDimensions outputDimensions) {
    this.outputDimensions = outputDimensions;
  }

  public DfmServerV2DeviceProperties technicalSpecs(
      DfmServerV2DeviceFeatureTecSpecs technicalSpecs) {
    this.technicalSpecs = technicalSpecs;
    return this;
  }

  /**
   * Get technicalSpecs
   *
   * @return technicalSpecs
   */
  @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DeviceFeatureTecSpecs getTechnicalSpecs() {
    return technicalSpecs;
  }

  @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTechnicalSpecs(DfmServerV2DeviceFeatureTecSpecs technicalSpecs) {
    this.technicalSpecs = technicalSpecs;
  }

  public DfmServerV2DeviceProperties numOutputTrays(Integer numOutputTrays) {
    this.numOutputTrays = numOutputTrays;
    return this;
  }

  /**
   * Get numOutputTrays
   *
   * @return numOutputTrays
   */
  @JsonProperty(JSON_PROPERTY_NUM_OUTPUT_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getNumOutputTrays() {
    return numOutputTrays;
  }

  @JsonProperty(JSON_PROPERTY_NUM_OUTPUT_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNumOutputTrays(Integer numOutputTrays) {
    this.numOutputTrays = numOutputTrays;
  }

  public DfmServerV2DeviceProperties numPaperTrays(Integer numPaperTrays) {
    this.numPaperTrays = numPaperTrays;
    return this;
  }

  /**
   * Get numPaperTrays
   *
   * @return numPaperTrays
   */
  @JsonProperty(JSON_PROPERTY_NUM_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getNumPaperTrays() {
    return numPaperTrays;
  }

  @JsonProperty(JSON_PROPERTY_NUM_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNumPaperTrays(Integer numPaperTrays) {
    this.numPaperTrays = numPaperTrays;
  }

  public DfmServerV2DeviceProperties resolution(String resolution) {
    this.resolution = resolution;
    return this;
  }

  /**
   * Get resolution
   *
   * @return resolution
   */
  @JsonProperty(JSON_PROPERTY_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getResolution() {
    return resolution;
  }

  @JsonProperty(JSON_PROPERTY_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public DfmServerV2DeviceProperties paperTrays(List<DfmServerV2DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
    return this;
  }

  // Same lazy creation as addPropertiesItem: a null list becomes an empty ArrayList before the
  // tray is appended, so the first call on a fresh object yields a one-element list.
  public DfmServerV2DeviceProperties addPaperTraysItem(DfmServerV2DevicePaperTray paperTraysItem) {
    if (this.paperTrays == null) {
      this.paperTrays = new ArrayList<>();
    }
    this.paperTrays.add(paperTraysItem);
    return this;
  }

  /**
   * Get paperTrays
   *
   * @return paperTrays
   */
  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<DfmServerV2DevicePaperTray> getPaperTrays() {
    return paperTrays;
  }

  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPaperTrays(List<DfmServerV2DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
  }

  // Value equality over all twenty-five fields; each pair goes through Objects.equals, so two
  // nulls count as equal and a null against a value does not.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain
    // instance even with identical fields; this keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceProperties dfmServerV2DeviceProperties = (DfmServerV2DeviceProperties) o;
    // Lists compare element by element in order, so properties [COLOR, DUPLEX] and [DUPLEX, COLOR]
    // make two records unequal; the chain stops at the first differing field.
    return Objects.equals(this.id, dfmServerV2DeviceProperties.id)
        && Objects.equals(this.macAddress, dfmServerV2DeviceProperties.macAddress)
        && Objects.equals(this.serialNumber, dfmServerV2DeviceProperties.serialNumber)
        && Objects.equals(this.ciid, dfmServerV2DeviceProperties.ciid)
        && Objects.equals(this.hostAddress, dfmServerV2DeviceProperties.hostAddress)
        && Objects.equals(this.ipAddress, dfmServerV2DeviceProperties.ipAddress)
        && Objects.equals(this.contractId, dfmServerV2DeviceProperties.contractId)
        && Objects.equals(this.createdOn, dfmServerV2DeviceProperties.createdOn)
        && Objects.equals(this.customerId, dfmServerV2DeviceProperties.customerId)
        && Objects.equals(this.dealerId, dfmServerV2DeviceProperties.dealerId)
        && Objects.equals(this.firmware, dfmServerV2DeviceProperties.firmware)
        && Objects.equals(this.mibFile, dfmServerV2DeviceProperties.mibFile)
        && Objects.equals(this.modelName, dfmServerV2DeviceProperties.modelName)
        && Objects.equals(this.pageCount, dfmServerV2DeviceProperties.pageCount)
        && Objects.equals(this.snmp, dfmServerV2DeviceProperties.snmp)
        && Objects.equals(this.snmpData, dfmServerV2DeviceProperties.snmpData)
        && Objects.equals(this.systemName, dfmServerV2DeviceProperties.systemName)
        && Objects.equals(this.vendorName, dfmServerV2DeviceProperties.vendorName)
        && Objects.equals(this.properties, dfmServerV2DeviceProperties.properties)
        && Objects.equals(this.outputDimensions, dfmServerV2DeviceProperties.outputDimensions)
        && Objects.equals(this.technicalSpecs, dfmServerV2DeviceProperties.technicalSpecs)
        && Objects.equals(this.numOutputTrays, dfmServerV2DeviceProperties.numOutputTrays)
        && Objects.equals(this.numPaperTrays, dfmServerV2DeviceProperties.numPaperTrays)
        && Objects.equals(this.resolution, dfmServerV2DeviceProperties.resolution)
        && Objects.equals(this.paperTrays, dfmServerV2DeviceProperties.paperTrays);
  }

  // Hashes the same twenty-five fields in the same order as equals checks them, so equal objects
  // get equal hashes; Arrays.hashCode counts a null element as zero. A field added to equals must
  // be added here too, and since fields are mutable, changing one after storing the object in a
  // hash set or map changes its hash.
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        id, macAddress, serialNumber, ciid, hostAddress, ipAddress, contractId, createdOn, customerId,
        dealerId, firmware, mibFile, modelName, pageCount, snmp, snmpData, systemName, vendorName,
        properties, outputDimensions, technicalSpecs, numOutputTrays, numPaperTrays, resolution,
        paperTrays});
  }

  @Override
  public String toString() {
    // Builds one labelled line per field between braces; each value passes through
    // toIndentedString so the multi-line text of nested objects stays indented under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceProperties {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    ciid: ").append(toIndentedString(ciid)).append("\n");
    sb.append("    hostAddress: ").append(toIndentedString(hostAddress)).append("\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    contractId: ").append(toIndentedString(contractId)).append("\n");
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    dealerId: ").append(toIndentedString(dealerId)).append("\n");
    sb.append("    firmware: ").append(toIndentedString(firmware)).append("\n");
    sb.append("    mibFile: ").append(toIndentedString(mibFile)).append("\n");
    sb.append("    modelName: ").append(toIndentedString(modelName)).append("\n");
    sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
    sb.append("    snmp: ").append(toIndentedString(snmp)).append("\n");
    sb.append("    snmpData: ").append(toIndentedString(snmpData)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    vendorName: ").append(toIndentedString(vendorName)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    outputDimensions: ").append(toIndentedString(outputDimensions)).append("\n");
    sb.append("    technicalSpecs: ").append(toIndentedString(technicalSpecs)).append("\n");
    sb.append("    numOutputTrays: ").append(toIndentedString(numOutputTrays)).append("\n");
    sb.append("    numPaperTrays: ").append(toIndentedString(numPaperTrays)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
    // The closing brace sits at column zero; when this object is itself nested, the parent's
    // toIndentedString shifts it right by four spaces.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the word null, e.g. firmware: null, instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break: nested text with the lines "class X {", "    a: 1",
    // "}" becomes "class X {", "        a: 1", "    }", pushing its fields to eight spaces and its
    // closing brace to four, under the parent's labels.
    return o.toString().replace("\n", "\n    ");
  }

  /** Gets or Sets properties */
  public enum PropertiesEnum {
    /**
     * Each constant carries the exact JSON string, which can differ in case from the constant
     * name, e.g. BARCODEMODULE pairs with barcodeModule and GPIV4DRIVER with gpiV4Driver.
     */
    BARCODEMODULE("barcodeModule"),

    COLOR("color"),

    COPY("copy"),

    DUPLEX("duplex"),

    EPSONESCP("epsonEscP"),

    FAX("fax"),

    FOLDINGOPTION("foldingOption"),

    FOLLOW2PRINT("follow2Print"),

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

    /**
     * Its JSON string is the four letters null, so the text "null" arriving as a string maps to
     * this constant rather than to a Java null.
     */
    NULL("null");

    /**
     * The JSON string for this constant, set once by the constructor; getValue, toString and
     * fromValue all read it.
     */
    public String value;

    PropertiesEnum(String value) {
      this.value = value;
    }

    /**
     * Marks this as the serialized form, so Jackson writes FOLLOW2PRINT as "follow2Print" instead
     * of the constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the JSON string, not the constant name, so the outer toString, which prints the
      // list through its elements, shows follow2Print rather than FOLLOW2PRINT.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when reading an enum element, passing the JSON string.
     */
    @JsonCreator
    public static PropertiesEnum fromValue(String value) {
      // Linear scan over all constants with case-sensitive String.equals: "duplex" returns DUPLEX,
      // while "Duplex" or "DUPLEX" match nothing.
      for (PropertiesEnum b : PropertiesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown strings, and a null argument since equals(null) is false for every constant, end
      // here and yield null instead of an exception, so callers and the properties list must allow
      // null entries.
      return null;
    }
  }
}
