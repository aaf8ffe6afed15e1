/*
 * Models one job record as a Jackson bean with fourteen public fields. Each field has a fluent
 * method that sets it and returns the same instance for chaining, plus a getter and a setter that
 * carry the JSON key name. Jackson reads and writes the object through those annotated accessors,
 * in the key order fixed on the class, and converts the data type through the nested enum's wire
 * strings. The two collection fields start as null and are created on the first add or put.
 * Equality, hashing and the text form all cover the same fourteen fields, so a new field must be
 * added to all three to keep them consistent.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Fixes the order in which Jackson writes the keys. It uses the constants below, so the order
 * list, the getters and the setters all share one set of names, and renaming a constant changes
 * the wire name everywhere at once.
 */
@JsonPropertyOrder({
        McsV1Job.JSON_PROPERTY_UUID,
        McsV1Job.JSON_PROPERTY_SOURCE,
        McsV1Job.JSON_PROPERTY_USER,
        McsV1Job.JSON_PROPERTY_CREATED,
        McsV1Job.JSON_PROPERTY_NAME,
        McsV1Job.JSON_PROPERTY_SIZE,
        McsV1Job.JSON_PROPERTY_PAGES,
        McsV1Job.JSON_PROPERTY_DATA_TYPE,
        McsV1Job.JSON_PROPERTY_IS_GLOBAL_F2P,
        McsV1Job.JSON_PROPERTY_IS_PIN_PRINT,
        McsV1Job.JSON_PROPERTY_IS_PRINTABLE,
        McsV1Job.JSON_PROPERTY_IS_SECURE,
        McsV1Job.JSON_PROPERTY_FREEFORM_PARAMS,
        McsV1Job.JSON_PROPERTY_PRINT_OPERATIONS
})
@JsonTypeName("Mcs.V1.Job")
public class McsV1Job {

    // Wire names of the JSON keys; each one is referenced by the order list, a getter and a
    // setter, so these strings alone decide what the JSON calls each field.
    public static final String JSON_PROPERTY_UUID = "uuid";
    public static final String JSON_PROPERTY_SOURCE = "source";
    public static final String JSON_PROPERTY_USER = "user";
    public static final String JSON_PROPERTY_CREATED = "created";
    public static final String JSON_PROPERTY_NAME = "name";
    public static final String JSON_PROPERTY_SIZE = "size";
    public static final String JSON_PROPERTY_PAGES = "pages";
    public static final String JSON_PROPERTY_DATA_TYPE = "dataType";
    public static final String JSON_PROPERTY_IS_GLOBAL_F2P = "isGlobalF2p";
    public static final String JSON_PROPERTY_IS_PIN_PRINT = "isPinPrint";
    public static final String JSON_PROPERTY_IS_PRINTABLE = "isPrintable";
    public static final String JSON_PROPERTY_IS_SECURE = "isSecure";
    public static final String JSON_PROPERTY_FREEFORM_PARAMS = "freeformParams";
    public static final String JSON_PROPERTY_PRINT_OPERATIONS = "printOperations";
    // The fields are public and unguarded, so code can assign them directly without going through
    // the fluent methods. Every field may be null, including the boxed numbers and flags, and a
    // key absent from the input leaves its field null after reading.
    public UUID uuid;
    public McsV1JobSource source;
    public McsV1UserMetadata user;
    public DateTime created;
    public String name;
    public Long size;
    public Long pages;
    public DataTypeEnum dataType;
    public Boolean isGlobalF2p;
    public Boolean isPinPrint;
    public Boolean isPrintable;
    public Boolean isSecure;
    // Starts as null rather than empty, so a job read without this key, or built without any put,
    // returns null from the getter; callers must check before iterating.
    public Map<String, Object> freeformParams = null;
    public List<McsV1PrintOperation> printOperations = null;


    // Fluent form of setUuid: it stores the value and returns this, so calls chain; e.g. new
    // McsV1Job().uuid(id).name("Invoice").pages(20L) yields one object with three fields set.
    public McsV1Job uuid(UUID uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * UUID (universal unique identifier) of the job
     *
     * @return uuid
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_UUID)

    @ApiModelProperty(example = "f68c9cff-b907-4747-8486-5f0ffc2573ff", value = "UUID (universal unique identifier) of the job")

    public UUID getUuid() {
        return uuid;
    }


