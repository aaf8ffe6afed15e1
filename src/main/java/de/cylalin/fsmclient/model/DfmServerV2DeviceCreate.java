/*
 * Holds the data for a device to be created and maps it to and from JSON through Jackson
 * annotations on paired getters and setters. Callers fill it through the fluent methods that
 * return this, through the setters, or through the public fields directly. The list properties
 * also have add…Item helpers that create an ArrayList on first use. equals, hashCode, toString and
 * the @JsonPropertyOrder list all go over the same set of fields, so a new property has to be
 * added in each of them to stay consistent.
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
 * Fixes the order of keys when an instance is written to JSON. Jackson writes any property not
 * named here after the listed ones, so a new field left out of this list still serializes, just at
 * the end.
 */
@JsonPropertyOrder({ DfmServerV2DeviceCreate.JSON_PROPERTY_DEALER_ID, DfmServerV2DeviceCreate.JSON_PROPERTY_CUSTOMER_ID, DfmServerV2DeviceCreate.JSON_PROPERTY_CI_DATA, DfmServerV2DeviceCreate.JSON_PROPERTY_HOST_ADDRESS, DfmServerV2DeviceCreate.JSON_PROPERTY_IS_ACTIVE, DfmServerV2DeviceCreate.JSON_PROPERTY_IS_MANAGED, DfmServerV2DeviceCreate.JSON_PROPERTY_IS_LICENSED, DfmServerV2DeviceCreate.JSON_PROPERTY_ASSET_NUMBER, DfmServerV2DeviceCreate.JSON_PROPERTY_CARD_READER_ADDRESS, DfmServerV2DeviceCreate.JSON_PROPERTY_CIID, DfmServerV2DeviceCreate.JSON_PROPERTY_COST_CENTER, DfmServerV2DeviceCreate.JSON_PROPERTY_DESCRIPTION, DfmServerV2DeviceCreate.JSON_PROPERTY_FOLLOW2_PRINT, DfmServerV2DeviceCreate.JSON_PROPERTY_INFORMATION, DfmServerV2DeviceCreate.JSON_PROPERTY_INVENTORY_NUMBER, DfmServerV2DeviceCreate.JSON_PROPERTY_ITEM_DELIVERY_ADDRESS, DfmServerV2DeviceCreate.JSON_PROPERTY_ITEM_DELIVERY_NOTE, DfmServerV2DeviceCreate.JSON_PROPERTY_ITEM_DELIVERY_INFORMATION, DfmServerV2DeviceCreate.JSON_PROPERTY_LOCATION_DESCRIPTION, DfmServerV2DeviceCreate.JSON_PROPERTY_LOCATION_LEVELS, DfmServerV2DeviceCreate.JSON_PROPERTY_NOTIFICATIONS, DfmServerV2DeviceCreate.JSON_PROPERTY_OFFICE_PRINT, DfmServerV2DeviceCreate.JSON_PROPERTY_PRODUCTION_PROCESS, DfmServerV2DeviceCreate.JSON_PROPERTY_SECURE_PRINT, DfmServerV2DeviceCreate.JSON_PROPERTY_SNMP_DATA, DfmServerV2DeviceCreate.JSON_PROPERTY_WARRANTY })
@JsonTypeName("DfmServer.V2.DeviceCreate")
public class DfmServerV2DeviceCreate {
  // Each JSON_PROPERTY_ constant is used both in the order list above and in the @JsonProperty
  // annotations on its getter and setter. Changing a constant's value therefore renames the key
  // for reading and writing at once.
  public static final String JSON_PROPERTY_DEALER_ID = "dealerId";
  // Has no initializer, so it stays null until a caller or the JSON input sets it.
  public Integer dealerId;

  public static final String JSON_PROPERTY_CUSTOMER_ID = "customerId";
  public Integer customerId;

  public static final String JSON_PROPERTY_CI_DATA = "ciData";
  // Typed as Object, so Jackson reads whatever JSON value arrives here into its untyped form: a
  // Map for an object, a List for an array, or a plain String, Number, Boolean or null.
  public Object ciData = null;

  public static final String JSON_PROPERTY_HOST_ADDRESS = "hostAddress";
  public String hostAddress;

