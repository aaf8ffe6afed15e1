/*
 * Holds one print profile as a mutable Jackson data model and converts it to and from JSON.
 * Jackson builds an instance with the no-argument constructor and then calls the annotated setters
 * for each key present; on output it reads the annotated getters in the order fixed at the top of
 * the class. Each of the fourteen fields has a fluent method that returns this, plus a getter and
 * setter pair, and equals, hashCode and toString all cover the same fourteen fields. The nested
 * enums turn each wire string into a constant and back, case-insensitively on input, and throw on
 * any unknown string.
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
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Fixes the order of keys in serialized JSON. It lists every JSON_PROPERTY constant, so a new
 * field needs an entry here and a constant below.
 */
@JsonPropertyOrder({
        McsV1PrintProfile.JSON_PROPERTY_NAME,
        McsV1PrintProfile.JSON_PROPERTY_UUID,
        McsV1PrintProfile.JSON_PROPERTY_COLLECTION_UUID,
        McsV1PrintProfile.JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE,
        McsV1PrintProfile.JSON_PROPERTY_COLOR_MODE,
        McsV1PrintProfile.JSON_PROPERTY_DRIVER_VERSION,
        McsV1PrintProfile.JSON_PROPERTY_DUPLEX_MODE,
        McsV1PrintProfile.JSON_PROPERTY_ECO_MODE,
        McsV1PrintProfile.JSON_PROPERTY_INPUT_SLOT,
        McsV1PrintProfile.JSON_PROPERTY_OUTPUT_MODULE,
        McsV1PrintProfile.JSON_PROPERTY_OUTPUT_BIN,
        McsV1PrintProfile.JSON_PROPERTY_IS_ENCRYPTED_PRINT,
        McsV1PrintProfile.JSON_PROPERTY_SECURE_PRINT_MODE,
        McsV1PrintProfile.JSON_PROPERTY_CREATED
})
@JsonTypeName("Mcs.V1.PrintProfile")
public class McsV1PrintProfile {
    // These constants are the JSON keys shared by the order list and every @JsonProperty
    // annotation. Changing one renames the key on both read and write.
    public static final String JSON_PROPERTY_NAME = "name";
    public static final String JSON_PROPERTY_UUID = "uuid";
    public static final String JSON_PROPERTY_COLLECTION_UUID = "collectionUuid";
    public static final String JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE = "isGenericFollow2PrintProfile";
    public static final String JSON_PROPERTY_COLOR_MODE = "colorMode";
    public static final String JSON_PROPERTY_DRIVER_VERSION = "driverVersion";
    public static final String JSON_PROPERTY_DUPLEX_MODE = "duplexMode";
    public static final String JSON_PROPERTY_ECO_MODE = "ecoMode";
    public static final String JSON_PROPERTY_INPUT_SLOT = "inputSlot";
    public static final String JSON_PROPERTY_OUTPUT_MODULE = "outputModule";
    public static final String JSON_PROPERTY_OUTPUT_BIN = "outputBin";
    public static final String JSON_PROPERTY_IS_ENCRYPTED_PRINT = "isEncryptedPrint";
    public static final String JSON_PROPERTY_SECURE_PRINT_MODE = "securePrintMode";
    public static final String JSON_PROPERTY_CREATED = "created";
    // The four fields with no initializer (name, uuid, collectionUuid, created) start as null. The
    // other ten start with the defaults below.
    public String name;
    public UUID uuid;
    public UUID collectionUuid;
    // A JSON document that omits a key leaves its field at this default, because Jackson calls
    // setters only for keys it finds. An explicit JSON null goes through the setter and replaces
    // the default with null.
    public Boolean isGenericFollow2PrintProfile = false;
    public ColorModeEnum colorMode = ColorModeEnum.COLOR;
    public DriverVersionEnum driverVersion = DriverVersionEnum.V3;
    public DuplexModeEnum duplexMode = DuplexModeEnum.NONE;
    public EcoModeEnum ecoMode = EcoModeEnum.OFF;
    public InputSlotEnum inputSlot = InputSlotEnum.AUTOMATIC;
    public OutputModuleEnum outputModule = OutputModuleEnum.PRINTERDEFAULT;
    public OutputBinEnum outputBin = OutputBinEnum.PRINTERDEFAULT;
    public Boolean isEncryptedPrint = false;
    // Nothing in this class ties this field to isGenericFollow2PrintProfile. A caller that sets
    // that flag to true must also choose FOLLOW2PRINTONLY, which the property description
    // requires.
    public SecurePrintModeEnum securePrintMode = SecurePrintModeEnum.DIRECTPRINTPREFERRED;
    public DateTime created;

