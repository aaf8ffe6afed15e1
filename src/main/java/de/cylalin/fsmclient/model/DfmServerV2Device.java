/*
 * Holds one device record as a mutable bean that Jackson reads from and writes to a JSON object,
 * using the JSON_PROPERTY_* constants as the keys. Each property has a public field, a fluent
 * method that assigns it and returns the same instance for chaining, and a getter and setter pair
 * annotated with the key. List-like and map-like properties also get add or put helpers that
 * create the container on first use. Capability flags arrive as strings and are turned into the
 * nested PropertiesEnum through its JsonValue and JsonCreator hooks. equals, hashCode and toString
 * all walk the same fields in the same order, so two records count as equal only when every
 * property matches.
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
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Sets the order of keys when Jackson writes this object. The output follows this list, not the
 * order in which fields or accessors are declared, so reordering entries here changes the JSON
 * text but not its content. A new property needs a key constant, an entry here, and a place in
 * equals, hashCode and toString, or those methods will ignore it.
 */
@JsonPropertyOrder({
  // Entries name the constants rather than literal strings, so a key renamed at its constant moves
  // here too.
  DfmServerV2Device.JSON_PROPERTY_DEALER_ID,
  DfmServerV2Device.JSON_PROPERTY_CUSTOMER_ID,
  DfmServerV2Device.JSON_PROPERTY_HOST_ADDRESS,
  DfmServerV2Device.JSON_PROPERTY_IS_ACTIVE,
  DfmServerV2Device.JSON_PROPERTY_IS_MANAGED,
  DfmServerV2Device.JSON_PROPERTY_IS_LICENSED,
  DfmServerV2Device.JSON_PROPERTY_ASSET_NUMBER,
  DfmServerV2Device.JSON_PROPERTY_CARD_READER_ADDRESS,
  DfmServerV2Device.JSON_PROPERTY_CIID,
  DfmServerV2Device.JSON_PROPERTY_CI_DATA,
  DfmServerV2Device.JSON_PROPERTY_COST_CENTER,
  DfmServerV2Device.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2Device.JSON_PROPERTY_FOLLOW2_PRINT,
  DfmServerV2Device.JSON_PROPERTY_INFORMATION,
  DfmServerV2Device.JSON_PROPERTY_INVENTORY_NUMBER,
  DfmServerV2Device.JSON_PROPERTY_ITEM_DELIVERY_ADDRESS,
  DfmServerV2Device.JSON_PROPERTY_ITEM_DELIVERY_NOTE,
  DfmServerV2Device.JSON_PROPERTY_ITEM_DELIVERY_INFORMATION,
  DfmServerV2Device.JSON_PROPERTY_LOCATION_DESCRIPTION,
  DfmServerV2Device.JSON_PROPERTY_LOCATION_LEVELS,
  DfmServerV2Device.JSON_PROPERTY_NOTIFICATIONS,
  DfmServerV2Device.JSON_PROPERTY_SNMP_DATA,
  DfmServerV2Device.JSON_PROPERTY_WARRANTY,
  DfmServerV2Device.JSON_PROPERTY_ID,
  DfmServerV2Device.JSON_PROPERTY_MAC_ADDRESS,
  DfmServerV2Device.JSON_PROPERTY_SERIAL_NUMBER,
  DfmServerV2Device.JSON_PROPERTY_IP_ADDRESS,
  DfmServerV2Device.JSON_PROPERTY_CONTRACT_ID,
  DfmServerV2Device.JSON_PROPERTY_CREATED_ON,
  DfmServerV2Device.JSON_PROPERTY_FIRMWARE,
  DfmServerV2Device.JSON_PROPERTY_MIB_FILE,
  DfmServerV2Device.JSON_PROPERTY_MODEL_NAME,
  DfmServerV2Device.JSON_PROPERTY_PAGE_COUNT,
  DfmServerV2Device.JSON_PROPERTY_SNMP,
  DfmServerV2Device.JSON_PROPERTY_SYSTEM_NAME,
  DfmServerV2Device.JSON_PROPERTY_VENDOR_NAME,
  DfmServerV2Device.JSON_PROPERTY_PROPERTIES,
  DfmServerV2Device.JSON_PROPERTY_OUTPUT_DIMENSIONS,
  DfmServerV2Device.JSON_PROPERTY_TECHNICAL_SPECS,
  DfmServerV2Device.JSON_PROPERTY_NUM_OUTPUT_TRAYS,
  DfmServerV2Device.JSON_PROPERTY_NUM_PAPER_TRAYS,
  DfmServerV2Device.JSON_PROPERTY_RESOLUTION,
  DfmServerV2Device.JSON_PROPERTY_PAPER_TRAYS
})
@JsonTypeName("DfmServer.V2.Device")
public class DfmServerV2Device {
  // Each property pairs a key constant with a public field. The getter and setter annotations
  // refer to the constant, so changing the string here is enough to change the JSON key for both
  // reading and writing.
  public static final String JSON_PROPERTY_DEALER_ID = "dealerId";
  // This is a boxed Integer rather than an int, so a record without this key stays null instead of
  // 0, and equals can tell an absent id from a zero one.
  public Integer dealerId;

