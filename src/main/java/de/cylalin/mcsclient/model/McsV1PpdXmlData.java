/*
 * Holds one ppd xml mapping record, meaning its id, version, modification time, the two file names
 * and the contents of both files, as a Jackson-bound model. Values go in through the fluent
 * methods or the plain setters and come out through the getters. Jackson writes the getters under
 * the constant names, in the order fixed below, and reads JSON back through the annotated setters.
 * The two byte arrays appear in JSON as base64 text, which is how Jackson handles byte[] by
 * default. equals and hashCode compare the arrays by content, and toString renders each field on
 * its own indented line.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Serialized JSON lists the properties in this order, whatever order the fields are declared in.
 * Change it here if consumers depend on key order.
 */
@JsonPropertyOrder({
  McsV1PpdXmlData.JSON_PROPERTY_ID,
  McsV1PpdXmlData.JSON_PROPERTY_VERSION,
  McsV1PpdXmlData.JSON_PROPERTY_MODIFIED,
  McsV1PpdXmlData.JSON_PROPERTY_XML_NAME,
  McsV1PpdXmlData.JSON_PROPERTY_PPD_NAME,
  McsV1PpdXmlData.JSON_PROPERTY_XML_DATA,
  McsV1PpdXmlData.JSON_PROPERTY_PPD_DATA
})
@JsonTypeName("Mcs.V1.PpdXmlData")
public class McsV1PpdXmlData {
  // Each property name sits in one constant that the order list, getter and setter all share, so
  // renaming a JSON key means editing only the constant.
  public static final String JSON_PROPERTY_ID = "id";
  // Boxed Long rather than long, so an id missing from the JSON stays null instead of becoming 0.
  public Long id;

  public static final String JSON_PROPERTY_VERSION = "version";
  public String version;

  public static final String JSON_PROPERTY_MODIFIED = "modified";
  // Joda DateTime, matching the import. The ApiModelProperty example shows the ISO-8601 text form
  // expected on the wire.
  public DateTime modified;

  public static final String JSON_PROPERTY_XML_NAME = "xmlName";
  public String xmlName;

  public static final String JSON_PROPERTY_PPD_NAME = "ppdName";
  public String ppdName;

  public static final String JSON_PROPERTY_XML_DATA = "xmlData";
  // Holds the decoded file bytes. On the wire this is a base64 string, and Jackson converts in
  // both directions.
  public byte[] xmlData;

  public static final String JSON_PROPERTY_PPD_DATA = "ppdData";
  public byte[] ppdData;

  public McsV1PpdXmlData() {
  }

  // Fluent setter that returns this so calls can chain, for example new
  // McsV1PpdXmlData().id(1234L).version("1.00").ppdName("hpcu160s1").
  public McsV1PpdXmlData id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * The unique identification number of the ppd xml mapping
   * @return id
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  @ApiModelProperty(example = "1234", value = "The unique identification number of the ppd xml mapping")
  public Long getId() {
    return id;
  }

  // The setter carries the same JsonProperty as the getter so Jackson binds the incoming "id" key
  // to it when deserializing.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public void setId(Long id) {
    this.id = id;
  }


  public McsV1PpdXmlData version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Version of the ppdxml mapping
   * @return version
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_VERSION)
  @ApiModelProperty(example = "1.00", value = "Version of the ppdxml mapping")
  public String getVersion() {
    return version;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_VERSION)
  public void setVersion(String version) {
    this.version = version;
  }


  public McsV1PpdXmlData modified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * Last modification date of the ppdxml mapping
   * @return modified
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MODIFIED)
  @ApiModelProperty(example = "2020-09-30T12:00Z", value = "Last modification date of the ppdxml mapping")
  public DateTime getModified() {
    return modified;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MODIFIED)
  public void setModified(DateTime modified) {
    this.modified = modified;
  }


  public McsV1PpdXmlData xmlName(String xmlName) {
    this.xmlName = xmlName;
    return this;
  }

  /**
   * Xml file name (without file extension)
   * @return xmlName
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_XML_NAME)
  @ApiModelProperty(example = "HP_Laserjet_2200", value = "Xml file name (without file extension)")
  public String getXmlName() {
    return xmlName;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_XML_NAME)
  public void setXmlName(String xmlName) {
    this.xmlName = xmlName;
  }


  public McsV1PpdXmlData ppdName(String ppdName) {
    this.ppdName = ppdName;
    return this;
  }

  /**
   * Ppd file name (without file extension)
   * @return ppdName
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_NAME)
  @ApiModelProperty(example = "hpcu160s1", value = "Ppd file name (without file extension)")
  public String getPpdName() {
    return ppdName;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_NAME)
  public void setPpdName(String ppdName) {
    this.ppdName = ppdName;
  }


  // Stores the caller's array reference without copying, so later writes to that array show up in
  // this object, and getXmlData hands the same array back.
  public McsV1PpdXmlData xmlData(byte[] xmlData) {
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


  public McsV1PpdXmlData ppdData(byte[] ppdData) {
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
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // McsV1PpdXmlData, and the relation stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PpdXmlData mcsV1PpdXmlData = (McsV1PpdXmlData) o;
    // Scalar fields go through null-tolerant Objects.equals. The arrays use Arrays.equals, which
    // compares contents: two separate arrays {1, 2} match, two null arrays match, and null never
    // matches an empty array.
    return Objects.equals(this.id, mcsV1PpdXmlData.id) &&
        Objects.equals(this.version, mcsV1PpdXmlData.version) &&
        Objects.equals(this.modified, mcsV1PpdXmlData.modified) &&
        Objects.equals(this.xmlName, mcsV1PpdXmlData.xmlName) &&
        Objects.equals(this.ppdName, mcsV1PpdXmlData.ppdName) &&
        Arrays.equals(this.xmlData, mcsV1PpdXmlData.xmlData) &&
        Arrays.equals(this.ppdData, mcsV1PpdXmlData.ppdData);
  }

  @Override
  public int hashCode() {
    // Array hashes are taken with Arrays.hashCode before being folded in, so objects whose arrays
    // have equal contents get equal hashes, as equals requires.
    return Objects.hash(id, version, modified, xmlName, ppdName, Arrays.hashCode(xmlData), Arrays.hashCode(ppdData));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1PpdXmlData {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
    sb.append("    xmlName: ").append(toIndentedString(xmlName)).append("\n");
    sb.append("    ppdName: ").append(toIndentedString(ppdName)).append("\n");
    // A byte array reaches toIndentedString as a plain Object, so it prints in the default array
    // form of type tag and identity hash, not its bytes.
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
    // Returning the text "null" keeps toString working on a partly filled object.
    if (o == null) {
      return "null";
    }
    // Each newline in the nested value gains four spaces, so a nested "class A {\n    x: 1\n}"
    // lines up one level deeper inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }
}
