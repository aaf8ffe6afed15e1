/*
 * Describes the changeable properties of a print job for an update request: name, size in bytes,
 * page count, data type, four Boolean flags and a free-form map of extra values. Every property
 * starts null. It can be filled through chained fluent methods or through setters, and the setters
 * are also what Jackson uses when reading JSON. The nested DataTypeEnum controls how the data type
 * travels as a string in both directions. Free-form entries can be added one at a time, and the
 * map is created on the first add. equals, hashCode and toString all cover the same nine
 * properties.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Fixes the order of keys in the written JSON, from name through freeformParams.
 */
@JsonPropertyOrder({
        McsV1UpdateJob.JSON_PROPERTY_NAME,
        McsV1UpdateJob.JSON_PROPERTY_SIZE,
        McsV1UpdateJob.JSON_PROPERTY_PAGES,
        McsV1UpdateJob.JSON_PROPERTY_DATA_TYPE,
        McsV1UpdateJob.JSON_PROPERTY_IS_GLOBAL_F2P,
        McsV1UpdateJob.JSON_PROPERTY_IS_PIN_PRINT,
        McsV1UpdateJob.JSON_PROPERTY_IS_PRINTABLE,
        McsV1UpdateJob.JSON_PROPERTY_IS_SECURE,
        McsV1UpdateJob.JSON_PROPERTY_FREEFORM_PARAMS
})
@JsonTypeName("Mcs.V1.UpdateJob")
public class McsV1UpdateJob {
    public static final String JSON_PROPERTY_NAME = "name";
    @Nullable public String name;

