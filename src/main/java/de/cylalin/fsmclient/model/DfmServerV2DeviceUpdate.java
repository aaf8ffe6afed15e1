/*
 * Holds the body of a device update as a mutable bean that Jackson turns to and from JSON, with
 * one field per JSON property and each property's key kept in a string constant beside it. Callers
 * build an instance either with the fluent methods, which set a field and return the same object
 * for chaining, or with the plain setters. The three add...Item methods create their list on first
 * use. Jackson reads and writes through the annotated getters and setters, so a key left out of
 * incoming JSON leaves the field's initial value in place. equals, hashCode and toString each walk
 * every field in the same order.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Fixes the order in which Jackson writes the keys, which matches the field order below. Keys not
 * listed here would be written after these, so a new property should be added to this list as well
 * as declared below.
 */
@JsonPropertyOrder({
    DfmServerV2DeviceUpdate.JSON_PROPERTY_IS_ACTIVE,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_IS_MANAGED,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_IS_LICENSED,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_ASSET_NUMBER,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_CARD_READER_ADDRESS,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_CIID,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_CI_DATA,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_COST_CENTER,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_DESCRIPTION,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_FOLLOW2_PRINT,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_INFORMATION,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_INVENTORY_NUMBER,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_ITEM_DELIVERY_ADDRESS,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_ITEM_DELIVERY_NOTE,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_ITEM_DELIVERY_INFORMATION,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_LOCATION_DESCRIPTION,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_LOCATION_LEVELS,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_NOTIFICATIONS,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_OFFICE_PRINT,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_PRODUCTION_PROCESS,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_SECURE_PRINT,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_SNMP_DATA,
    DfmServerV2DeviceUpdate.JSON_PROPERTY_WARRANTY
})
@JsonTypeName("DfmServer.V2.DeviceUpdate")
public class DfmServerV2DeviceUpdate {
  // Each JSON key lives in a constant that both the accessor annotations and the order list above
  // refer to, so changing a key here changes it everywhere at once.
  public static final String JSON_PROPERTY_IS_ACTIVE = "isActive";
  // Starts as true. Jackson only calls setIsActive for keys present in the input, so JSON without
  // isActive yields true. JSON with "isActive": null yields null, because the setter stores the
  // boxed value unchanged.
  public Boolean isActive = true;

  public static final String JSON_PROPERTY_IS_MANAGED = "isManaged";
  public Boolean isManaged = true;

  public static final String JSON_PROPERTY_IS_LICENSED = "isLicensed";
  // isActive, isManaged and isLicensed default to true, while follow2Print, officePrint,
  // productionProcess and securePrint default to false. Every other field starts as null.
  public Boolean isLicensed = true;

  public static final String JSON_PROPERTY_ASSET_NUMBER = "assetNumber";
  // Plain strings have no default, so a freshly built update carries null here. Whether a null is
  // written as "assetNumber": null or left out depends on the ObjectMapper's inclusion setting,
  // since the accessors only ask for USE_DEFAULTS.
  public String assetNumber;

  public static final String JSON_PROPERTY_CARD_READER_ADDRESS = "cardReaderAddress";
  public String cardReaderAddress;

  public static final String JSON_PROPERTY_CIID = "ciid";
  public String ciid;

  public static final String JSON_PROPERTY_CI_DATA = "ciData";
  // Nested objects are held by reference, so changing the object passed in afterwards also changes
  // this update.
  public DfmServerV2DeviceUpdateCiData ciData;

  public static final String JSON_PROPERTY_COST_CENTER = "costCenter";
  public String costCenter;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_FOLLOW2_PRINT = "follow2Print";
  // Starts as false. Like the true-valued flags above, it keeps this value after deserializing
  // JSON that leaves the key out.
  public Boolean follow2Print = false;

  public static final String JSON_PROPERTY_INFORMATION = "information";
  // Stays null until information, setInformation or addInformationItem sets it, so readers must
  // allow for null as well as an empty list; the two are not equal under equals.
  public List<String> information;

  public static final String JSON_PROPERTY_INVENTORY_NUMBER = "inventoryNumber";
  public String inventoryNumber;

  public static final String JSON_PROPERTY_ITEM_DELIVERY_ADDRESS = "itemDeliveryAddress";
  public String itemDeliveryAddress;

  public static final String JSON_PROPERTY_ITEM_DELIVERY_NOTE = "itemDeliveryNote";
  public String itemDeliveryNote;

  public static final String JSON_PROPERTY_ITEM_DELIVERY_INFORMATION = "itemDeliveryInformation";
  public List<String> itemDeliveryInformation;

