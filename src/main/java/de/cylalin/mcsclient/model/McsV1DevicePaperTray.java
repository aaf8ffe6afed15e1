/*
 * Holds one paper tray's state as a Jackson-mapped bean. Every field is a nullable boxed value
 * with a JSON_PROPERTY constant, and the annotations on the getter and setter use that constant as
 * the JSON key. A field can be filled three ways: by a chaining method that returns this, by its
 * annotated void setter, or by direct assignment, since the fields are public. equals, hashCode
 * and toString all walk the same eight fields, so a new field must be added to each of them and to
 * the property order.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Paper tray
 */
@JsonPropertyOrder({
  // Fixes the order of keys when an instance is written as JSON: index first and mediaLevelPcnt
  // last, whatever the order of the fields in the class.
  McsV1DevicePaperTray.JSON_PROPERTY_INDEX,
  McsV1DevicePaperTray.JSON_PROPERTY_NAME,
  McsV1DevicePaperTray.JSON_PROPERTY_DESCRIPTION,
  McsV1DevicePaperTray.JSON_PROPERTY_FORMAT_ID,
  McsV1DevicePaperTray.JSON_PROPERTY_FORMAT_NAME,
  McsV1DevicePaperTray.JSON_PROPERTY_MEDIA_DIM_X,
  McsV1DevicePaperTray.JSON_PROPERTY_MEDIA_DIM_Y,
  McsV1DevicePaperTray.JSON_PROPERTY_MEDIA_LEVEL_PCNT
})
@JsonTypeName("Mcs.V1.DevicePaperTray")

public class McsV1DevicePaperTray {
  // Each key constant is used by the property order above and by the @JsonProperty on both the
  // getter and the setter, so renaming a JSON key means changing only this string.
  public static final String JSON_PROPERTY_INDEX = "index";
  // Boxed Integer rather than int, so a key that is missing from the JSON stays null instead of
  // becoming 0.
  public Integer index;

  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_FORMAT_ID = "formatId";
  public Integer formatId;

  public static final String JSON_PROPERTY_FORMAT_NAME = "formatName";
  public String formatName;

  public static final String JSON_PROPERTY_MEDIA_DIM_X = "mediaDimX";
  public Integer mediaDimX;

  public static final String JSON_PROPERTY_MEDIA_DIM_Y = "mediaDimY";
  public Integer mediaDimY;

  public static final String JSON_PROPERTY_MEDIA_LEVEL_PCNT = "mediaLevelPcnt";
  public Integer mediaLevelPcnt;


  // Chaining form of setIndex, e.g. new McsV1DevicePaperTray().index(1).name("MP Tray 1"); it
  // stores the value without any check and returns this.
  public McsV1DevicePaperTray index(Integer index) {
    
    this.index = index;
    return this;
  }

   /**
   * Index of paper tray
   * @return index
  **/
  @ApiModelProperty(example = "1", value = "Index of paper tray")
  @JsonProperty(JSON_PROPERTY_INDEX)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public Integer getIndex() {
    return index;
  }


  // USE_DEFAULTS leaves it to the mapper's or class's default inclusion setting whether a null
  // value is written out.
  @JsonProperty(JSON_PROPERTY_INDEX)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIndex(Integer index) {
    this.index = index;
  }


  public McsV1DevicePaperTray name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Name of paper tray
   * @return name
  **/
  @ApiModelProperty(example = "MP Tray 1", value = "Index of paper tray")
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getName() {
    return name;
  }


  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setName(String name) {
    this.name = name;
  }


  public McsV1DevicePaperTray description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Description of paper tray
   * @return description
  **/
  @ApiModelProperty(example = "Multipurpose Feeder", value = "Description of paper tray")
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getDescription() {
    return description;
  }


  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDescription(String description) {
    this.description = description;
  }


  public McsV1DevicePaperTray formatId(Integer formatId) {
    
    this.formatId = formatId;
    return this;
  }

