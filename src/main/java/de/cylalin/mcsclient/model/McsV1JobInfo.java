/*
 * Holds the descriptive data of one print job and maps it to and from JSON through Jackson, which
 * reads and writes each property via the annotated getter and setter pairs under the names in the
 * JSON_PROPERTY_ constants. Values can be filled either with the plain setters or with the chained
 * methods named after each property, which set the field and return the same instance. The nested
 * enum turns the data-type text into a constant and back. equals, hashCode and toString all walk
 * the same thirteen fields in the same order. Every field starts null, and nothing checks that any
 * of them is set.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Fixes the order in which Jackson writes the keys, so output follows this list rather than the
 * mapper's default ordering.
 */
@JsonPropertyOrder({
  McsV1JobInfo.JSON_PROPERTY_UUID,
  McsV1JobInfo.JSON_PROPERTY_SOURCE,
  McsV1JobInfo.JSON_PROPERTY_USER,
  McsV1JobInfo.JSON_PROPERTY_CREATED,
  McsV1JobInfo.JSON_PROPERTY_NAME,
  McsV1JobInfo.JSON_PROPERTY_SIZE,
  McsV1JobInfo.JSON_PROPERTY_PAGES,
  McsV1JobInfo.JSON_PROPERTY_DATA_TYPE,
  McsV1JobInfo.JSON_PROPERTY_IS_GLOBAL_F2P,
  McsV1JobInfo.JSON_PROPERTY_IS_PIN_PRINT,
  McsV1JobInfo.JSON_PROPERTY_IS_PRINTABLE,
  McsV1JobInfo.JSON_PROPERTY_IS_SECURE,
  McsV1JobInfo.JSON_PROPERTY_FREEFORM_PARAMS
})
@JsonTypeName("Mcs.V1.JobInfo")
public class McsV1JobInfo {
  // Each property pairs a public name constant with a field; the constant is reused in the
  // property order list and in the @JsonProperty of both accessors, so renaming a JSON key means
  // changing only its constant.
  public static final String JSON_PROPERTY_UUID = "uuid";
  public UUID uuid;

  public static final String JSON_PROPERTY_SOURCE = "source";
  public McsV1JobSource source;

  public static final String JSON_PROPERTY_USER = "user";
  public McsV1UserMetadata user;

  public static final String JSON_PROPERTY_CREATED = "created";
  public DateTime created;

  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_SIZE = "size";
  public Long size;

  public static final String JSON_PROPERTY_PAGES = "pages";
  public Long pages;

  /** Data type (printer language) */
  public enum DataTypeEnum {
    /**
     * Constant names and wire text differ in places, for example POSTSCRIPT is written as
     * "Postscript", so code comparing against JSON text must use value, not name().
     */
    PCL5("PCL5"),

    PCL6("PCL6"),

    POSTSCRIPT("Postscript"),

    OXPS("OXPS"),

    /**
     * NULL is a real constant whose text is "null"; it is distinct from a Java null dataType, and
     * fromValue returns it for the string "null" in any letter case.
     */
    NULL("null");

    public String value;

    DataTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Marks getValue as the form Jackson writes, so POSTSCRIPT serialises as "Postscript" rather
     * than as the constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf keeps toString from failing if value were null; for the declared constants
      // it yields the same text as getValue.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn incoming text into a constant; it scans the constants in
     * declaration order and returns the first whose value matches ignoring case, so "postscript"
     * and "POSTSCRIPT" both give POSTSCRIPT.
     */
    @JsonCreator
    public static DataTypeEnum fromValue(String value) {
      for (DataTypeEnum b : DataTypeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      // Text that matches no constant, and a null argument (equalsIgnoreCase(null) is false for
      // every constant), both end here and yield null instead of an exception.
      return null;
    }
  }

  public static final String JSON_PROPERTY_DATA_TYPE = "dataType";
  public DataTypeEnum dataType;

  public static final String JSON_PROPERTY_IS_GLOBAL_F2P = "isGlobalF2p";
  public Boolean isGlobalF2p;

  public static final String JSON_PROPERTY_IS_PIN_PRINT = "isPinPrint";
  public Boolean isPinPrint;

  public static final String JSON_PROPERTY_IS_PRINTABLE = "isPrintable";
  public Boolean isPrintable;

  public static final String JSON_PROPERTY_IS_SECURE = "isSecure";
  public Boolean isSecure;

  public static final String JSON_PROPERTY_FREEFORM_PARAMS = "freeformParams";
  // Left null rather than an empty map, so an unset map stays distinguishable from an empty one;
  // putFreeformParamsItem creates it on first use.
  public Map<String, Object> freeformParams = null;

