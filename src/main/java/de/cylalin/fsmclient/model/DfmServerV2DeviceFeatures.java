/*
 * Holds the feature record of one device as a plain Jackson-bound object with seven nullable
 * fields. Each field can be set three ways: through a fluent method that returns this for
 * chaining, through an annotated setter that Jackson uses when reading JSON, or directly, because
 * the fields are public. Serialized key order is fixed by the class-level property list. The
 * nested PropertiesEnum converts feature flags to and from their camel-case wire strings. equals,
 * hashCode and toString all cover the same seven fields.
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

/**
 * DfmServerV2DeviceFeatures
 */
@JsonPropertyOrder({
  // Fixes the order of keys in serialized JSON, so moving an entry here changes the output even
  // though no field changes.
  DfmServerV2DeviceFeatures.JSON_PROPERTY_DEVICE_ID,
  DfmServerV2DeviceFeatures.JSON_PROPERTY_OUTPUT_DIMENSIONS,
  DfmServerV2DeviceFeatures.JSON_PROPERTY_PROPERTIES,
  DfmServerV2DeviceFeatures.JSON_PROPERTY_TECHNICAL_SPECS,
  DfmServerV2DeviceFeatures.JSON_PROPERTY_OUTPUT_TRAYS,
  DfmServerV2DeviceFeatures.JSON_PROPERTY_PAPER_TRAYS,
  DfmServerV2DeviceFeatures.JSON_PROPERTY_RESOLUTION
})
@JsonTypeName("DfmServer.V2.DeviceFeatures")
public class DfmServerV2DeviceFeatures {
  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  public Integer deviceId;

  public static final String JSON_PROPERTY_OUTPUT_DIMENSIONS = "outputDimensions";
  public DfmServerV2DeviceFeatureOutputDimensions outputDimensions;

  public static final String JSON_PROPERTY_PROPERTIES = "properties";
  // Starts as null rather than an empty list, so getProperties returns null until a list is
  // assigned or addPropertiesItem creates one.
  public List<PropertiesEnum> properties = null;

  public static final String JSON_PROPERTY_TECHNICAL_SPECS = "technicalSpecs";
  public DfmServerV2DeviceFeatureTecSpecs technicalSpecs;

  public static final String JSON_PROPERTY_OUTPUT_TRAYS = "outputTrays";
  public Integer outputTrays;

  public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
  public Integer paperTrays;

  public static final String JSON_PROPERTY_RESOLUTION = "resolution";
  public String resolution;

  public DfmServerV2DeviceFeatures() { 
  }

  // Fluent setter that returns this so calls chain, e.g. new
  // DfmServerV2DeviceFeatures().deviceId(7).paperTrays(2) sets both fields on one instance.
  public DfmServerV2DeviceFeatures deviceId(Integer deviceId) {
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Get deviceId
   * @return deviceId
  **/
  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getDeviceId() {
    return deviceId;
  }

  // Both the getter and the setter bind the same JSON key; USE_DEFAULTS leaves null handling to
  // the mapper's or the class's inclusion settings.
  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }

  public DfmServerV2DeviceFeatures outputDimensions(DfmServerV2DeviceFeatureOutputDimensions outputDimensions) {
    this.outputDimensions = outputDimensions;
    return this;
  }

   /**
   * Get outputDimensions
   * @return outputDimensions
  **/
  @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DeviceFeatureOutputDimensions getOutputDimensions() {
    return outputDimensions;
  }

  @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOutputDimensions(DfmServerV2DeviceFeatureOutputDimensions outputDimensions) {
    this.outputDimensions = outputDimensions;
  }

  // Stores the caller's list reference without copying it, so later changes to that list show up
  // in this object.
  public DfmServerV2DeviceFeatures properties(List<PropertiesEnum> properties) {
    this.properties = properties;
    return this;
  }

  // Creates the list lazily on the first add, e.g. two calls on a fresh object with COLOR then
  // DUPLEX give [COLOR, DUPLEX]. ArrayList keeps duplicates and order.
  public DfmServerV2DeviceFeatures addPropertiesItem(PropertiesEnum propertiesItem) {
    if (this.properties == null) {
      this.properties = new ArrayList<>();
    }
    this.properties.add(propertiesItem);
    return this;
  }

   /**
   * Get properties
   * @return properties
  **/
  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<PropertiesEnum> getProperties() {
    return properties;
  }

  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProperties(List<PropertiesEnum> properties) {
    this.properties = properties;
  }

  public DfmServerV2DeviceFeatures technicalSpecs(DfmServerV2DeviceFeatureTecSpecs technicalSpecs) {
    this.technicalSpecs = technicalSpecs;
    return this;
  }

   /**
   * Get technicalSpecs
   * @return technicalSpecs
  **/
  @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2DeviceFeatureTecSpecs getTechnicalSpecs() {
    return technicalSpecs;
  }

