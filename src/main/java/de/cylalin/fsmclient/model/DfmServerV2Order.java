/*
 * Holds one order as a mutable data object that Jackson maps to and from JSON, with twenty public
 * fields each paired with a constant naming its JSON key. Jackson builds an instance with the
 * no-argument constructor and fills it through the annotated setters; on output it reads the
 * annotated getters and writes keys in the order given by @JsonPropertyOrder. Callers can instead
 * chain the fluent methods, call the setters, or assign the public fields directly, and all three
 * touch the same storage. The nested StateEnum turns the order state into a lowercase wire string
 * and back. equals, hashCode and toString each cover all twenty fields, and toString uses
 * toIndentedString so that nested objects printing several lines stay aligned.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Gets or Sets DfmServerV2Order
 */
@JsonPropertyOrder({
  // Jackson writes the keys in exactly this sequence, so moving an entry here changes the order of
  // keys in the produced JSON but not what is parsed; reusing the constants keeps these names in
  // step with the @JsonProperty annotations below.
  DfmServerV2Order.JSON_PROPERTY_ID,
  DfmServerV2Order.JSON_PROPERTY_ORDER_NUMBER,
  DfmServerV2Order.JSON_PROPERTY_DEVICE_ID,
  DfmServerV2Order.JSON_PROPERTY_SUPPLY_INDEX,
  DfmServerV2Order.JSON_PROPERTY_QUANTITY,
  DfmServerV2Order.JSON_PROPERTY_PURCHASE_REQUISITION_NUMBER,
  DfmServerV2Order.JSON_PROPERTY_INSTALLATION_INCLUDED,
  DfmServerV2Order.JSON_PROPERTY_NOTE,
  DfmServerV2Order.JSON_PROPERTY_ORDER_DATE,
  DfmServerV2Order.JSON_PROPERTY_ORDERED_BY,
  DfmServerV2Order.JSON_PROPERTY_DELIVERY_DATE,
  DfmServerV2Order.JSON_PROPERTY_ADDRESS,
  DfmServerV2Order.JSON_PROPERTY_DELIVERY_NOTES,
  DfmServerV2Order.JSON_PROPERTY_SUPPLIER_INFO_URL,
  DfmServerV2Order.JSON_PROPERTY_ITEM,
  DfmServerV2Order.JSON_PROPERTY_STATE,
  DfmServerV2Order.JSON_PROPERTY_REQUEST_DATE,
  DfmServerV2Order.JSON_PROPERTY_REQUESTED_BY,
  DfmServerV2Order.JSON_PROPERTY_MOUNT_DATE,
  DfmServerV2Order.JSON_PROPERTY_SHIPMENT_INFO
})
@JsonTypeName("DfmServer.V2.Order")
public class DfmServerV2Order {
	// Each JSON_PROPERTY_ constant is the JSON key for the field after it, and it is used both in
	// the ordering list above and on that field's getter and setter, so editing one constant
	// renames the key for reading and writing at once.
	public static final String JSON_PROPERTY_ID = "id";
	// Fields use boxed types, so null stands for a value that was absent or not set; every field
	// is null after construction.
	public Integer id;

	public static final String JSON_PROPERTY_ORDER_NUMBER = "orderNumber";
	public String orderNumber;

	public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
	public Integer deviceId;

	public static final String JSON_PROPERTY_SUPPLY_INDEX = "supplyIndex";
	public Integer supplyIndex;

	public static final String JSON_PROPERTY_QUANTITY = "quantity";
	public Integer quantity;

	public static final String JSON_PROPERTY_PURCHASE_REQUISITION_NUMBER = "purchaseRequisitionNumber";
	public String purchaseRequisitionNumber;

	public static final String JSON_PROPERTY_INSTALLATION_INCLUDED = "installationIncluded";
	public Boolean installationIncluded;

	public static final String JSON_PROPERTY_NOTE = "note";
	public String note;

	public static final String JSON_PROPERTY_ORDER_DATE = "orderDate";
	public DateTime orderDate;

	public static final String JSON_PROPERTY_ORDERED_BY = "orderedBy";
	public String orderedBy;

	public static final String JSON_PROPERTY_DELIVERY_DATE = "deliveryDate";
	public DateTime deliveryDate;

	public static final String JSON_PROPERTY_ADDRESS = "address";
	public String address;

	public static final String JSON_PROPERTY_DELIVERY_NOTES = "deliveryNotes";
	// Starts as null rather than an empty list, so an order that never received notes stays
	// distinguishable from one with an empty list, both in equals and in the JSON produced.
	public List<String> deliveryNotes = null;

	public static final String JSON_PROPERTY_SUPPLIER_INFO_URL = "supplierInfoUrl";
	public String supplierInfoUrl;