  public static final String JSON_PROPERTY_IS_ACTIVE = "isActive";
  // Starts as true. Jackson calls the setter only for keys present in the input, so a JSON body
  // without "isActive" leaves this true. An explicit "isActive": null replaces it with null.
  public Boolean isActive = true;

  public static final String JSON_PROPERTY_IS_MANAGED = "isManaged";
  // Defaults to true, with the same rule as isActive: a missing key keeps true and an explicit
  // null overrides it.
  public Boolean isManaged = true;

  public static final String JSON_PROPERTY_IS_LICENSED = "isLicensed";
  public Boolean isLicensed = true;

  public static final String JSON_PROPERTY_ASSET_NUMBER = "assetNumber";
  public String assetNumber;

  public static final String JSON_PROPERTY_CARD_READER_ADDRESS = "cardReaderAddress";
  public String cardReaderAddress;

  public static final String JSON_PROPERTY_CIID = "ciid";
  public String ciid;

  public static final String JSON_PROPERTY_COST_CENTER = "costCenter";
  public String costCenter;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_FOLLOW2_PRINT = "follow2Print";
  // Starts as false. A body that omits the key keeps false, which is different from null.
  public Boolean follow2Print = false;

  public static final String JSON_PROPERTY_INFORMATION = "information";
  // Left null rather than an empty list, so the getter returns null until a list is set or an item
  // is added.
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
  // A nested object serialized by its own type's annotations. The equals and hashCode of this
  // class depend on that type's equals and hashCode.
  public DfmServerV2DeviceUpdateNotifications notifications;

  public static final String JSON_PROPERTY_OFFICE_PRINT = "officePrint";
  // officePrint, productionProcess and securePrint all start as false, like follow2Print.
  public Boolean officePrint = false;

  public static final String JSON_PROPERTY_PRODUCTION_PROCESS = "productionProcess";
  public Boolean productionProcess = false;

  public static final String JSON_PROPERTY_SECURE_PRINT = "securePrint";
  public Boolean securePrint = false;

  public static final String JSON_PROPERTY_SNMP_DATA = "snmpData";
  public DfmServerV2DeviceUpdateSnmpData snmpData;

  public static final String JSON_PROPERTY_WARRANTY = "warranty";
  public DfmServerV2DeviceUpdateWarranty warranty;

  // Fluent form of the setter that returns this so calls can be chained. For example, new
  // DfmServerV2DeviceCreate().dealerId(1).customerId(2) leaves both ids set on one instance.
  public DfmServerV2DeviceCreate dealerId(Integer dealerId) {
    this.dealerId = dealerId;
    return this;
  }

  /**
   * Get dealerId
   * @return dealerId
   */
  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getDealerId() {
    // The ALWAYS inclusion on this getter makes "dealerId" appear in output even when it is null,
    // whatever inclusion the mapper uses by default.
    return dealerId;
  }


  // The @JsonProperty name binds the "dealerId" key to this setter when reading. The inclusion
  // setting only affects writing.
  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDealerId(Integer dealerId) {
    this.dealerId = dealerId;
  }


  public DfmServerV2DeviceCreate customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