    public McsV1UpdateJob name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Job name
     *
     * @return name
     */
    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "Invoice", value = "Job name")
    @Nullable
    public String getName() {
        return name;
    }

    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setName(String name) {
        this.name = name;
    }

    public static final String JSON_PROPERTY_SIZE = "size";
    // A boxed Long, so null can mean an unset size that is kept apart from a size of 0 bytes.
    @Nullable public Long size;

    public McsV1UpdateJob size(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Job size in bytes
     *
     * @return size
     */
    @JsonProperty(JSON_PROPERTY_SIZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "100000", value = "Job size in bytes")
    @Nullable
    public Long getSize() {
        return size;
    }

    @JsonProperty(JSON_PROPERTY_SIZE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSize(Long size) {
        this.size = size;
    }

    public static final String JSON_PROPERTY_PAGES = "pages";
    // Also a boxed Long, so an absent page count stays null instead of becoming 0.
    @Nullable public Long pages;

    public McsV1UpdateJob pages(Long pages) {
        this.pages = pages;
        return this;
    }

    /**
     * Number of pages
     *
     * @return pages
     */
    @JsonProperty(JSON_PROPERTY_PAGES)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "20", value = "Number of pages")
    @Nullable
    public Long getPages() {
        return pages;
    }

    @JsonProperty(JSON_PROPERTY_PAGES)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPages(Long pages) {
        this.pages = pages;
    }

    /** Data type (printer language) */
    public enum DataTypeEnum {
        /**
         * Each constant carries the exact string used on the wire. The constant name and that
         * string differ only for POSTSCRIPT, whose JSON form is "Postscript".
         */
        PCL5("PCL5"),

        PCL6("PCL6"),

        POSTSCRIPT("Postscript"),

        OXPS("OXPS"),

        /**
         * A real constant whose wire string is the word null. A JSON string "null" reads as this
         * constant, whereas an absent dataType key leaves the field Java null.
         */
        NULL("null");

        /**
         * Set once by the constructor, then read by getValue, toString and fromValue.
         */
        public String value;

        DataTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf would print null for a null value, but all five constants pass a
            // non-null string.
            return String.valueOf(value);
        }

        /**
         * Jackson turns dataType strings into constants through this factory. It scans the
         * constants in declaration order and matches ignoring case, so "postscript" and
         * "POSTSCRIPT" both give POSTSCRIPT.
         */
        @JsonCreator
        public static DataTypeEnum fromValue(String value) {
            for (DataTypeEnum b : DataTypeEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            // Reached for an unknown string, and for a null argument, since equalsIgnoreCase(null)
            // is false for every constant. The result is null rather than an exception.
            return null;
        }
    }

    public static final String JSON_PROPERTY_DATA_TYPE = "dataType";
    @Nullable public DataTypeEnum dataType;

    public McsV1UpdateJob dataType(DataTypeEnum dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * Data type (printer language)
     *
     * @return dataType
     */
    @JsonProperty(JSON_PROPERTY_DATA_TYPE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "Postscript", value = "Data type (printer language)")
    @Nullable
    public DataTypeEnum getDataType() {
        return dataType;
    }

    @JsonProperty(JSON_PROPERTY_DATA_TYPE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDataType(DataTypeEnum dataType) {
        this.dataType = dataType;
    }

    public static final String JSON_PROPERTY_IS_GLOBAL_F2P = "isGlobalF2p";
    // Like the other three flags, this is a nullable Boolean, so unset, true and false are three
    // distinct states.
    @Nullable public Boolean isGlobalF2p;

    public McsV1UpdateJob isGlobalF2p(Boolean isGlobalF2p) {
        this.isGlobalF2p = isGlobalF2p;
        return this;
    }

    /**
     * Global Follow2Print job notified to index server
     *
     * @return isGlobalF2p
     */
    @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "false", value = "Global Follow2Print job notified to index server")
    @Nullable
    public Boolean getIsGlobalF2p() {
        return isGlobalF2p;
    }

    @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsGlobalF2p(Boolean isGlobalF2p) {
        this.isGlobalF2p = isGlobalF2p;
    }

    public static final String JSON_PROPERTY_IS_PIN_PRINT = "isPinPrint";
    @Nullable public Boolean isPinPrint;

    public McsV1UpdateJob isPinPrint(Boolean isPinPrint) {
        this.isPinPrint = isPinPrint;
        return this;
    }

    /**
     * Pin printing active
     *
     * @return isPinPrint
     */
    @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "false", value = "Pin printing active")
    @Nullable
    public Boolean getIsPinPrint() {
        return isPinPrint;
    }

    @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsPinPrint(Boolean isPinPrint) {
        this.isPinPrint = isPinPrint;
    }

    public static final String JSON_PROPERTY_IS_PRINTABLE = "isPrintable";
    @Nullable public Boolean isPrintable;

    public McsV1UpdateJob isPrintable(Boolean isPrintable) {
        this.isPrintable = isPrintable;
        return this;
    }

    /**
     * Indicates whether the job can be printed on a designated device
     *
     * @return isPrintable
     */
    @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(
            example = "false",
            value = "Indicates whether the job can be printed on a designated device")
    @Nullable
    public Boolean getIsPrintable() {
        return isPrintable;
    }

    @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsPrintable(Boolean isPrintable) {
        this.isPrintable = isPrintable;
    }

    public static final String JSON_PROPERTY_IS_SECURE = "isSecure";
    @Nullable public Boolean isSecure;

    public McsV1UpdateJob isSecure(Boolean isSecure) {
        this.isSecure = isSecure;
        return this;
    }

    /**
     * Job was submitted over a secure channel
     *
     * @return isSecure
     */
    @JsonProperty(JSON_PROPERTY_IS_SECURE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "true", value = "Job was submitted over a secure channel")
    @Nullable
    public Boolean getIsSecure() {
        return isSecure;
    }

    @JsonProperty(JSON_PROPERTY_IS_SECURE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsSecure(Boolean isSecure) {
        this.isSecure = isSecure;
    }

    public static final String JSON_PROPERTY_FREEFORM_PARAMS = "freeformParams";
    // Starts null, so a map exists only after a caller supplies one or adds the first entry.
    @Nullable public Map<String, Object> freeformParams = null;

    public McsV1UpdateJob freeformParams(Map<String, Object> freeformParams) {
        this.freeformParams = freeformParams;
        return this;
    }

    public McsV1UpdateJob putFreeformParamsItem(String key, Object freeformParamsItem) {
        // Creates a HashMap on first use. Later calls put into whichever map is currently held, so
        // a map passed to setFreeformParams is modified in place.
        if (this.freeformParams == null) {
            this.freeformParams = new HashMap<>();
        }
        // A repeated key replaces its earlier value. The HashMap also accepts null keys and null
        // values.
        this.freeformParams.put(key, freeformParamsItem);
        return this;
    }

    /**
     * Arbitrary additional job information
     *
     * @return freeformParams
     */
    @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
    @JsonInclude(
            value = JsonInclude.Include.USE_DEFAULTS,
            content = JsonInclude.Include.ALWAYS
    )
    @ApiModelProperty(value = "Arbitrary additional job information")
    @Nullable
    public Map<String, Object> getFreeformParams() {
        return freeformParams;
    }

    // content ALWAYS keeps entries with null values when the map is written, while the map
    // property itself follows the default inclusion setting.
    @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
    @JsonInclude(
            value = JsonInclude.Include.USE_DEFAULTS,
            content = JsonInclude.Include.ALWAYS
    )
    public void setFreeformParams(Map<String, Object> freeformParams) {
        this.freeformParams = freeformParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Safe cast, because the exact class was checked above.
        McsV1UpdateJob updateJob = (McsV1UpdateJob) o;
        // freeformParams compares by contents, so two jobs holding equal entries in different map
        // instances are equal. dataType compares by enum identity.
        return Objects.equals(this.name, updateJob.name)
                && Objects.equals(this.size, updateJob.size)
                && Objects.equals(this.pages, updateJob.pages)
                && Objects.equals(this.dataType, updateJob.dataType)
                && Objects.equals(this.isGlobalF2p, updateJob.isGlobalF2p)
                && Objects.equals(this.isPinPrint, updateJob.isPinPrint)
                && Objects.equals(this.isPrintable, updateJob.isPrintable)
                && Objects.equals(this.isSecure, updateJob.isSecure)
                && Objects.equals(this.freeformParams, updateJob.freeformParams);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine properties in the same order as equals, which keeps equal jobs on
        // equal hash codes.
        return Arrays.hashCode(
                new Object[] {
                        name, size, pages, dataType, isGlobalF2p, isPinPrint, isPrintable, isSecure, freeformParams
                });
    }

    @Override
    public String toString() {

        // Each property gets one indented line. dataType prints its wire string through the enum's
        // toString, and freeformParams prints through the map's own toString, for example {k=v}.
        String sb = "class McsV1UpdateJob {\n"
                + "    name: " + toIndentedString(name) + "\n"
                + "    size: " + toIndentedString(size) + "\n"
                + "    pages: " + toIndentedString(pages) + "\n"
                + "    dataType: " + toIndentedString(dataType) + "\n"
                + "    isGlobalF2p: " + toIndentedString(isGlobalF2p) + "\n"
                + "    isPinPrint: " + toIndentedString(isPinPrint) + "\n"
                + "    isPrintable: " + toIndentedString(isPrintable) + "\n"
                + "    isSecure: " + toIndentedString(isSecure) + "\n"
                + "    freeformParams: " + toIndentedString(freeformParams) + "\n"
                + "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so a value with embedded newlines stays
        // indented under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
