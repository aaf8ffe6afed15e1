/*
 * Holds three text values describing a device's output and media feed dimensions, and maps them to
 * and from JSON through Jackson annotations on the accessors. Values come in through the chaining
 * methods, which return the same instance, or through the plain setters that Jackson uses when
 * reading; the getters supply values when writing. equals, hashCode and toString all read the same
 * three fields, so a new field needs its constant, field, accessors, property-order entry and all
 * three methods updated together.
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
 * Output and media feed dimensions of the device
 *
 */
@JsonPropertyOrder({
  // Fixes the JSON key order on output to maxMediaFeedDimension, maxMediaXFeedDimension,
  // northMargin, whatever the order of declarations or methods.
  McsV1DeviceFeatureOutputDimensions.JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION,
  McsV1DeviceFeatureOutputDimensions.JSON_PROPERTY_MAX_MEDIA_X_FEED_DIMENSION,
  McsV1DeviceFeatureOutputDimensions.JSON_PROPERTY_NORTH_MARGIN
})
@JsonTypeName("Mcs.V1.DeviceFeatureOutputDimensions")
@ApiModel(description = "Output and media feed dimensions of the device")
public class McsV1DeviceFeatureOutputDimensions {
  // Shared by the property-order list and every @JsonProperty annotation for this value, so the
  // JSON key is spelled in one place only.
  public static final String JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION = "maxMediaFeedDimension";
  // Kept as text exactly as received; the example "3556" is a string, and nothing in this class
  // parses or range-checks it.
  public String maxMediaFeedDimension;

  public static final String JSON_PROPERTY_MAX_MEDIA_X_FEED_DIMENSION = "maxMediaXFeedDimension";
  public String maxMediaXFeedDimension;

  public static final String JSON_PROPERTY_NORTH_MARGIN = "northMargin";
  public String northMargin;

  public McsV1DeviceFeatureOutputDimensions() {
  }

  // Assigns and returns this so calls can chain, e.g. new
  // McsV1DeviceFeatureOutputDimensions().maxMediaFeedDimension("3556").northMargin("4234").
  public McsV1DeviceFeatureOutputDimensions maxMediaFeedDimension(String maxMediaFeedDimension) {
    
    this.maxMediaFeedDimension = maxMediaFeedDimension;
    return this;
  }

   /**
   * Get maxMediaFeedDimension
   * @return maxMediaFeedDimension
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "3556", value = "")
  @JsonProperty(JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getMaxMediaFeedDimension() {
    return maxMediaFeedDimension;
  }

  // Naming the same key as the getter makes reading fill the very field that writing emits.
  @JsonProperty(JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMaxMediaFeedDimension(String maxMediaFeedDimension) {
    this.maxMediaFeedDimension = maxMediaFeedDimension;
  }

  public McsV1DeviceFeatureOutputDimensions maxMediaXFeedDimension(String maxMediaXFeedDimension) {
    
    this.maxMediaXFeedDimension = maxMediaXFeedDimension;
    return this;
  }

   /**
   * Get maxMediaXFeedDimension
   * @return maxMediaXFeedDimension
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "2159", value = "")
  @JsonProperty(JSON_PROPERTY_MAX_MEDIA_X_FEED_DIMENSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getMaxMediaXFeedDimension() {
    return maxMediaXFeedDimension;
  }

  @JsonProperty(JSON_PROPERTY_MAX_MEDIA_X_FEED_DIMENSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMaxMediaXFeedDimension(String maxMediaXFeedDimension) {
    this.maxMediaXFeedDimension = maxMediaXFeedDimension;
  }

  public McsV1DeviceFeatureOutputDimensions northMargin(String northMargin) {
    
    this.northMargin = northMargin;
    return this;
  }

   /**
   * Get northMargin
   * @return northMargin
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "4234", value = "")
  @JsonProperty(JSON_PROPERTY_NORTH_MARGIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getNorthMargin() {
    return northMargin;
  }

  @JsonProperty(JSON_PROPERTY_NORTH_MARGIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNorthMargin(String northMargin) {
    this.northMargin = northMargin;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1DeviceFeatureOutputDimensions mcsV1DeviceFeatureOutputDimensions = (McsV1DeviceFeatureOutputDimensions) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with nothing
    // set compare equal.
    return Objects.equals(this.maxMediaFeedDimension, mcsV1DeviceFeatureOutputDimensions.maxMediaFeedDimension) &&
        Objects.equals(this.maxMediaXFeedDimension, mcsV1DeviceFeatureOutputDimensions.maxMediaXFeedDimension) &&
        Objects.equals(this.northMargin, mcsV1DeviceFeatureOutputDimensions.northMargin);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal instances always give the same hash
    // code.
    return Objects.hash(maxMediaFeedDimension, maxMediaXFeedDimension, northMargin);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1DeviceFeatureOutputDimensions {\n");
    sb.append("    maxMediaFeedDimension: ").append(toIndentedString(maxMediaFeedDimension)).append("\n");
    sb.append("    maxMediaXFeedDimension: ").append(toIndentedString(maxMediaXFeedDimension)).append("\n");
    sb.append("    northMargin: ").append(toIndentedString(northMargin)).append("\n");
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
    // Indents each line after the first by four spaces so a multi-line value lines up under its
    // label; a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
