/*
 * Describes one device's features: an id, two tray counts, a resolution text, a list of property
 * flags, and two nested models for output dimensions and technical specifications. Jackson writes
 * it in a fixed key order, descending into the nested models, and turns each property string into
 * a PropertiesEnum constant through fromValue, matching without regard to case. Instances are
 * built with chaining methods or setters, and addPropertiesItem creates the list on first use.
 * equals, hashCode and toString cover all seven fields and hand the nested objects to their own
 * versions of those methods.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Features of a device
 */
@JsonPropertyOrder({
  McsV1DeviceFeatures.JSON_PROPERTY_DEVICE_ID,
  McsV1DeviceFeatures.JSON_PROPERTY_OUTPUT_DIMENSIONS,
  McsV1DeviceFeatures.JSON_PROPERTY_OUTPUT_TRAYS,
  McsV1DeviceFeatures.JSON_PROPERTY_PAPER_TRAYS,
  McsV1DeviceFeatures.JSON_PROPERTY_PROPERTIES,
  McsV1DeviceFeatures.JSON_PROPERTY_RESOLUTION,
  McsV1DeviceFeatures.JSON_PROPERTY_TECHNICAL_SPECS
})
@JsonTypeName("Mcs.V1.DeviceFeatures")
public class McsV1DeviceFeatures {
  public static final String JSON_PROPERTY_DEVICE_ID = "deviceId";
  // Long rather than long, so an id missing from the JSON stays null instead of reading as 0.
  public Long deviceId;

  public static final String JSON_PROPERTY_OUTPUT_DIMENSIONS = "outputDimensions";
  // Compared, hashed and printed through McsV1DeviceFeatureOutputDimensions' own methods, so two
  // features objects are equal only if their nested dimension values are equal too.
  public McsV1DeviceFeatureOutputDimensions outputDimensions;

  public static final String JSON_PROPERTY_OUTPUT_TRAYS = "outputTrays";
  public Integer outputTrays;

  public static final String JSON_PROPERTY_PAPER_TRAYS = "paperTrays";
  public Integer paperTrays;

  public static final String JSON_PROPERTY_PROPERTIES = "properties";
  // Starts as null, not as an empty list, so an instance that never received properties holds
  // null, and equals treats that as different from an empty list.
  public List<PropertiesEnum> properties = null;

  public static final String JSON_PROPERTY_RESOLUTION = "resolution";
  public String resolution;

  public static final String JSON_PROPERTY_TECHNICAL_SPECS = "technicalSpecs";
  public McsV1DeviceFeatureTecSpecs technicalSpecs;

  public McsV1DeviceFeatures() {
  }

  public McsV1DeviceFeatures deviceId(Long deviceId) {
    
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Device id
   * @return deviceId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "826", value = "Device id")
  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Long getDeviceId() {
    return deviceId;
  }