  @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTechnicalSpecs(DfmServerV2DeviceFeatureTecSpecs technicalSpecs) {
    this.technicalSpecs = technicalSpecs;
  }

  public DfmServerV2DeviceFeatures outputTrays(Integer outputTrays) {
    this.outputTrays = outputTrays;
    return this;
  }

   /**
   * Get outputTrays
   * @return outputTrays
  **/
  @JsonProperty(JSON_PROPERTY_OUTPUT_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getOutputTrays() {
    return outputTrays;
  }

  @JsonProperty(JSON_PROPERTY_OUTPUT_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOutputTrays(Integer outputTrays) {
    this.outputTrays = outputTrays;
  }

  public DfmServerV2DeviceFeatures paperTrays(Integer paperTrays) {
    this.paperTrays = paperTrays;
    return this;
  }

   /**
   * Get paperTrays
   * @return paperTrays
  **/
  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getPaperTrays() {
    return paperTrays;
  }

  @JsonProperty(JSON_PROPERTY_PAPER_TRAYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPaperTrays(Integer paperTrays) {
    this.paperTrays = paperTrays;
  }

  public DfmServerV2DeviceFeatures resolution(String resolution) {
    this.resolution = resolution;
    return this;
  }

   /**
   * Get resolution
   * @return resolution
  **/
  @JsonProperty(JSON_PROPERTY_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getResolution() {
    return resolution;
  }

  @JsonProperty(JSON_PROPERTY_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceFeatures dfmServerV2DeviceFeatures = (DfmServerV2DeviceFeatures) o;
    // Objects.equals treats two nulls as equal, and properties compares as ordered lists, so
    // [COLOR, DUPLEX] differs from [DUPLEX, COLOR].
    return Objects.equals(this.deviceId, dfmServerV2DeviceFeatures.deviceId) &&
        Objects.equals(this.outputDimensions, dfmServerV2DeviceFeatures.outputDimensions) &&
        Objects.equals(this.properties, dfmServerV2DeviceFeatures.properties) &&
        Objects.equals(this.technicalSpecs, dfmServerV2DeviceFeatures.technicalSpecs) &&
        Objects.equals(this.outputTrays, dfmServerV2DeviceFeatures.outputTrays) &&
        Objects.equals(this.paperTrays, dfmServerV2DeviceFeatures.paperTrays) &&
        Objects.equals(this.resolution, dfmServerV2DeviceFeatures.resolution);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps equal objects in the same
    // hash bucket.
    return Objects.hash(deviceId, outputDimensions, properties, technicalSpecs, outputTrays, paperTrays, resolution);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceFeatures {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    outputDimensions: ").append(toIndentedString(outputDimensions)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    technicalSpecs: ").append(toIndentedString(technicalSpecs)).append("\n");
    sb.append("    outputTrays: ").append(toIndentedString(outputTrays)).append("\n");
    sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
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
    // Adds four spaces after every newline so a nested object's lines sit under its field, e.g.
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Gets or Sets properties
   */
  public enum PropertiesEnum {
    
    BARCODEMODULE("barcodeModule"),
    
    COLOR("color"),
    
    COPY("copy"),
    
    DUPLEX("duplex"),
    
    EPSONESCP("epsonEscP"),
    
    FAX("fax"),
    
    FOLDINGOPTION("foldingOption"),
    
    FOLLOW2PRINT("follow2Print"),
    
    GPIV4DRIVER("gpiV4Driver"),
    
    HOLEPUNCH("holePunch"),
    
    HPSMARTDEVICESERVICES("hpSmartDeviceServices"),
    
    INSERTER("inserter"),
    
    IPPS("ipps"),
    
    PINAUTHENTICATION("pinAuthentication"),
    
    POSTSCRIPT("postscript"),
    
    SCAN("scan"),
    
    SECUREPRINT("securePrint"),
    
    STACKER("stacker"),
    
    STAPLER("stapler"),
    
    PCLXL("pclxl"),
    
    OFFICEPRINT("officePrint"),
    
    PRODUCTIONPROCESS("productionProcess"),
    
    LABELPRINTER("labelPrinter"),
    
    /**
     * A real constant whose wire form is the string "null", separate from a JSON null element.
     */
    NULL("null");

    public String value;

    PropertiesEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes each constant as this string, e.g. FOLLOW2PRINT is serialized as
     * "follow2Print" rather than its constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Uses String.valueOf, so a null value prints as "null" instead of throwing.
      return String.valueOf(value);
    }

    @JsonCreator
    public static PropertiesEnum fromValue(String value) {
      // Linear, case-sensitive scan over all constants: "color" matches COLOR but "Color" does
      // not.
      for (PropertiesEnum b : PropertiesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown string or a null input returns null instead of throwing, so an unrecognized
      // feature is read as a null element in the properties list.
      return null;
    }
  }
}
