/*
 * Holds the fields sent to create an order and maps them to and from JSON with Jackson. Each of
 * the thirteen properties has a key constant, a public field, a fluent method that sets it and
 * returns the same instance for chaining, and an annotated getter and setter bound to that key.
 * The JsonPropertyOrder list fixes the order in which keys are written. The equals, hashCode and
 * toString methods each walk the same thirteen fields, so a new property must be added to all
 * three and to the order list. Nothing is validated, so every field may be null and no call order
 * is needed before serializing.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * This object represents an order.
 */

@JsonPropertyOrder({
    // Each entry here is a key constant declared below, so serialized JSON lists the keys in this
    // order, whatever order the fields are declared or set in.
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_ORDER_NUMBER,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_DEVICE_ID,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_SUPPLY_INDEX,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_QUANTITY,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_PURCHASE_REQUISITION_NUMBER,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_INSTALLATION_INCLUDED,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_NOTE,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_ORDER_DATE,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_ORDERED_BY,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_DELIVERY_DATE,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_ADDRESS,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_DELIVERY_NOTES,
    DfmServerV2OrderCreateProperties.JSON_PROPERTY_SUPPLIER_INFO_URL
})
@JsonTypeName("DfmServer.V2.OrderCreateProperties")
public class DfmServerV2OrderCreateProperties {
  // The string value is the JSON key, and the order list and both annotations on the getter and
  // setter use this one constant. Changing the value renames the key everywhere at once.
  public static final String JSON_PROPERTY_ORDER_NUMBER = "orderNumber";
  // The public field can also be written directly, which skips the setter, but the stored value is
  // the same either way.
  public String orderNumber;

  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  // The boxed Integer lets null mean "not given", which is kept apart from 0; the same holds for
  // supplyIndex and quantity.
  public Integer deviceId;

  public static final String JSON_PROPERTY_SUPPLY_INDEX = "supplyIndex";
  public Integer supplyIndex;

  public static final String JSON_PROPERTY_QUANTITY = "quantity";
  public Integer quantity;

  public static final String JSON_PROPERTY_PURCHASE_REQUISITION_NUMBER = "purchaseRequisitionNumber";
  public String purchaseRequisitionNumber;

  public static final String JSON_PROPERTY_INSTALLATION_INCLUDED = "installationIncluded";
  // Boolean has three states here: null, true and false. An unset value is not treated as false.
  public Boolean installationIncluded;

  public static final String JSON_PROPERTY_NOTE = "note";
  public String note;

  public static final String JSON_PROPERTY_ORDER_DATE = "orderDate";
  // Joda DateTime; the JSON text it becomes depends on how the ObjectMapper is set up for Joda
  // types.
  public DateTime orderDate;

  public static final String JSON_PROPERTY_ORDERED_BY = "orderedBy";
  public String orderedBy;

  public static final String JSON_PROPERTY_DELIVERY_DATE = "deliveryDate";
  public DateTime deliveryDate;

  public static final String JSON_PROPERTY_ADDRESS = "address";
  public String address;

  public static final String JSON_PROPERTY_DELIVERY_NOTES = "deliveryNotes";
  // Stored by reference, so whoever holds the list passed in shares it with this object.
  public List<String> deliveryNotes;

  public static final String JSON_PROPERTY_SUPPLIER_INFO_URL = "supplierInfoUrl";
  public String supplierInfoUrl;


