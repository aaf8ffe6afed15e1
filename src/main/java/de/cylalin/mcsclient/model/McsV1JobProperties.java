/*
 * Holds the descriptive properties of one print job: a name, a byte size, a page count, a printer
 * language, four yes/no flags and an open map of extra parameters, all read from and written to
 * JSON by Jackson. Values get in through the chainable methods that return this, through the
 * annotated setters Jackson calls while reading, or straight through the public fields. The
 * getters feed serialization in the order fixed by the property list. Every field starts as null
 * and nothing checks ranges, so a null or negative size or page count passes through unchanged.
 * equals, hashCode and toString all cover the same nine fields.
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

/**
 * McsV1JobProperties
 */
@JsonPropertyOrder({
    // Serialization writes the properties in this order, whatever order the fields are declared
    // in; a property left out of this list is written after the listed ones.
    McsV1JobProperties.JSON_PROPERTY_NAME,
    McsV1JobProperties.JSON_PROPERTY_SIZE,
    McsV1JobProperties.JSON_PROPERTY_PAGES,
    McsV1JobProperties.JSON_PROPERTY_DATA_TYPE,
    McsV1JobProperties.JSON_PROPERTY_IS_GLOBAL_F2P,
    McsV1JobProperties.JSON_PROPERTY_IS_PIN_PRINT,
    McsV1JobProperties.JSON_PROPERTY_IS_PRINTABLE,
    McsV1JobProperties.JSON_PROPERTY_IS_SECURE,
    McsV1JobProperties.JSON_PROPERTY_FREEFORM_PARAMS
})
@JsonTypeName("Mcs.V1.JobProperties")
public class McsV1JobProperties {
  // Each JSON_PROPERTY constant is the wire name used by the order list above and by the
  // JsonProperty annotations on its getter and setter, so a key is renamed by changing only its
  // constant.
  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_SIZE = "size";
  public Long size;

  public static final String JSON_PROPERTY_PAGES = "pages";
  public Long pages;

  /**
   * Data type (printer language)
   */
  public enum DataTypeEnum {
    /**
     * Each constant pairs a Java name with its exact JSON text, so POSTSCRIPT is written as
     * "Postscript". The text "null" maps to the NULL constant, which is a different value from the
     * dataType field being Java null.
     */
    PCL5("PCL5"),
    
    PCL6("PCL6"),
    
    POSTSCRIPT("Postscript"),
    
    OXPS("OXPS"),
    
    NULL("null");

    /**
     * This is the text that getValue writes and that fromValue compares against.
     */
    public String value;

    DataTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Serialization writes this text rather than the constant name, and toString returns the same
     * text.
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
     * Jackson calls this for incoming dataType text. It scans the constants in declaration order
     * and compares without regard to case, so "postscript" and "POSTSCRIPT" both give POSTSCRIPT.
     * An unknown string returns null instead of throwing, and so does a null argument, because
     * equalsIgnoreCase is false for null. An unrecognized printer language therefore arrives as a
     * null dataType.
     */
    @JsonCreator
    public static DataTypeEnum fromValue(String value) {
      for (DataTypeEnum b : DataTypeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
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
  // Starts as null rather than an empty map, so a fresh object has no map until one is set or
  // putFreeformParamsItem creates one.
  public Map<String, Object> freeformParams = null;

  public McsV1JobProperties() {
  }

  // Chainable form of setName that assigns the value and returns this, so several values can be
  // set in one expression, e.g. new McsV1JobProperties().name("Invoice").pages(20L).
  public McsV1JobProperties name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Job name
   * @return name
  **/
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


  // Takes the byte count as a Long. Null means the value was not given, and zero or negative
  // values are accepted as they are.
  public McsV1JobProperties size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Job size in bytes
   * @return size
  **/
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


  public McsV1JobProperties pages(Long pages) {
    this.pages = pages;
    return this;
  }

   /**
   * Number of pages
   * @return pages
  **/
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


  public McsV1JobProperties dataType(DataTypeEnum dataType) {
    this.dataType = dataType;
    return this;
  }

   /**
   * Data type (printer language)
   * @return dataType
  **/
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


  public McsV1JobProperties isGlobalF2p(Boolean isGlobalF2p) {
    this.isGlobalF2p = isGlobalF2p;
    return this;
  }

   /**
   * Global Follow2Print job notified to index server
   * @return isGlobalF2p
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "false", value = "Global Follow2Print job notified to index server")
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


  public McsV1JobProperties isPinPrint(Boolean isPinPrint) {
    this.isPinPrint = isPinPrint;
    return this;
  }

   /**
   * Pin printing active
   * @return isPinPrint
  **/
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


  public McsV1JobProperties isPrintable(Boolean isPrintable) {
    this.isPrintable = isPrintable;
    return this;
  }

   /**
   * Indicates whether the job can be printed on a designated device
   * @return isPrintable
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "false", value = "Indicates whether the job can be printed on a designated device")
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


  public McsV1JobProperties isSecure(Boolean isSecure) {
    this.isSecure = isSecure;
    return this;
  }

   /**
   * Job was submitted over a secure channel
   * @return isSecure
  **/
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


  // Keeps the caller's map object itself, so later changes to that map show through this object.
  // Passing null removes all parameters.
  public McsV1JobProperties freeformParams(Map<String, Object> freeformParams) {
    this.freeformParams = freeformParams;
    return this;
  }

  // Creates a HashMap on first use, so entries can be added without setting a map first. A
  // repeated key replaces the earlier value, and HashMap accepts a null key or value. If the
  // current map was set from outside and does not support put, that map's exception is thrown
  // here.
  public McsV1JobProperties putFreeformParamsItem(String key, Object freeformParamsItem) {
    if (this.freeformParams == null) {
      this.freeformParams = new HashMap<>();
    }
    this.freeformParams.put(key, freeformParamsItem);
    return this;
  }

   /**
   * Arbitrary additional job information
   * @return freeformParams
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "Arbitrary additional job information")
  @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
  @JsonInclude(content = JsonInclude.Include.ALWAYS, value = JsonInclude.Include.USE_DEFAULTS)

  public Map<String, Object> getFreeformParams() {
    // With the content rule ALWAYS, Jackson writes map entries even when their value is null.
    // USE_DEFAULTS leaves the choice for a null map itself to the mapper's settings.
    return freeformParams;
  }


  @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
  @JsonInclude(content = JsonInclude.Include.ALWAYS, value = JsonInclude.Include.USE_DEFAULTS)
  public void setFreeformParams(Map<String, Object> freeformParams) {
    this.freeformParams = freeformParams;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means an instance of a subclass never equals an instance of the base
    // class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1JobProperties mcsV1JobProperties = (McsV1JobProperties) o;
    // All nine fields take part, and Objects.equals treats two nulls as equal. freeformParams is
    // compared with Map.equals, so maps with the same entries are equal whatever their insertion
    // order or Map type.
    return Objects.equals(this.name, mcsV1JobProperties.name) &&
        Objects.equals(this.size, mcsV1JobProperties.size) &&
        Objects.equals(this.pages, mcsV1JobProperties.pages) &&
        Objects.equals(this.dataType, mcsV1JobProperties.dataType) &&
        Objects.equals(this.isGlobalF2p, mcsV1JobProperties.isGlobalF2p) &&
        Objects.equals(this.isPinPrint, mcsV1JobProperties.isPinPrint) &&
        Objects.equals(this.isPrintable, mcsV1JobProperties.isPrintable) &&
        Objects.equals(this.isSecure, mcsV1JobProperties.isSecure) &&
        Objects.equals(this.freeformParams, mcsV1JobProperties.freeformParams);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects get equal hash codes; a
    // field added to one method must be added to the other. The fields are mutable, so changing
    // one while the object is a HashMap key or a HashSet member leaves it in the wrong bucket.
    return Objects.hash(name, size, pages, dataType, isGlobalF2p, isPinPrint, isPrintable, isSecure, freeformParams);
  }


  @Override
  public String toString() {
    // Builds a listing with one labeled field per line. Each value passes through
    // toIndentedString, so a nested value that spans several lines stays aligned under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1JobProperties {\n");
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
  public String toIndentedString(Object o) {
    // A null value becomes the text "null" instead of throwing. Otherwise every line break is
    // followed by four spaces: "a\nb" becomes "a\n    b", so the first line continues after the
    // label and later lines move in by one level.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