  /**
   * Get customerId
   * @return customerId
   */
  @JsonProperty(JSON_PROPERTY_CUSTOMER_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Integer getCustomerId() {
    // Marked ALWAYS like dealerId, so "customerId": null is written when no id has been set.
    return customerId;
  }


  @JsonProperty(JSON_PROPERTY_CUSTOMER_ID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }


  // Stores any object. On output Jackson picks a serializer from the object's runtime type, so a
  // Map becomes a JSON object and a List becomes an array.
  public DfmServerV2DeviceCreate ciData(Object ciData) {
    this.ciData = ciData;
    return this;
  }

  /**
   * Get ciData
   * @return ciData
   */
  @JsonProperty(JSON_PROPERTY_CI_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Object getCiData() {
    // USE_DEFAULTS leaves inclusion to the mapper's or the class's default. Under a NON_NULL
    // mapper a null ciData is left out, while under the default inclusion it is written as null.
    return ciData;
  }


  @JsonProperty(JSON_PROPERTY_CI_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCiData(Object ciData) {
    this.ciData = ciData;
  }


  public DfmServerV2DeviceCreate hostAddress(String hostAddress) {
    this.hostAddress = hostAddress;
    return this;
  }

  /**
   * Get hostAddress
   * @return hostAddress
   */
  @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getHostAddress() {
    // hostAddress is the third and last property marked ALWAYS, so its key is present in every
    // serialized body.
    return hostAddress;
  }


  @JsonProperty(JSON_PROPERTY_HOST_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setHostAddress(String hostAddress) {
    this.hostAddress = hostAddress;
  }


  // Passing null here replaces the true default. Under the mapper's default inclusion the body
  // then carries "isActive": null instead of dropping the key.
  public DfmServerV2DeviceCreate isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Get isActive
   * @return isActive
   */
  @JsonProperty(JSON_PROPERTY_IS_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getIsActive() {
    // Returns true on a new instance until something changes it.
    return isActive;
  }


  @JsonProperty(JSON_PROPERTY_IS_ACTIVE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  public DfmServerV2DeviceCreate isManaged(Boolean isManaged) {
    this.isManaged = isManaged;
    return this;
  }

  /**
   * Get isManaged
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


  public DfmServerV2DeviceCreate isLicensed(Boolean isLicensed) {
    this.isLicensed = isLicensed;
    return this;
  }

  /**
   * Get isLicensed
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


  // The plain String properties from here on have no default and follow the mapper's inclusion
  // rule when null.
  public DfmServerV2DeviceCreate assetNumber(String assetNumber) {
    this.assetNumber = assetNumber;
    return this;
  }

  /**
   * Get assetNumber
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


  public DfmServerV2DeviceCreate cardReaderAddress(String cardReaderAddress) {
    this.cardReaderAddress = cardReaderAddress;
    return this;
  }

  /**
   * Get cardReaderAddress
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


  public DfmServerV2DeviceCreate ciid(String ciid) {
    this.ciid = ciid;
    return this;
  }

  /**
   * Get ciid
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


  public DfmServerV2DeviceCreate costCenter(String costCenter) {
    this.costCenter = costCenter;
    return this;
  }

  /**
   * Get costCenter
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


  public DfmServerV2DeviceCreate description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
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


  // Overrides the false default. Passing null gives the same null-versus-absent behaviour
  // described for isActive.
  public DfmServerV2DeviceCreate follow2Print(Boolean follow2Print) {
    this.follow2Print = follow2Print;
    return this;
  }

  /**
   * Get follow2Print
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


  // Keeps the caller's list by reference with no copy. Later addInformationItem calls append into
  // that same list, so the caller sees the change.
  public DfmServerV2DeviceCreate information(List<String> information) {
    this.information = information;
    return this;
  }

  // Creates the list on first use, so chaining on a new instance works. For example,
  // addInformationItem("a").addInformationItem("b") gives ["a", "b"].
  public DfmServerV2DeviceCreate addInformationItem(String informationItem) {
    if (this.information == null) {
      this.information = new ArrayList<>();
    }
    // If information was set to an unmodifiable list such as one from List.of, this add throws
    // UnsupportedOperationException. Null items are accepted by ArrayList.
    this.information.add(informationItem);
    return this;
  }

  /**
   * Get information
   * @return information
   */
  @JsonProperty(JSON_PROPERTY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getInformation() {
    // Returns the live list, not a copy. Changes made through the returned reference alter this
    // object and its equals and hashCode results.
    return information;
  }


  @JsonProperty(JSON_PROPERTY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInformation(List<String> information) {
    // When reading JSON, Jackson builds the list itself and passes it here. A JSON null sets the
    // field to null rather than to an empty list.
    this.information = information;
  }


  public DfmServerV2DeviceCreate inventoryNumber(String inventoryNumber) {
    this.inventoryNumber = inventoryNumber;
    return this;
  }

  /**
   * Get inventoryNumber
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


  public DfmServerV2DeviceCreate itemDeliveryAddress(String itemDeliveryAddress) {
    this.itemDeliveryAddress = itemDeliveryAddress;
    return this;
  }

  /**
   * Get itemDeliveryAddress
   * @return itemDeliveryAddress
   */
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getItemDeliveryAddress() {
    return itemDeliveryAddress;
  }


  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryAddress(String itemDeliveryAddress) {
    this.itemDeliveryAddress = itemDeliveryAddress;
  }


  public DfmServerV2DeviceCreate itemDeliveryNote(String itemDeliveryNote) {
    this.itemDeliveryNote = itemDeliveryNote;
    return this;
  }

  /**
   * Get itemDeliveryNote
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


  // Like information, stores the given list by reference.
  public DfmServerV2DeviceCreate itemDeliveryInformation(List<String> itemDeliveryInformation) {
    this.itemDeliveryInformation = itemDeliveryInformation;
    return this;
  }

  // Same lazy creation as addInformationItem. On a null field the first call creates a new
  // ArrayList, and each call appends one element in call order.
  public DfmServerV2DeviceCreate addItemDeliveryInformationItem(String itemDeliveryInformationItem) {
    if (this.itemDeliveryInformation == null) {
      this.itemDeliveryInformation = new ArrayList<>();
    }
    this.itemDeliveryInformation.add(itemDeliveryInformationItem);
    return this;
  }

  /**
   * Get itemDeliveryInformation
   * @return itemDeliveryInformation
   */
  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getItemDeliveryInformation() {
    return itemDeliveryInformation;
  }


  @JsonProperty(JSON_PROPERTY_ITEM_DELIVERY_INFORMATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItemDeliveryInformation(List<String> itemDeliveryInformation) {
    this.itemDeliveryInformation = itemDeliveryInformation;
  }


  public DfmServerV2DeviceCreate locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  /**
   * Get locationDescription
   * @return locationDescription
   */
  @JsonProperty(JSON_PROPERTY_LOCATION_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getLocationDescription() {
    return locationDescription;
  }


  @JsonProperty(JSON_PROPERTY_LOCATION_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }


  // Stores the list by reference. The order of elements is kept in JSON output and counts in
  // equals.
  public DfmServerV2DeviceCreate locationLevels(List<String> locationLevels) {
    this.locationLevels = locationLevels;
    return this;
  }

  // Creates the list on first use, then appends. For example, calling addLocationLevelsItem("x")
  // then addLocationLevelsItem("y") gives ["x", "y"].
  public DfmServerV2DeviceCreate addLocationLevelsItem(String locationLevelsItem) {
    if (this.locationLevels == null) {
      this.locationLevels = new ArrayList<>();
    }
    this.locationLevels.add(locationLevelsItem);
    return this;
  }

  /**
   * Get locationLevels
   * @return locationLevels
   */
  @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getLocationLevels() {
    return locationLevels;
  }


  @JsonProperty(JSON_PROPERTY_LOCATION_LEVELS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocationLevels(List<String> locationLevels) {
    this.locationLevels = locationLevels;
  }


  // Holds the nested notifications object as given, so later changes to that object show up when
  // this one is serialized.
  public DfmServerV2DeviceCreate notifications(DfmServerV2DeviceUpdateNotifications notifications) {
    this.notifications = notifications;
    return this;
  }

  /**
   * Get notifications
   * @return notifications
   */
  @JsonProperty(JSON_PROPERTY_NOTIFICATIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DfmServerV2DeviceUpdateNotifications getNotifications() {
    return notifications;
  }


  @JsonProperty(JSON_PROPERTY_NOTIFICATIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNotifications(DfmServerV2DeviceUpdateNotifications notifications) {
    this.notifications = notifications;
  }


  public DfmServerV2DeviceCreate officePrint(Boolean officePrint) {
    this.officePrint = officePrint;
    return this;
  }

  /**
   * Get officePrint
   * @return officePrint
   */
  @JsonProperty(JSON_PROPERTY_OFFICE_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getOfficePrint() {
    return officePrint;
  }


  @JsonProperty(JSON_PROPERTY_OFFICE_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOfficePrint(Boolean officePrint) {
    this.officePrint = officePrint;
  }


  public DfmServerV2DeviceCreate productionProcess(Boolean productionProcess) {
    this.productionProcess = productionProcess;
    return this;
  }

  /**
   * Get productionProcess
   * @return productionProcess
   */
  @JsonProperty(JSON_PROPERTY_PRODUCTION_PROCESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getProductionProcess() {
    return productionProcess;
  }


  @JsonProperty(JSON_PROPERTY_PRODUCTION_PROCESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProductionProcess(Boolean productionProcess) {
    this.productionProcess = productionProcess;
  }


  public DfmServerV2DeviceCreate securePrint(Boolean securePrint) {
    this.securePrint = securePrint;
    return this;
  }

  /**
   * Get securePrint
   * @return securePrint
   */
  @JsonProperty(JSON_PROPERTY_SECURE_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getSecurePrint() {
    return securePrint;
  }


  @JsonProperty(JSON_PROPERTY_SECURE_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSecurePrint(Boolean securePrint) {
    this.securePrint = securePrint;
  }


  // The SNMP settings object is stored by reference and serialized as a nested JSON object. When
  // null, inclusion follows the mapper default.
  public DfmServerV2DeviceCreate snmpData(DfmServerV2DeviceUpdateSnmpData snmpData) {
    this.snmpData = snmpData;
    return this;
  }

  /**
   * Get snmpData
   * @return snmpData
   */
  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DfmServerV2DeviceUpdateSnmpData getSnmpData() {
    return snmpData;
  }


  @JsonProperty(JSON_PROPERTY_SNMP_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSnmpData(DfmServerV2DeviceUpdateSnmpData snmpData) {
    this.snmpData = snmpData;
  }


  // Stores the warranty object by reference, like the other nested types.
  public DfmServerV2DeviceCreate warranty(DfmServerV2DeviceUpdateWarranty warranty) {
    this.warranty = warranty;
    return this;
  }

  /**
   * Get warranty
   * @return warranty
   */
  @JsonProperty(JSON_PROPERTY_WARRANTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DfmServerV2DeviceUpdateWarranty getWarranty() {
    return warranty;
  }


  @JsonProperty(JSON_PROPERTY_WARRANTY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setWarranty(DfmServerV2DeviceUpdateWarranty warranty) {
    this.warranty = warranty;
  }


  // Two instances are equal when every property matches.
  @Override
  public boolean equals(Object o) {
    // Same reference is equal at once, without comparing fields.
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals an instance of this
    // class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceCreate dfmServerV2DeviceCreate = (DfmServerV2DeviceCreate) o;
    // Objects.equals treats two nulls as equal. Lists are compared element by element in order, so
    // ["a", "b"] and ["b", "a"] make two otherwise identical objects unequal.
    return Objects.equals(this.dealerId, dfmServerV2DeviceCreate.dealerId) &&
        Objects.equals(this.customerId, dfmServerV2DeviceCreate.customerId) &&
        Objects.equals(this.ciData, dfmServerV2DeviceCreate.ciData) &&
        Objects.equals(this.hostAddress, dfmServerV2DeviceCreate.hostAddress) &&
        Objects.equals(this.isActive, dfmServerV2DeviceCreate.isActive) &&
        Objects.equals(this.isManaged, dfmServerV2DeviceCreate.isManaged) &&
        Objects.equals(this.isLicensed, dfmServerV2DeviceCreate.isLicensed) &&
        Objects.equals(this.assetNumber, dfmServerV2DeviceCreate.assetNumber) &&
        Objects.equals(this.cardReaderAddress, dfmServerV2DeviceCreate.cardReaderAddress) &&
        Objects.equals(this.ciid, dfmServerV2DeviceCreate.ciid) &&
        Objects.equals(this.costCenter, dfmServerV2DeviceCreate.costCenter) &&
        Objects.equals(this.description, dfmServerV2DeviceCreate.description) &&
        Objects.equals(this.follow2Print, dfmServerV2DeviceCreate.follow2Print) &&
        Objects.equals(this.information, dfmServerV2DeviceCreate.information) &&
        Objects.equals(this.inventoryNumber, dfmServerV2DeviceCreate.inventoryNumber) &&
        Objects.equals(this.itemDeliveryAddress, dfmServerV2DeviceCreate.itemDeliveryAddress) &&
        Objects.equals(this.itemDeliveryNote, dfmServerV2DeviceCreate.itemDeliveryNote) &&
        Objects.equals(this.itemDeliveryInformation, dfmServerV2DeviceCreate.itemDeliveryInformation) &&
        Objects.equals(this.locationDescription, dfmServerV2DeviceCreate.locationDescription) &&
        Objects.equals(this.locationLevels, dfmServerV2DeviceCreate.locationLevels) &&
        Objects.equals(this.notifications, dfmServerV2DeviceCreate.notifications) &&
        Objects.equals(this.officePrint, dfmServerV2DeviceCreate.officePrint) &&
        Objects.equals(this.productionProcess, dfmServerV2DeviceCreate.productionProcess) &&
        Objects.equals(this.securePrint, dfmServerV2DeviceCreate.securePrint) &&
        Objects.equals(this.snmpData, dfmServerV2DeviceCreate.snmpData) &&
        Objects.equals(this.warranty, dfmServerV2DeviceCreate.warranty);
  }

  // Hashes the same fields as equals, so objects that are equal get the same hash. Any field added
  // to one method has to be added to the other.
  @Override
  public int hashCode() {
    // Arrays.hashCode combines the element hashes in array order and counts a null element as 0,
    // so nulls need no guard.
    return Arrays.hashCode(new Object[]{dealerId, customerId, ciData, hostAddress, isActive, isManaged, isLicensed, assetNumber, cardReaderAddress, ciid, costCenter, description, follow2Print, information, inventoryNumber, itemDeliveryAddress, itemDeliveryNote, itemDeliveryInformation, locationDescription, locationLevels, notifications, officePrint, productionProcess, securePrint, snmpData, warranty});
  }

  // Builds a multi-line dump with one "name: value" line per property inside a "class
  // DfmServerV2DeviceCreate { … }" block.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceCreate {\n");
    // Every value goes through toIndentedString so that the multi-line output of a nested object
    // stays indented under its key.
    sb.append("    dealerId: ").append(toIndentedString(dealerId)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    ciData: ").append(toIndentedString(ciData)).append("\n");
    sb.append("    hostAddress: ").append(toIndentedString(hostAddress)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    isManaged: ").append(toIndentedString(isManaged)).append("\n");
    sb.append("    isLicensed: ").append(toIndentedString(isLicensed)).append("\n");
    sb.append("    assetNumber: ").append(toIndentedString(assetNumber)).append("\n");
    sb.append("    cardReaderAddress: ").append(toIndentedString(cardReaderAddress)).append("\n");
    sb.append("    ciid: ").append(toIndentedString(ciid)).append("\n");
    sb.append("    costCenter: ").append(toIndentedString(costCenter)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    follow2Print: ").append(toIndentedString(follow2Print)).append("\n");
    sb.append("    information: ").append(toIndentedString(information)).append("\n");
    sb.append("    inventoryNumber: ").append(toIndentedString(inventoryNumber)).append("\n");
    sb.append("    itemDeliveryAddress: ").append(toIndentedString(itemDeliveryAddress)).append("\n");
    sb.append("    itemDeliveryNote: ").append(toIndentedString(itemDeliveryNote)).append("\n");
    sb.append("    itemDeliveryInformation: ").append(toIndentedString(itemDeliveryInformation)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    locationLevels: ").append(toIndentedString(locationLevels)).append("\n");
    sb.append("    notifications: ").append(toIndentedString(notifications)).append("\n");
    sb.append("    officePrint: ").append(toIndentedString(officePrint)).append("\n");
    sb.append("    productionProcess: ").append(toIndentedString(productionProcess)).append("\n");
    sb.append("    securePrint: ").append(toIndentedString(securePrint)).append("\n");
    sb.append("    snmpData: ").append(toIndentedString(snmpData)).append("\n");
    sb.append("    warranty: ").append(toIndentedString(warranty)).append("\n");
    // The closing brace sits at column zero. When this object is itself nested, the caller's
    // toIndentedString shifts it to line up under the parent's key.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Returns the text "null" instead of calling toString on a null reference, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so every line after the first moves one level
    // deeper. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The
    // first line needs no shift because it follows "    name: " already.
    return o.toString().replace("\n", "\n    ");
  }

}