  // Fluent form of the setter: it returns this so calls chain, e.g. new
  // DfmServerV2OrderCreateProperties().orderNumber("A1").quantity(2) leaves orderNumber "A1" and
  // quantity 2.
  public DfmServerV2OrderCreateProperties orderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
    return this;
  }

  // USE_DEFAULTS means this property follows the class or mapper inclusion rule, so whether a null
  // orderNumber is written or left out is decided by the mapper setup.
  @JsonProperty(JSON_PROPERTY_ORDER_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getOrderNumber() {
    return orderNumber;
  }


  // Jackson calls this when reading the orderNumber key, so incoming JSON fills the field through
  // this setter.
  @JsonProperty(JSON_PROPERTY_ORDER_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }


  public DfmServerV2OrderCreateProperties deviceId(Integer deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getDeviceId() {
    return deviceId;
  }


  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }


  public DfmServerV2OrderCreateProperties supplyIndex(Integer supplyIndex) {
    this.supplyIndex = supplyIndex;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_SUPPLY_INDEX)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getSupplyIndex() {
    return supplyIndex;
  }


  @JsonProperty(JSON_PROPERTY_SUPPLY_INDEX)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSupplyIndex(Integer supplyIndex) {
    this.supplyIndex = supplyIndex;
  }


  public DfmServerV2OrderCreateProperties quantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_QUANTITY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getQuantity() {
    return quantity;
  }


  @JsonProperty(JSON_PROPERTY_QUANTITY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }


  public DfmServerV2OrderCreateProperties purchaseRequisitionNumber(String purchaseRequisitionNumber) {
    this.purchaseRequisitionNumber = purchaseRequisitionNumber;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_PURCHASE_REQUISITION_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getPurchaseRequisitionNumber() {
    return purchaseRequisitionNumber;
  }


  @JsonProperty(JSON_PROPERTY_PURCHASE_REQUISITION_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPurchaseRequisitionNumber(String purchaseRequisitionNumber) {
    this.purchaseRequisitionNumber = purchaseRequisitionNumber;
  }


  public DfmServerV2OrderCreateProperties installationIncluded(Boolean installationIncluded) {
    this.installationIncluded = installationIncluded;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_INSTALLATION_INCLUDED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getInstallationIncluded() {
    return installationIncluded;
  }


  @JsonProperty(JSON_PROPERTY_INSTALLATION_INCLUDED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInstallationIncluded(Boolean installationIncluded) {
    this.installationIncluded = installationIncluded;
  }


  public DfmServerV2OrderCreateProperties note(String note) {
    this.note = note;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_NOTE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getNote() {
    return note;
  }


  @JsonProperty(JSON_PROPERTY_NOTE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNote(String note) {
    this.note = note;
  }


  public DfmServerV2OrderCreateProperties orderDate(DateTime orderDate) {
    this.orderDate = orderDate;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_ORDER_DATE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DateTime getOrderDate() {
    return orderDate;
  }


  @JsonProperty(JSON_PROPERTY_ORDER_DATE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOrderDate(DateTime orderDate) {
    this.orderDate = orderDate;
  }


  public DfmServerV2OrderCreateProperties orderedBy(String orderedBy) {
    this.orderedBy = orderedBy;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_ORDERED_BY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getOrderedBy() {
    return orderedBy;
  }


  @JsonProperty(JSON_PROPERTY_ORDERED_BY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOrderedBy(String orderedBy) {
    this.orderedBy = orderedBy;
  }


  public DfmServerV2OrderCreateProperties deliveryDate(DateTime deliveryDate) {
    this.deliveryDate = deliveryDate;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_DELIVERY_DATE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DateTime getDeliveryDate() {
    return deliveryDate;
  }


  @JsonProperty(JSON_PROPERTY_DELIVERY_DATE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeliveryDate(DateTime deliveryDate) {
    this.deliveryDate = deliveryDate;
  }


  public DfmServerV2OrderCreateProperties address(String address) {
    this.address = address;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getAddress() {
    return address;
  }


  @JsonProperty(JSON_PROPERTY_ADDRESS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAddress(String address) {
    this.address = address;
  }


  // Replaces any list built up by addDeliveryNotesItem; the list given is kept as is. If it cannot
  // be changed, later addDeliveryNotesItem calls throw when they try to add to it.
  public DfmServerV2OrderCreateProperties deliveryNotes(List<String> deliveryNotes) {
    this.deliveryNotes = deliveryNotes;
    return this;
  }

  // Appends one note and creates the list on first use, e.g. two calls with "a" then "b" on a new
  // object give ["a", "b"]. A null item is added like any other.
  public DfmServerV2OrderCreateProperties addDeliveryNotesItem(String deliveryNotesItem) {
    // Without this, the first add on a new object would throw NullPointerException, because the
    // field starts out null.
    if (this.deliveryNotes == null) {
      this.deliveryNotes = new ArrayList<>();
    }
    this.deliveryNotes.add(deliveryNotesItem);
    return this;
  }

  @JsonProperty(JSON_PROPERTY_DELIVERY_NOTES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<String> getDeliveryNotes() {
    // Returns the stored list itself, not a copy, so changes made by the caller show up in this
    // object and in equals and hashCode.
    return deliveryNotes;
  }


  @JsonProperty(JSON_PROPERTY_DELIVERY_NOTES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeliveryNotes(List<String> deliveryNotes) {
    this.deliveryNotes = deliveryNotes;
  }


  public DfmServerV2OrderCreateProperties supplierInfoUrl(String supplierInfoUrl) {
    this.supplierInfoUrl = supplierInfoUrl;
    return this;
  }

  @JsonProperty(JSON_PROPERTY_SUPPLIER_INFO_URL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getSupplierInfoUrl() {
    return supplierInfoUrl;
  }


  @JsonProperty(JSON_PROPERTY_SUPPLIER_INFO_URL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSupplierInfoUrl(String supplierInfoUrl) {
    this.supplierInfoUrl = supplierInfoUrl;
  }


  // Two objects are equal only when their runtime classes match exactly and all thirteen fields
  // match by Objects.equals. That check is null-safe, so two null fields count as equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than instanceof means a subclass instance is never equal to a
    // plain instance, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2OrderCreateProperties dfmServerV2OrderCreateProperties = (DfmServerV2OrderCreateProperties) o;
    // deliveryNotes uses List.equals, so ["a","b"] and ["b","a"] make the objects unequal.
    return Objects.equals(this.orderNumber, dfmServerV2OrderCreateProperties.orderNumber) &&
        Objects.equals(this.deviceId, dfmServerV2OrderCreateProperties.deviceId) &&
        Objects.equals(this.supplyIndex, dfmServerV2OrderCreateProperties.supplyIndex) &&
        Objects.equals(this.quantity, dfmServerV2OrderCreateProperties.quantity) &&
        Objects.equals(this.purchaseRequisitionNumber, dfmServerV2OrderCreateProperties.purchaseRequisitionNumber) &&
        Objects.equals(this.installationIncluded, dfmServerV2OrderCreateProperties.installationIncluded) &&
        Objects.equals(this.note, dfmServerV2OrderCreateProperties.note) &&
        Objects.equals(this.orderDate, dfmServerV2OrderCreateProperties.orderDate) &&
        Objects.equals(this.orderedBy, dfmServerV2OrderCreateProperties.orderedBy) &&
        Objects.equals(this.deliveryDate, dfmServerV2OrderCreateProperties.deliveryDate) &&
        Objects.equals(this.address, dfmServerV2OrderCreateProperties.address) &&
        Objects.equals(this.deliveryNotes, dfmServerV2OrderCreateProperties.deliveryNotes) &&
        Objects.equals(this.supplierInfoUrl, dfmServerV2OrderCreateProperties.supplierInfoUrl);
  }

  // Hashes the same fields that equals compares, which keeps equal objects on equal hashes.
  // Changing a field after using the object as a hash key changes its hash.
  @Override
  public int hashCode() {
    return Objects.hash(orderNumber, deviceId, supplyIndex, quantity, purchaseRequisitionNumber, installationIncluded, note, orderDate, orderedBy, deliveryDate, address, deliveryNotes, supplierInfoUrl);
  }

  // Builds a multi-line block with one "name: value" line per field. Each value goes through
  // toIndentedString so that nested multi-line values stay indented under their label.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2OrderCreateProperties {\n");
    sb.append("    orderNumber: ").append(toIndentedString(orderNumber)).append("\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    supplyIndex: ").append(toIndentedString(supplyIndex)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    purchaseRequisitionNumber: ").append(toIndentedString(purchaseRequisitionNumber)).append("\n");
    sb.append("    installationIncluded: ").append(toIndentedString(installationIncluded)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    orderDate: ").append(toIndentedString(orderDate)).append("\n");
    sb.append("    orderedBy: ").append(toIndentedString(orderedBy)).append("\n");
    sb.append("    deliveryDate: ").append(toIndentedString(deliveryDate)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    deliveryNotes: ").append(toIndentedString(deliveryNotes)).append("\n");
    sb.append("    supplierInfoUrl: ").append(toIndentedString(supplierInfoUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field is printed as the text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, e.g. "x {\n}" becomes "x {\n    }". The first line
    // gets no indent because the caller has already put it after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