	public static final String JSON_PROPERTY_ITEM = "item";
	public DfmServerV2OrderPropertiesItem item;

	/**
	 * Gets or Sets state
	 */
	public enum StateEnum {
		/**
		 * Each constant carries the exact string used on the wire; NULL holds the four-letter
		 * string "null", which is a real constant and not the same as a missing state.
		 */
		NOTAVAILABLE("notAvailable"), PROPOSED("proposed"), PLACED("placed"), CONFIRMED("confirmed"), SHIPPED("shipped"),
		DELIVERED("delivered"), COMPLETED("completed"), NULL("null");

		/**
		 * Shared by getValue for writing and by fromValue for reading, so the two directions
		 * always agree on the spelling.
		 */
		public String value;

		StateEnum(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the wire string, so printing SHIPPED gives "shipped", which is also what the
			// order's toString shows for its state.
			return String.valueOf(value);
		}

		/**
		 * Jackson calls this factory to read a state string, and it scans the eight constants in
		 * declaration order looking for an exact, case-sensitive match; "delivered" yields
		 * DELIVERED, while "Delivered" matches nothing. A null argument cannot throw here because
		 * equals is called on the constant's non-null value, not on the argument.
		 */
		@JsonCreator
		public static StateEnum fromValue(String value) {
			for (StateEnum b : StateEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			// Any string that matches no constant produces null instead of an exception, so an
			// unrecognised state from the server leaves the state field null rather than failing
			// the whole parse.
			return null;
		}
	}

	public static final String JSON_PROPERTY_STATE = "state";
	// Null either when the key was absent or when fromValue found no match; the NULL constant is
	// set only for the literal string "null".
	public StateEnum state;

	public static final String JSON_PROPERTY_REQUEST_DATE = "requestDate";
	public DateTime requestDate;

	public static final String JSON_PROPERTY_REQUESTED_BY = "requestedBy";
	public String requestedBy;

	public static final String JSON_PROPERTY_MOUNT_DATE = "mountDate";
	public DateTime mountDate;

	public static final String JSON_PROPERTY_SHIPMENT_INFO = "shipmentInfo";
	public DfmServerV2OrderUpdatePropertiesShipmentInfo shipmentInfo;

	// Jackson needs this no-argument constructor to create the object before calling the setters;
	// nothing is initialised, so all fields begin as null.
	public DfmServerV2Order() {
	}

