/*
 * Holds the fields of one print profile and maps them to and from JSON through Jackson, which uses
 * the getter and setter annotations and the property names kept in the string constants. Each
 * property has three access paths: a fluent method that returns this for chaining, a getter and a
 * setter, and the public field itself, which skips both. Jackson builds an instance with the
 * implicit no-arg constructor and then calls the annotated setters, so any property missing from
 * the input keeps its field-initializer default. Each nested enum converts between its constants
 * and wire strings: getValue on output, fromValue on input. The equals, hashCode and toString
 * methods all read the same fourteen fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

@JsonTypeName("Mcs.V1.NewPrintProfile")
@JsonPropertyOrder({
  // Serialization writes the keys in exactly this order. Reordering the list changes only the text
  // of the JSON, not which keys appear. A key added to the class but left out of the list is
  // written after the listed ones.
  McsV1NewPrintProfile.JSON_PROPERTY_NAME,
  McsV1NewPrintProfile.JSON_PROPERTY_UUID,
  McsV1NewPrintProfile.JSON_PROPERTY_COLLECTION_UUID,
  McsV1NewPrintProfile.JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE,
  McsV1NewPrintProfile.JSON_PROPERTY_COLOR_MODE,
  McsV1NewPrintProfile.JSON_PROPERTY_DRIVER_VERSION,
  McsV1NewPrintProfile.JSON_PROPERTY_DUPLEX_MODE,
  McsV1NewPrintProfile.JSON_PROPERTY_ECO_MODE,
  McsV1NewPrintProfile.JSON_PROPERTY_INPUT_SLOT,
  McsV1NewPrintProfile.JSON_PROPERTY_OUTPUT_MODULE,
  McsV1NewPrintProfile.JSON_PROPERTY_OUTPUT_BIN,
  McsV1NewPrintProfile.JSON_PROPERTY_IS_ENCRYPTED_PRINT,
  McsV1NewPrintProfile.JSON_PROPERTY_SECURE_PRINT_MODE,
  McsV1NewPrintProfile.JSON_PROPERTY_CREATED
})
public class McsV1NewPrintProfile {
  // The same constant is used by @JsonPropertyOrder and by the @JsonProperty on the getter and
  // setter. Changing the string once therefore renames the wire key in all three places.
  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_UUID = "uuid";
  public UUID uuid;

  public static final String JSON_PROPERTY_COLLECTION_UUID = "collectionUuid";
  public UUID collectionUuid;

  public static final String JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE = "isGenericFollow2PrintProfile";
  // Starts as false rather than null, so a profile built in code or read from JSON without this
  // key reports false. An explicit JSON null still reaches the setter and stores null.
  public Boolean isGenericFollow2PrintProfile = false;

  public static final String JSON_PROPERTY_COLOR_MODE = "colorMode";
  // The default is the constant COLOR, not ColorModeEnum.NULL and not Java null. The other enum
  // fields below follow the same pattern, each with its own default constant.
  public ColorModeEnum colorMode = ColorModeEnum.COLOR;

  public static final String JSON_PROPERTY_DRIVER_VERSION = "driverVersion";
  public DriverVersionEnum driverVersion = DriverVersionEnum.V3;

  public static final String JSON_PROPERTY_DUPLEX_MODE = "duplexMode";
  public DuplexModeEnum duplexMode = DuplexModeEnum.NONE;

  public static final String JSON_PROPERTY_ECO_MODE = "ecoMode";
  public EcoModeEnum ecoMode = EcoModeEnum.OFF;

  public static final String JSON_PROPERTY_INPUT_SLOT = "inputSlot";
  public InputSlotEnum inputSlot = InputSlotEnum.AUTOMATIC;

  public static final String JSON_PROPERTY_OUTPUT_MODULE = "outputModule";
  public OutputModuleEnum outputModule = OutputModuleEnum.PRINTERDEFAULT;

  public static final String JSON_PROPERTY_OUTPUT_BIN = "outputBin";
  public OutputBinEnum outputBin = OutputBinEnum.PRINTERDEFAULT;

  public static final String JSON_PROPERTY_IS_ENCRYPTED_PRINT = "isEncryptedPrint";
  public Boolean isEncryptedPrint = false;

  public static final String JSON_PROPERTY_SECURE_PRINT_MODE = "securePrintMode";
  public SecurePrintModeEnum securePrintMode = SecurePrintModeEnum.DIRECTPRINTPREFERRED;

  public static final String JSON_PROPERTY_CREATED = "created";
  public DateTime created;

  // Fluent form of setName: it assigns the field without any check and returns this, so calls can
  // be chained. For example, new McsV1NewPrintProfile().name("A").collectionUuid(id) leaves every
  // other field at its default.
  public McsV1NewPrintProfile name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Print profile name
   *
   * @return name
   */
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "Color profile", value = "Print profile name")

  @Nullable
  public String getName() {
    return name;
  }

  // Jackson calls this annotated setter during deserialization with the value read for the "name"
  // key. A JSON null arrives here as null.
  @JsonProperty(JSON_PROPERTY_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setName(String name) {
    this.name = name;
  }

  public McsV1NewPrintProfile uuid(UUID uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Print profile UUID
   *
   * @return uuid
   */
  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "4c730dde-b0a7-4b90-92ba-ceec99c97b13", value = "Print profile UUID")

  @Nullable
  public UUID getUuid() {
    return uuid;
  }

  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }

  public McsV1NewPrintProfile collectionUuid(UUID collectionUuid) {
    this.collectionUuid = collectionUuid;
    return this;
  }

  /**
   * Collection UUID
   *
   * @return collectionUuid
   */
  @JsonProperty(JSON_PROPERTY_COLLECTION_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @ApiModelProperty(example = "3e993001-5e3e-4c1b-9e35-a1805f11feb8", required = true, value = "Collection UUID")

  @Nonnull
  public UUID getCollectionUuid() {
    // The field starts null and nothing in this class assigns it, so a fresh instance returns null
    // here until a caller sets it.
    return collectionUuid;
  }

  // Include.ALWAYS makes the "collectionUuid" key appear in the output even while the field is
  // null. The properties marked USE_DEFAULTS instead follow whatever inclusion rule the mapper is
  // configured with.
  @JsonProperty(JSON_PROPERTY_COLLECTION_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setCollectionUuid(UUID collectionUuid) {
    this.collectionUuid = collectionUuid;
  }

  // This class does not check how this flag relates to securePrintMode. Calling
  // isGenericFollow2PrintProfile(true) alone leaves securePrintMode at DIRECTPRINTPREFERRED, and
  // that pair is serialized as set.
  public McsV1NewPrintProfile isGenericFollow2PrintProfile(Boolean isGenericFollow2PrintProfile) {
    this.isGenericFollow2PrintProfile = isGenericFollow2PrintProfile;
    return this;
  }

  /**
   * Indicates whether the profile belongs to a generic Follow2Print printer that should be available to all users of a printer collection. Such a profile cannot be assigned to a specific device (printer).
   *
   * @return isGenericFollow2PrintProfile
   */
  @JsonProperty(JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "false", value = "Indicates whether the profile belongs to a generic Follow2Print printer that should be available to all users of a printer collection. Such a profile cannot be assigned to a specific device (printer).")

  @Nullable
  public Boolean getIsGenericFollow2PrintProfile() {
    return isGenericFollow2PrintProfile;
  }

  @JsonProperty(JSON_PROPERTY_IS_GENERIC_FOLLOW2_PRINT_PROFILE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsGenericFollow2PrintProfile(Boolean isGenericFollow2PrintProfile) {
    this.isGenericFollow2PrintProfile = isGenericFollow2PrintProfile;
  }

  public McsV1NewPrintProfile colorMode(ColorModeEnum colorMode) {
    this.colorMode = colorMode;
    return this;
  }

  /**
   * Color mode (color or grayscale)
   *
   * @return colorMode
   */
  @JsonProperty(JSON_PROPERTY_COLOR_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "color", value = "Color mode (color or grayscale)")

  @Nullable
  public ColorModeEnum getColorMode() {
    return colorMode;
  }

  @JsonProperty(JSON_PROPERTY_COLOR_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setColorMode(ColorModeEnum colorMode) {
    this.colorMode = colorMode;
  }

  // Replaces the V3 default. Passing DriverVersionEnum.NULL serializes as the string "null", while
  // passing Java null leaves the value to the mapper's null handling.
  public McsV1NewPrintProfile driverVersion(DriverVersionEnum driverVersion) {
    this.driverVersion = driverVersion;
    return this;
  }

  /**
   * Windows printer driver model to be used.
   *
   * @return driverVersion
   */
  @JsonProperty(JSON_PROPERTY_DRIVER_VERSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "v3", value = "Windows printer driver model to be used.")

  @Nullable
  public DriverVersionEnum getDriverVersion() {
    return driverVersion;
  }

  @JsonProperty(JSON_PROPERTY_DRIVER_VERSION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDriverVersion(DriverVersionEnum driverVersion) {
    this.driverVersion = driverVersion;
  }

  public McsV1NewPrintProfile duplexMode(DuplexModeEnum duplexMode) {
    this.duplexMode = duplexMode;
    return this;
  }

  /**
   * Duplex printing
   *
   * @return duplexMode
   */
  @JsonProperty(JSON_PROPERTY_DUPLEX_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "none", value = "Duplex printing")

  @Nullable
  public DuplexModeEnum getDuplexMode() {
    return duplexMode;
  }

  @JsonProperty(JSON_PROPERTY_DUPLEX_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDuplexMode(DuplexModeEnum duplexMode) {
    this.duplexMode = duplexMode;
  }

  public McsV1NewPrintProfile ecoMode(EcoModeEnum ecoMode) {
    this.ecoMode = ecoMode;
    return this;
  }

  /**
   * Economy mode
   *
   * @return ecoMode
   */
  @JsonProperty(JSON_PROPERTY_ECO_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "off", value = "Economy mode")

  @Nullable
  public EcoModeEnum getEcoMode() {
    return ecoMode;
  }

  @JsonProperty(JSON_PROPERTY_ECO_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setEcoMode(EcoModeEnum ecoMode) {
    this.ecoMode = ecoMode;
  }

  public McsV1NewPrintProfile inputSlot(InputSlotEnum inputSlot) {
    this.inputSlot = inputSlot;
    return this;
  }

  /**
   * Input slot
   *
   * @return inputSlot
   */
  @JsonProperty(JSON_PROPERTY_INPUT_SLOT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "automatic", value = "Input slot")

  @Nullable
  public InputSlotEnum getInputSlot() {
    return inputSlot;
  }

  @JsonProperty(JSON_PROPERTY_INPUT_SLOT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInputSlot(InputSlotEnum inputSlot) {
    this.inputSlot = inputSlot;
  }

  public McsV1NewPrintProfile outputModule(OutputModuleEnum outputModule) {
    this.outputModule = outputModule;
    return this;
  }

  /**
   * Output module
   *
   * @return outputModule
   */
  @JsonProperty(JSON_PROPERTY_OUTPUT_MODULE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "printerDefault", value = "Output module")

  @Nullable
  public OutputModuleEnum getOutputModule() {
    return outputModule;
  }

  @JsonProperty(JSON_PROPERTY_OUTPUT_MODULE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOutputModule(OutputModuleEnum outputModule) {
    this.outputModule = outputModule;
  }

  public McsV1NewPrintProfile outputBin(OutputBinEnum outputBin) {
    this.outputBin = outputBin;
    return this;
  }

  /**
   * Output bin
   *
   * @return outputBin
   */
  @JsonProperty(JSON_PROPERTY_OUTPUT_BIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "printerDefault", value = "Output bin")

  @Nullable
  public OutputBinEnum getOutputBin() {
    return outputBin;
  }

  @JsonProperty(JSON_PROPERTY_OUTPUT_BIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setOutputBin(OutputBinEnum outputBin) {
    this.outputBin = outputBin;
  }

  public McsV1NewPrintProfile isEncryptedPrint(Boolean isEncryptedPrint) {
    this.isEncryptedPrint = isEncryptedPrint;
    return this;
  }

  /**
   * Encrypted printing
   *
   * @return isEncryptedPrint
   */
  @JsonProperty(JSON_PROPERTY_IS_ENCRYPTED_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "false", value = "Encrypted printing")

  @Nullable
  public Boolean getIsEncryptedPrint() {
    return isEncryptedPrint;
  }

  @JsonProperty(JSON_PROPERTY_IS_ENCRYPTED_PRINT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsEncryptedPrint(Boolean isEncryptedPrint) {
    this.isEncryptedPrint = isEncryptedPrint;
  }

  // The existing doc restricts this value to FOLLOW2PRINTONLY when the profile is generic. A
  // caller building a generic profile has to set that here explicitly, because the field default
  // is DIRECTPRINTPREFERRED.
  public McsV1NewPrintProfile securePrintMode(SecurePrintModeEnum securePrintMode) {
    this.securePrintMode = securePrintMode;
    return this;
  }

  /**
   * Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)
   *
   * @return securePrintMode
   */
  @JsonProperty(JSON_PROPERTY_SECURE_PRINT_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(example = "directPrintPreferred", value = "Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)")

  @Nullable
  public SecurePrintModeEnum getSecurePrintMode() {
    return securePrintMode;
  }

  @JsonProperty(JSON_PROPERTY_SECURE_PRINT_MODE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSecurePrintMode(SecurePrintModeEnum securePrintMode) {
    this.securePrintMode = securePrintMode;
  }

  // The field is a Joda DateTime. Its JSON form is decided by the ObjectMapper and the modules
  // registered on it, not by this class.
  public McsV1NewPrintProfile created(DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * Initial creation timestamp
   *
   * @return created
   */
  @JsonProperty(JSON_PROPERTY_CREATED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @ApiModelProperty(value = "Initial creation timestamp")

  @Nullable
  public DateTime getCreated() {
    return created;
  }

  @JsonProperty(JSON_PROPERTY_CREATED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCreated(DateTime created) {
    this.created = created;
  }


  // Two instances are equal only when they have the same runtime class and all fourteen fields
  // match under Objects.equals. Null fields therefore compare safely, and two nulls count as
  // equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // McsV1NewPrintProfile, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1NewPrintProfile mcsV1NewPrintProfile = (McsV1NewPrintProfile) o;
    return Objects.equals(this.name, mcsV1NewPrintProfile.name) && Objects.equals(this.uuid, mcsV1NewPrintProfile.uuid) && Objects.equals(this.collectionUuid, mcsV1NewPrintProfile.collectionUuid) && Objects.equals(this.isGenericFollow2PrintProfile, mcsV1NewPrintProfile.isGenericFollow2PrintProfile) && Objects.equals(this.colorMode, mcsV1NewPrintProfile.colorMode) && Objects.equals(this.driverVersion, mcsV1NewPrintProfile.driverVersion) && Objects.equals(this.duplexMode, mcsV1NewPrintProfile.duplexMode) && Objects.equals(this.ecoMode, mcsV1NewPrintProfile.ecoMode) && Objects.equals(this.inputSlot, mcsV1NewPrintProfile.inputSlot) && Objects.equals(this.outputModule, mcsV1NewPrintProfile.outputModule) && Objects.equals(this.outputBin, mcsV1NewPrintProfile.outputBin) && Objects.equals(this.isEncryptedPrint, mcsV1NewPrintProfile.isEncryptedPrint) && Objects.equals(this.securePrintMode, mcsV1NewPrintProfile.securePrintMode) && Objects.equals(this.created, mcsV1NewPrintProfile.created);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps equal objects on equal hashes.
    // Because every field is mutable, changing one after the object is placed in a HashSet or used
    // as a HashMap key changes the hash, and lookups then miss the entry.
    return Objects.hash(name, uuid, collectionUuid, isGenericFollow2PrintProfile, colorMode, driverVersion, duplexMode, ecoMode, inputSlot, outputModule, outputBin, isEncryptedPrint, securePrintMode, created);
  }

  @Override
  public String toString() {
    // Produces one line per field between "class McsV1NewPrintProfile {" and "}". Each value is
    // passed through toIndentedString, so enums print their wire string. For example, the defaults
    // give "    colorMode: color" and "    securePrintMode: directPrintPreferred".
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1NewPrintProfile {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    collectionUuid: ").append(toIndentedString(collectionUuid)).append("\n");
    sb.append("    isGenericFollow2PrintProfile: ").append(toIndentedString(isGenericFollow2PrintProfile)).append("\n");
    sb.append("    colorMode: ").append(toIndentedString(colorMode)).append("\n");
    sb.append("    driverVersion: ").append(toIndentedString(driverVersion)).append("\n");
    sb.append("    duplexMode: ").append(toIndentedString(duplexMode)).append("\n");
    sb.append("    ecoMode: ").append(toIndentedString(ecoMode)).append("\n");
    sb.append("    inputSlot: ").append(toIndentedString(inputSlot)).append("\n");
    sb.append("    outputModule: ").append(toIndentedString(outputModule)).append("\n");
    sb.append("    outputBin: ").append(toIndentedString(outputBin)).append("\n");
    sb.append("    isEncryptedPrint: ").append(toIndentedString(isEncryptedPrint)).append("\n");
    sb.append("    securePrintMode: ").append(toIndentedString(securePrintMode)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the four letters null, so toString can never throw on an unset
    // property.
    if (o == null) {
      return "null";
    }
    // Every line break in the value is followed by four spaces, so the continuation lines of a
    // multi-line value line up under the field. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Color mode (color or grayscale)
   */
  public enum ColorModeEnum {

    
    COLOR("color"),
    
    GRAYSCALE("grayscale"),
    
    /**
     * A real constant whose wire string is "null". fromValue("null") or fromValue("NULL") returns
     * this constant, so it stays distinct from a Java null field.
     */
    NULL("null");

    /**
     * The field is public and not final. Assigning to it changes the string that getValue,
     * toString and fromValue use for that constant everywhere in the program.
     */
    public String value;

    ColorModeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this string rather than as its Java name. GRAYSCALE is
     * written as "grayscale".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Uses String.valueOf so a null value prints as "null" instead of throwing.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory for each incoming string. It scans the constants in declaration
     * order and returns the first one whose value matches, ignoring case, so "Color" and "COLOR"
     * both give COLOR.
     */
    @JsonCreator
    public static ColorModeEnum fromValue(String value) {
      for (ColorModeEnum b : ColorModeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      // An unmatched string such as "sepia" ends up here, and Jackson reports it as a
      // deserialization failure. A Java null argument also ends up here, because
      // equalsIgnoreCase(null) is false for every constant.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Windows printer driver model to be used.
   */
  public enum DriverVersionEnum {

    
    /**
     * The default of the driverVersion field. fromValue maps "V3" and "v3" to this constant.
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

    
    NONE("none"),
    
    /**
     * The wire string is camel case, but the case-insensitive match in fromValue also accepts
     * "longedge" or "LONGEDGE", while output always writes "longEdge".
     */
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

    
    ON("on"),
    
    OFF("off"),
    
    /**
     * A third state beside ON and OFF. The ecoMode field defaults to OFF, not to this constant, so
     * a profile only leaves the setting to the printer when this value is chosen explicitly.
     */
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

    
    AUTOMATIC("automatic"),
    
    MULTIPURPOSE("multipurpose"),
    
    MANUAL("manual"),
    
    /**
     * Only tray1 through tray8 exist. fromValue("tray9") matches nothing and throws
     * IllegalArgumentException.
     */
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
     * Default of the outputModule field. It shares the wire string "printerDefault" with
     * OutputBinEnum.PRINTERDEFAULT and EcoModeEnum.PRINTERDEFAULT, but the three are separate
     * types and never compare equal.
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

    /**
     * Same lookup as the other enums: a linear, case-insensitive scan. "Sorter" returns SORTER,
     * and a misspelling such as "finisherExternal4" throws IllegalArgumentException.
     */
    @JsonCreator
    public static OutputModuleEnum fromValue(String value) {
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

    
    PRINTERDEFAULT("printerDefault"),
    
    /**
     * The numbered bins run from bin1 to bin12. fromValue("bin13") throws, and "Bin12" returns
     * BIN12 because the match ignores case.
     */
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
    
    /**
     * STACKING and SEPARATOR sit after the numbered bins, which moves NULL to the last place in
     * values(). The scan still stops at the first match, so declaration order does not affect
     * which constant a given string returns.
     */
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
     * Default of the securePrintMode field. It is kept even when isGenericFollow2PrintProfile is
     * true unless a caller replaces it.
     */
    DIRECTPRINTPREFERRED("directPrintPreferred"),
    
    FOLLOW2PRINTPREFERRED("follow2printPreferred"),
    
    DIRECTPRINTONLY("directPrintOnly"),
    
    /**
     * The only value the existing doc allows for generic Follow2Print profiles. Its wire string is
     * "follow2printOnly", and fromValue also accepts any case variant of it.
     */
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

    /**
     * Throws IllegalArgumentException for any string that matches none of the five wire values,
     * including an empty string. Jackson reports that as a deserialization failure for the
     * "securePrintMode" key.
     */
    @JsonCreator
    public static SecurePrintModeEnum fromValue(String value) {
      for (SecurePrintModeEnum b : SecurePrintModeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

}
