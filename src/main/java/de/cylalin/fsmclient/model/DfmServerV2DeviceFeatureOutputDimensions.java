/*
 * Carries three string-valued size settings of a media feed, maxMediaFeedDimension,
 * maxMediaXFeedDimension and northMargin, as a mutable bean that Jackson writes and reads through
 * the annotated getters and setters. Those accessors use the key constants declared beside each
 * field, and the fluent methods let callers set several values in one chained expression. Values
 * are kept as strings exactly as given; nothing here parses, checks or converts them. equals,
 * hashCode and toString each read all three fields, so they must change together when a field is
 * added.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Output dimensions of the media feed.
 */
@JsonPropertyOrder({
    // Each entry must be one of the key constants declared below, so the written order stays tied
    // to the same names the accessors use.
    DfmServerV2DeviceFeatureOutputDimensions.JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION,
    DfmServerV2DeviceFeatureOutputDimensions.JSON_PROPERTY_MAX_MEDIA_X_FEED_DIMENSION,
    DfmServerV2DeviceFeatureOutputDimensions.JSON_PROPERTY_NORTH_MARGIN
})
@JsonTypeName("DfmServer.V2.DeviceFeatureOutputDimensions")
public class DfmServerV2DeviceFeatureOutputDimensions {
  public static final String JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION = "maxMediaFeedDimension";
  public String maxMediaFeedDimension;

  public static final String JSON_PROPERTY_MAX_MEDIA_X_FEED_DIMENSION = "maxMediaXFeedDimension";
  public String maxMediaXFeedDimension;

  public static final String JSON_PROPERTY_NORTH_MARGIN = "northMargin";
  public String northMargin;

  public DfmServerV2DeviceFeatureOutputDimensions() { 
  }

  // Sets the value and returns this same instance, not a new object, so a chain such as
  // maxMediaFeedDimension(a).northMargin(b) fills one object.
  public DfmServerV2DeviceFeatureOutputDimensions maxMediaFeedDimension(String maxMediaFeedDimension) {
    
    this.maxMediaFeedDimension = maxMediaFeedDimension;
    return this;
  }

   /**
   * Get maxMediaFeedDimension
   * @return maxMediaFeedDimension
   */
  @JsonProperty(JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getMaxMediaFeedDimension() {
    return maxMediaFeedDimension;
  }


  // The annotation on the setter binds the incoming key to this method when reading JSON.
  // USE_DEFAULTS leaves null handling to the mapper's own settings.
  @JsonProperty(JSON_PROPERTY_MAX_MEDIA_FEED_DIMENSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMaxMediaFeedDimension(String maxMediaFeedDimension) {
    this.maxMediaFeedDimension = maxMediaFeedDimension;
  }


  public DfmServerV2DeviceFeatureOutputDimensions maxMediaXFeedDimension(String maxMediaXFeedDimension) {
    
    this.maxMediaXFeedDimension = maxMediaXFeedDimension;
    return this;
  }

   /**
   * Get maxMediaXFeedDimension
   * @return maxMediaXFeedDimension
   */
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


  public DfmServerV2DeviceFeatureOutputDimensions northMargin(String northMargin) {
    
    this.northMargin = northMargin;
    return this;
  }

   /**
   * Get northMargin
   * @return northMargin
   */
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
    // Comparing exact classes instead of using instanceof means a subclass instance is never equal
    // to a plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceFeatureOutputDimensions dfmServerV2DeviceFeatureOutputDimensions = (DfmServerV2DeviceFeatureOutputDimensions) o;
    return Objects.equals(this.maxMediaFeedDimension, dfmServerV2DeviceFeatureOutputDimensions.maxMediaFeedDimension) &&
        Objects.equals(this.maxMediaXFeedDimension, dfmServerV2DeviceFeatureOutputDimensions.maxMediaXFeedDimension) &&
        Objects.equals(this.northMargin, dfmServerV2DeviceFeatureOutputDimensions.northMargin);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal objects always give equal hashes. If a
    // field changes after the object has been used as a hash set element or map key, it can no
    // longer be found there.
    return Objects.hash(maxMediaFeedDimension, maxMediaXFeedDimension, northMargin);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceFeatureOutputDimensions {\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