   /**
   * Paper format id
   * @return formatId
  **/
  @ApiModelProperty(example = "9", value = "Paper format id")
  @JsonProperty(JSON_PROPERTY_FORMAT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public Integer getFormatId() {
    return formatId;
  }


  @JsonProperty(JSON_PROPERTY_FORMAT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFormatId(Integer formatId) {
    this.formatId = formatId;
  }


  public McsV1DevicePaperTray formatName(String formatName) {
    
    this.formatName = formatName;
    return this;
  }

   /**
   * Paper format
   * @return formatName
  **/
  @ApiModelProperty(example = "A4 210 x 297 mm", value = "Paper format")
  @JsonProperty(JSON_PROPERTY_FORMAT_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getFormatName() {
    return formatName;
  }


  @JsonProperty(JSON_PROPERTY_FORMAT_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFormatName(String formatName) {
    this.formatName = formatName;
  }


  // Per the getter's doc the value is in micrometers, so the example 210000 is 210000 / 1000 = 210
  // mm. The Integer holds at most 2147483647, about 2147 m, and nothing here checks the range or
  // the sign.
  public McsV1DevicePaperTray mediaDimX(Integer mediaDimX) {
    
    this.mediaDimX = mediaDimX;
    return this;
  }

   /**
   * Horizontal media dimension in micrometers of currently loaded paper
   * @return mediaDimX
  **/
  @ApiModelProperty(example = "210000", value = "Horizontal media dimension in micrometers of currently loaded paper")
  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_X)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public Integer getMediaDimX() {
    return mediaDimX;
  }


  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_X)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMediaDimX(Integer mediaDimX) {
    this.mediaDimX = mediaDimX;
  }


  public McsV1DevicePaperTray mediaDimY(Integer mediaDimY) {
    
    this.mediaDimY = mediaDimY;
    return this;
  }

   /**
   * Vertical media dimension in micrometers of currently loaded paper
   * @return mediaDimY
  **/
  @ApiModelProperty(example = "297000", value = "Vertical media dimension in micrometers of currently loaded paper")
  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_Y)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public Integer getMediaDimY() {
    return mediaDimY;
  }


  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_Y)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMediaDimY(Integer mediaDimY) {
    this.mediaDimY = mediaDimY;
  }


  // Nothing keeps the level within 0 to 100; whatever the caller or the JSON supplies is stored as
  // given.
  public McsV1DevicePaperTray mediaLevelPcnt(Integer mediaLevelPcnt) {
    
    this.mediaLevelPcnt = mediaLevelPcnt;
    return this;
  }

   /**
   * Level in percent of currently loaded paper
   * @return mediaLevelPcnt
  **/
  @ApiModelProperty(example = "100", value = "Level in percent of currently loaded paper")
  @JsonProperty(JSON_PROPERTY_MEDIA_LEVEL_PCNT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public Integer getMediaLevelPcnt() {
    return mediaLevelPcnt;
  }


  @JsonProperty(JSON_PROPERTY_MEDIA_LEVEL_PCNT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMediaLevelPcnt(Integer mediaLevelPcnt) {
    this.mediaLevelPcnt = mediaLevelPcnt;
  }

  // Two trays are equal only when they have exactly the same class and all eight fields match;
  // Objects.equals treats two nulls as equal, so two empty trays compare equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // McsV1DevicePaperTray and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1DevicePaperTray mcsV1DevicePaperTray = (McsV1DevicePaperTray) o;
    return Objects.equals(this.index, mcsV1DevicePaperTray.index) &&
        Objects.equals(this.name, mcsV1DevicePaperTray.name) &&
        Objects.equals(this.description, mcsV1DevicePaperTray.description) &&
        Objects.equals(this.formatId, mcsV1DevicePaperTray.formatId) &&
        Objects.equals(this.formatName, mcsV1DevicePaperTray.formatName) &&
        Objects.equals(this.mediaDimX, mcsV1DevicePaperTray.mediaDimX) &&
        Objects.equals(this.mediaDimY, mcsV1DevicePaperTray.mediaDimY) &&
        Objects.equals(this.mediaLevelPcnt, mcsV1DevicePaperTray.mediaLevelPcnt);
  }

  // Hashes the same eight fields that equals compares, in one fixed order, so equal trays always
  // hash alike. Every field is mutable, so changing one after the tray is put in a HashSet, or
  // used as a HashMap key, changes its hash.
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {index, name, description, formatId, formatName, mediaDimX, mediaDimY, mediaLevelPcnt});
  }

  // Builds a multi-line text with one "name: value" line per field, indented four spaces inside
  // "class McsV1DevicePaperTray { ... }". Each value goes through toIndentedString, so nulls print
  // as null.
  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1DevicePaperTray {\n");
    sb.append("    index: ").append(toIndentedString(index)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    formatId: ").append(toIndentedString(formatId)).append("\n");
    sb.append("    formatName: ").append(toIndentedString(formatName)).append("\n");
    sb.append("    mediaDimX: ").append(toIndentedString(mediaDimX)).append("\n");
    sb.append("    mediaDimY: ").append(toIndentedString(mediaDimY)).append("\n");
    sb.append("    mediaLevelPcnt: ").append(toIndentedString(mediaLevelPcnt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so a nested multi-line value lines
    // up under its key; e.g. "a\nb" becomes "a\n    b". Only "\n" is replaced, so in "\r\n" the
    // "\r" stays in front of the added spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