  public static final String JSON_PROPERTY_CUSTOMER_ID = "customerId";
  public Integer customerId;

  public static final String JSON_PROPERTY_HOST_ADDRESS = "hostAddress";
  // Free text; nothing in this class checks its format.
  public String hostAddress;

  public static final String JSON_PROPERTY_IS_ACTIVE = "isActive";
  // Starts as true. Jackson builds the object with the no-argument constructor and then calls
  // setters only for keys that are present, so JSON without isActive leaves true. An explicit JSON
  // null calls the setter with null and replaces the default.
  public Boolean isActive = true;

  public static final String JSON_PROPERTY_IS_MANAGED = "isManaged";
  // The same default rule as isActive applies: an absent key leaves true, and an explicit null
  // clears it.
  public Boolean isManaged = true;

  public static final String JSON_PROPERTY_IS_LICENSED = "isLicensed";
  // Starts as true like the two flags above, and the same absent-versus-null rule holds.
  public Boolean isLicensed = true;

  public static final String JSON_PROPERTY_ASSET_NUMBER = "assetNumber";
  public String assetNumber;

  public static final String JSON_PROPERTY_CARD_READER_ADDRESS = "cardReaderAddress";
  public String cardReaderAddress;

  public static final String JSON_PROPERTY_CIID = "ciid";
  public String ciid;

  public static final String JSON_PROPERTY_CI_DATA = "ciData";
  // Typed as Object, so any JSON value fits. Jackson reads a JSON object into a LinkedHashMap,
  // which is a HashMap, so putCiDataItem can add to a value that was read from JSON. A JSON array
  // becomes a List instead, and that cast would fail.
  public Object ciData;

  public static final String JSON_PROPERTY_COST_CENTER = "costCenter";
  public String costCenter;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_FOLLOW2_PRINT = "follow2Print";
  // Starts as false, unlike the three flags above. JSON without this key leaves false.
  public Boolean follow2Print = false;

  public static final String JSON_PROPERTY_INFORMATION = "information";
  // Stays null until it is set or until addInformationItem creates it, so readers must handle null
  // as well as an empty list. Under the mapper's default inclusion, a null list is written as JSON
  // null rather than left out.
  public List<String> information;

  public static final String JSON_PROPERTY_INVENTORY_NUMBER = "inventoryNumber";
  public String inventoryNumber;

  public static final String JSON_PROPERTY_ITEM_DELIVERY_ADDRESS = "itemDeliveryAddress";
  public String itemDeliveryAddress;

  public static final String JSON_PROPERTY_ITEM_DELIVERY_NOTE = "itemDeliveryNote";
  public String itemDeliveryNote;

  public static final String JSON_PROPERTY_ITEM_DELIVERY_INFORMATION = "itemDeliveryInformation";
  // Follows the same null-until-first-add rule as information.
  public List<String> itemDeliveryInformation;

  public static final String JSON_PROPERTY_LOCATION_DESCRIPTION = "locationDescription";
  public String locationDescription;

  public static final String JSON_PROPERTY_LOCATION_LEVELS = "locationLevels";
  // Jackson fills the list in document order, and an ArrayList keeps that order, so level
  // positions survive a read and write round trip.
  public List<String> locationLevels;

  public static final String JSON_PROPERTY_NOTIFICATIONS = "notifications";
  // Uses the same Object typing as ciData. putNotificationsItem relies on it being null or a
  // HashMap.
  public Object notifications;

  public static final String JSON_PROPERTY_SNMP_DATA = "snmpData";
  // Uses the same Object typing as ciData. putSnmpDataItem relies on it being null or a HashMap.
  public Object snmpData;

  public static final String JSON_PROPERTY_WARRANTY = "warranty";
  // Uses the same Object typing as ciData. putWarrantyItem relies on it being null or a HashMap.
  public Object warranty;

  // Maps each capability string in the properties list to a constant. Every constant's name is its
  // string in upper case with no separators. Jackson writes a constant through getValue and reads
  // one through fromValue, so name() never appears in JSON.
  public enum PropertiesEnum {
    /**
     * String.valueOf on a String literal returns that same string. fromValue matches the text
     * case-sensitively, so JSON must use exactly this spelling.
     */
    BARCODEMODULE(String.valueOf("barcodeModule")),

    COLOR(String.valueOf("color")),

    COPY(String.valueOf("copy")),

    DUPLEX(String.valueOf("duplex")),

    EPSONESCP(String.valueOf("epsonEscP")),

    FAX(String.valueOf("fax")),

    FOLDINGOPTION(String.valueOf("foldingOption")),

    /**
     * This text is the same as the key of the Boolean follow2Print property, but nothing links the
     * two. Adding FOLLOW2PRINT to properties does not change the follow2Print field, and setting
     * the field does not add the constant.
     */
    FOLLOW2PRINT(String.valueOf("follow2Print")),

