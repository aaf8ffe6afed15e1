/*
 * Holds the four snmpData settings of a device-update payload as a mutable bean that Jackson
 * writes and reads under fixed keys in a fixed order. Callers fill it through chainable methods
 * returning this, while deserialization goes through the annotated setters; both overwrite the
 * public field without checks. overwritable alone starts as false, and equals, hashCode and
 * toString cover all four fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Sets the key order in written JSON; properties absent from this list come after the listed ones.
 */
@JsonPropertyOrder({
  DfmServerV2DeviceUpdateSnmpData.JSON_PROPERTY_COMMUNITY,
  DfmServerV2DeviceUpdateSnmpData.JSON_PROPERTY_CONTACT,
  DfmServerV2DeviceUpdateSnmpData.JSON_PROPERTY_LOCATION,
  DfmServerV2DeviceUpdateSnmpData.JSON_PROPERTY_OVERWRITABLE
})
@JsonTypeName("DfmServer_V2_DeviceUpdate_snmpData")
public class DfmServerV2DeviceUpdateSnmpData {
  public static final String JSON_PROPERTY_COMMUNITY = "community";
  public String community;

  public static final String JSON_PROPERTY_CONTACT = "contact";
  public String contact;

  public static final String JSON_PROPERTY_LOCATION = "location";
  public String location;

  public static final String JSON_PROPERTY_OVERWRITABLE = "overwritable";
  // Defaults to false, so an instance built without this value still writes false; setting null
  // afterwards leaves it null.
  public Boolean overwritable = false;

  public DfmServerV2DeviceUpdateSnmpData() { 
  }

  // Chainable: each call returns this instance, so community, contact and location can be set in
  // one expression.
  public DfmServerV2DeviceUpdateSnmpData community(String community) {
    this.community = community;
    return this;
  }

   /**
   * Get community
   * @return community
  **/
  @JsonProperty(JSON_PROPERTY_COMMUNITY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getCommunity() {
    return community;
  }


  // Jackson calls this setter for the community key; USE_DEFAULTS leaves null inclusion to the
  // class or mapper settings.
  @JsonProperty(JSON_PROPERTY_COMMUNITY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCommunity(String community) {
    this.community = community;
  }


  public DfmServerV2DeviceUpdateSnmpData contact(String contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Get contact
   * @return contact
  **/
  @JsonProperty(JSON_PROPERTY_CONTACT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getContact() {
    return contact;
  }


  @JsonProperty(JSON_PROPERTY_CONTACT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setContact(String contact) {
    this.contact = contact;
  }


  public DfmServerV2DeviceUpdateSnmpData location(String location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @JsonProperty(JSON_PROPERTY_LOCATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getLocation() {
    return location;
  }


  @JsonProperty(JSON_PROPERTY_LOCATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLocation(String location) {
    this.location = location;
  }


  public DfmServerV2DeviceUpdateSnmpData overwritable(Boolean overwritable) {
    this.overwritable = overwritable;
    return this;
  }

   /**
   * Get overwritable
   * @return overwritable
  **/
  @JsonProperty(JSON_PROPERTY_OVERWRITABLE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getOverwritable() {
    return overwritable;
  }


  @JsonProperty(JSON_PROPERTY_OVERWRITABLE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOverwritable(Boolean overwritable) {
    this.overwritable = overwritable;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so an object of a subclass never compares equal to one of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceUpdateSnmpData dfmServerV2DeviceUpdateSnmpData = (DfmServerV2DeviceUpdateSnmpData) o;
    // All four fields must match, and Objects.equals treats null on both sides as a match;
    // overwritable false versus null is a mismatch.
    return Objects.equals(this.community, dfmServerV2DeviceUpdateSnmpData.community) &&
        Objects.equals(this.contact, dfmServerV2DeviceUpdateSnmpData.contact) &&
        Objects.equals(this.location, dfmServerV2DeviceUpdateSnmpData.location) &&
        Objects.equals(this.overwritable, dfmServerV2DeviceUpdateSnmpData.overwritable);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, keeping hash codes equal for equal objects.
    return Objects.hash(community, contact, location, overwritable);
  }


  @Override
  public String toString() {
    // One indented "name: value" line per field, framed by a class header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceUpdateSnmpData {\n");
    
    sb.append("    community: ").append(toIndentedString(community)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    overwritable: ").append(toIndentedString(overwritable)).append("\n");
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
    // Each newline gains four spaces after it, so "p\nq" becomes "p\n    q"; null instead returns
    // the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
