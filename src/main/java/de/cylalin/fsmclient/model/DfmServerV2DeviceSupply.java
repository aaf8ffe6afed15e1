/*
 * Holds one device supply record as it is read from and written to JSON by Jackson, with numeric
 * readings, text labels, a Joda timestamp and three string-backed enums. Callers fill it through
 * the fluent methods, the setters, or the public fields directly; Jackson reads and writes it
 * through the annotated getters and setters, using the key names from the string constants. equals
 * and hashCode cover the same eighteen fields, so two records with matching field values are
 * interchangeable in sets and maps. Each nested enum maps its constants to wire strings in both
 * directions and returns null for text it does not know.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

import org.joda.time.DateTime;

@JsonPropertyOrder({ DfmServerV2DeviceSupply.JSON_PROPERTY_ATTACHED_ITEM_ID,
        DfmServerV2DeviceSupply.JSON_PROPERTY_CAPACITY, DfmServerV2DeviceSupply.JSON_PROPERTY_PROPERTY_CLASS,
        DfmServerV2DeviceSupply.JSON_PROPERTY_COLORANT, DfmServerV2DeviceSupply.JSON_PROPERTY_INDEX,
        DfmServerV2DeviceSupply.JSON_PROPERTY_LEVEL, DfmServerV2DeviceSupply.JSON_PROPERTY_LEVEL_CORRECTION_MODE,
        DfmServerV2DeviceSupply.JSON_PROPERTY_NAME, DfmServerV2DeviceSupply.JSON_PROPERTY_ORDER_STATE,
        DfmServerV2DeviceSupply.JSON_PROPERTY_ORIGINAL_PART_NO, DfmServerV2DeviceSupply.JSON_PROPERTY_PERCENT,
        DfmServerV2DeviceSupply.JSON_PROPERTY_REMAINING_PAGES, DfmServerV2DeviceSupply.JSON_PROPERTY_REMAINING_DAYS,
        DfmServerV2DeviceSupply.JSON_PROPERTY_THRESHOLD_REACHED, DfmServerV2DeviceSupply.JSON_PROPERTY_TIMESTAMP,
        DfmServerV2DeviceSupply.JSON_PROPERTY_TYPE, DfmServerV2DeviceSupply.JSON_PROPERTY_UNIT,
        DfmServerV2DeviceSupply.JSON_PROPERTY_VALUE })
@JsonTypeName("DfmServer.V2.DeviceSupply")
public class DfmServerV2DeviceSupply {
    // These constants are the JSON key names. The order list, each getter and each setter all
    // refer to them, so changing one renames the key for both reading and writing.
    public static final String JSON_PROPERTY_ATTACHED_ITEM_ID = "attachedItemId";
    public static final String JSON_PROPERTY_CAPACITY = "capacity";
    // The JSON key "class" is carried by propertyClass, because a Java property named class would
    // clash with getClass.
    public static final String JSON_PROPERTY_PROPERTY_CLASS = "class";
    public static final String JSON_PROPERTY_COLORANT = "colorant";
    public static final String JSON_PROPERTY_INDEX = "index";
    public static final String JSON_PROPERTY_LEVEL = "level";
    public static final String JSON_PROPERTY_LEVEL_CORRECTION_MODE = "levelCorrectionMode";
    public static final String JSON_PROPERTY_NAME = "name";
    public static final String JSON_PROPERTY_ORDER_STATE = "orderState";
    public static final String JSON_PROPERTY_ORIGINAL_PART_NO = "originalPartNo";
    public static final String JSON_PROPERTY_PERCENT = "percent";
    public static final String JSON_PROPERTY_REMAINING_PAGES = "remainingPages";
    public static final String JSON_PROPERTY_REMAINING_DAYS = "remainingDays";
    public static final String JSON_PROPERTY_THRESHOLD_REACHED = "thresholdReached";
    public static final String JSON_PROPERTY_TIMESTAMP = "timestamp";
    public static final String JSON_PROPERTY_TYPE = "type";
    public static final String JSON_PROPERTY_UNIT = "unit";
    public static final String JSON_PROPERTY_VALUE = "value";

    // Every field is a boxed type or an object reference, so each can be null to mean the key was
    // absent or null. equals, hashCode and toString all handle that case.
    public Integer attachedItemId;
    public Integer capacity;
    public Integer propertyClass;
    public String colorant;
    public Integer index;
    public Integer level;
    public LevelCorrectionModeEnum levelCorrectionMode;
    public String name;
    public OrderStateEnum orderState;
    public String originalPartNo;
    public Integer percent;
    public Integer remainingPages;
    public Integer remainingDays;
    public Boolean thresholdReached;
    // Joda DateTime; how it appears in JSON depends on how the mapper is configured for Joda
    // types.
    public DateTime timestamp;
    public Integer type;
    public Integer unit;
    public ValueEnum value;

    // Jackson needs this no-argument constructor to create the instance before it calls the
    // annotated setters on deserialization.
    public DfmServerV2DeviceSupply() {
    }

    // Fluent setter that returns this so calls chain, for example new
    // DfmServerV2DeviceSupply().capacity(100).level(40) sets both fields and yields the same
    // object. The other eighteen-field fluent methods below work the same way.
    public DfmServerV2DeviceSupply attachedItemId(Integer attachedItemId) {
        this.attachedItemId = attachedItemId;
        return this;
    }

    /**
     * Get attachedItemId
     * 
     * @return attachedItemId
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ATTACHED_ITEM_ID)
    public Integer getAttachedItemId() {
        return attachedItemId;
    }

    // The setter carries the same property name as the getter, so deserialization writes the key
    // through it. USE_DEFAULTS leaves null handling to the class or mapper defaults, so under
    // Jackson's defaults a null field is written as a JSON null rather than omitted.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ATTACHED_ITEM_ID)
    public void setAttachedItemId(Integer attachedItemId) {
        this.attachedItemId = attachedItemId;
    }

    public DfmServerV2DeviceSupply capacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    /**
     * Get capacity
     * 
     * @return capacity
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CAPACITY)
    public Integer getCapacity() {
        return capacity;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CAPACITY)
    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    // Sets the value that travels under the JSON key "class" (see the constant above).
    public DfmServerV2DeviceSupply propertyClass(Integer propertyClass) {
        this.propertyClass = propertyClass;
        return this;
    }

    /**
     * Get propertyClass
     * 
     * @return propertyClass
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PROPERTY_CLASS)
    public Integer getPropertyClass() {
        return propertyClass;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PROPERTY_CLASS)
    public void setPropertyClass(Integer propertyClass) {
        this.propertyClass = propertyClass;
    }

    public DfmServerV2DeviceSupply colorant(String colorant) {
        this.colorant = colorant;
        return this;
    }

    /**
     * Get colorant
     * 
     * @return colorant
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_COLORANT)
    public String getColorant() {
        return colorant;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_COLORANT)
    public void setColorant(String colorant) {
        this.colorant = colorant;
    }

    public DfmServerV2DeviceSupply index(Integer index) {
        this.index = index;
        return this;
    }

    /**
     * Get index
     * 
     * @return index
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_INDEX)
    public Integer getIndex() {
        return index;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_INDEX)
    public void setIndex(Integer index) {
        this.index = index;
    }

    public DfmServerV2DeviceSupply level(Integer level) {
        this.level = level;
        return this;
    }

    /**
     * Get level
     * 
     * @return level
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LEVEL)
    public Integer getLevel() {
        return level;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LEVEL)
    public void setLevel(Integer level) {
        this.level = level;
    }

    // Takes an enum constant. When reading JSON, text that matches no constant reaches this field
    // as null through LevelCorrectionModeEnum.fromValue.
    public DfmServerV2DeviceSupply levelCorrectionMode(LevelCorrectionModeEnum levelCorrectionMode) {
        this.levelCorrectionMode = levelCorrectionMode;
        return this;
    }

    /**
     * Get levelCorrectionMode
     * 
     * @return levelCorrectionMode
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LEVEL_CORRECTION_MODE)
    public LevelCorrectionModeEnum getLevelCorrectionMode() {
        return levelCorrectionMode;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LEVEL_CORRECTION_MODE)
    public void setLevelCorrectionMode(LevelCorrectionModeEnum levelCorrectionMode) {
        this.levelCorrectionMode = levelCorrectionMode;
    }

    public DfmServerV2DeviceSupply name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * 
     * @return name
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NAME)
    public String getName() {
        return name;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NAME)
    public void setName(String name) {
        this.name = name;
    }

    // As with levelCorrectionMode, unknown order state text arrives here as null, not as an error.
    public DfmServerV2DeviceSupply orderState(OrderStateEnum orderState) {
        this.orderState = orderState;
        return this;
    }

    /**
     * Get orderState
     * 
     * @return orderState
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ORDER_STATE)
    public OrderStateEnum getOrderState() {
        return orderState;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ORDER_STATE)
    public void setOrderState(OrderStateEnum orderState) {
        this.orderState = orderState;
    }

    public DfmServerV2DeviceSupply originalPartNo(String originalPartNo) {
        this.originalPartNo = originalPartNo;
        return this;
    }

    /**
     * Get originalPartNo
     * 
     * @return originalPartNo
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ORIGINAL_PART_NO)
    public String getOriginalPartNo() {
        return originalPartNo;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_ORIGINAL_PART_NO)
    public void setOriginalPartNo(String originalPartNo) {
        this.originalPartNo = originalPartNo;
    }

    public DfmServerV2DeviceSupply percent(Integer percent) {
        this.percent = percent;
        return this;
    }

    /**
     * Get percent
     * 
     * @return percent
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PERCENT)
    public Integer getPercent() {
        return percent;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PERCENT)
    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public DfmServerV2DeviceSupply remainingPages(Integer remainingPages) {
        this.remainingPages = remainingPages;
        return this;
    }

    /**
     * Get remainingPages
     * 
     * @return remainingPages
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_REMAINING_PAGES)
    public Integer getRemainingPages() {
        return remainingPages;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_REMAINING_PAGES)
    public void setRemainingPages(Integer remainingPages) {
        this.remainingPages = remainingPages;
    }

    public DfmServerV2DeviceSupply remainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
        return this;
    }

    /**
     * Get remainingDays
     * 
     * @return remainingDays
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_REMAINING_DAYS)
    public Integer getRemainingDays() {
        return remainingDays;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_REMAINING_DAYS)
    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    public DfmServerV2DeviceSupply thresholdReached(Boolean thresholdReached) {
        this.thresholdReached = thresholdReached;
        return this;
    }

    /**
     * Get thresholdReached
     * 
     * @return thresholdReached
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_THRESHOLD_REACHED)
    public Boolean getThresholdReached() {
        return thresholdReached;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_THRESHOLD_REACHED)
    public void setThresholdReached(Boolean thresholdReached) {
        this.thresholdReached = thresholdReached;
    }

    // Stores the DateTime reference as given. Later changes to the object it points to are not
    // tracked, but Joda DateTime itself is immutable.
    public DfmServerV2DeviceSupply timestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Get timestamp
     * 
     * @return timestamp
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TIMESTAMP)
    public DateTime getTimestamp() {
        return timestamp;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TIMESTAMP)
    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public DfmServerV2DeviceSupply type(Integer type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * 
     * @return type
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TYPE)
    public Integer getType() {
        return type;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_TYPE)
    public void setType(Integer type) {
        this.type = type;
    }

    public DfmServerV2DeviceSupply unit(Integer unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Get unit
     * 
     * @return unit
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_UNIT)
    public Integer getUnit() {
        return unit;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_UNIT)
    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    // Holds a ValueEnum. The string form is chosen by the enum's @JsonValue getter when writing.
    public DfmServerV2DeviceSupply value(ValueEnum value) {
        this.value = value;
        return this;
    }

    /**
     * Get value
     * 
     * @return value
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_VALUE)
    public ValueEnum getValue() {
        return value;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_VALUE)
    public void setValue(ValueEnum value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal without checking fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DfmServerV2DeviceSupply dfmServerV2DeviceSupply = (DfmServerV2DeviceSupply) o;
        // Field-by-field comparison with Objects.equals, so two nulls count as equal and a null
        // never equals a non-null. timestamp uses Joda's DateTime.equals, which also compares
        // chronology and zone, so the same instant expressed in two different zones makes the
        // records unequal.
        return Objects.equals(this.attachedItemId, dfmServerV2DeviceSupply.attachedItemId)
                && Objects.equals(this.capacity, dfmServerV2DeviceSupply.capacity)
                && Objects.equals(this.propertyClass, dfmServerV2DeviceSupply.propertyClass)
                && Objects.equals(this.colorant, dfmServerV2DeviceSupply.colorant)
                && Objects.equals(this.index, dfmServerV2DeviceSupply.index)
                && Objects.equals(this.level, dfmServerV2DeviceSupply.level)
                && Objects.equals(this.levelCorrectionMode, dfmServerV2DeviceSupply.levelCorrectionMode)
                && Objects.equals(this.name, dfmServerV2DeviceSupply.name)
                && Objects.equals(this.orderState, dfmServerV2DeviceSupply.orderState)
                && Objects.equals(this.originalPartNo, dfmServerV2DeviceSupply.originalPartNo)
                && Objects.equals(this.percent, dfmServerV2DeviceSupply.percent)
                && Objects.equals(this.remainingPages, dfmServerV2DeviceSupply.remainingPages)
                && Objects.equals(this.remainingDays, dfmServerV2DeviceSupply.remainingDays)
                && Objects.equals(this.thresholdReached, dfmServerV2DeviceSupply.thresholdReached)
                && Objects.equals(this.timestamp, dfmServerV2DeviceSupply.timestamp)
                && Objects.equals(this.type, dfmServerV2DeviceSupply.type)
                && Objects.equals(this.unit, dfmServerV2DeviceSupply.unit)
                && Objects.equals(this.value, dfmServerV2DeviceSupply.value);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal records hash alike. A new field
        // must be added to both places. Because the fields are mutable, changing one after the
        // object is stored in a hash-based collection changes its hash.
        return Objects.hash(attachedItemId, capacity, propertyClass, colorant, index, level, levelCorrectionMode, name,
                orderState, originalPartNo, percent, remainingPages, remainingDays, thresholdReached, timestamp, type,
                unit, value);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one indented "name: value" line per field. Each value goes
        // through toIndentedString, so nested multi-line values stay aligned.
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2DeviceSupply {\n");
        sb.append("    attachedItemId: ").append(toIndentedString(attachedItemId)).append("\n");
        sb.append("    capacity: ").append(toIndentedString(capacity)).append("\n");
        sb.append("    propertyClass: ").append(toIndentedString(propertyClass)).append("\n");
        sb.append("    colorant: ").append(toIndentedString(colorant)).append("\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    level: ").append(toIndentedString(level)).append("\n");
        sb.append("    levelCorrectionMode: ").append(toIndentedString(levelCorrectionMode)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    orderState: ").append(toIndentedString(orderState)).append("\n");
        sb.append("    originalPartNo: ").append(toIndentedString(originalPartNo)).append("\n");
        sb.append("    percent: ").append(toIndentedString(percent)).append("\n");
        sb.append("    remainingPages: ").append(toIndentedString(remainingPages)).append("\n");
        sb.append("    remainingDays: ").append(toIndentedString(remainingDays)).append("\n");
        sb.append("    thresholdReached: ").append(toIndentedString(thresholdReached)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o) {
        // A null value prints as the text "null" instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n
        // b", so the continuation lines up under the field lines of the enclosing dump.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Values of levelCorrectionMode
     */
    public enum LevelCorrectionModeEnum {
        /**
         * Each constant pairs a Java name with the exact string used on the wire. fromValue
         * compares against that string, case-sensitive.
         */
        INTERPOLATED("interpolated"),

        NONE("none"),

        THRESHOLD("threshold"),

        UNCHANGED("unchanged"),

        /**
         * NULL stands for the literal text "null" and is a real constant, distinct from a Java
         * null field. fromValue("null") returns NULL, while fromValue(null) returns null because
         * no stored string equals null.
         */
        NULL("null");

        /**
         * The wire text that getValue returns and that fromValue matches against.
         */
        public String value;

        LevelCorrectionModeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf guards the string conversion, so toString matches the JSON text.
            return String.valueOf(value);
        }

        /**
         * Jackson calls this to turn incoming text into a constant. It scans all constants in
         * declaration order and returns the first exact match. If nothing matches it returns null
         * rather than throwing, so "Interpolated" with a capital letter leaves the field null.
         */
        @JsonCreator
        public static LevelCorrectionModeEnum fromValue(String text) {
            for (LevelCorrectionModeEnum b : LevelCorrectionModeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Values of orderState
     */
    public enum OrderStateEnum {
        /**
         * Wire strings for orderState. These are matched exactly by fromValue and written out by
         * getValue.
         */
        ORDERABLE("orderable"),

        PROPOSED("proposed"),

        PLACED("placed"),

        SHIPPED("shipped"),

        /**
         * The Java name is all capitals but the wire text is camel case. Only "notAvailable" with
         * that exact casing maps to this constant.
         */
        NOTAVAILABLE("notAvailable"),

        /**
         * Like LevelCorrectionModeEnum.NULL, this maps the text "null" to a constant, while a
         * missing match or a null argument yields a Java null.
         */
        NULL("null");

        public String value;

        OrderStateEnum(String value) {
            this.value = value;
        }

        /**
         * Serializes each constant as its wire string. For example, PLACED is written as "placed".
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
         * Linear, case-sensitive scan over the six constants. Unknown text gives null instead of
         * an exception, so a state this enum does not list leaves orderState empty.
         */
        @JsonCreator
        public static OrderStateEnum fromValue(String text) {
            for (OrderStateEnum b : OrderStateEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Values of value
     */
    public enum ValueEnum {
        /**
         * The wire text is the fixed string "<percent>%". fromValue matches only that exact text,
         * so an input such as "40%" matches no constant and yields null.
         */
        _PERCENT_("<percent>%"),

        /**
         * Wire strings here use camel case, and matching in fromValue is exact.
         */
        SOMEAVAILABLE("someAvailable"),

        SPACEREMAINING("spaceRemaining"),

        UNKNOWN("unknown"),

        /**
         * The text "null" maps to this constant, distinct from the Java null that fromValue
         * returns for unmatched input.
         */
        NULL("null");

        public String value;

        ValueEnum(String value) {
            this.value = value;
        }

        /**
         * Jackson writes the wire string. For example, SPACEREMAINING becomes "spaceRemaining".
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
         * Same exact-match scan as the other enums. Unmatched text, including different casing,
         * returns null, and the value field of the record ends up null.
         */
        @JsonCreator
        public static ValueEnum fromValue(String text) {
            for (ValueEnum b : ValueEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

}
