/*
 * Bundles seven technical values of a device feature, four integers and three strings, as a
 * mutable bean that Jackson reads and writes through annotated getters and setters. Each value has
 * a key constant, a public field, a fluent method returning this, and a getter and setter that
 * both refer to the same constant, so the JSON key is defined once per value. Output key order
 * follows the list in @JsonPropertyOrder. equals, hashCode and toString cover all seven fields and
 * have to be extended together with any new one.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Technical specifications of a device feature.
 */
@JsonPropertyOrder({
    // This sets the order used when writing JSON. Each entry names one of the constants below; a
    // property missing from this list would still be written, after the listed ones.
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_COPIES_BY_DRIVER,
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_EXTERNAL_P_S_GENERATION,
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_FEED_RESOLUTION,
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_PAPER_TRAY_FORMAT_IDS,
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_SECURE_PIN_PRINTING,
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_SUPPORTED_P_D_L,
    DfmServerV2DeviceFeatureTecSpecs.JSON_PROPERTY_X_FEED_RESOLUTION
})
@JsonTypeName("DfmServer.V2.DeviceFeatureTecSpecs")
public class DfmServerV2DeviceFeatureTecSpecs {
  // Declared as Integer, not int, so an absent or null key stays null instead of becoming 0, and
  // equals tells the two apart.
  public static final String JSON_PROPERTY_COPIES_BY_DRIVER = "copiesByDriver";
  public Integer copiesByDriver;

  public static final String JSON_PROPERTY_EXTERNAL_P_S_GENERATION = "externalPSGeneration";
  public Integer externalPSGeneration;

  public static final String JSON_PROPERTY_FEED_RESOLUTION = "feedResolution";
  public Integer feedResolution;

  public static final String JSON_PROPERTY_PAPER_TRAY_FORMAT_IDS = "paperTrayFormatIds";
  // Kept as a single string as received; nothing in this class splits or validates it.
  public String paperTrayFormatIds;

  public static final String JSON_PROPERTY_SECURE_PIN_PRINTING = "securePinPrinting";
  public String securePinPrinting;

  public static final String JSON_PROPERTY_SUPPORTED_P_D_L = "supportedPDL";
  public String supportedPDL;

  public static final String JSON_PROPERTY_X_FEED_RESOLUTION = "xFeedResolution";
  public Integer xFeedResolution;

  // No field has a default, so every value starts null until a setter or fluent method assigns it.
  public DfmServerV2DeviceFeatureTecSpecs() { 
  }

  public DfmServerV2DeviceFeatureTecSpecs copiesByDriver(Integer copiesByDriver) {
    
    this.copiesByDriver = copiesByDriver;
    return this;
  }