  @JsonProperty(JSON_PROPERTY_DEVICE_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDeviceId(Long deviceId) {
    this.deviceId = deviceId;
  }

  public McsV1DeviceFeatures outputDimensions(McsV1DeviceFeatureOutputDimensions outputDimensions) {
    
    this.outputDimensions = outputDimensions;
    return this;
  }

   /**
   * Get outputDimensions
   * @return outputDimensions
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public McsV1DeviceFeatureOutputDimensions getOutputDimensions() {
    return outputDimensions;
  }

  @JsonProperty(JSON_PROPERTY_OUTPUT_DIMENSIONS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOutputDimensions(McsV1DeviceFeatureOutputDimensions outputDimensions) {
    this.outputDimensions = outputDimensions;
  }

  public McsV1DeviceFeatures outputTrays(Integer outputTrays) {
    
    this.outputTrays = outputTrays;
    return this;
  }

   /**
   * Number of output trays
   * @return outputTrays
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "2", value = "Number of output trays")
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

  public McsV1DeviceFeatures paperTrays(Integer paperTrays) {
    
    this.paperTrays = paperTrays;
    return this;
  }

   /**
   * Number of paper trays
   * @return paperTrays
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "2", value = "Number of paper trays")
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

  // Stores the caller's list itself, so later changes made through that list appear here, and
  // addPropertiesItem appends to it.
  public McsV1DeviceFeatures properties(List<PropertiesEnum> properties) {
    
    this.properties = properties;
    return this;
  }

  public McsV1DeviceFeatures addPropertiesItem(PropertiesEnum propertiesItem) {
    // Creates the list on the first add, so new
    // McsV1DeviceFeatures().addPropertiesItem(PropertiesEnum.COLOR).addPropertiesItem(PropertiesEnum.COPY)
    // yields [color, copy] with no setter call before it.
    if (this.properties == null) {
      this.properties = new ArrayList<>();
    }
    this.properties.add(propertiesItem);
    return this;
  }

   /**
   * Array of device properties
   * @return properties
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "[\"color\",\"copy\",\"duplex\",\"fax\",\"scan\"]", value = "Array of device properties")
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

  public McsV1DeviceFeatures resolution(String resolution) {
    
    this.resolution = resolution;
    return this;
  }

   /**
   * The device resolution
   * @return resolution
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "600 DPI", value = "The device resolution")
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

  public McsV1DeviceFeatures technicalSpecs(McsV1DeviceFeatureTecSpecs technicalSpecs) {
    
    this.technicalSpecs = technicalSpecs;
    return this;
  }

   /**
   * Get technicalSpecs
   * @return technicalSpecs
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public McsV1DeviceFeatureTecSpecs getTechnicalSpecs() {
    return technicalSpecs;
  }

  @JsonProperty(JSON_PROPERTY_TECHNICAL_SPECS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTechnicalSpecs(McsV1DeviceFeatureTecSpecs technicalSpecs) {
    this.technicalSpecs = technicalSpecs;
  }

/**
   * Array of device properties
   */
  public enum PropertiesEnum {
    
    BARCODEMODULE("barcodeModule"),
    
    COLOR("color"),
    
    COPY("copy"),
    
    DUPLEX("duplex"),
    
    EPSONESCP("epsonEscP"),
    
    FAX("fax"),
    
    FOLDINGOPTION("foldingOption"),
    
    FOLLOW2PRINT("follow2print"),
    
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
    
    GPCCANFOLD("gpcCanFold"),
    
    TRUETYPEASBITMAP("truetypeAsBitmap"),
    
    /**
     * Matched by the four-letter text null; a Java null passed to fromValue matches no constant,
     * because equalsIgnoreCase(null) returns false.
     */
    NULL("null");

    /**
     * Holds the exact JSON string for the constant, e.g. "gpiV4Driver" for GPIV4DRIVER; writing,
     * reading and printing all use this field.
     */
    public String value;

    PropertiesEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the JSON string, so the properties list prints as [color, copy] in
      // McsV1DeviceFeatures.toString rather than [COLOR, COPY].
      return String.valueOf(value);
    }

    @JsonCreator
    public static PropertiesEnum fromValue(String text) {
      // Scans every constant in declaration order and returns the first match; with one string per
      // constant at most one can match.
      for (PropertiesEnum b : PropertiesEnum.values()) {
        // Case is ignored, so "COLOR", "Color" and "color" all give COLOR.
        if (b.value.equalsIgnoreCase(text)) {
          return b;
        }
      }
      // An unrecognised string, e.g. "laser", ends here with an IllegalArgumentException whose
      // message quotes the text received.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1DeviceFeatures mcsV1DeviceFeatures = (McsV1DeviceFeatures) o;
    // List.equals compares element by element in order, so [COLOR, COPY] and [COPY, COLOR] make
    // two instances unequal.
    return Objects.equals(this.deviceId, mcsV1DeviceFeatures.deviceId) &&
        Objects.equals(this.outputDimensions, mcsV1DeviceFeatures.outputDimensions) &&
        Objects.equals(this.outputTrays, mcsV1DeviceFeatures.outputTrays) &&
        Objects.equals(this.paperTrays, mcsV1DeviceFeatures.paperTrays) &&
        Objects.equals(this.properties, mcsV1DeviceFeatures.properties) &&
        Objects.equals(this.resolution, mcsV1DeviceFeatures.resolution) &&
        Objects.equals(this.technicalSpecs, mcsV1DeviceFeatures.technicalSpecs);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, calling the nested models' hashCode and
    // the list's element-wise hash, so equal instances share a hash code.
    return Objects.hash(deviceId, outputDimensions, outputTrays, paperTrays, properties, resolution, technicalSpecs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1DeviceFeatures {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    // The nested model's toString spans several lines; toIndentedString shifts its inner lines
    // four spaces further right so they stay inside this object's braces.
    sb.append("    outputDimensions: ").append(toIndentedString(outputDimensions)).append("\n");
    sb.append("    outputTrays: ").append(toIndentedString(outputTrays)).append("\n");
    sb.append("    paperTrays: ").append(toIndentedString(paperTrays)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    technicalSpecs: ").append(toIndentedString(technicalSpecs)).append("\n");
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
    // For a nested value "class X {\n    a: 1\n}" this returns "class X {\n        a: 1\n    }",
    // one extra level of indentation; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
