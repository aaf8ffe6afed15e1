/*
 * Carries the optional fields sent to update a user and maps them to and from JSON with Jackson.
 * Each field is a nullable public member reachable through a chaining method that returns this, a
 * getter Jackson reads when writing, and a setter it calls when reading. equals, hashCode and
 * toString all cover the same four fields, and no call order is required.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Fixes the order in which Jackson writes the four properties.
 */
@JsonPropertyOrder({
  McsV1UpdateUser.JSON_PROPERTY_FIRST_NAME,
  McsV1UpdateUser.JSON_PROPERTY_LAST_NAME,
  McsV1UpdateUser.JSON_PROPERTY_SMART_CARD_ID,
  McsV1UpdateUser.JSON_PROPERTY_CONNECTORS
})
@JsonTypeName("Mcs.V1.UpdateUser")

public class McsV1UpdateUser {
  public static final String JSON_PROPERTY_FIRST_NAME = "firstName";
  public String firstName;

  public static final String JSON_PROPERTY_LAST_NAME = "lastName";
  public String lastName;

  public static final String JSON_PROPERTY_SMART_CARD_ID = "smartCardId";
  // Stored as free text; nothing in this class checks its format.
  public String smartCardId;

  public static final String JSON_PROPERTY_CONNECTORS = "connectors";
  // Because this is typed as Object, Jackson reads whatever JSON sits under connectors into its
  // default untyped form, such as a Map for a JSON object or a List for an array, and writes that
  // form back unchanged.
  public Object connectors;

  // Leaves all four fields null; Jackson uses this constructor before calling the setters.
  public McsV1UpdateUser() {
  }

  public McsV1UpdateUser firstName(String firstName) {
    
    this.firstName = firstName;
    return this;
  }

   /**
   * First name of user
   * @return firstName
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "John", value = "First name of user")
  @JsonProperty(JSON_PROPERTY_FIRST_NAME)
  public String getFirstName() {
    return firstName;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_FIRST_NAME)
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }


  public McsV1UpdateUser lastName(String lastName) {
    
    this.lastName = lastName;
    return this;
  }

   /**
   * Last name of user
   * @return lastName
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "Doe", value = "Last name of user")
  @JsonProperty(JSON_PROPERTY_LAST_NAME)
  public String getLastName() {
    return lastName;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LAST_NAME)
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }


  public McsV1UpdateUser smartCardId(String smartCardId) {
    
    this.smartCardId = smartCardId;
    return this;
  }

   /**
   * Smart card ID
   * @return smartCardId
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "X-0012345", value = "Smart card ID")
  @JsonProperty(JSON_PROPERTY_SMART_CARD_ID)
  public String getSmartCardId() {
    return smartCardId;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SMART_CARD_ID)
  public void setSmartCardId(String smartCardId) {
    this.smartCardId = smartCardId;
  }


  // Stores the given reference itself, so later changes made through that reference show up in
  // this object.
  public McsV1UpdateUser connectors(Object connectors) {
    
    this.connectors = connectors;
    return this;
  }

   /**
   * Connectors to external services
   * @return connectors
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(value = "Connectors to external services")
  @JsonProperty(JSON_PROPERTY_CONNECTORS)
  public Object getConnectors() {
    return connectors;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CONNECTORS)
  public void setConnectors(Object connectors) {
    this.connectors = connectors;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1UpdateUser mcsV1UpdateUser = (McsV1UpdateUser) o;
    // connectors is compared with its own equals, so for maps read from JSON two users match when
    // their connector entries match; nulls on both sides also match.
    return Objects.equals(this.firstName, mcsV1UpdateUser.firstName) &&
        Objects.equals(this.lastName, mcsV1UpdateUser.lastName) &&
        Objects.equals(this.smartCardId, mcsV1UpdateUser.smartCardId) &&
        Objects.equals(this.connectors, mcsV1UpdateUser.connectors);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal users at equal hash codes.
    return Objects.hash(firstName, lastName, smartCardId, connectors);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1UpdateUser {\n");
    
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    smartCardId: ").append(toIndentedString(smartCardId)).append("\n");
    sb.append("    connectors: ").append(toIndentedString(connectors)).append("\n");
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
    // Keeps a multi-line value, such as the text of a nested connectors object, indented four
    // spaces under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
