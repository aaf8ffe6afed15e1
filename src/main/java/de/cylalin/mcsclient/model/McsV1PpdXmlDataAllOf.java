/*
 * Carries only the two file-content fields, xmlData and ppdData, as a Jackson-bound model with the
 * same property names, order and base64 byte[] handling as the corresponding fields of
 * McsV1PpdXmlData. Values are set fluently or through setters and read through getters. equals and
 * hashCode compare both arrays by content.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

/**
 * Fixes the JSON key order to xmlData then ppdData.
 */
@JsonPropertyOrder({
  McsV1PpdXmlDataAllOf.JSON_PROPERTY_XML_DATA,
  McsV1PpdXmlDataAllOf.JSON_PROPERTY_PPD_DATA
})
@JsonTypeName("Mcs_V1_PpdXmlData_allOf")
public class McsV1PpdXmlDataAllOf {
  public static final String JSON_PROPERTY_XML_DATA = "xmlData";
  // Decoded bytes of the XML file, serialized by Jackson as a base64 string.
  public byte[] xmlData;

  public static final String JSON_PROPERTY_PPD_DATA = "ppdData";
  public byte[] ppdData;

  public McsV1PpdXmlDataAllOf() {
  }

  // Keeps the caller's array reference without copying, and returns this for chaining.
  public McsV1PpdXmlDataAllOf xmlData(byte[] xmlData) {
    this.xmlData = xmlData;
    return this;
  }

  /**
   * Xml data (base64-encoded file content)
   * @return xmlData
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_XML_DATA)
  @ApiModelProperty("Xml data (base64-encoded file content)")
  public byte[] getXmlData() {
    return xmlData;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_XML_DATA)
  public void setXmlData(byte[] xmlData) {
    this.xmlData = xmlData;
  }


  public McsV1PpdXmlDataAllOf ppdData(byte[] ppdData) {
    this.ppdData = ppdData;
    return this;
  }

  /**
   * Ppd data (base64-encoded file content)
   * @return ppdData
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_DATA)
  @ApiModelProperty("Ppd data (base64-encoded file content)")
  public byte[] getPpdData() {
    return ppdData;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_DATA)
  public void setPpdData(byte[] ppdData) {
    this.ppdData = ppdData;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PpdXmlDataAllOf mcsV1PpdXmlDataAllOf = (McsV1PpdXmlDataAllOf) o;
    // Arrays.equals compares contents, so two distinct arrays holding the same bytes are equal.
    // null equals only null.
    return Arrays.equals(this.xmlData, mcsV1PpdXmlDataAllOf.xmlData) &&
        Arrays.equals(this.ppdData, mcsV1PpdXmlDataAllOf.ppdData);
  }

  @Override
  public int hashCode() {
    // Content-based array hashes keep hashCode consistent with the content-based equals above.
    return Objects.hash(Arrays.hashCode(xmlData), Arrays.hashCode(ppdData));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1PpdXmlDataAllOf {\n");
    sb.append("    xmlData: ").append(toIndentedString(xmlData)).append("\n");
    sb.append("    ppdData: ").append(toIndentedString(ppdData)).append("\n");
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
    // Shifts every line after the first of a nested value right by four spaces. null is printed as
    // "null".
    return o.toString().replace("\n", "\n    ");
  }
}