  public static final String JSON_PROPERTY_LOCATION_DESCRIPTION = "locationDescription";
  public String locationDescription;

  public static final String JSON_PROPERTY_LOCATION_LEVELS = "locationLevels";
  public List<String> locationLevels;

  public static final String JSON_PROPERTY_NOTIFICATIONS = "notifications";
  public DfmServerV2DeviceUpdateNotifications notifications;

  public static final String JSON_PROPERTY_OFFICE_PRINT = "officePrint";
  public Boolean officePrint = false;

  public static final String JSON_PROPERTY_PRODUCTION_PROCESS = "productionProcess";
  public Boolean productionProcess = false;

  public static final String JSON_PROPERTY_SECURE_PRINT = "securePrint";
  public Boolean securePrint = false;

  public static final String JSON_PROPERTY_SNMP_DATA = "snmpData";
  public DfmServerV2DeviceUpdateSnmpData snmpData;

  public static final String JSON_PROPERTY_WARRANTY = "warranty";
  public DfmServerV2DeviceUpdateWarranty warranty;

  // Jackson needs this no-argument constructor to create the object before calling setters, and
  // the field initializers that give the flag defaults run as part of it.
  public DfmServerV2DeviceUpdate() {
  }

  // Sets the field and returns this so calls chain, as in new
  // DfmServerV2DeviceUpdate().isActive(false).description("x"); every fluent method below follows
  // the same pattern.
  public DfmServerV2DeviceUpdate isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