    // The setter carries the same property name as the getter, so Jackson binds the key "uuid" to
    // this method when reading.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_UUID)
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }


    public McsV1Job source(McsV1JobSource source) {
        this.source = source;
        return this;
    }

    /**
     * Get source
     *
     * @return source
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SOURCE)

    @ApiModelProperty(value = "")

    public McsV1JobSource getSource() {
        return source;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SOURCE)
    public void setSource(McsV1JobSource source) {
        this.source = source;
    }


    public McsV1Job user(McsV1UserMetadata user) {
        this.user = user;
        return this;
    }

    /**
     * Get user
     *
     * @return user
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_USER)

    @ApiModelProperty(value = "")

    public McsV1UserMetadata getUser() {
        return user;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_USER)
    public void setUser(McsV1UserMetadata user) {
        this.user = user;
    }


    public McsV1Job created(DateTime created) {
        this.created = created;
        return this;
    }

    /**
     * Initial creation timestamp
     *
     * @return created
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CREATED)

    @ApiModelProperty(value = "Initial creation timestamp")

    public DateTime getCreated() {
        return created;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CREATED)
    public void setCreated(DateTime created) {
        this.created = created;
    }


    public McsV1Job name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Job name
     *
     * @return name
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NAME)

    @ApiModelProperty(example = "Invoice", value = "Job name")

    public String getName() {
        return name;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NAME)
    public void setName(String name) {
        this.name = name;
    }


    // size (in bytes) and pages (a count) are boxed Long so that null can mark an unknown value;
    // unboxing either into a long without a null check throws NullPointerException.
    public McsV1Job size(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Job size in bytes
     *
     * @return size
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SIZE)

    @ApiModelProperty(example = "100000", value = "Job size in bytes")

    public Long getSize() {
        return size;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_SIZE)
    public void setSize(Long size) {
        this.size = size;
    }


    public McsV1Job pages(Long pages) {
        this.pages = pages;
        return this;
    }

    /**
     * Number of pages
     *
     * @return pages
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAGES)

    @ApiModelProperty(example = "20", value = "Number of pages")

    public Long getPages() {
        return pages;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAGES)
    public void setPages(Long pages) {
        this.pages = pages;
    }


    // Because dataType takes the enum, only the five listed constants can be set; see fromValue
    // for how incoming strings are matched.
    public McsV1Job dataType(DataTypeEnum dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * Data type (printer language)
     *
     * @return dataType
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DATA_TYPE)

    @ApiModelProperty(example = "Postscript", value = "Data type (printer language)")

    public DataTypeEnum getDataType() {
        return dataType;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DATA_TYPE)
    public void setDataType(DataTypeEnum dataType) {
        this.dataType = dataType;
    }


    // The four flags are boxed Boolean, so each has three states: true, false, and null when the
    // key was absent; writing if (job.getIsSecure()) throws when the value is null.
    public McsV1Job isGlobalF2p(Boolean isGlobalF2p) {
        this.isGlobalF2p = isGlobalF2p;
        return this;
    }

    /**
     * Global Follow2Print job notified to index server
     *
     * @return isGlobalF2p
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)

    @ApiModelProperty(example = "false", value = "Global Follow2Print job notified to index server")

    public Boolean getIsGlobalF2p() {
        return isGlobalF2p;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_GLOBAL_F2P)
    public void setIsGlobalF2p(Boolean isGlobalF2p) {
        this.isGlobalF2p = isGlobalF2p;
    }


    public McsV1Job isPinPrint(Boolean isPinPrint) {
        this.isPinPrint = isPinPrint;
        return this;
    }

    /**
     * Pin printing active
     *
     * @return isPinPrint
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)

    @ApiModelProperty(example = "false", value = "Pin printing active")

    public Boolean getIsPinPrint() {
        return isPinPrint;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_PIN_PRINT)
    public void setIsPinPrint(Boolean isPinPrint) {
        this.isPinPrint = isPinPrint;
    }


    public McsV1Job isPrintable(Boolean isPrintable) {
        this.isPrintable = isPrintable;
        return this;
    }

    /**
     * Indicates whether the job can be printed on a designated device
     *
     * @return isPrintable
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)

    @ApiModelProperty(example = "false", value = "Indicates whether the job can be printed on a designated device")

    public Boolean getIsPrintable() {
        return isPrintable;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_PRINTABLE)
    public void setIsPrintable(Boolean isPrintable) {
        this.isPrintable = isPrintable;
    }


    public McsV1Job isSecure(Boolean isSecure) {
        this.isSecure = isSecure;
        return this;
    }

    /**
     * Job was submitted over a secure channel
     *
     * @return isSecure
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_SECURE)

    @ApiModelProperty(example = "true", value = "Job was submitted over a secure channel")

    public Boolean getIsSecure() {
        return isSecure;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_IS_SECURE)
    public void setIsSecure(Boolean isSecure) {
        this.isSecure = isSecure;
    }


    // Stores the caller's map itself, not a copy, so later calls to putFreeformParamsItem change
    // the same map the caller still holds.
    public McsV1Job freeformParams(Map<String, Object> freeformParams) {
        this.freeformParams = freeformParams;
        return this;
    }

    // Creates a HashMap on first use, so the field is never null after this call. A repeated key
    // replaces the earlier value, and HashMap accepts a null key or a null value.
    public McsV1Job putFreeformParamsItem(String key, Object freeformParamsItem) {
        if (this.freeformParams == null) {
            this.freeformParams = new HashMap<>();
        }
        this.freeformParams.put(key, freeformParamsItem);
        return this;
    }

    /**
     * Arbitrary additional job information
     *
     * @return freeformParams
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)

    @ApiModelProperty(value = "Arbitrary additional job information")

    public Map<String, Object> getFreeformParams() {
        return freeformParams;
    }


    // content ALWAYS makes Jackson write every map entry, including entries whose value is null,
    // whatever the mapper's default inclusion; whether the map itself is written still follows the
    // defaults.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_FREEFORM_PARAMS)
    public void setFreeformParams(Map<String, Object> freeformParams) {
        this.freeformParams = freeformParams;
    }


    // Like freeformParams, this keeps the list passed in, so a later addPrintOperationsItem
    // appends to the caller's list.
    public McsV1Job printOperations(List<McsV1PrintOperation> printOperations) {
        this.printOperations = printOperations;
        return this;
    }

    // Creates an ArrayList on first use and appends to it, so items keep insertion order and
    // duplicates are kept; that order also matters to equals, since List equality compares
    // position by position.
    public McsV1Job addPrintOperationsItem(McsV1PrintOperation printOperationsItem) {
        if (this.printOperations == null) {
            this.printOperations = new ArrayList<>();
        }
        this.printOperations.add(printOperationsItem);
        return this;
    }

    /**
     * Array of print operations
     *
     * @return printOperations
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PRINT_OPERATIONS)

    @ApiModelProperty(value = "Array of print operations")

    public List<McsV1PrintOperation> getPrintOperations() {
        return printOperations;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PRINT_OPERATIONS)
    public void setPrintOperations(List<McsV1PrintOperation> printOperations) {
        this.printOperations = printOperations;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // McsV1Job, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        McsV1Job mcsV1Job = (McsV1Job) o;
        // Compares all fourteen fields null-safely with Objects.equals. Two null fields count as
        // equal, the map compares by its entries, and the list compares by element order.
        return Objects.equals(this.uuid, mcsV1Job.uuid) &&
                Objects.equals(this.source, mcsV1Job.source) &&
                Objects.equals(this.user, mcsV1Job.user) &&
                Objects.equals(this.created, mcsV1Job.created) &&
                Objects.equals(this.name, mcsV1Job.name) &&
                Objects.equals(this.size, mcsV1Job.size) &&
                Objects.equals(this.pages, mcsV1Job.pages) &&
                Objects.equals(this.dataType, mcsV1Job.dataType) &&
                Objects.equals(this.isGlobalF2p, mcsV1Job.isGlobalF2p) &&
                Objects.equals(this.isPinPrint, mcsV1Job.isPinPrint) &&
                Objects.equals(this.isPrintable, mcsV1Job.isPrintable) &&
                Objects.equals(this.isSecure, mcsV1Job.isSecure) &&
                Objects.equals(this.freeformParams, mcsV1Job.freeformParams) &&
                Objects.equals(this.printOperations, mcsV1Job.printOperations);
    }


    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal jobs get equal hash
        // codes. Changing a field after using the job as a HashSet element or map key changes its
        // hash, and the collection can no longer find it.
        return Objects.hash(uuid, source, user, created, name, size, pages, dataType, isGlobalF2p, isPinPrint, isPrintable, isSecure, freeformParams, printOperations);
    }


    @Override
    public String toString() {
        // Builds a multi-line text form with one field per line, indented four spaces; null fields
        // print as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class McsV1Job {\n");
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
        sb.append("    printOperations: ").append(toIndentedString(printOperations)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    // Indents nested text by adding four spaces after each newline, so a nested object's inner
    // lines sit one level deeper; e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", and the first line stays beside the caller's label.
    public String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    // Fixed set of data type values; each constant holds the exact string used in JSON, which can
    // differ from its Java name, as POSTSCRIPT uses "Postscript".
    public enum DataTypeEnum {
        PCL5("PCL5"),

        PCL6("PCL6"),

        POSTSCRIPT("Postscript"),

        OXPS("OXPS"),

        /**
         * NULL is an ordinary constant whose wire string is the four letters null, so the JSON
         * string "null" maps to it. By contrast, fromValue given a Java null matches nothing and
         * returns null.
         */
        NULL("null");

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
            // Returns the wire string, so string concatenation and the job's toString show
            // "Postscript" rather than the constant name.
            return String.valueOf(value);
        }

        @JsonCreator
        public static DataTypeEnum fromValue(String value) {
            for (DataTypeEnum b : DataTypeEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            // An unmatched string yields null rather than an exception, so an unknown data type in
            // the input leaves dataType null instead of failing the whole read.
            return null;
        }
    }


}
