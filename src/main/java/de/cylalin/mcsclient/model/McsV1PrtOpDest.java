/*
 * Describes an output destination: an address whose form depends on the type of output device, and
 * the name of the xml mapping assigned to that device. Both values are plain strings, stored as
 * given without any format check, and exchanged under the JSON keys address and ppdXmlName in that
 * order. The fluent methods build the object for outgoing data, while Jackson uses the annotated
 * getters and setters. Equality and hashing compare both strings.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({
    McsV1PrtOpDest.JSON_PROPERTY_ADDRESS,
    McsV1PrtOpDest.JSON_PROPERTY_PPD_XML_NAME
})
@JsonTypeName("Mcs.V1.PrtOpDest")
public class McsV1PrtOpDest {
  public static final String JSON_PROPERTY_ADDRESS = "address";
  public String address;

  public static final String JSON_PROPERTY_PPD_XML_NAME = "ppdXmlName";
  public String ppdXmlName;

  public McsV1PrtOpDest() { 
  }

  // Stores the address without parsing it, so a host name such as printer1.example.com and any
  // other device-specific form are accepted alike.
  public McsV1PrtOpDest address(String address) {
    this.address = address;
    return this;
  }

   /**
   * The destination address to which the job is to be output.   The address depends on the type of the output device.
   * @return address
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ADDRESS)
  @ApiModelProperty(example = "printer1.example.com", value = "The destination address to which the job is to be output. The address depends on the type of the output device.")

  public String getAddress() {
    return address;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ADDRESS)
  public void setAddress(String address) {
    this.address = address;
  }


  // Returns this for chaining, like the address method; a null name is stored and later read back
  // as null.
  public McsV1PrtOpDest ppdXmlName(String ppdXmlName) {
    this.ppdXmlName = ppdXmlName;
    return this;
  }

   /**
   * Name of the Postcript xml mapping assigned to the destination device
   * @return ppdXmlName
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_XML_NAME)
  @ApiModelProperty(example = "hpcu160s1", value = "Name of the Postcript xml mapping assigned to the destination device")

  public String getPpdXmlName() {
    return ppdXmlName;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_XML_NAME)
  public void setPpdXmlName(String ppdXmlName) {
    this.ppdXmlName = ppdXmlName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PrtOpDest mcsV1PrtOpDest = (McsV1PrtOpDest) o;
    // Plain case-sensitive string comparison on both fields, so "Printer1" and "printer1" make two
    // unequal destinations.
    return Objects.equals(this.address, mcsV1PrtOpDest.address) &&
        Objects.equals(this.ppdXmlName, mcsV1PrtOpDest.ppdXmlName);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always get equal hash
    // codes; a null field contributes zero to the combination.
    return Objects.hash(address, ppdXmlName);
  }


  @Override
  public String toString() {
    
    String sb = "class McsV1PrtOpDest {\n" +
            "    address: " + toIndentedString(address) + "\n" +
            "    ppdXmlName: " + toIndentedString(ppdXmlName) + "\n" +
            "}";
    return sb;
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

}