    // Jackson needs this no-argument constructor to create the object before it applies setters.
    // All field defaults come from the initializers above.
    public McsV1PrintProfile() {
    }

    // Fluent form of setName. Returning this allows chains such as new
    // McsV1PrintProfile().name("Color profile").colorMode(ColorModeEnum.GRAYSCALE). No value is
    // checked, so null is stored as given.
    public McsV1PrintProfile name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Print profile name
     *
     * @return name
     **/
    @ApiModelProperty(example = "Color profile", value = "Print profile name")
    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public String getName() {
        // Returns null when no name has been set, since the field has no default.
        return name;
    }

    // Jackson uses this setter for the "name" key while reading. USE_DEFAULTS defers inclusion
    // rules to the mapper's configuration.
    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setName(String name) {
        this.name = name;
    }


    // Like the other fluent methods, this assigns the UUID directly without checking it.
    public McsV1PrintProfile uuid(UUID uuid) {

        this.uuid = uuid;
        return this;
    }

    /**
     * Print profile UUID
     *
     * @return uuid
     **/
    @ApiModelProperty(example = "4c730dde-b0a7-4b90-92ba-ceec99c97b13", value = "Print profile UUID")
    @JsonProperty(JSON_PROPERTY_UUID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public UUID getUuid() {
        return uuid;
    }

    @JsonProperty(JSON_PROPERTY_UUID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }


    // Sets the collection UUID and returns this so calls can be chained.
    public McsV1PrintProfile collectionUuid(UUID collectionUuid) {

        this.collectionUuid = collectionUuid;
        return this;
    }

    /**
     * Collection UUID
     *
     * @return collectionUuid
     **/
    @ApiModelProperty(example = "3e993001-5e3e-4c1b-9e35-a1805f11feb8", value = "Collection UUID")
    @JsonProperty(JSON_PROPERTY_COLLECTION_UUID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public UUID getCollectionUuid() {
        return collectionUuid;
    }

    @JsonProperty(JSON_PROPERTY_COLLECTION_UUID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setCollectionUuid(UUID collectionUuid) {
        this.collectionUuid = collectionUuid;
    }


    // The field type is a boxed Boolean, so null is a third state besides true and false. equals
    // treats null and false as different.
    public McsV1PrintProfile isGenericFollow2PrintProfile(Boolean isGenericFollow2PrintProfile) {

        this.isGenericFollow2PrintProfile = isGenericFollow2PrintProfile;
        return this;
    }

    /**
     * Indicates whether the profile belongs to a generic Follow2Print printer that should be available to all users of a printer collection. Such a profile cannot be assigned to a specific device (printer).
     *
     * @return isGenericFollow2PrintProfile
     **/
    @ApiModelProperty(example = "false", value = "Indicates whether the profile belongs to a generic Follow2Print printer that should be available to all users of a printer collection. Such a profile cannot be assigned to a specific device (printer).")
    @JsonProperty(JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public Boolean getIsGenericFollow2PrintProfile() {
        // Returns the boxed value, which can be null after an explicit null was set. Unboxing it
        // straight into a boolean would then throw NullPointerException.
        return isGenericFollow2PrintProfile;
    }

    @JsonProperty(JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsGenericFollow2PrintProfile(Boolean isGenericFollow2PrintProfile) {
        this.isGenericFollow2PrintProfile = isGenericFollow2PrintProfile;
    }


    // Fluent setter for colorMode. Any constant can be stored, including ColorModeEnum.NULL, which
    // serializes as the string "null".
    public McsV1PrintProfile colorMode(ColorModeEnum colorMode) {

        this.colorMode = colorMode;
        return this;
    }

    /**
     * Color mode (color or grayscale)
     *
     * @return colorMode
     **/
    @ApiModelProperty(example = "color", value = "Color mode (color or grayscale)")
    @JsonProperty(JSON_PROPERTY_COLOR_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public ColorModeEnum getColorMode() {
        return colorMode;
    }

    @JsonProperty(JSON_PROPERTY_COLOR_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setColorMode(ColorModeEnum colorMode) {
        this.colorMode = colorMode;
    }


    // Fluent setter for driverVersion. The default set in the field initializer is V3.
    public McsV1PrintProfile driverVersion(DriverVersionEnum driverVersion) {

        this.driverVersion = driverVersion;
        return this;
    }

    /**
     * Windows printer driver model to be used.
     *
     * @return driverVersion
     **/
    @ApiModelProperty(example = "v3", value = "Windows printer driver model to be used.")
    @JsonProperty(JSON_PROPERTY_DRIVER_VERSION)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public DriverVersionEnum getDriverVersion() {
        return driverVersion;
    }

    @JsonProperty(JSON_PROPERTY_DRIVER_VERSION)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDriverVersion(DriverVersionEnum driverVersion) {
        this.driverVersion = driverVersion;
    }


    // Fluent setter for duplexMode. The default set in the field initializer is NONE.
    public McsV1PrintProfile duplexMode(DuplexModeEnum duplexMode) {

        this.duplexMode = duplexMode;
        return this;
    }

    /**
     * Duplex printing
     *
     * @return duplexMode
     **/
    @ApiModelProperty(example = "none", value = "Duplex printing")
    @JsonProperty(JSON_PROPERTY_DUPLEX_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public DuplexModeEnum getDuplexMode() {
        return duplexMode;
    }

    @JsonProperty(JSON_PROPERTY_DUPLEX_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setDuplexMode(DuplexModeEnum duplexMode) {
        this.duplexMode = duplexMode;
    }


    // Fluent setter for ecoMode. The default is OFF, not PRINTERDEFAULT.
    public McsV1PrintProfile ecoMode(EcoModeEnum ecoMode) {

        this.ecoMode = ecoMode;
        return this;
    }

    /**
     * Economy mode
     *
     * @return ecoMode
     **/
    @ApiModelProperty(example = "off", value = "Economy mode")
    @JsonProperty(JSON_PROPERTY_ECO_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public EcoModeEnum getEcoMode() {
        return ecoMode;
    }

    @JsonProperty(JSON_PROPERTY_ECO_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setEcoMode(EcoModeEnum ecoMode) {
        this.ecoMode = ecoMode;
    }


    // Fluent setter for inputSlot. The default set in the field initializer is AUTOMATIC.
    public McsV1PrintProfile inputSlot(InputSlotEnum inputSlot) {

        this.inputSlot = inputSlot;
        return this;
    }

    /**
     * Input slot
     *
     * @return inputSlot
     **/
    @ApiModelProperty(example = "automatic", value = "Input slot")
    @JsonProperty(JSON_PROPERTY_INPUT_SLOT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public InputSlotEnum getInputSlot() {
        return inputSlot;
    }

    @JsonProperty(JSON_PROPERTY_INPUT_SLOT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setInputSlot(InputSlotEnum inputSlot) {
        this.inputSlot = inputSlot;
    }


    // Fluent setter for outputModule. The default set in the field initializer is PRINTERDEFAULT.
    public McsV1PrintProfile outputModule(OutputModuleEnum outputModule) {

        this.outputModule = outputModule;
        return this;
    }

    /**
     * Output module
     *
     * @return outputModule
     **/
    @ApiModelProperty(example = "printerDefault", value = "Output module")
    @JsonProperty(JSON_PROPERTY_OUTPUT_MODULE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public OutputModuleEnum getOutputModule() {
        return outputModule;
    }

    @JsonProperty(JSON_PROPERTY_OUTPUT_MODULE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOutputModule(OutputModuleEnum outputModule) {
        this.outputModule = outputModule;
    }


    // Fluent setter for outputBin. The default set in the field initializer is PRINTERDEFAULT.
    public McsV1PrintProfile outputBin(OutputBinEnum outputBin) {

        this.outputBin = outputBin;
        return this;
    }

    /**
     * Output bin
     *
     * @return outputBin
     **/
    @ApiModelProperty(example = "printerDefault", value = "Output bin")
    @JsonProperty(JSON_PROPERTY_OUTPUT_BIN)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public OutputBinEnum getOutputBin() {
        return outputBin;
    }

    @JsonProperty(JSON_PROPERTY_OUTPUT_BIN)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOutputBin(OutputBinEnum outputBin) {
        this.outputBin = outputBin;
    }


    // Fluent setter for isEncryptedPrint. Boxed like isGenericFollow2PrintProfile, so null is
    // accepted.
    public McsV1PrintProfile isEncryptedPrint(Boolean isEncryptedPrint) {

        this.isEncryptedPrint = isEncryptedPrint;
        return this;
    }

    /**
     * Encrypted printing
     *
     * @return isEncryptedPrint
     **/
    @ApiModelProperty(example = "false", value = "Encrypted printing")
    @JsonProperty(JSON_PROPERTY_IS_ENCRYPTED_PRINT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public Boolean getIsEncryptedPrint() {
        return isEncryptedPrint;
    }

    @JsonProperty(JSON_PROPERTY_IS_ENCRYPTED_PRINT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setIsEncryptedPrint(Boolean isEncryptedPrint) {
        this.isEncryptedPrint = isEncryptedPrint;
    }


    // Fluent setter for securePrintMode. It does not check the value against
    // isGenericFollow2PrintProfile.
    public McsV1PrintProfile securePrintMode(SecurePrintModeEnum securePrintMode) {

        this.securePrintMode = securePrintMode;
        return this;
    }

    /**
     * Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)
     *
     * @return securePrintMode
     **/
    @ApiModelProperty(example = "directPrintPreferred", value = "Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)")
    @JsonProperty(JSON_PROPERTY_SECURE_PRINT_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public SecurePrintModeEnum getSecurePrintMode() {
        return securePrintMode;
    }

    @JsonProperty(JSON_PROPERTY_SECURE_PRINT_MODE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSecurePrintMode(SecurePrintModeEnum securePrintMode) {
        this.securePrintMode = securePrintMode;
    }


    // Stores the Joda DateTime as given. The field has no default, so it stays null until set
    // here, through setCreated, or from JSON.
    public McsV1PrintProfile created(DateTime created) {

        this.created = created;
        return this;
    }

    /**
     * Initial creation timestamp
     *
     * @return created
     **/
    @ApiModelProperty(value = "Initial creation timestamp")
    @JsonProperty(JSON_PROPERTY_CREATED)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

    @Nullable
    public DateTime getCreated() {
        return created;
    }

    @JsonProperty(JSON_PROPERTY_CREATED)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setCreated(DateTime created) {
        this.created = created;
    }


    // Two profiles are equal only when all fourteen fields match under Objects.equals, so two
    // nulls count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain
        // McsV1PrintProfile, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Enum fields are compared by identity through Objects.equals. Joda DateTime equality also
        // takes the chronology and time zone into account, not only the instant.
        McsV1PrintProfile mcsV1PrintProfile = (McsV1PrintProfile) o;
        return Objects.equals(this.name, mcsV1PrintProfile.name) &&
                Objects.equals(this.uuid, mcsV1PrintProfile.uuid) &&
                Objects.equals(this.collectionUuid, mcsV1PrintProfile.collectionUuid) &&
                Objects.equals(this.isGenericFollow2PrintProfile, mcsV1PrintProfile.isGenericFollow2PrintProfile) &&
                Objects.equals(this.colorMode, mcsV1PrintProfile.colorMode) &&
                Objects.equals(this.driverVersion, mcsV1PrintProfile.driverVersion) &&
                Objects.equals(this.duplexMode, mcsV1PrintProfile.duplexMode) &&
                Objects.equals(this.ecoMode, mcsV1PrintProfile.ecoMode) &&
                Objects.equals(this.inputSlot, mcsV1PrintProfile.inputSlot) &&
                Objects.equals(this.outputModule, mcsV1PrintProfile.outputModule) &&
                Objects.equals(this.outputBin, mcsV1PrintProfile.outputBin) &&
                Objects.equals(this.isEncryptedPrint, mcsV1PrintProfile.isEncryptedPrint) &&
                Objects.equals(this.securePrintMode, mcsV1PrintProfile.securePrintMode) &&
                Objects.equals(this.created, mcsV1PrintProfile.created);
    }

    // Hashes the same fourteen fields that equals compares, so equal objects always get equal
    // hashes. Changing a field after the object is placed in a HashSet or used as a HashMap key
    // changes its hash, and the object can no longer be found there.
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { name, uuid, collectionUuid, isGenericFollow2PrintProfile, colorMode, driverVersion, duplexMode, ecoMode, inputSlot, outputModule, outputBin, isEncryptedPrint, securePrintMode, created });
    }


    // Builds a multi-line dump with one indented "field: value" line per field. Enum fields print
    // their wire string because each enum's toString returns value.
    @Override
    public String toString() {
        return "class McsV1PrintProfile {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    uuid: " + toIndentedString(uuid) + "\n" +
                "    collectionUuid: " + toIndentedString(collectionUuid) + "\n" +
                "    isGenericFollow2PrintProfile: " + toIndentedString(isGenericFollow2PrintProfile) + "\n" +
                "    colorMode: " + toIndentedString(colorMode) + "\n" +
                "    driverVersion: " + toIndentedString(driverVersion) + "\n" +
                "    duplexMode: " + toIndentedString(duplexMode) + "\n" +
                "    ecoMode: " + toIndentedString(ecoMode) + "\n" +
                "    inputSlot: " + toIndentedString(inputSlot) + "\n" +
                "    outputModule: " + toIndentedString(outputModule) + "\n" +
                "    outputBin: " + toIndentedString(outputBin) + "\n" +
                "    isEncryptedPrint: " + toIndentedString(isEncryptedPrint) + "\n" +
                "    securePrintMode: " + toIndentedString(securePrintMode) + "\n" +
                "    created: " + toIndentedString(created) + "\n" +
                "}";
    }


    // Null becomes the text "null", and every line break in a value's text gets four spaces after
    // it so nested multi-line text stays under its field. For example, "a\nb" becomes "a\n    b".
    public String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Color mode (color or grayscale)
     */
    public enum ColorModeEnum {
        /**
         * Each constant carries the string used in JSON. NULL stands for the literal wire string
         * "null", which is different from a Java null field.
         */
        COLOR("color"),

        GRAYSCALE("grayscale"),

        NULL("null");

        /**
         * The wire string for this constant. Both serialization and fromValue use it.
         */
        public String value;

        ColorModeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so string concatenation and toIndentedString show "color"
         * instead of the constant name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory to read the enum. It scans values() in declaration order and
         * returns the first constant whose wire string matches while ignoring case, so "Color" and
         * "COLOR" both give COLOR and "null" gives NULL.
         */
        @JsonCreator
        public static ColorModeEnum fromValue(String value) {
            for (ColorModeEnum b : ColorModeEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            // Reached when nothing matches. That includes a Java null argument, because
            // equalsIgnoreCase(null) is false, so fromValue(null) throws "Unexpected value
            // 'null'". Jackson reports the exception as a failed read of the document.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Windows printer driver model to be used.
     */
    public enum DriverVersionEnum {
        /**
         * Driver model constants. Lookup works the same way as ColorModeEnum.fromValue, so "V4"
         * and "v4" both map to V4.
         */
        V3("v3"),

        V4("v4"),

        NULL("null");

        public String value;

        DriverVersionEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static DriverVersionEnum fromValue(String value) {
            // Does a case-insensitive linear scan of three constants. Any other string, such as
            // "v5", falls through to the exception.
            for (DriverVersionEnum b : DriverVersionEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Duplex printing
     */
    public enum DuplexModeEnum {
        /**
         * The wire strings here are camel case, like "longEdge". Matching ignores case, so
         * "longedge" also reads as LONGEDGE, but output always uses the camel-case form.
         */
        NONE("none"),

        LONGEDGE("longEdge"),

        SHORTEDGE("shortEdge"),

        NULL("null");

        public String value;

        DuplexModeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static DuplexModeEnum fromValue(String value) {
            // Returns the first match in declaration order. The wire strings differ even when case
            // is ignored, so at most one constant can match.
            for (DuplexModeEnum b : DuplexModeEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Economy mode
     */
    public enum EcoModeEnum {
        /**
         * PRINTERDEFAULT is a constant of its own, separate from both ON and OFF. The field
         * default elsewhere is OFF.
         */
        ON("on"),

        OFF("off"),

        PRINTERDEFAULT("printerDefault"),

        NULL("null");

        public String value;

        EcoModeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static EcoModeEnum fromValue(String value) {
            // Matches "on", "off", "printerDefault" or "null", ignoring case, and rejects anything
            // else with IllegalArgumentException.
            for (EcoModeEnum b : EcoModeEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Input slot
     */
    public enum InputSlotEnum {
        /**
         * Tray constants are named tray1 to tray8 on the wire. The names alone do not say which
         * trays a given printer has.
         */
        AUTOMATIC("automatic"),

        MULTIPURPOSE("multipurpose"),

        MANUAL("manual"),

        TRAY1("tray1"),

        TRAY2("tray2"),

        TRAY3("tray3"),

        TRAY4("tray4"),

        TRAY5("tray5"),

        TRAY6("tray6"),

        TRAY7("tray7"),

        TRAY8("tray8"),

        NULL("null");

        public String value;

        InputSlotEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static InputSlotEnum fromValue(String value) {
            // Matching compares whole strings, so "tray9" or "tray 1" matches nothing and throws.
            for (InputSlotEnum b : InputSlotEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Output module
     */
    public enum OutputModuleEnum {
        /**
         * Output module constants. PRINTERDEFAULT is also the field default in the outer class.
         */
        PRINTERDEFAULT("printerDefault"),

        FINISHERINTERNAL("finisherInternal"),

        FINISHEREXTERNAL1("finisherExternal1"),

        FINISHEREXTERNAL2("finisherExternal2"),

        FINISHEREXTERNAL3("finisherExternal3"),

        SORTER("sorter"),

        MAILBOX("mailbox"),

        NULL("null");

        public String value;

        OutputModuleEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static OutputModuleEnum fromValue(String value) {
            // Performs the same case-insensitive whole-string scan as the other enums. Unknown
            // modules throw.
            for (OutputModuleEnum b : OutputModuleEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Output bin
     */
    public enum OutputBinEnum {
        /**
         * Bin constants run from bin1 to bin12, then stacking, separator and null.
         */
        PRINTERDEFAULT("printerDefault"),

        BIN1("bin1"),

        BIN2("bin2"),

        BIN3("bin3"),

        BIN4("bin4"),

        BIN5("bin5"),

        BIN6("bin6"),

        BIN7("bin7"),

        BIN8("bin8"),

        BIN9("bin9"),

        BIN10("bin10"),

        BIN11("bin11"),

        BIN12("bin12"),

        STACKING("stacking"),

        SEPARATOR("separator"),

        NULL("null");

        public String value;

        OutputBinEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static OutputBinEnum fromValue(String value) {
            // equalsIgnoreCase compares the full string, so "bin1" matches only BIN1 and never
            // BIN10, BIN11 or BIN12, even though those strings start with "bin1".
            for (OutputBinEnum b : OutputBinEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)
     */
    public enum SecurePrintModeEnum {
        /**
         * The wire strings use a lowercase "follow2print", for example "follow2printOnly".
         * Matching ignores case, so "Follow2PrintOnly" also reads as FOLLOW2PRINTONLY.
         */
        DIRECTPRINTPREFERRED("directPrintPreferred"),

        FOLLOW2PRINTPREFERRED("follow2printPreferred"),

        DIRECTPRINTONLY("directPrintOnly"),

        FOLLOW2PRINTONLY("follow2printOnly"),

        NULL("null");

        public String value;

        SecurePrintModeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static SecurePrintModeEnum fromValue(String value) {
            // Scans the five constants in declaration order. The comparison ignores case but not
            // spaces or other characters, so any other spelling throws.
            for (SecurePrintModeEnum b : SecurePrintModeEnum.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

}