   /**
   * Get copiesByDriver
   * @return copiesByDriver
   */
  @JsonProperty(JSON_PROPERTY_COPIES_BY_DRIVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getCopiesByDriver() {
    return copiesByDriver;
  }


  @JsonProperty(JSON_PROPERTY_COPIES_BY_DRIVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCopiesByDriver(Integer copiesByDriver) {
    this.copiesByDriver = copiesByDriver;
  }


  public DfmServerV2DeviceFeatureTecSpecs externalPSGeneration(Integer externalPSGeneration) {
    
    this.externalPSGeneration = externalPSGeneration;
    return this;
  }

   /**
   * Get externalPSGeneration
   * @return externalPSGeneration
   */
  @JsonProperty(JSON_PROPERTY_EXTERNAL_P_S_GENERATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getExternalPSGeneration() {
    return externalPSGeneration;
  }


  @JsonProperty(JSON_PROPERTY_EXTERNAL_P_S_GENERATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setExternalPSGeneration(Integer externalPSGeneration) {
    this.externalPSGeneration = externalPSGeneration;
  }


  public DfmServerV2DeviceFeatureTecSpecs feedResolution(Integer feedResolution) {
    
    this.feedResolution = feedResolution;
    return this;
  }

   /**
   * Get feedResolution
   * @return feedResolution
   */
  @JsonProperty(JSON_PROPERTY_FEED_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getFeedResolution() {
    return feedResolution;
  }


  @JsonProperty(JSON_PROPERTY_FEED_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFeedResolution(Integer feedResolution) {
    this.feedResolution = feedResolution;
  }


  public DfmServerV2DeviceFeatureTecSpecs paperTrayFormatIds(String paperTrayFormatIds) {
    
    this.paperTrayFormatIds = paperTrayFormatIds;
    return this;
  }

   /**
   * Get paperTrayFormatIds
   * @return paperTrayFormatIds
   */
  @JsonProperty(JSON_PROPERTY_PAPER_TRAY_FORMAT_IDS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getPaperTrayFormatIds() {
    return paperTrayFormatIds;
  }


  @JsonProperty(JSON_PROPERTY_PAPER_TRAY_FORMAT_IDS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPaperTrayFormatIds(String paperTrayFormatIds) {
    this.paperTrayFormatIds = paperTrayFormatIds;
  }


  public DfmServerV2DeviceFeatureTecSpecs securePinPrinting(String securePinPrinting) {
    
    this.securePinPrinting = securePinPrinting;
    return this;
  }

   /**
   * Get securePinPrinting
   * @return securePinPrinting
   */
  @JsonProperty(JSON_PROPERTY_SECURE_PIN_PRINTING)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getSecurePinPrinting() {
    return securePinPrinting;
  }


  @JsonProperty(JSON_PROPERTY_SECURE_PIN_PRINTING)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSecurePinPrinting(String securePinPrinting) {
    this.securePinPrinting = securePinPrinting;
  }


  public DfmServerV2DeviceFeatureTecSpecs supportedPDL(String supportedPDL) {
    
    this.supportedPDL = supportedPDL;
    return this;
  }

   /**
   * Get supportedPDL
   * @return supportedPDL
   */
  @JsonProperty(JSON_PROPERTY_SUPPORTED_P_D_L)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getSupportedPDL() {
    return supportedPDL;
  }


  @JsonProperty(JSON_PROPERTY_SUPPORTED_P_D_L)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSupportedPDL(String supportedPDL) {
    this.supportedPDL = supportedPDL;
  }


  // Writes the same field as setxFeedResolution, so whichever of the two runs last decides the
  // value.
  public DfmServerV2DeviceFeatureTecSpecs xFeedResolution(Integer xFeedResolution) {
    
    this.xFeedResolution = xFeedResolution;
    return this;
  }

   /**
   * Get xFeedResolution
   * @return xFeedResolution
   */
  @JsonProperty(JSON_PROPERTY_X_FEED_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getxFeedResolution() {
    // The key comes from the @JsonProperty constant, so the lower-case x after get in this
    // accessor's name does not decide the JSON key.
    return xFeedResolution;
  }


  // Incoming xFeedResolution is bound here through the same constant as the getter, so renaming
  // the constant changes reading and writing at once.
  @JsonProperty(JSON_PROPERTY_X_FEED_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setxFeedResolution(Integer xFeedResolution) {
    this.xFeedResolution = xFeedResolution;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceFeatureTecSpecs dfmServerV2DeviceFeatureTecSpecs = (DfmServerV2DeviceFeatureTecSpecs) o;
    // Every field is compared with null-safe Objects.equals by value. For example, two instances
    // each holding feedResolution 600 in separate Integer objects are equal, while null against 0
    // is not.
    return Objects.equals(this.copiesByDriver, dfmServerV2DeviceFeatureTecSpecs.copiesByDriver) &&
        Objects.equals(this.externalPSGeneration, dfmServerV2DeviceFeatureTecSpecs.externalPSGeneration) &&
        Objects.equals(this.feedResolution, dfmServerV2DeviceFeatureTecSpecs.feedResolution) &&
        Objects.equals(this.paperTrayFormatIds, dfmServerV2DeviceFeatureTecSpecs.paperTrayFormatIds) &&
        Objects.equals(this.securePinPrinting, dfmServerV2DeviceFeatureTecSpecs.securePinPrinting) &&
        Objects.equals(this.supportedPDL, dfmServerV2DeviceFeatureTecSpecs.supportedPDL) &&
        Objects.equals(this.xFeedResolution, dfmServerV2DeviceFeatureTecSpecs.xFeedResolution);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, in a fixed order. Two instances with
    // every field null therefore get the same hash and also compare equal.
    return Objects.hash(copiesByDriver, externalPSGeneration, feedResolution, paperTrayFormatIds, securePinPrinting, supportedPDL, xFeedResolution);
  }

  @Override
  public String toString() {
    // Prints one line per field in a fixed order. With only feedResolution set to 600, the output
    // shows "feedResolution: 600" and null on the other six lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceFeatureTecSpecs {\n");
    sb.append("    copiesByDriver: ").append(toIndentedString(copiesByDriver)).append("\n");
    sb.append("    externalPSGeneration: ").append(toIndentedString(externalPSGeneration)).append("\n");
    sb.append("    feedResolution: ").append(toIndentedString(feedResolution)).append("\n");
    sb.append("    paperTrayFormatIds: ").append(toIndentedString(paperTrayFormatIds)).append("\n");
    sb.append("    securePinPrinting: ").append(toIndentedString(securePinPrinting)).append("\n");
    sb.append("    supportedPDL: ").append(toIndentedString(supportedPDL)).append("\n");
    sb.append("    xFeedResolution: ").append(toIndentedString(xFeedResolution)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null argument returns the literal text null instead of calling toString. The fields here
    // are Integer or String, so in practice only a String containing line breaks gets indented.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
