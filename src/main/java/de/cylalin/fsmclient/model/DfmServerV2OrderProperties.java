/*
 * Maps the state details of an order to and from JSON with Jackson: a nested item object, a
 * workflow state, request and mount dates, and who made the request. Each property has a key
 * constant, a public field, a chaining fluent setter and a getter and setter bound to the key, in
 * the order set by JsonPropertyOrder. The nested StateEnum turns each state into its lowercase
 * JSON string and back. The equals, hashCode and toString methods all cover the same five fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

import org.joda.time.DateTime;

@JsonPropertyOrder({
    DfmServerV2OrderProperties.JSON_PROPERTY_ITEM,
    DfmServerV2OrderProperties.JSON_PROPERTY_STATE,
    DfmServerV2OrderProperties.JSON_PROPERTY_REQUEST_DATE,
    DfmServerV2OrderProperties.JSON_PROPERTY_REQUESTED_BY,
    DfmServerV2OrderProperties.JSON_PROPERTY_MOUNT_DATE
})
@JsonTypeName("DfmServer.V2.OrderProperties")
public class DfmServerV2OrderProperties {
  public static final String JSON_PROPERTY_ITEM = "item";
  // A nested object; equals and hashCode here call its own equals and hashCode, and toString
  // indents its text.
  public DfmServerV2OrderPropertiesItem item;

  public static final String JSON_PROPERTY_STATE = "state";
  // Left null when the key is absent, and also when the JSON string matches no constant, because
  // fromValue returns null in that case.
  public StateEnum state;

  public static final String JSON_PROPERTY_REQUEST_DATE = "requestDate";
  public DateTime requestDate;

  public static final String JSON_PROPERTY_REQUESTED_BY = "requestedBy";
  public String requestedBy;

  public static final String JSON_PROPERTY_MOUNT_DATE = "mountDate";
  public DateTime mountDate;


  public DfmServerV2OrderProperties item(DfmServerV2OrderPropertiesItem item) {
    this.item = item;
    return this;
  }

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


  public DfmServerV2OrderProperties state(StateEnum state) {
    this.state = state;
    return this;
  }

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


  public DfmServerV2OrderProperties requestDate(DateTime requestDate) {
    this.requestDate = requestDate;
    return this;
  }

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


  public DfmServerV2OrderProperties requestedBy(String requestedBy) {
    this.requestedBy = requestedBy;
    return this;
  }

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


  public DfmServerV2OrderProperties mountDate(DateTime mountDate) {
    this.mountDate = mountDate;
    return this;
  }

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2OrderProperties dfmServerV2OrderProperties = (DfmServerV2OrderProperties) o;
    return Objects.equals(this.item, dfmServerV2OrderProperties.item) &&
        Objects.equals(this.state, dfmServerV2OrderProperties.state) &&
        Objects.equals(this.requestDate, dfmServerV2OrderProperties.requestDate) &&
        Objects.equals(this.requestedBy, dfmServerV2OrderProperties.requestedBy) &&
        Objects.equals(this.mountDate, dfmServerV2OrderProperties.mountDate);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal objects hash alike; state adds the enum
    // constant's identity hash.
    return Objects.hash(item, state, requestDate, requestedBy, mountDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2OrderProperties {\n");
    // The nested item's own multi-line text goes through toIndentedString, so its inner lines sit
    // four spaces deeper.
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    requestDate: ").append(toIndentedString(requestDate)).append("\n");
    sb.append("    requestedBy: ").append(toIndentedString(requestedBy)).append("\n");
    sb.append("    mountDate: ").append(toIndentedString(mountDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Workflow state of the order.
   */
  public enum StateEnum {
    /**
     * Each constant carries the exact string used on the wire; the Java name is not what is
     * written.
     */
    NOTAVAILABLE("notAvailable"),
    
    PROPOSED("proposed"),
    
    PLACED("placed"),
    
    CONFIRMED("confirmed"),
    
    SHIPPED("shipped"),
    
    DELIVERED("delivered"),
    
    COMPLETED("completed"),
    
    /**
     * The constant NULL stands for the string "null" and is not the same as a Java null state
     * field.
     */
    NULL("null");

    /**
     * The wire string read by getValue, toString and fromValue.
     */
    public String value;

    StateEnum(String value) {
      this.value = value;
    }

    /**
     * JsonValue makes Jackson write the enum as this string, e.g. PLACED becomes "placed", not
     * "PLACED".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" rather than throwing if value is null.
      return String.valueOf(value);
    }

    /**
     * JsonCreator sends JSON strings here when reading a state. The lookup is case-sensitive, so
     * "Placed" matches nothing.
     */
    @JsonCreator
    public static StateEnum fromValue(String input) {
      // Scans every constant in declaration order; with eight constants this is at most eight
      // comparisons.
      for (StateEnum b : StateEnum.values()) {
        if (Objects.equals(b.value, input)) {
          return b;
        }
      }
      // Unknown input, including a Java null, gives null instead of an exception, so callers must
      // handle a null state.
      return null;
    }
  }

}
