/*
 * Holds the fields a client sends to describe a new print job, and maps them to and from JSON
 * through Jackson annotations on getter and setter pairs. Each field can be set in three ways:
 * directly, because the fields are public; through a void setter that Jackson calls when reading
 * JSON; or through a same-named method that returns this, so calls can be chained. The data type
 * is read and written as a fixed set of strings by the nested enum. Freeform parameters can be
 * supplied as a whole map or added one entry at a time. equals, hashCode and toString all cover
 * the same eleven fields.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fixes the order of keys in written JSON to the order listed here, whatever the order in which
 * fields or methods are declared.
 */
@JsonPropertyOrder({
		McsV1NewJob.JSON_PROPERTY_GPC_UUID, McsV1NewJob.JSON_PROPERTY_GPC_COLLECTION_UUID, McsV1NewJob.JSON_PROPERTY_NAME,
		McsV1NewJob.JSON_PROPERTY_SIZE, McsV1NewJob.JSON_PROPERTY_PAGES, McsV1NewJob.JSON_PROPERTY_DATA_TYPE,
		McsV1NewJob.JSON_PROPERTY_IS_GLOBAL_F2P, McsV1NewJob.JSON_PROPERTY_IS_PIN_PRINT,
		McsV1NewJob.JSON_PROPERTY_IS_PRINTABLE, McsV1NewJob.JSON_PROPERTY_IS_SECURE,
		McsV1NewJob.JSON_PROPERTY_FREEFORM_PARAMS })
@JsonTypeName("Mcs.V1.NewJob")
public class McsV1NewJob {
  /**
   * Data type (printer language)
   */
  public enum DataTypeEnum {
    PCL5("PCL5"),
    PCL6("PCL6"),
    POSTSCRIPT("Postscript"),
    OXPS("OXPS"),
    /**
     * This constant carries the literal text "null", so fromValue("null") returns this constant
     * and not a Java null.
     */
    NULL("null");

    /**
     * Holds the exact wire spelling. getValue and toString both return it, so POSTSCRIPT is
     * written as "Postscript" and not as the constant name.
     */
    public String value;

    DataTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Marks the value Jackson writes for the enum, so JSON carries this text instead of the
     * constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when it reads a dataType string from JSON.
     */
    @JsonCreator
    public static DataTypeEnum fromValue(String value) {
      // Scans the constants in declaration order and compares ignoring case, so "postscript" and
      // "POSTSCRIPT" both give POSTSCRIPT.
      for (DataTypeEnum b : DataTypeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      // Reached for text that matches no constant, for example "PDF". It is also reached for a
      // null argument, because equalsIgnoreCase(null) is false. In both cases the caller gets a
      // Java null instead of an exception.
      return null;
    }
  }

  public static final String JSON_PROPERTY_GPC_UUID = "gpcUuid";
  public UUID gpcUuid;

  public static final String JSON_PROPERTY_GPC_COLLECTION_UUID = "gpcCollectionUuid";
  public UUID gpcCollectionUuid;

  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_SIZE = "size";
  public Long size;

  public static final String JSON_PROPERTY_PAGES = "pages";
  public Long pages;

  public static final String JSON_PROPERTY_DATA_TYPE = "dataType";
  public DataTypeEnum dataType;

  /**
   * Global Follow2Print job notified to index server
   */
  public static final String JSON_PROPERTY_IS_GLOBAL_F2P = "isGlobalF2p";
  // Boxed so that null, meaning not given, stays distinct from an explicit false. The same holds
  // for the other three flags below.
  public Boolean isGlobalF2p;

  /**
   * Pin printing active
   */
  public static final String JSON_PROPERTY_IS_PIN_PRINT = "isPinPrint";
  public Boolean isPinPrint;

  /**
   * Indicates whether the job can be printed on a designated device
   */
  public static final String JSON_PROPERTY_IS_PRINTABLE = "isPrintable";
  public Boolean isPrintable;

  /**
   * Job was submitted over a secure channel
   */
  public static final String JSON_PROPERTY_IS_SECURE = "isSecure";
  public Boolean isSecure;

  public static final String JSON_PROPERTY_FREEFORM_PARAMS = "freeformParams";
  // Stays null until a map is set or until putFreeformParamsItem adds its first entry.
  public Map<String, Object> freeformParams = null;

  // The no-argument constructor lets Jackson create an empty instance and then fill it through the
  // annotated setters.
  public McsV1NewJob() {
  }

  /**
   * UUID (universal unique identifier) of the GPC (global printer client)
   * @return gpcUuid
  */
  