  // Chained setter: stores the value and returns this so calls can be strung together, e.g. new
  // McsV1JobInfo().uuid(id).name("Invoice").pages(20L); the same pattern holds for every property
  // below.
  public McsV1JobInfo uuid(UUID uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * UUID (universal unique identifier) of the job
   *
   * @return uuid
   */
  @javax.annotation.Nullable
  @ApiModelProperty(
      example = "f68c9cff-b907-4747-8486-5f0ffc2573ff",
      value = "UUID (universal unique identifier) of the job")
  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public UUID getUuid() {
    return uuid;
  }

  // The setter carries the same @JsonProperty name as the getter so Jackson binds reading and
  // writing of the key to one field; USE_DEFAULTS leaves the inclusion of null values to the
  // mapper's global setting.
  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }

  public McsV1JobInfo source(McsV1JobSource source) {
    this.source = source;
    return this;
  }

  /**
   * Get source
   *
   * @return source
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_SOURCE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public McsV1JobSource getSource() {
    return source;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSource(McsV1JobSource source) {
    this.source = source;
  }

  public McsV1JobInfo user(McsV1UserMetadata user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   *
   * @return user
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public McsV1UserMetadata getUser() {
    return user;
  }

  @JsonProperty(JSON_PROPERTY_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUser(McsV1UserMetadata user) {
    this.user = user;
  }

  public McsV1JobInfo created(DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * Initial creation timestamp
   *
   * @return created
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "Initial creation timestamp")
  @JsonProperty(JSON_PROPERTY_CREATED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DateTime getCreated() {
    return created;
  }

  @JsonProperty(JSON_PROPERTY_CREATED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCreated(DateTime created) {
    this.created = created;
  }

  public McsV1JobInfo name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Job name
   *
   * @return name
   */
  @javax.annotation.Nullable
  @ApiModelProperty(example = "Invoice", value = "Job name")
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

  public McsV1JobInfo size(Long size) {
    this.size = size;
    return this;
  }

