/*
 * Carries seven technical-specification values of a device, four as Integer and three as String,
 * and maps them to and from JSON with Jackson. Chaining methods build instances in code, while the
 * annotated getters and setters drive writing and reading under fixed property names. Values are
 * stored as given, with no parsing, range check or null rejection. equals, hashCode and toString
 * read all seven fields in the same order, so a new field needs its constant, field, accessors,
 * property-order entry and all three methods.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Technical specifications of the device
 *
 */
@JsonPropertyOrder({
  // Output lists the keys in this order, copiesByDriver first and xFeedResolution last, which here
  // is also alphabetical by JSON name.
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_COPIES_BY_DRIVER,
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_EXTERNAL_P_S_GENERATION,
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_FEED_RESOLUTION,
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_PAPER_TRAY_FORMAT_IDS,
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_SECURE_PIN_PRINTING,
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_SUPPORTED_P_D_L,
  McsV1DeviceFeatureTecSpecs.JSON_PROPERTY_X_FEED_RESOLUTION
})
@JsonTypeName("Mcs.V1.DeviceFeatureTecSpecs")
@ApiModel(description = "Technical specifications of the device")
public class McsV1DeviceFeatureTecSpecs {
  public static final String JSON_PROPERTY_COPIES_BY_DRIVER = "copiesByDriver";
  // Integer rather than int, so a value absent from the JSON stays null instead of becoming 0, and
  // equals can tell an unsent value from 0.
  public Integer copiesByDriver;

  public static final String JSON_PROPERTY_EXTERNAL_P_S_GENERATION = "externalPSGeneration";
  public Integer externalPSGeneration;

  public static final String JSON_PROPERTY_FEED_RESOLUTION = "feedResolution";
  public Integer feedResolution;

  public static final String JSON_PROPERTY_PAPER_TRAY_FORMAT_IDS = "paperTrayFormatIds";
  // The example "9,11" shows several ids packed into one string; this class never splits it, so
  // any caller needing single ids must split it itself.
  public String paperTrayFormatIds;

  public static final String JSON_PROPERTY_SECURE_PIN_PRINTING = "securePinPrinting";
  public String securePinPrinting;

  public static final String JSON_PROPERTY_SUPPORTED_P_D_L = "supportedPDL";
  // The example "Postscript;PCL6;XPS" is held as one semicolon-separated string; checking for one
  // language means searching or splitting this text outside the class.
  public String supportedPDL;

  public static final String JSON_PROPERTY_X_FEED_RESOLUTION = "xFeedResolution";
  public Integer xFeedResolution;

  public McsV1DeviceFeatureTecSpecs() {
  }

  // Assigns and returns this, so several values can be set in one expression, e.g. new
  // McsV1DeviceFeatureTecSpecs().copiesByDriver(1).feedResolution(600).
  public McsV1DeviceFeatureTecSpecs copiesByDriver(Integer copiesByDriver) {
    
    this.copiesByDriver = copiesByDriver;
    return this;
  }

   /**
   * Get copiesByDriver
   * @return copiesByDriver
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_COPIES_BY_DRIVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getCopiesByDriver() {
    return copiesByDriver;
  }

  @JsonProperty(JSON_PROPERTY_COPIES_BY_DRIVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCopiesByDriver(Integer copiesByDriver) {
    // Accepts null, which clears the value; Jackson calls this when reading the copiesByDriver
    // key.
    this.copiesByDriver = copiesByDriver;
  }

  public McsV1DeviceFeatureTecSpecs externalPSGeneration(Integer externalPSGeneration) {
    
    this.externalPSGeneration = externalPSGeneration;
    return this;
  }

   /**
   * Get externalPSGeneration
   * @return externalPSGeneration
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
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

  public McsV1DeviceFeatureTecSpecs feedResolution(Integer feedResolution) {
    
    this.feedResolution = feedResolution;
    return this;
  }

   /**
   * Get feedResolution
   * @return feedResolution
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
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

  public McsV1DeviceFeatureTecSpecs paperTrayFormatIds(String paperTrayFormatIds) {
    
    this.paperTrayFormatIds = paperTrayFormatIds;
    return this;
  }

   /**
   * Get paperTrayFormatIds
   * @return paperTrayFormatIds
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "9,11", value = "")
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

  public McsV1DeviceFeatureTecSpecs securePinPrinting(String securePinPrinting) {
    
    this.securePinPrinting = securePinPrinting;
    return this;
  }

   /**
   * Get securePinPrinting
   * @return securePinPrinting
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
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

  public McsV1DeviceFeatureTecSpecs supportedPDL(String supportedPDL) {
    
    this.supportedPDL = supportedPDL;
    return this;
  }

   /**
   * Get supportedPDL
   * @return supportedPDL
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "Postscript;PCL6;XPS", value = "")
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

  public McsV1DeviceFeatureTecSpecs xFeedResolution(Integer xFeedResolution) {
    
    this.xFeedResolution = xFeedResolution;
    return this;
  }

   /**
   * Get xFeedResolution
   * @return xFeedResolution
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_X_FEED_RESOLUTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getxFeedResolution() {
    return xFeedResolution;
  }

  // The explicit @JsonProperty on both this setter and the getter pins the key to xFeedResolution,
  // so the lowercase-x accessor names do not decide what name Jackson uses.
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
    // Checking getClass rather than instanceof means a subclass instance never equals one of this
    // class, keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1DeviceFeatureTecSpecs mcsV1DeviceFeatureTecSpecs = (McsV1DeviceFeatureTecSpecs) o;
    // Objects.equals compares Integer fields by value, not identity, so two instances whose
    // feedResolution came from separate Integer objects both holding 600 still compare equal; two
    // nulls also match.
    return Objects.equals(this.copiesByDriver, mcsV1DeviceFeatureTecSpecs.copiesByDriver) &&
        Objects.equals(this.externalPSGeneration, mcsV1DeviceFeatureTecSpecs.externalPSGeneration) &&
        Objects.equals(this.feedResolution, mcsV1DeviceFeatureTecSpecs.feedResolution) &&
        Objects.equals(this.paperTrayFormatIds, mcsV1DeviceFeatureTecSpecs.paperTrayFormatIds) &&
        Objects.equals(this.securePinPrinting, mcsV1DeviceFeatureTecSpecs.securePinPrinting) &&
        Objects.equals(this.supportedPDL, mcsV1DeviceFeatureTecSpecs.supportedPDL) &&
        Objects.equals(this.xFeedResolution, mcsV1DeviceFeatureTecSpecs.xFeedResolution);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same seven fields compared in equals, so equal instances always
    // share a hash code; the argument order matters to the result but only needs to stay fixed.
    return Objects.hash(copiesByDriver, externalPSGeneration, feedResolution, paperTrayFormatIds, securePinPrinting, supportedPDL, xFeedResolution);
  }

  @Override
  public String toString() {
    // With nothing set, every field prints as null, giving a header line, seven lines such as "
    // copiesByDriver: null", then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1DeviceFeatureTecSpecs {\n");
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
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so a multi-line value stays indented under its
    // label; the first line is left as is.
    return o.toString().replace("\n", "\n    ");
  }

}