	// Each fluent method assigns its field and returns this so calls can be chained, e.g. new
	// DfmServerV2Order().id(7).quantity(2).note("x") sets three fields on one object; it writes
	// the same field as setId.
	public DfmServerV2Order id(Integer id) {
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

	// The setter carries the same key as the getter so that Jackson uses it when reading "id";
	// USE_DEFAULTS defers inclusion rules to the class or mapper settings, which decide whether a
	// null id is written.
	@JsonProperty(JSON_PROPERTY_ID)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setId(Integer id) {
		this.id = id;
	}

	public DfmServerV2Order orderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	/**
	 * Get orderNumber
	 * 
	 * @return orderNumber
	 */
	@JsonProperty(JSON_PROPERTY_ORDER_NUMBER)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public String getOrderNumber() {
		return orderNumber;
	}

	@JsonProperty(JSON_PROPERTY_ORDER_NUMBER)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public DfmServerV2Order deviceId(Integer deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	/**
	 * Get deviceId
	 * 
	 * @return deviceId
	 */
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

	public DfmServerV2Order supplyIndex(Integer supplyIndex) {
		this.supplyIndex = supplyIndex;
		return this;
	}

	/**
	 * Get supplyIndex
	 * 
	 * @return supplyIndex
	 */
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

	public DfmServerV2Order quantity(Integer quantity) {
		this.quantity = quantity;
		return this;
	}

	/**
	 * Get quantity
	 * 
	 * @return quantity
	 */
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

	public DfmServerV2Order purchaseRequisitionNumber(String purchaseRequisitionNumber) {
		this.purchaseRequisitionNumber = purchaseRequisitionNumber;
		return this;
	}

	/**
	 * Get purchaseRequisitionNumber
	 * 
	 * @return purchaseRequisitionNumber
	 */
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

	public DfmServerV2Order installationIncluded(Boolean installationIncluded) {
		this.installationIncluded = installationIncluded;
		return this;
	}

	/**
	 * Get installationIncluded
	 * 
	 * @return installationIncluded
	 */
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

	public DfmServerV2Order note(String note) {
		this.note = note;
		return this;
	}

	/**
	 * Get note
	 * 
	 * @return note
	 */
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

	public DfmServerV2Order orderDate(DateTime orderDate) {
		this.orderDate = orderDate;
		return this;
	}

	/**
	 * Get orderDate
	 * 
	 * @return orderDate
	 */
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

	public DfmServerV2Order orderedBy(String orderedBy) {
		this.orderedBy = orderedBy;
		return this;
	}

	/**
	 * Get orderedBy
	 * 
	 * @return orderedBy
	 */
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

	public DfmServerV2Order deliveryDate(DateTime deliveryDate) {
		this.deliveryDate = deliveryDate;
		return this;
	}

	/**
	 * Get deliveryDate
	 * 
	 * @return deliveryDate
	 */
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

	public DfmServerV2Order address(String address) {
		this.address = address;
		return this;
	}

	/**
	 * Get address
	 * 
	 * @return address
	 */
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

	// Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
	// list show up in this order, and a later addDeliveryNotesItem appends to the caller's list.
	public DfmServerV2Order deliveryNotes(List<String> deliveryNotes) {
		this.deliveryNotes = deliveryNotes;
		return this;
	}

	// Creates the list on first use, so two calls on a fresh order give a two-element list in call
	// order; a null argument is stored as a null element, since ArrayList accepts nulls.
	public DfmServerV2Order addDeliveryNotesItem(String deliveryNotesItem) {
		if (this.deliveryNotes == null) {
			this.deliveryNotes = new ArrayList<>();
		}
		// Appends to whatever list is currently held, which may be one passed in through
		// deliveryNotes or setDeliveryNotes; if that list does not support add, the List contract
		// has this call throw.
		this.deliveryNotes.add(deliveryNotesItem);
		return this;
	}

	/**
	 * Get deliveryNotes
	 * 
	 * @return deliveryNotes
	 */
	@JsonProperty(JSON_PROPERTY_DELIVERY_NOTES)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public List<String> getDeliveryNotes() {
		// Returns the live list or null, never an empty default, so callers must check for null
		// before iterating.
		return deliveryNotes;
	}

	@JsonProperty(JSON_PROPERTY_DELIVERY_NOTES)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setDeliveryNotes(List<String> deliveryNotes) {
		this.deliveryNotes = deliveryNotes;
	}

	public DfmServerV2Order supplierInfoUrl(String supplierInfoUrl) {
		this.supplierInfoUrl = supplierInfoUrl;
		return this;
	}

	/**
	 * Get supplierInfoUrl
	 * 
	 * @return supplierInfoUrl
	 */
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

	public DfmServerV2Order item(DfmServerV2OrderPropertiesItem item) {
		this.item = item;
		return this;
	}

	/**
	 * Get item
	 * 
	 * @return item
	 */
	@JsonProperty(JSON_PROPERTY_ITEM)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public DfmServerV2OrderPropertiesItem getItem() {
		return item;
	}

	@JsonProperty(JSON_PROPERTY_ITEM)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setItem(DfmServerV2OrderPropertiesItem item) {
		this.item = item;
	}

	public DfmServerV2Order state(StateEnum state) {
		this.state = state;
		return this;
	}

	/**
	 * Get state
	 * 
	 * @return state
	 */
	@JsonProperty(JSON_PROPERTY_STATE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public StateEnum getState() {
		return state;
	}

	@JsonProperty(JSON_PROPERTY_STATE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setState(StateEnum state) {
		this.state = state;
	}

	public DfmServerV2Order requestDate(DateTime requestDate) {
		this.requestDate = requestDate;
		return this;
	}

	/**
	 * Get requestDate
	 * 
	 * @return requestDate
	 */
	@JsonProperty(JSON_PROPERTY_REQUEST_DATE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public DateTime getRequestDate() {
		return requestDate;
	}

	@JsonProperty(JSON_PROPERTY_REQUEST_DATE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setRequestDate(DateTime requestDate) {
		this.requestDate = requestDate;
	}

	public DfmServerV2Order requestedBy(String requestedBy) {
		this.requestedBy = requestedBy;
		return this;
	}

	/**
	 * Get requestedBy
	 * 
	 * @return requestedBy
	 */
	@JsonProperty(JSON_PROPERTY_REQUESTED_BY)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public String getRequestedBy() {
		return requestedBy;
	}

	@JsonProperty(JSON_PROPERTY_REQUESTED_BY)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setRequestedBy(String requestedBy) {
		this.requestedBy = requestedBy;
	}

	public DfmServerV2Order mountDate(DateTime mountDate) {
		this.mountDate = mountDate;
		return this;
	}

	/**
	 * Get mountDate
	 * 
	 * @return mountDate
	 */
	@JsonProperty(JSON_PROPERTY_MOUNT_DATE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public DateTime getMountDate() {
		return mountDate;
	}

	@JsonProperty(JSON_PROPERTY_MOUNT_DATE)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setMountDate(DateTime mountDate) {
		this.mountDate = mountDate;
	}

	public DfmServerV2Order shipmentInfo(DfmServerV2OrderUpdatePropertiesShipmentInfo shipmentInfo) {
		this.shipmentInfo = shipmentInfo;
		return this;
	}

	/**
	 * Get shipmentInfo
	 * 
	 * @return shipmentInfo
	 */
	@JsonProperty(JSON_PROPERTY_SHIPMENT_INFO)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public DfmServerV2OrderUpdatePropertiesShipmentInfo getShipmentInfo() {
		return shipmentInfo;
	}

	@JsonProperty(JSON_PROPERTY_SHIPMENT_INFO)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setShipmentInfo(DfmServerV2OrderUpdatePropertiesShipmentInfo shipmentInfo) {
		this.shipmentInfo = shipmentInfo;
	}

	// Two orders are equal only when they have exactly the same runtime class and all twenty
	// fields match, so an instance of a subclass is never equal to a plain DfmServerV2Order.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// The cast cannot fail here because the class check above has already returned false for
		// null or a different class.
		DfmServerV2Order v2Order = (DfmServerV2Order) o;
		// Objects.equals treats two nulls as equal and compares lists element by element, so a
		// null deliveryNotes and an empty list differ; Joda DateTime equality also compares the
		// chronology and zone, so the same instant in two zones counts as different.
		return Objects.equals(this.id, v2Order.id) && Objects.equals(this.orderNumber, v2Order.orderNumber)
				&& Objects.equals(this.deviceId, v2Order.deviceId)
				&& Objects.equals(this.supplyIndex, v2Order.supplyIndex)
				&& Objects.equals(this.quantity, v2Order.quantity)
				&& Objects.equals(this.purchaseRequisitionNumber, v2Order.purchaseRequisitionNumber)
				&& Objects.equals(this.installationIncluded, v2Order.installationIncluded)
				&& Objects.equals(this.note, v2Order.note) && Objects.equals(this.orderDate, v2Order.orderDate)
				&& Objects.equals(this.orderedBy, v2Order.orderedBy)
				&& Objects.equals(this.deliveryDate, v2Order.deliveryDate)
				&& Objects.equals(this.address, v2Order.address)
				&& Objects.equals(this.deliveryNotes, v2Order.deliveryNotes)
				&& Objects.equals(this.supplierInfoUrl, v2Order.supplierInfoUrl)
				&& Objects.equals(this.item, v2Order.item) && Objects.equals(this.state, v2Order.state)
				&& Objects.equals(this.requestDate, v2Order.requestDate)
				&& Objects.equals(this.requestedBy, v2Order.requestedBy)
				&& Objects.equals(this.mountDate, v2Order.mountDate)
				&& Objects.equals(this.shipmentInfo, v2Order.shipmentInfo);
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty fields that equals compares, keeping equal orders at equal hash
		// codes; because all fields are mutable, changing any of them after the order is put in a
		// HashSet or used as a HashMap key moves it to a different hash and it can no longer be
		// found.
		return Objects.hash(id, orderNumber, deviceId, supplyIndex, quantity, purchaseRequisitionNumber,
				installationIncluded, note, orderDate, orderedBy, deliveryDate, address, deliveryNotes, supplierInfoUrl,
				item, state, requestDate, requestedBy, mountDate, shipmentInfo);
	}

	@Override
	public String toString() {
		// Builds one labelled line per field in the same order as the JSON keys, wrapped in a
		// "class DfmServerV2Order { ... }" block.
		StringBuilder sb = new StringBuilder();
		sb.append("class DfmServerV2Order {\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
		// The list prints through its own toString, e.g. [left at door, call first], or as null
		// when never set.
		sb.append("    deliveryNotes: ").append(toIndentedString(deliveryNotes)).append("\n");
		sb.append("    supplierInfoUrl: ").append(toIndentedString(supplierInfoUrl)).append("\n");
		// Nested objects that print several lines are passed through toIndentedString, so their
		// inner lines shift right to sit under this field's label.
		sb.append("    item: ").append(toIndentedString(item)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    requestDate: ").append(toIndentedString(requestDate)).append("\n");
		sb.append("    requestedBy: ").append(toIndentedString(requestedBy)).append("\n");
		sb.append("    mountDate: ").append(toIndentedString(mountDate)).append("\n");
		sb.append("    shipmentInfo: ").append(toIndentedString(shipmentInfo)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public String toIndentedString(Object o) {
		// A null field prints as the word null instead of causing a NullPointerException when
		// toString is called on it.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after every newline but not before the first line, which follows the
		// label; e.g. "class Item {\n    name: x\n}" becomes "class Item {\n        name: x\n
		// }", so the nested block indents one level deeper and its closing brace lines up with the
		// field labels.
		return o.toString().replace("\n", "\n    ");
	}

}