  /**
   * Job size in bytes
   *
   * @return size
   */
  @javax.annotation.Nullable
  @ApiModelProperty(example = "100000", value = "Job size in bytes")
  @JsonProperty(JSON_PROPERTY_SIZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Long getSize() {
    return size;
  }

  @JsonProperty(JSON_PROPERTY_SIZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSize(Long size) {
    this.size = size;
  }

  public McsV1JobInfo pages(Long pages) {
    this.pages = pages;
    return this;
  }

  /**
   * Number of pages
   *
   * @return pages
   */
  @javax.annotation.Nullable
  @ApiModelProperty(example = "20", value = "Number of pages")
  @JsonProperty(JSON_PROPERTY_PAGES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Long getPages() {
    return pages;
  }

  @JsonProperty(JSON_PROPERTY_PAGES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPages(Long pages) {
    this.pages = pages;
  }

  public McsV1JobInfo dataType(DataTypeEnum dataType) {
    this.dataType = dataType;
    return this;
  }

  /**
   * Data type (printer language)
   *
   * @return dataType
   */
  @javax.annotation.Nullable
  @ApiModelProperty(example = "Postscript", value = "Data type (printer language)")
  @JsonProperty(JSON_PROPERTY_DATA_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DataTypeEnum getDataType() {
    return dataType;
  }

  @JsonProperty(JSON_PROPERTY_DATA_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataType(DataTypeEnum dataType) {
    this.dataType = dataType;
  }

  public McsV1JobInfo isGlobalF2p(Boolean isGlobalF2p) {
    this.isGlobalF2p = isGlobalF2p;
    return this;
  }

  /**
   * Global Follow2Print job notified to index server
   *
   * @return isGlobalF2p
   */
  @javax.annotation.Nullable
  @ApiModelProperty(
      example = "false",
      value = "Global Follow2Print job notified to index server")
  @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsGlobalF2p() {
    return isGlobalF2p;
  }

  @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsGlobalF2p(Boolean isGlobalF2p) {
    this.isGlobalF2p = isGlobalF2p;
  }

  public McsV1JobInfo isPinPrint(Boolean isPinPrint) {
    this.isPinPrint = isPinPrint;
    return this;
  }

  /**
   * Pin printing active
   *
   * @return isPinPrint
   */
  @javax.annotation.Nullable
  @ApiModelProperty(example = "false", value = "Pin printing active")
  @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsPinPrint() {
    return isPinPrint;
  }

  @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsPinPrint(Boolean isPinPrint) {
    this.isPinPrint = isPinPrint;
  }

  public McsV1JobInfo isPrintable(Boolean isPrintable) {
    this.isPrintable = isPrintable;
    return this;
  }

  /**
   * Indicates whether the job can be printed on a designated device
   *
   * @return isPrintable
   */
  @javax.annotation.Nullable
  @ApiModelProperty(
      example = "false",
      value = "Indicates whether the job can be printed on a designated device")
  @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsPrintable() {
    return isPrintable;
  }

  @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsPrintable(Boolean isPrintable) {
    this.isPrintable = isPrintable;
  }

  public McsV1JobInfo isSecure(Boolean isSecure) {
    this.isSecure = isSecure;
    return this;
  }

  /**
   * Job was submitted over a secure channel
   *
   * @return isSecure
   */
  @javax.annotation.Nullable
  @ApiModelProperty(example = "true", value = "Job was submitted over a secure channel")
  @JsonProperty(JSON_PROPERTY_IS_SECURE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsSecure() {
    return isSecure;
  }

  @JsonProperty(JSON_PROPERTY_IS_SECURE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsSecure(Boolean isSecure) {
    this.isSecure = isSecure;
  }

  public McsV1JobInfo freeformParams(Map<String, Object> freeformParams) {
    this.freeformParams = freeformParams;
    return this;
  }

  public McsV1JobInfo putFreeformParamsItem(String key, Object freeformParamsItem) {
    // Creates the map lazily because the field starts null; a map supplied earlier through
    // freeformParams or setFreeformParams is written into directly, not copied.
    if (this.freeformParams == null) {
      this.freeformParams = new HashMap<>();
    }
    // put replaces the value of an existing key, so putting "a" twice keeps only the second value.
    this.freeformParams.put(key, freeformParamsItem);
    return this;
  }

  /**
   * Arbitrary additional job information
   *
   * @return freeformParams
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "Arbitrary additional job information")
  @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)
  public Map<String, Object> getFreeformParams() {
    return freeformParams;
  }

  // content = ALWAYS makes Jackson write map entries even when their value is null, while the map
  // itself still follows the mapper's default inclusion.
  @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)
  public void setFreeformParams(Map<String, Object> freeformParams) {
    this.freeformParams = freeformParams;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an McsV1JobInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1JobInfo mcsV1JobInfo = (McsV1JobInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal; the map compares by its entries.
    return Objects.equals(this.uuid, mcsV1JobInfo.uuid)
        && Objects.equals(this.source, mcsV1JobInfo.source)
        && Objects.equals(this.user, mcsV1JobInfo.user)
        && Objects.equals(this.created, mcsV1JobInfo.created)
        && Objects.equals(this.name, mcsV1JobInfo.name)
        && Objects.equals(this.size, mcsV1JobInfo.size)
        && Objects.equals(this.pages, mcsV1JobInfo.pages)
        && Objects.equals(this.dataType, mcsV1JobInfo.dataType)
        && Objects.equals(this.isGlobalF2p, mcsV1JobInfo.isGlobalF2p)
        && Objects.equals(this.isPinPrint, mcsV1JobInfo.isPinPrint)
        && Objects.equals(this.isPrintable, mcsV1JobInfo.isPrintable)
        && Objects.equals(this.isSecure, mcsV1JobInfo.isSecure)
        && Objects.equals(this.freeformParams, mcsV1JobInfo.freeformParams);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects hash alike; since the
    // fields are public and mutable, changing one after storing the object in a hash-based
    // collection changes its hash.
    return Objects.hash(
        uuid,
        source,
        user,
        created,
        name,
        size,
        pages,
        dataType,
        isGlobalF2p,
        isPinPrint,
        isPrintable,
        isSecure,
        freeformParams);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump, one field per line with a four-space indent, passing every value
    // through toIndentedString so nested models stay aligned.
    sb.append("class McsV1JobInfo {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    pages: ").append(toIndentedString(pages)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    isGlobalF2p: ").append(toIndentedString(isGlobalF2p)).append("\n");
    sb.append("    isPinPrint: ").append(toIndentedString(isPinPrint)).append("\n");
    sb.append("    isPrintable: ").append(toIndentedString(isPrintable)).append("\n");
    sb.append("    isSecure: ").append(toIndentedString(isSecure)).append("\n");
    sb.append("    freeformParams: ").append(toIndentedString(freeformParams)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces: a nested value whose toString is
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which nests it under this
    // object's field line.
    return o.toString().replace("\n", "\n    ");
  }
}