    GPIV4DRIVER(String.valueOf("gpiV4Driver")),

    HOLEPUNCH(String.valueOf("holePunch")),

    HPSMARTDEVICESERVICES(String.valueOf("hpSmartDeviceServices")),

    INSERTER(String.valueOf("inserter")),

    IPPS(String.valueOf("ipps")),

    PINAUTHENTICATION(String.valueOf("pinAuthentication")),

    POSTSCRIPT(String.valueOf("postscript")),

    SCAN(String.valueOf("scan")),

    SECUREPRINT(String.valueOf("securePrint")),

    STACKER(String.valueOf("stacker")),

    STAPLER(String.valueOf("stapler")),

    PCLXL(String.valueOf("pclxl")),

    OFFICEPRINT(String.valueOf("officePrint")),

    PRODUCTIONPROCESS(String.valueOf("productionProcess")),

    LABELPRINTER(String.valueOf("labelPrinter")),

    /**
     * Matches the four-letter text "null" inside a JSON string, not a JSON null. fromValue("null")
     * returns this constant, while fromValue(null) returns Java null.
     */
    NULL(String.valueOf("null"));

    /**
     * Holds the wire string. getValue, toString and fromValue all read it.
     */
    public String value;

    /**
     * Each constant passes its wire string here when the enum is initialised.
     */
    PropertiesEnum(String value) {
      this.value = value;
    }

    /**
     * JsonValue makes Jackson write the constant as this string, so COLOR is written as "color"
     * rather than "COLOR".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so logs and the enclosing toString show "color" rather than the
      // constant name.
      return String.valueOf(value);
    }

    /**
     * JsonCreator makes Jackson call this to turn a JSON string into a constant while reading the
     * properties list.
     */
    @JsonCreator
    public static PropertiesEnum fromValue(String value) {
      // Scans the constants in declaration order and stops at the first exact match. All values
      // are distinct, so the order of the scan never changes the result.
      for (PropertiesEnum b : PropertiesEnum.values()) {
        // equals is called on the constant's value, not on the argument, so a null argument is
        // compared instead of dereferenced and just finds no match.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown or differently cased text ends here. For example, "Color" does not match "color",
      // so the caller gets null rather than an exception and must check for it.
      return null;
    }
  }

  public static final String JSON_PROPERTY_ID = "id";
  // Boxed, so null means the key was absent or null. equals and hashCode include it like every
  // other field, so two records with the same id but different details are not equal.
  public Integer id;

  public static final String JSON_PROPERTY_MAC_ADDRESS = "macAddress";
  public String macAddress;

  public static final String JSON_PROPERTY_SERIAL_NUMBER = "serialNumber";
  public String serialNumber;

  public static final String JSON_PROPERTY_IP_ADDRESS = "ipAddress";
  public String ipAddress;

  public static final String JSON_PROPERTY_CONTRACT_ID = "contractId";
  public Integer contractId;

  public static final String JSON_PROPERTY_CREATED_ON = "createdOn";
  // A nested model. equals and hashCode below compare and hash it through its own equals and
  // hashCode, and toString prints it through its own toString.
  public DfmServerV2DevicePropertiesCreatedOn createdOn;

  public static final String JSON_PROPERTY_FIRMWARE = "firmware";
  public String firmware;

  public static final String JSON_PROPERTY_MIB_FILE = "mibFile";
  public DfmServerV2DevicePropertiesMibFile mibFile;

  public static final String JSON_PROPERTY_MODEL_NAME = "modelName";
  public String modelName;

  public static final String JSON_PROPERTY_PAGE_COUNT = "pageCount";
  // Held as an Integer, so values outside the int range cannot be stored here.
  public Integer pageCount;

  public static final String JSON_PROPERTY_SNMP = "snmp";
  public DfmServerV2DevicePropertiesSnmp snmp;

  public static final String JSON_PROPERTY_SYSTEM_NAME = "systemName";
  public String systemName;

  public static final String JSON_PROPERTY_VENDOR_NAME = "vendorName";
  public String vendorName;

  public static final String JSON_PROPERTY_PROPERTIES = "properties";
  // Elements are PropertiesEnum constants. Nothing here removes duplicates, and list equality
  // compares order and repeats, so [color, duplex] and [duplex, color] make two records unequal.
  public List<PropertiesEnum> properties;

  public static final String JSON_PROPERTY_OUTPUT_DIMENSIONS = "outputDimensions";
  public DfmServerV2DeviceFeatureOutputDimensions outputDimensions;

  public static final String JSON_PROPERTY_TECHNICAL_SPECS = "technicalSpecs";
  public DfmServerV2DeviceFeatureTecSpecs technicalSpecs;

  public static final String JSON_PROPERTY_NUM_OUTPUT_TRAYS = "numOutputTrays";
  public Integer numOutputTrays;

  public static final String JSON_PROPERTY_NUM_PAPER_TRAYS = "numPaperTrays";
  public Integer numPaperTrays;

  public static final String JSON_PROPERTY_RESOLUTION = "resolution";
  public String resolution;

