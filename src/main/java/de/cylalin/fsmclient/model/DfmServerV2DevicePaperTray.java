/*
 * Holds one paper tray's properties as nullable values that Jackson binds to and from the JSON
 * keys named by the string constants. Each property can be written through its public field, a
 * fluent method that returns this, or a setter, and read through the field or a getter. All of
 * these touch the same field, so the last write wins. equals, hashCode and toString each walk the
 * same eight properties, so a property added to one must be added to the other two to keep equal
 * objects hashing alike and printing fully.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Fixes the order in which Jackson writes the properties, so serialized output runs from index to
 * mediaLevelPcnt instead of an order Jackson picks itself.
 */
@JsonPropertyOrder({
  DfmServerV2DevicePaperTray.JSON_PROPERTY_INDEX,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_NAME,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_FORMAT_ID,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_FORMAT_NAME,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_MEDIA_DIM_X,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_MEDIA_DIM_Y,
  DfmServerV2DevicePaperTray.JSON_PROPERTY_MEDIA_LEVEL_PCNT
})
@JsonTypeName("DfmServer.V2.DevicePaperTray")
public class DfmServerV2DevicePaperTray {
  // Each constant feeds both @JsonPropertyOrder and the getter and setter annotations, so renaming
  // a JSON key means changing only its constant.
  public static final String JSON_PROPERTY_INDEX = "index";
  // Boxed types are used throughout so a property absent from the JSON stays null rather than
  // becoming 0; callers must null-check before unboxing.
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

  // The no-argument constructor leaves every property null; Jackson needs it to create the
  // instance before calling the setters.
  public DfmServerV2DevicePaperTray() {
  }

  // Returns this so calls can chain; for example new
  // DfmServerV2DevicePaperTray().index(1).name("Tray 1") sets both properties and yields the same
  // object.
  public DfmServerV2DevicePaperTray index(Integer index) {
    this.index = index;
    return this;
  }

   /**
   * Get index
   * @return index
  **/
  @JsonProperty(JSON_PROPERTY_INDEX)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getIndex() {
    return index;
  }

  // USE_DEFAULTS leaves the choice of writing a null value to the class-level or ObjectMapper
  // inclusion setting, so whether null properties appear in the output depends on mapper
  // configuration.
  @JsonProperty(JSON_PROPERTY_INDEX)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIndex(Integer index) {
    this.index = index;
  }

  public DfmServerV2DevicePaperTray name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setName(String name) {
    this.name = name;
  }

  public DfmServerV2DevicePaperTray description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getDescription() {
    return description;
  }

  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDescription(String description) {
    this.description = description;
  }

  public DfmServerV2DevicePaperTray formatId(Integer formatId) {
    this.formatId = formatId;
    return this;
  }

   /**
   * Get formatId
   * @return formatId
  **/
  @JsonProperty(JSON_PROPERTY_FORMAT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getFormatId() {
    return formatId;
  }

  @JsonProperty(JSON_PROPERTY_FORMAT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFormatId(Integer formatId) {
    this.formatId = formatId;
  }

  public DfmServerV2DevicePaperTray formatName(String formatName) {
    this.formatName = formatName;
    return this;
  }

   /**
   * Get formatName
   * @return formatName
  **/
  @JsonProperty(JSON_PROPERTY_FORMAT_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getFormatName() {
    return formatName;
  }

  @JsonProperty(JSON_PROPERTY_FORMAT_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFormatName(String formatName) {
    this.formatName = formatName;
  }

  public DfmServerV2DevicePaperTray mediaDimX(Integer mediaDimX) {
    this.mediaDimX = mediaDimX;
    return this;
  }

   /**
   * Get mediaDimX
   * @return mediaDimX
  **/
  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_X)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getMediaDimX() {
    return mediaDimX;
  }

  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_X)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMediaDimX(Integer mediaDimX) {
    this.mediaDimX = mediaDimX;
  }

  public DfmServerV2DevicePaperTray mediaDimY(Integer mediaDimY) {
    this.mediaDimY = mediaDimY;
    return this;
  }

   /**
   * Get mediaDimY
   * @return mediaDimY
  **/
  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_Y)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getMediaDimY() {
    return mediaDimY;
  }

  @JsonProperty(JSON_PROPERTY_MEDIA_DIM_Y)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMediaDimY(Integer mediaDimY) {
    this.mediaDimY = mediaDimY;
  }

  public DfmServerV2DevicePaperTray mediaLevelPcnt(Integer mediaLevelPcnt) {
    this.mediaLevelPcnt = mediaLevelPcnt;
    return this;
  }

   /**
   * Get mediaLevelPcnt
   * @return mediaLevelPcnt
  **/
  @JsonProperty(JSON_PROPERTY_MEDIA_LEVEL_PCNT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Integer getMediaLevelPcnt() {
    return mediaLevelPcnt;
  }

  @JsonProperty(JSON_PROPERTY_MEDIA_LEVEL_PCNT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMediaLevelPcnt(Integer mediaLevelPcnt) {
    this.mediaLevelPcnt = mediaLevelPcnt;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical property values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DevicePaperTray dfmServerV2DevicePaperTray = (DfmServerV2DevicePaperTray) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with every
    // property null compare equal.
    return Objects.equals(this.index, dfmServerV2DevicePaperTray.index) &&
        Objects.equals(this.name, dfmServerV2DevicePaperTray.name) &&
        Objects.equals(this.description, dfmServerV2DevicePaperTray.description) &&
        Objects.equals(this.formatId, dfmServerV2DevicePaperTray.formatId) &&
        Objects.equals(this.formatName, dfmServerV2DevicePaperTray.formatName) &&
        Objects.equals(this.mediaDimX, dfmServerV2DevicePaperTray.mediaDimX) &&
        Objects.equals(this.mediaDimY, dfmServerV2DevicePaperTray.mediaDimY) &&
        Objects.equals(this.mediaLevelPcnt, dfmServerV2DevicePaperTray.mediaLevelPcnt);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the properties that equals compares, which keeps equal objects at equal hash
    // codes. Because the fields are public and mutable, changing one after the object is stored in
    // a HashSet or used as a HashMap key leaves it under a stale hash.
    return Objects.hash(index, name, description, formatId, formatName, mediaDimX, mediaDimY, mediaLevelPcnt);
  }

  @Override
  public String toString() {
    // Builds a multi-line listing with one property per line, each indented by four spaces; for
    // example, with index 2 and everything else null, the second line reads "    index: 2".
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DevicePaperTray {\n");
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
  public String toIndentedString(java.lang.Object o) {
    // Null is printed as the text null instead of reaching o.toString() and throwing.
    if (o == null) {
      return "null";
    }
    // Putting four spaces after each line break keeps a nested object's multi-line output aligned
    // under its property name; a single-line value comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