  @ApiModelProperty(example = "d6d38a7b-2711-4910-9b6b-fe6b87c1ba05", required = true, value = "UUID (universal unique identifier) of the GPC (global printer client)")
  @JsonProperty(JSON_PROPERTY_GPC_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public @Nonnull UUID getGpcUuid() {
    return gpcUuid;
  }


  // Jackson calls this setter when it reads the gpcUuid key. The ALWAYS rule means the key is
  // written even when the value is null. No code in this class rejects a null, despite the
  // @Nonnull marker on the getter.
  @JsonProperty(JSON_PROPERTY_GPC_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setGpcUuid(UUID gpcUuid) {
    this.gpcUuid = gpcUuid;
  }

  // Chainable form of setGpcUuid: it stores the value and returns this instance, as in new
  // McsV1NewJob().gpcUuid(id).name("Invoice").
  public McsV1NewJob gpcUuid(UUID gpcUuid) {
    this.gpcUuid = gpcUuid;
    return this;
  }

  /**
   * UUID (Universal unique identifier) of the GPC collection
   * @return gpcCollectionUuid
  */
  
  @ApiModelProperty(example = "03bf55c2-6f4c-41d9-8365-d0fa30cf6933", required = true, value = "UUID (Universal unique identifier) of the GPC collection")
  @JsonProperty(JSON_PROPERTY_GPC_COLLECTION_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public @Nonnull UUID getGpcCollectionUuid() {
    return gpcCollectionUuid;
  }


  @JsonProperty(JSON_PROPERTY_GPC_COLLECTION_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setGpcCollectionUuid(UUID gpcCollectionUuid) {
    this.gpcCollectionUuid = gpcCollectionUuid;
  }

  public McsV1NewJob gpcCollectionUuid(UUID gpcCollectionUuid) {
    this.gpcCollectionUuid = gpcCollectionUuid;
    return this;
  }

  /**
   * Job name
   * @return name
  */
  
  @ApiModelProperty(example = "Invoice", required = true, value = "Job name")
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public @Nonnull String getName() {
    return name;
  }


  // Like the two UUIDs, name is written with ALWAYS, so a missing name appears in JSON as null and
  // is never dropped.
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setName(String name) {
    this.name = name;
  }

  public McsV1NewJob name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Job size in bytes
   * @return size
  */
  
  @ApiModelProperty(example = "100000", value = "Job size in bytes")
  @JsonProperty(JSON_PROPERTY_SIZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Long getSize() {
    return size;
  }


  // With USE_DEFAULTS, whether a null size is written is left to the ObjectMapper's own inclusion
  // setting. The three required fields instead use ALWAYS.
  @JsonProperty(JSON_PROPERTY_SIZE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSize(Long size) {
    this.size = size;
  }

  public McsV1NewJob size(Long size) {
    this.size = size;
    return this;
  }

  /**
   * Number of pages
   * @return pages
  */
  
  @ApiModelProperty(example = "20", value = "Number of pages")
  @JsonProperty(JSON_PROPERTY_PAGES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Long getPages() {
    return pages;
  }


  @JsonProperty(JSON_PROPERTY_PAGES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPages(Long pages) {
    this.pages = pages;
  }

  public McsV1NewJob pages(Long pages) {
    this.pages = pages;
    return this;
  }

  /**
   * Data type (printer language)
   * @return dataType
  */
  
  @ApiModelProperty(example = "Postscript", value = "Data type (printer language)")
  @JsonProperty(JSON_PROPERTY_DATA_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable DataTypeEnum getDataType() {
    return dataType;
  }


  // Incoming text passes through DataTypeEnum.fromValue, so an unknown spelling leaves dataType
  // null instead of failing the read.
  @JsonProperty(JSON_PROPERTY_DATA_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataType(DataTypeEnum dataType) {
    this.dataType = dataType;
  }

  public McsV1NewJob dataType(DataTypeEnum dataType) {
    this.dataType = dataType;
    return this;
  }

  /**
   * Global Follow2Print job notified to index server
   * @return isGlobalF2p
  */
  
  @ApiModelProperty(example = "false", value = "Global Follow2Print job notified to index server")
  @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Boolean getIsGlobalF2p() {
    return isGlobalF2p;
  }


  @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsGlobalF2p(Boolean isGlobalF2p) {
    this.isGlobalF2p = isGlobalF2p;
  }

  public McsV1NewJob isGlobalF2p(Boolean isGlobalF2p) {
    this.isGlobalF2p = isGlobalF2p;
    return this;
  }

  /**
   * Pin printing active
   * @return isPinPrint
  */
  
  @ApiModelProperty(example = "false", value = "Pin printing active")
  @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Boolean getIsPinPrint() {
    return isPinPrint;
  }


  @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsPinPrint(Boolean isPinPrint) {
    this.isPinPrint = isPinPrint;
  }

  public McsV1NewJob isPinPrint(Boolean isPinPrint) {
    this.isPinPrint = isPinPrint;
    return this;
  }

  /**
   * Indicates whether the job can be printed on a designated device
   * @return isPrintable
  */
  
  @ApiModelProperty(example = "false", value = "Indicates whether the job can be printed on a designated device")
  @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Boolean getIsPrintable() {
    return isPrintable;
  }


  @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsPrintable(Boolean isPrintable) {
    this.isPrintable = isPrintable;
  }

  public McsV1NewJob isPrintable(Boolean isPrintable) {
    this.isPrintable = isPrintable;
    return this;
  }

  /**
   * Job was submitted over a secure channel
   * @return isSecure
  */
  
  @ApiModelProperty(example = "true", value = "Job was submitted over a secure channel")
  @JsonProperty(JSON_PROPERTY_IS_SECURE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Boolean getIsSecure() {
    return isSecure;
  }


  @JsonProperty(JSON_PROPERTY_IS_SECURE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsSecure(Boolean isSecure) {
    this.isSecure = isSecure;
  }

  public McsV1NewJob isSecure(Boolean isSecure) {
    this.isSecure = isSecure;
    return this;
  }

  /**
   * Arbitrary additional job information
   * @return freeformParams
  */
  
  @ApiModelProperty(value = "Arbitrary additional job information")
  @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)

  public @Nullable Map<String, Object> getFreeformParams() {
    return freeformParams;
  }


  // content = ALWAYS keeps entries whose value is null in the written map. Whether a null map
  // itself is written still follows the mapper default.
  @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)
  public void setFreeformParams(Map<String, Object> freeformParams) {
    // Stores the caller's map reference without copying it. Later changes made by the caller or by
    // putFreeformParamsItem are therefore seen on both sides.
    this.freeformParams = freeformParams;
  }

  public McsV1NewJob freeformParams(Map<String, Object> freeformParams) {
    this.freeformParams = freeformParams;
    return this;
  }

  // Adds one entry and creates a HashMap on first use; an existing key is overwritten. If a map
  // came in through the setter, that same map is modified, so an unmodifiable map there makes put
  // throw UnsupportedOperationException.
  public McsV1NewJob putFreeformParamsItem(String key, Object freeformParamsItem) {
    if (this.freeformParams == null) {
      this.freeformParams = new HashMap<String, Object>();
    }
    this.freeformParams.put(key, freeformParamsItem);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // McsV1NewJob, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1NewJob mcsV1NewJob = (McsV1NewJob) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal.
    // freeformParams is compared by map contents.
    return Objects.equals(this.gpcUuid, mcsV1NewJob.gpcUuid) &&
        Objects.equals(this.gpcCollectionUuid, mcsV1NewJob.gpcCollectionUuid) &&
        Objects.equals(this.name, mcsV1NewJob.name) &&
        Objects.equals(this.size, mcsV1NewJob.size) &&
        Objects.equals(this.pages, mcsV1NewJob.pages) &&
        Objects.equals(this.dataType, mcsV1NewJob.dataType) &&
        Objects.equals(this.isGlobalF2p, mcsV1NewJob.isGlobalF2p) &&
        Objects.equals(this.isPinPrint, mcsV1NewJob.isPinPrint) &&
        Objects.equals(this.isPrintable, mcsV1NewJob.isPrintable) &&
        Objects.equals(this.isSecure, mcsV1NewJob.isSecure) &&
        Objects.equals(this.freeformParams, mcsV1NewJob.freeformParams);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(gpcUuid, gpcCollectionUuid, name, size, pages, dataType, isGlobalF2p, isPinPrint,
        isPrintable, isSecure, freeformParams);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1NewJob {\n");
    // Each value goes through toIndentedString, so a multi-line value stays indented under its
    // label.
    sb.append("    gpcUuid: ").append(toIndentedString(gpcUuid)).append("\n");
    sb.append("    gpcCollectionUuid: ").append(toIndentedString(gpcCollectionUuid)).append("\n");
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example "a\nb" becomes "a\n    b".
    // The first line stays put because it follows the label already on that line.
    return o.toString().replace("\n", "\n    ");
  }


}