  public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
  // Trays are held in list order, and the nested model objects are compared through their own
  // equals.
  public List<DfmServerV2DevicePaperTray> paperTrays;

  // Jackson needs this no-argument constructor to create the instance before calling setters.
  // Every field starts null except the four Boolean flags.
  public DfmServerV2Device() {}

  // The fluent form of setDealerId assigns the value and returns this so calls can be chained, for
  // example new DfmServerV2Device().dealerId(1).customerId(2). Every other fluent method below
  // works the same way.
  public DfmServerV2Device dealerId(Integer dealerId) {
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
    // Returns the field as stored. There is no defaulting here, so null comes back when the key
    // was never set.
    return dealerId;
  }

  // JsonProperty on both accessors binds them to the same key. Jackson merges them with the public
  // field of the same name into one property per key.
  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDealerId(Integer dealerId) {
    // Accepts null and stores it without any check. The same holds for every plain setter in this
    // class.
    this.dealerId = dealerId;
  }

  public DfmServerV2Device customerId(Integer customerId) {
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

  public DfmServerV2Device hostAddress(String hostAddress) {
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

  // Passing null is accepted and replaces the default true. equals then treats the record as
  // different from one that kept the default.
  public DfmServerV2Device isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Get isActive
   *
   * @return isActive
   */
  @JsonProperty(JSON_PROPERTY_IS_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsActive() {
    // May return null if JSON or a caller cleared the flag, so unboxing the result into a boolean
    // can throw NullPointerException.
    return isActive;
  }

  @JsonProperty(JSON_PROPERTY_IS_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public DfmServerV2Device isManaged(Boolean isManaged) {
    this.isManaged = isManaged;
    return this;
  }

  /**
   * Get isManaged
   *
   * @return isManaged
   */
  @JsonProperty(JSON_PROPERTY_IS_MANAGED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsManaged() {
    return isManaged;
  }

  @JsonProperty(JSON_PROPERTY_IS_MANAGED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsManaged(Boolean isManaged) {
    this.isManaged = isManaged;
  }

  public DfmServerV2Device isLicensed(Boolean isLicensed) {
    this.isLicensed = isLicensed;
    return this;
  }

  /**
   * Get isLicensed
   *
   * @return isLicensed
   */
  @JsonProperty(JSON_PROPERTY_IS_LICENSED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsLicensed() {
    return isLicensed;
  }

  @JsonProperty(JSON_PROPERTY_IS_LICENSED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsLicensed(Boolean isLicensed) {
    this.isLicensed = isLicensed;
  }

  public DfmServerV2Device assetNumber(String assetNumber) {
    this.assetNumber = assetNumber;
    return this;
  }

  /**
   * Get assetNumber
   *
   * @return assetNumber
   */
  @JsonProperty(JSON_PROPERTY_ASSET_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getAssetNumber() {
    return assetNumber;
  }

  @JsonProperty(JSON_PROPERTY_ASSET_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAssetNumber(String assetNumber) {
    this.assetNumber = assetNumber;
  }

  // Stores the string as given, without trimming or validation.
  public DfmServerV2Device cardReaderAddress(
      String cardReaderAddress) {
    this.cardReaderAddress = cardReaderAddress;
    return this;
  }

  /**
   * Get cardReaderAddress
   *
   * @return cardReaderAddress
   */
  @JsonProperty(JSON_PROPERTY_CARD_READER_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getCardReaderAddress() {
    return cardReaderAddress;
  }

  @JsonProperty(JSON_PROPERTY_CARD_READER_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCardReaderAddress(String cardReaderAddress) {
    this.cardReaderAddress = cardReaderAddress;
  }

  public DfmServerV2Device ciid(String ciid) {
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

  // Replaces the whole value, so any map built by earlier putCiDataItem calls is dropped. If this
  // is given something other than a HashMap, a later putCiDataItem call cannot add to it.
  public DfmServerV2Device ciData(Object ciData) {
    this.ciData = ciData;
    return this;
  }

  // Creates a HashMap on first use and then puts into it, so a repeated key overwrites. For
  // example, putCiDataItem("a", 1) followed by putCiDataItem("a", 2) leaves {a=2}. Any existing
  // value must be a HashMap or a subtype such as the LinkedHashMap that Jackson builds; anything
  // else fails at the cast with ClassCastException.
  public DfmServerV2Device putCiDataItem(String key, Object ciDataItem) {
    if (this.ciData == null) {
      // HashMap does not keep insertion order, so a map built here may write its keys in any
      // order, unlike a map that was read from JSON.
      this.ciData = new HashMap<>();
    }
    ((HashMap<String, Object>) this.ciData).put(key, ciDataItem);
    // Returns this, so puts can be chained with the fluent setters.
    return this;
  }

  /**
   * Get ciData
   *
   * @return ciData
   */
  @JsonProperty(JSON_PROPERTY_CI_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getCiData() {
    return ciData;
  }

  @JsonProperty(JSON_PROPERTY_CI_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCiData(Object ciData) {
    this.ciData = ciData;
  }

  public DfmServerV2Device costCenter(String costCenter) {
    this.costCenter = costCenter;
    return this;
  }

  /**
   * Get costCenter
   *
   * @return costCenter
   */
  @JsonProperty(JSON_PROPERTY_COST_CENTER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getCostCenter() {
    return costCenter;
  }

  @JsonProperty(JSON_PROPERTY_COST_CENTER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCostCenter(String costCenter) {
    this.costCenter = costCenter;
  }

  public DfmServerV2Device description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   */
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getDescription() {
    return description;
  }

  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDescription(String description) {
    this.description = description;
  }

  // Passing null replaces the default false.
  public DfmServerV2Device follow2Print(Boolean follow2Print) {
    this.follow2Print = follow2Print;
    return this;
  }

  /**
   * Get follow2Print
   *
   * @return follow2Print
   */
  @JsonProperty(JSON_PROPERTY_FOLLOW2_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getFollow2Print() {
    return follow2Print;
  }

  @JsonProperty(JSON_PROPERTY_FOLLOW2_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFollow2Print(Boolean follow2Print) {
    this.follow2Print = follow2Print;
  }

  // Stores the caller's list itself, not a copy. Later changes the caller makes show through, and
  // later add calls write into the caller's list.
  public DfmServerV2Device information(
      List<String> information) {
    this.information = information;
    return this;
  }

  // Creates an ArrayList on the first call, then appends, keeping both duplicates and null items.
  // If a caller set an unmodifiable list, the append throws UnsupportedOperationException.
  public DfmServerV2Device addInformationItem(String informationItem) {
    if (this.information == null) {
      this.information = new ArrayList<>();
    }
    this.information.add(informationItem);
    return this;
  }

  /**
   * Get information
   *
   * @return information
   */
  @JsonProperty(JSON_PROPERTY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<String> getInformation() {
    // Returns the stored list itself. Changes made through the result therefore change this object
    // and its hash code.
    return information;
  }

  @JsonProperty(JSON_PROPERTY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInformation(List<String> information) {
    this.information = information;
  }

  public DfmServerV2Device inventoryNumber(
      String inventoryNumber) {
    this.inventoryNumber = inventoryNumber;
    return this;
  }

  /**
   * Get inventoryNumber
   *
   * @return inventoryNumber
   */
  @JsonProperty(JSON_PROPERTY_INVENTORY_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getInventoryNumber() {
    return inventoryNumber;
  }

  @JsonProperty(JSON_PROPERTY_INVENTORY_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInventoryNumber(String inventoryNumber) {
    this.inventoryNumber = inventoryNumber;
  }

  public DfmServerV2Device itemDeliveryAddress(
      String itemDeliveryAddress) {
    this.itemDeliveryAddress = itemDeliveryAddress;
    return this;
  }

  /**
   * Get itemDeliveryAddress
   *
   * @return itemDeliveryAddress
   */
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getItemDeliveryAddress() {
    return itemDeliveryAddress;
  }

  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryAddress(
      String itemDeliveryAddress) {
    this.itemDeliveryAddress = itemDeliveryAddress;
  }

  public DfmServerV2Device itemDeliveryNote(
      String itemDeliveryNote) {
    this.itemDeliveryNote = itemDeliveryNote;
    return this;
  }

  /**
   * Get itemDeliveryNote
   *
   * @return itemDeliveryNote
   */
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_NOTE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getItemDeliveryNote() {
    return itemDeliveryNote;
  }

  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_NOTE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryNote(String itemDeliveryNote) {
    this.itemDeliveryNote = itemDeliveryNote;
  }

  // Stores the list by reference, like information.
  public DfmServerV2Device itemDeliveryInformation(
      List<String> itemDeliveryInformation) {
    this.itemDeliveryInformation = itemDeliveryInformation;
    return this;
  }

  // Creates the list lazily like addInformationItem and follows the same rules for duplicates,
  // null items and unmodifiable lists.
  public DfmServerV2Device addItemDeliveryInformationItem(String itemDeliveryInformationItem) {
    if (this.itemDeliveryInformation == null) {
      this.itemDeliveryInformation = new ArrayList<>();
    }
    this.itemDeliveryInformation.add(itemDeliveryInformationItem);
    return this;
  }

  /**
   * Get itemDeliveryInformation
   *
   * @return itemDeliveryInformation
   */
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<String> getItemDeliveryInformation() {
    return itemDeliveryInformation;
  }

  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryInformation(
      List<String> itemDeliveryInformation) {
    this.itemDeliveryInformation = itemDeliveryInformation;
  }

  public DfmServerV2Device locationDescription(
      String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  /**
   * Get locationDescription
   *
   * @return locationDescription
   */
  @JsonProperty(JSON_PROPERTY_LOCATION_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getLocationDescription() {
    return locationDescription;
  }

  @JsonProperty(JSON_PROPERTY_LOCATION_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocationDescription(
      String locationDescription) {
    this.locationDescription = locationDescription;
  }

  public DfmServerV2Device locationLevels(
      List<String> locationLevels) {
    this.locationLevels = locationLevels;
    return this;
  }

  // Appends one level at the end, so levels stay in the order they were added.
  public DfmServerV2Device addLocationLevelsItem(String locationLevelsItem) {
    if (this.locationLevels == null) {
      this.locationLevels = new ArrayList<>();
    }
    this.locationLevels.add(locationLevelsItem);
    return this;
  }

  /**
   * Get locationLevels
   *
   * @return locationLevels
   */
  @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<String> getLocationLevels() {
    return locationLevels;
  }

  @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocationLevels(
      List<String> locationLevels) {
    this.locationLevels = locationLevels;
  }

  public DfmServerV2Device notifications(
      Object notifications) {
    this.notifications = notifications;
    return this;
  }

  // Uses the same lazy HashMap and cast rules as putCiDataItem, applied to notifications.
  public DfmServerV2Device putNotificationsItem(String key, Object notificationsItem) {
    if (this.notifications == null) {
      this.notifications = new HashMap<>();
    }
    ((HashMap<String, Object>) this.notifications).put(key, notificationsItem);
    return this;
  }

  /**
   * Get notifications
   *
   * @return notifications
   */
  @JsonProperty(JSON_PROPERTY_NOTIFICATIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getNotifications() {
    return notifications;
  }

  @JsonProperty(JSON_PROPERTY_NOTIFICATIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNotifications(Object notifications) {
    this.notifications = notifications;
  }

  public DfmServerV2Device snmpData(Object snmpData) {
    this.snmpData = snmpData;
    return this;
  }

  // Uses the same lazy HashMap and cast rules as putCiDataItem, applied to snmpData.
  public DfmServerV2Device putSnmpDataItem(String key, Object snmpDataItem) {
    if (this.snmpData == null) {
      this.snmpData = new HashMap<>();
    }
    ((HashMap<String, Object>) this.snmpData).put(key, snmpDataItem);
    return this;
  }

  /**
   * Get snmpData
   *
   * @return snmpData
   */
  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getSnmpData() {
    return snmpData;
  }

  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSnmpData(Object snmpData) {
    this.snmpData = snmpData;
  }

  public DfmServerV2Device warranty(Object warranty) {
    this.warranty = warranty;
    return this;
  }

  // Uses the same lazy HashMap and cast rules as putCiDataItem, applied to warranty.
  public DfmServerV2Device putWarrantyItem(String key, Object warrantyItem) {
    if (this.warranty == null) {
      this.warranty = new HashMap<>();
    }
    ((HashMap<String, Object>) this.warranty).put(key, warrantyItem);
    return this;
  }

  /**
   * Get warranty
   *
   * @return warranty
   */
  @JsonProperty(JSON_PROPERTY_WARRANTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getWarranty() {
    return warranty;
  }

  @JsonProperty(JSON_PROPERTY_WARRANTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWarranty(Object warranty) {
    this.warranty = warranty;
  }

  // Sets the id like any other property. Nothing here stops the id from being changed after the
  // record is built.
  public DfmServerV2Device id(Integer id) {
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
    return id;
  }

  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setId(Integer id) {
    this.id = id;
  }

  public DfmServerV2Device macAddress(String macAddress) {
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

  public DfmServerV2Device serialNumber(
      String serialNumber) {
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

  public DfmServerV2Device ipAddress(String ipAddress) {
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

  public DfmServerV2Device contractId(Integer contractId) {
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

  // Stores the nested object by reference, so changes to it show in this record's equals and
  // hashCode.
  public DfmServerV2Device createdOn(
      DfmServerV2DevicePropertiesCreatedOn createdOn) {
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
  public void setCreatedOn(
      DfmServerV2DevicePropertiesCreatedOn createdOn) {
    this.createdOn = createdOn;
  }

  public DfmServerV2Device firmware(String firmware) {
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

  public DfmServerV2Device mibFile(
      DfmServerV2DevicePropertiesMibFile mibFile) {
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
  public void setMibFile(
      DfmServerV2DevicePropertiesMibFile mibFile) {
    this.mibFile = mibFile;
  }

  public DfmServerV2Device modelName(String modelName) {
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

  public DfmServerV2Device pageCount(Integer pageCount) {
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

  public DfmServerV2Device snmp(
      DfmServerV2DevicePropertiesSnmp snmp) {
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

  public DfmServerV2Device systemName(String systemName) {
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

  public DfmServerV2Device vendorName(String vendorName) {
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

  // Replaces the whole capability list, including any items added earlier with addPropertiesItem.
  public DfmServerV2Device properties(
      List<PropertiesEnum> properties) {
    this.properties = properties;
    return this;
  }

  // Appends one capability with the same lazy ArrayList creation as the other add methods. A null
  // argument, such as a failed fromValue result passed straight through, is kept as a null
  // element.
  public DfmServerV2Device addPropertiesItem(PropertiesEnum propertiesItem) {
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

  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProperties(
      List<PropertiesEnum> properties) {
    // Assigns the list as given, and any null elements it holds are kept.
    this.properties = properties;
  }

  public DfmServerV2Device outputDimensions(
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
  public void setOutputDimensions(
      DfmServerV2DeviceFeatureOutputDimensions outputDimensions) {
    this.outputDimensions = outputDimensions;
  }

  public DfmServerV2Device technicalSpecs(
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
  public void setTechnicalSpecs(
      DfmServerV2DeviceFeatureTecSpecs technicalSpecs) {
    this.technicalSpecs = technicalSpecs;
  }

  public DfmServerV2Device numOutputTrays(
      Integer numOutputTrays) {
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

  public DfmServerV2Device numPaperTrays(
      Integer numPaperTrays) {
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

  public DfmServerV2Device resolution(String resolution) {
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

  public DfmServerV2Device paperTrays(
      List<DfmServerV2DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
    return this;
  }

  // Appends one tray, creating the list on first use. Duplicates are kept.
  public DfmServerV2Device addPaperTraysItem(DfmServerV2DevicePaperTray paperTraysItem) {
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
    // Returns the live list, so callers can change the trays in place.
    return paperTrays;
  }

  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPaperTrays(
      List<DfmServerV2DevicePaperTray> paperTrays) {
    this.paperTrays = paperTrays;
  }

  /** Return true if this DfmServer.V2.Device object is equal to o. */
  @Override
  public boolean equals(Object o) {
    // A record is always equal to itself, so this check returns before any field is compared.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2Device dfmServerV2Device = (DfmServerV2Device) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal. Lists
    // compare element by element in order. Map values compare by their entries regardless of
    // whether one is a HashMap and the other a LinkedHashMap.
    return Objects.equals(this.dealerId, dfmServerV2Device.dealerId)
        && Objects.equals(this.customerId, dfmServerV2Device.customerId)
        && Objects.equals(this.hostAddress, dfmServerV2Device.hostAddress)
        && Objects.equals(this.isActive, dfmServerV2Device.isActive)
        && Objects.equals(this.isManaged, dfmServerV2Device.isManaged)
        && Objects.equals(this.isLicensed, dfmServerV2Device.isLicensed)
        && Objects.equals(this.assetNumber, dfmServerV2Device.assetNumber)
        && Objects.equals(this.cardReaderAddress, dfmServerV2Device.cardReaderAddress)
        && Objects.equals(this.ciid, dfmServerV2Device.ciid)
        && Objects.equals(this.ciData, dfmServerV2Device.ciData)
        && Objects.equals(this.costCenter, dfmServerV2Device.costCenter)
        && Objects.equals(this.description, dfmServerV2Device.description)
        && Objects.equals(this.follow2Print, dfmServerV2Device.follow2Print)
        && Objects.equals(this.information, dfmServerV2Device.information)
        && Objects.equals(this.inventoryNumber, dfmServerV2Device.inventoryNumber)
        && Objects.equals(this.itemDeliveryAddress, dfmServerV2Device.itemDeliveryAddress)
        && Objects.equals(this.itemDeliveryNote, dfmServerV2Device.itemDeliveryNote)
        && Objects.equals(this.itemDeliveryInformation, dfmServerV2Device.itemDeliveryInformation)
        && Objects.equals(this.locationDescription, dfmServerV2Device.locationDescription)
        && Objects.equals(this.locationLevels, dfmServerV2Device.locationLevels)
        && Objects.equals(this.notifications, dfmServerV2Device.notifications)
        && Objects.equals(this.snmpData, dfmServerV2Device.snmpData)
        && Objects.equals(this.warranty, dfmServerV2Device.warranty)
        && Objects.equals(this.id, dfmServerV2Device.id)
        && Objects.equals(this.macAddress, dfmServerV2Device.macAddress)
        && Objects.equals(this.serialNumber, dfmServerV2Device.serialNumber)
        && Objects.equals(this.ipAddress, dfmServerV2Device.ipAddress)
        && Objects.equals(this.contractId, dfmServerV2Device.contractId)
        && Objects.equals(this.createdOn, dfmServerV2Device.createdOn)
        && Objects.equals(this.firmware, dfmServerV2Device.firmware)
        && Objects.equals(this.mibFile, dfmServerV2Device.mibFile)
        && Objects.equals(this.modelName, dfmServerV2Device.modelName)
        && Objects.equals(this.pageCount, dfmServerV2Device.pageCount)
        && Objects.equals(this.snmp, dfmServerV2Device.snmp)
        && Objects.equals(this.systemName, dfmServerV2Device.systemName)
        && Objects.equals(this.vendorName, dfmServerV2Device.vendorName)
        && Objects.equals(this.properties, dfmServerV2Device.properties)
        && Objects.equals(this.outputDimensions, dfmServerV2Device.outputDimensions)
        && Objects.equals(this.technicalSpecs, dfmServerV2Device.technicalSpecs)
        && Objects.equals(this.numOutputTrays, dfmServerV2Device.numOutputTrays)
        && Objects.equals(this.numPaperTrays, dfmServerV2Device.numPaperTrays)
        && Objects.equals(this.resolution, dfmServerV2Device.resolution)
        && Objects.equals(this.paperTrays, dfmServerV2Device.paperTrays);
  }

  // Must change together with equals, because equal objects need equal hashes.
  @Override
  public int hashCode() {
    // Arrays.hashCode is computed over exactly the fields that equals compares, and in the same
    // order. The result changes whenever any field or any held list or map changes, so an instance
    // used as a key in a HashMap or as an element of a HashSet must not be modified afterwards.
    return Arrays.hashCode(new Object[] {
        dealerId,
        customerId,
        hostAddress,
        isActive,
        isManaged,
        isLicensed,
        assetNumber,
        cardReaderAddress,
        ciid,
        ciData,
        costCenter,
        description,
        follow2Print,
        information,
        inventoryNumber,
        itemDeliveryAddress,
        itemDeliveryNote,
        itemDeliveryInformation,
        locationDescription,
        locationLevels,
        notifications,
        snmpData,
        warranty,
        id,
        macAddress,
        serialNumber,
        ipAddress,
        contractId,
        createdOn,
        firmware,
        mibFile,
        modelName,
        pageCount,
        snmp,
        systemName,
        vendorName,
        properties,
        outputDimensions,
        technicalSpecs,
        numOutputTrays,
        numPaperTrays,
        resolution,
        paperTrays});
  }

  @Override
  public String toString() {
    // Builds one line per field, with keys in the same order as equals.
    StringBuilder sb = new StringBuilder();
    // The output starts with the class name and spans several lines. It is meant to be read, not
    // parsed back.
    sb.append("class DfmServerV2Device {\n");
    sb.append("    dealerId: ").append(toIndentedString(dealerId)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    hostAddress: ").append(toIndentedString(hostAddress)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    isManaged: ").append(toIndentedString(isManaged)).append("\n");
    sb.append("    isLicensed: ").append(toIndentedString(isLicensed)).append("\n");
    sb.append("    assetNumber: ").append(toIndentedString(assetNumber)).append("\n");
    sb.append("    cardReaderAddress: ").append(toIndentedString(cardReaderAddress)).append("\n");
    sb.append("    ciid: ").append(toIndentedString(ciid)).append("\n");
    // A map prints through its own toString, for example {a=1}, which has no newlines and so is
    // not re-indented.
    sb.append("    ciData: ").append(toIndentedString(ciData)).append("\n");
    sb.append("    costCenter: ").append(toIndentedString(costCenter)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // A Boolean prints as true, false or null, so the defaults from the field declarations show up
    // here.
    sb.append("    follow2Print: ").append(toIndentedString(follow2Print)).append("\n");
    sb.append("    information: ").append(toIndentedString(information)).append("\n");
    sb.append("    inventoryNumber: ").append(toIndentedString(inventoryNumber)).append("\n");
    sb.append("    itemDeliveryAddress: ").append(toIndentedString(itemDeliveryAddress)).append("\n");
    sb.append("    itemDeliveryNote: ").append(toIndentedString(itemDeliveryNote)).append("\n");
    // Split across three calls only for line length; it works like the single-line appends around
    // it.
    sb.append("    itemDeliveryInformation: ")
        .append(toIndentedString(itemDeliveryInformation))
        .append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    locationLevels: ").append(toIndentedString(locationLevels)).append("\n");
    sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
    sb.append("    snmpData: ").append(toIndentedString(snmpData)).append("\n");
    sb.append("    warranty: ").append(toIndentedString(warranty)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    macAddress: ").append(toIndentedString(macAddress)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    contractId: ").append(toIndentedString(contractId)).append("\n");
    // A nested model prints its own multi-line text, and toIndentedString shifts its inner lines
    // so they nest under this key.
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    firmware: ").append(toIndentedString(firmware)).append("\n");
    sb.append("    mibFile: ").append(toIndentedString(mibFile)).append("\n");
    sb.append("    modelName: ").append(toIndentedString(modelName)).append("\n");
    sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
    sb.append("    snmp: ").append(toIndentedString(snmp)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    vendorName: ").append(toIndentedString(vendorName)).append("\n");
    // Enum elements print through PropertiesEnum.toString, so the list shows as [color, duplex]
    // rather than [COLOR, DUPLEX].
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    outputDimensions: ").append(toIndentedString(outputDimensions)).append("\n");
    sb.append("    technicalSpecs: ").append(toIndentedString(technicalSpecs)).append("\n");
    sb.append("    numOutputTrays: ").append(toIndentedString(numOutputTrays)).append("\n");
    sb.append("    numPaperTrays: ").append(toIndentedString(numPaperTrays)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    // Each tray's own text, if it spans several lines, is indented along with the rest of the
    // list's text.
    sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
    // The closing brace has no leading spaces. Once this text is nested inside another object's
    // toString, toIndentedString indents the brace there.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the word null, so an absent property and a property set to null look
    // the same.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline. For example, "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", which moves the inner lines one level deeper and lines the closing
    // brace up with the field name. Single-line values such as 5 or [a, b] pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