   /**
   * Flag that determines if the device is in active state. Default value is true.
   * @return isActive
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ACTIVE)

  public Boolean getIsActive() {
    return isActive;
  }


  // The getter above and this setter carry the same key, so Jackson treats them as one property,
  // using the getter on write and the setter on read.
  @JsonProperty(JSON_PROPERTY_IS_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsActive(Boolean isActive) {
    // No check is done, so null is accepted and replaces the default true.
    this.isActive = isActive;
  }


  // isManaged and isLicensed follow the isActive pattern exactly: a fluent method, a getter and a
  // setter sharing one key.
  public DfmServerV2DeviceUpdate isManaged(Boolean isManaged) {
    this.isManaged = isManaged;
    return this;
  }

   /**
   * Flag which indicates if the device is managed by the system. Default value is true.
   * @return isManaged
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_MANAGED)

  public Boolean getIsManaged() {
    return isManaged;
  }


  @JsonProperty(JSON_PROPERTY_IS_MANAGED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsManaged(Boolean isManaged) {
    this.isManaged = isManaged;
  }


  public DfmServerV2DeviceUpdate isLicensed(Boolean isLicensed) {
    this.isLicensed = isLicensed;
    return this;
  }

   /**
   * Flag that determines if the device is licensed. Default value is true.
   * @return isLicensed
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_LICENSED)

  public Boolean getIsLicensed() {
    return isLicensed;
  }


  @JsonProperty(JSON_PROPERTY_IS_LICENSED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsLicensed(Boolean isLicensed) {
    this.isLicensed = isLicensed;
  }


  public DfmServerV2DeviceUpdate assetNumber(String assetNumber) {
    this.assetNumber = assetNumber;
    return this;
  }

  // USE_DEFAULTS defers to whatever inclusion rule the class or ObjectMapper sets, so these
  // annotations alone neither drop nor force null values.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ASSET_NUMBER)

  public String getAssetNumber() {
    return assetNumber;
  }


  @JsonProperty(JSON_PROPERTY_ASSET_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAssetNumber(String assetNumber) {
    this.assetNumber = assetNumber;
  }


  public DfmServerV2DeviceUpdate cardReaderAddress(String cardReaderAddress) {
    this.cardReaderAddress = cardReaderAddress;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CARD_READER_ADDRESS)

  public String getCardReaderAddress() {
    return cardReaderAddress;
  }


  @JsonProperty(JSON_PROPERTY_CARD_READER_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCardReaderAddress(String cardReaderAddress) {
    this.cardReaderAddress = cardReaderAddress;
  }


  public DfmServerV2DeviceUpdate ciid(String ciid) {
    this.ciid = ciid;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CIID)

  public String getCiid() {
    return ciid;
  }


  @JsonProperty(JSON_PROPERTY_CIID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCiid(String ciid) {
    this.ciid = ciid;
  }


  public DfmServerV2DeviceUpdate ciData(DfmServerV2DeviceUpdateCiData ciData) {
    this.ciData = ciData;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CI_DATA)

  public DfmServerV2DeviceUpdateCiData getCiData() {
    return ciData;
  }


  @JsonProperty(JSON_PROPERTY_CI_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCiData(DfmServerV2DeviceUpdateCiData ciData) {
    this.ciData = ciData;
  }


  public DfmServerV2DeviceUpdate costCenter(String costCenter) {
    this.costCenter = costCenter;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_COST_CENTER)

  public String getCostCenter() {
    return costCenter;
  }


  @JsonProperty(JSON_PROPERTY_COST_CENTER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCostCenter(String costCenter) {
    this.costCenter = costCenter;
  }


  public DfmServerV2DeviceUpdate description(String description) {
    this.description = description;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)

  public String getDescription() {
    return description;
  }


  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDescription(String description) {
    this.description = description;
  }


  public DfmServerV2DeviceUpdate follow2Print(Boolean follow2Print) {
    this.follow2Print = follow2Print;
    return this;
  }

   /**
   * Flag which indicates if the device supports follow2print. Default value is false.
   * @return follow2Print
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_FOLLOW2_PRINT)

  public Boolean getFollow2Print() {
    return follow2Print;
  }


  @JsonProperty(JSON_PROPERTY_FOLLOW2_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFollow2Print(Boolean follow2Print) {
    this.follow2Print = follow2Print;
  }


  // Keeps the caller's list itself, so later edits to that list, or calls to addInformationItem,
  // show up on both sides.
  public DfmServerV2DeviceUpdate information(List<String> information) {
    this.information = information;
    return this;
  }

  // Creates an ArrayList on first use and appends, so on a fresh instance
  // addInformationItem("a").addInformationItem("b") leaves [a, b]. If the list was set from an
  // unmodifiable list such as List.of(...), add throws UnsupportedOperationException.
  public DfmServerV2DeviceUpdate addInformationItem(String informationItem) {
    if (this.information == null) {
      this.information = new ArrayList<>();
    }
    // With the ArrayList made above, duplicates and null items are kept in insertion order.
    this.information.add(informationItem);
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_INFORMATION)

  public List<String> getInformation() {
    // Returns the live list, so callers that modify it change this update and its hash code.
    return information;
  }


  @JsonProperty(JSON_PROPERTY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInformation(List<String> information) {
    this.information = information;
  }


  public DfmServerV2DeviceUpdate inventoryNumber(String inventoryNumber) {
    this.inventoryNumber = inventoryNumber;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_INVENTORY_NUMBER)

  public String getInventoryNumber() {
    return inventoryNumber;
  }


  @JsonProperty(JSON_PROPERTY_INVENTORY_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInventoryNumber(String inventoryNumber) {
    this.inventoryNumber = inventoryNumber;
  }


  public DfmServerV2DeviceUpdate itemDeliveryAddress(String itemDeliveryAddress) {
    this.itemDeliveryAddress = itemDeliveryAddress;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_ADDRESS)

  public String getItemDeliveryAddress() {
    return itemDeliveryAddress;
  }


  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryAddress(String itemDeliveryAddress) {
    this.itemDeliveryAddress = itemDeliveryAddress;
  }


  public DfmServerV2DeviceUpdate itemDeliveryNote(String itemDeliveryNote) {
    this.itemDeliveryNote = itemDeliveryNote;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_NOTE)

  public String getItemDeliveryNote() {
    return itemDeliveryNote;
  }


  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_NOTE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryNote(String itemDeliveryNote) {
    this.itemDeliveryNote = itemDeliveryNote;
  }


  // Stores the given list by reference, exactly as information does.
  public DfmServerV2DeviceUpdate itemDeliveryInformation(List<String> itemDeliveryInformation) {
    this.itemDeliveryInformation = itemDeliveryInformation;
    return this;
  }

  // Uses the same lazy creation as addInformationItem: an empty ArrayList is made only while the
  // field is still null.
  public DfmServerV2DeviceUpdate addItemDeliveryInformationItem(String itemDeliveryInformationItem) {
    if (this.itemDeliveryInformation == null) {
      this.itemDeliveryInformation = new ArrayList<>();
    }
    this.itemDeliveryInformation.add(itemDeliveryInformationItem);
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_INFORMATION)

  public List<String> getItemDeliveryInformation() {
    return itemDeliveryInformation;
  }


  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryInformation(List<String> itemDeliveryInformation) {
    this.itemDeliveryInformation = itemDeliveryInformation;
  }


  public DfmServerV2DeviceUpdate locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LOCATION_DESCRIPTION)

  public String getLocationDescription() {
    return locationDescription;
  }


  @JsonProperty(JSON_PROPERTY_LOCATION_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }


  // Replacing the list here drops any items added earlier with addLocationLevelsItem.
  public DfmServerV2DeviceUpdate locationLevels(List<String> locationLevels) {
    this.locationLevels = locationLevels;
    return this;
  }

  // Appends one entry per call, so the list order is the order of calls; adding "A" then "B" gives
  // [A, B].
  public DfmServerV2DeviceUpdate addLocationLevelsItem(String locationLevelsItem) {
    if (this.locationLevels == null) {
      this.locationLevels = new ArrayList<>();
    }
    this.locationLevels.add(locationLevelsItem);
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)

  public List<String> getLocationLevels() {
    return locationLevels;
  }


  @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocationLevels(List<String> locationLevels) {
    this.locationLevels = locationLevels;
  }


  // Stores the nested notifications object as given, and passing null clears it.
  public DfmServerV2DeviceUpdate notifications(DfmServerV2DeviceUpdateNotifications notifications) {
    this.notifications = notifications;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_NOTIFICATIONS)

  public DfmServerV2DeviceUpdateNotifications getNotifications() {
    return notifications;
  }


  @JsonProperty(JSON_PROPERTY_NOTIFICATIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNotifications(DfmServerV2DeviceUpdateNotifications notifications) {
    this.notifications = notifications;
  }


  public DfmServerV2DeviceUpdate officePrint(Boolean officePrint) {
    this.officePrint = officePrint;
    return this;
  }

   /**
   * Flag which indicates if the device supports officePrint. Default value is false.
   * @return officePrint
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_OFFICE_PRINT)

  public Boolean getOfficePrint() {
    return officePrint;
  }


  @JsonProperty(JSON_PROPERTY_OFFICE_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOfficePrint(Boolean officePrint) {
    this.officePrint = officePrint;
  }


  public DfmServerV2DeviceUpdate productionProcess(Boolean productionProcess) {
    this.productionProcess = productionProcess;
    return this;
  }

   /**
   * Flag to assign the device to the production process. Default value is false.
   * @return productionProcess
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRODUCTION_PROCESS)

  public Boolean getProductionProcess() {
    return productionProcess;
  }


  @JsonProperty(JSON_PROPERTY_PRODUCTION_PROCESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProductionProcess(Boolean productionProcess) {
    this.productionProcess = productionProcess;
  }


  public DfmServerV2DeviceUpdate securePrint(Boolean securePrint) {
    this.securePrint = securePrint;
    return this;
  }

   /**
   * Flag which indicates if the device supports secureprint. Default value is false.
   * @return securePrint
  **/
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SECURE_PRINT)

  public Boolean getSecurePrint() {
    return securePrint;
  }


  @JsonProperty(JSON_PROPERTY_SECURE_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSecurePrint(Boolean securePrint) {
    this.securePrint = securePrint;
  }


  // snmpData and warranty follow the same pattern: each is stored as given, returned as is, and
  // compared with its own equals.
  public DfmServerV2DeviceUpdate snmpData(DfmServerV2DeviceUpdateSnmpData snmpData) {
    this.snmpData = snmpData;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SNMP_DATA)

  public DfmServerV2DeviceUpdateSnmpData getSnmpData() {
    return snmpData;
  }


  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSnmpData(DfmServerV2DeviceUpdateSnmpData snmpData) {
    this.snmpData = snmpData;
  }


  public DfmServerV2DeviceUpdate warranty(DfmServerV2DeviceUpdateWarranty warranty) {
    this.warranty = warranty;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_WARRANTY)

  public DfmServerV2DeviceUpdateWarranty getWarranty() {
    return warranty;
  }


  @JsonProperty(JSON_PROPERTY_WARRANTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWarranty(DfmServerV2DeviceUpdateWarranty warranty) {
    this.warranty = warranty;
  }


  // Two updates are equal only when every field matches under Objects.equals, so two nulls match
  // but null and an empty list do not.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceUpdate dfmServerV2DeviceUpdate = (DfmServerV2DeviceUpdate) o;
    // Lists compare element by element in order, so [A, B] and [B, A] differ. Nested objects rely
    // on their own equals.
    return Objects.equals(this.isActive, dfmServerV2DeviceUpdate.isActive) &&
        Objects.equals(this.isManaged, dfmServerV2DeviceUpdate.isManaged) &&
        Objects.equals(this.isLicensed, dfmServerV2DeviceUpdate.isLicensed) &&
        Objects.equals(this.assetNumber, dfmServerV2DeviceUpdate.assetNumber) &&
        Objects.equals(this.cardReaderAddress, dfmServerV2DeviceUpdate.cardReaderAddress) &&
        Objects.equals(this.ciid, dfmServerV2DeviceUpdate.ciid) &&
        Objects.equals(this.ciData, dfmServerV2DeviceUpdate.ciData) &&
        Objects.equals(this.costCenter, dfmServerV2DeviceUpdate.costCenter) &&
        Objects.equals(this.description, dfmServerV2DeviceUpdate.description) &&
        Objects.equals(this.follow2Print, dfmServerV2DeviceUpdate.follow2Print) &&
        Objects.equals(this.information, dfmServerV2DeviceUpdate.information) &&
        Objects.equals(this.inventoryNumber, dfmServerV2DeviceUpdate.inventoryNumber) &&
        Objects.equals(this.itemDeliveryAddress, dfmServerV2DeviceUpdate.itemDeliveryAddress) &&
        Objects.equals(this.itemDeliveryNote, dfmServerV2DeviceUpdate.itemDeliveryNote) &&
        Objects.equals(this.itemDeliveryInformation, dfmServerV2DeviceUpdate.itemDeliveryInformation) &&
        Objects.equals(this.locationDescription, dfmServerV2DeviceUpdate.locationDescription) &&
        Objects.equals(this.locationLevels, dfmServerV2DeviceUpdate.locationLevels) &&
        Objects.equals(this.notifications, dfmServerV2DeviceUpdate.notifications) &&
        Objects.equals(this.officePrint, dfmServerV2DeviceUpdate.officePrint) &&
        Objects.equals(this.productionProcess, dfmServerV2DeviceUpdate.productionProcess) &&
        Objects.equals(this.securePrint, dfmServerV2DeviceUpdate.securePrint) &&
        Objects.equals(this.snmpData, dfmServerV2DeviceUpdate.snmpData) &&
        Objects.equals(this.warranty, dfmServerV2DeviceUpdate.warranty);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, in the same order, so equal updates get equal
    // hashes, and a null field adds 0. Changing any field after the object is placed in a HashSet
    // or used as a HashMap key leaves it in the wrong bucket.
    return Arrays.hashCode(new Object[]{isActive, isManaged, isLicensed, assetNumber, cardReaderAddress, ciid, ciData, costCenter, description, follow2Print, information, inventoryNumber, itemDeliveryAddress, itemDeliveryNote, itemDeliveryInformation, locationDescription, locationLevels, notifications, officePrint, productionProcess, securePrint, snmpData, warranty});
  }

  @Override
  public String toString() {
    // Builds a multi-line debug text with one line per field, such as "    isActive: true"; its
    // format is not JSON.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceUpdate {\n");
    // Boxed flags print as true, false or null, so a flag set to null through a setter shows up
    // here.
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    isManaged: ").append(toIndentedString(isManaged)).append("\n");
    sb.append("    isLicensed: ").append(toIndentedString(isLicensed)).append("\n");
    sb.append("    assetNumber: ").append(toIndentedString(assetNumber)).append("\n");
    sb.append("    cardReaderAddress: ").append(toIndentedString(cardReaderAddress)).append("\n");
    sb.append("    ciid: ").append(toIndentedString(ciid)).append("\n");
    sb.append("    ciData: ").append(toIndentedString(ciData)).append("\n");
    sb.append("    costCenter: ").append(toIndentedString(costCenter)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    follow2Print: ").append(toIndentedString(follow2Print)).append("\n");
    // A list prints through its own toString, such as [a, b], and a null list prints as null.
    sb.append("    information: ").append(toIndentedString(information)).append("\n");
    sb.append("    inventoryNumber: ").append(toIndentedString(inventoryNumber)).append("\n");
    sb.append("    itemDeliveryAddress: ").append(toIndentedString(itemDeliveryAddress)).append("\n");
    sb.append("    itemDeliveryNote: ").append(toIndentedString(itemDeliveryNote)).append("\n");
    sb.append("    itemDeliveryInformation: ").append(toIndentedString(itemDeliveryInformation)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    locationLevels: ").append(toIndentedString(locationLevels)).append("\n");
    // Nested objects print their own text, and toIndentedString shifts every line after their
    // first by four spaces so they sit under this field.
    sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
    sb.append("    officePrint: ").append(toIndentedString(officePrint)).append("\n");
    sb.append("    productionProcess: ").append(toIndentedString(productionProcess)).append("\n");
    sb.append("    securePrint: ").append(toIndentedString(securePrint)).append("\n");
    sb.append("    snmpData: ").append(toIndentedString(snmpData)).append("\n");
    sb.append("    warranty: ").append(toIndentedString(warranty)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toString can indent this text in
    // turn.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Null gives the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, so "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }". The first line is left alone because it follows the field label on the same
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
