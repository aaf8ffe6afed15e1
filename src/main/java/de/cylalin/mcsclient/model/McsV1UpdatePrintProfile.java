/*
 * Holds the optional settings sent to update a print profile and maps them to and from JSON with
 * Jackson. Each setting is a nullable public field with three ways in: a chaining method that
 * returns the same object, a getter that Jackson reads when writing, and a setter that Jackson
 * calls when reading. Apart from the name and the encryption flag, every setting is one of the
 * nested enums. Each enum writes its wire string through getValue and reads it back through a
 * case-insensitive fromValue. No call order is required, and equals, hashCode and toString cover
 * the same ten fields.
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

/**
 * Fixes the order in which Jackson writes the properties, matching the order in which the fields
 * are declared below.
 */
@JsonPropertyOrder({
  McsV1UpdatePrintProfile.JSON_PROPERTY_NAME,
  McsV1UpdatePrintProfile.JSON_PROPERTY_COLOR_MODE,
  McsV1UpdatePrintProfile.JSON_PROPERTY_DRIVER_VERSION,
  McsV1UpdatePrintProfile.JSON_PROPERTY_DUPLEX_MODE,
  McsV1UpdatePrintProfile.JSON_PROPERTY_ECO_MODE,
  McsV1UpdatePrintProfile.JSON_PROPERTY_INPUT_SLOT,
  McsV1UpdatePrintProfile.JSON_PROPERTY_OUTPUT_MODULE,
  McsV1UpdatePrintProfile.JSON_PROPERTY_OUTPUT_BIN,
  McsV1UpdatePrintProfile.JSON_PROPERTY_IS_ENCRYPTED_PRINT,
  McsV1UpdatePrintProfile.JSON_PROPERTY_SECURE_PRINT_MODE
})
@JsonTypeName("Mcs.V1.UpdatePrintProfile")

public class McsV1UpdatePrintProfile {
  // The getter and setter both take their key from this constant, so changing the text here
  // changes what is read and written.
  public static final String JSON_PROPERTY_NAME = "name";
  // Null means the update carries no name; with USE_DEFAULTS on the accessors, the mapper's own
  // inclusion setting decides whether a null is written out.
  public String name;

  /**
   * Color mode (color or grayscale)
   */
  public enum ColorModeEnum {
    COLOR("color"),

    GRAYSCALE("grayscale"),

    /**
     * NULL is an ordinary constant whose wire string is the four letters null; it is written as
     * that string, and fromValue maps the text null to it, not to a Java null.
     */
    NULL("null");

    /**
     * This is the wire string of the constant; getValue, toString and fromValue all read this one
     * field.
     */
    public String value;

    ColorModeEnum(String value) {
      this.value = value;
    }

    /**
     * Marks this as the form Jackson writes, so COLOR is serialized as the JSON string color
     * rather than as the constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Gives the same text as getValue, so logging and string concatenation show color rather than
     * COLOR.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant when reading the colorMode
     * property.
     */
    @JsonCreator
    public static ColorModeEnum fromValue(String value) {
      // Scans the constants in declaration order and returns the first whose wire string matches,
      // ignoring case; for example Grayscale yields GRAYSCALE.
      for (ColorModeEnum b : ColorModeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      // This is reached for any text with no match, including a Java null, because
      // equalsIgnoreCase(null) is false for every constant; reading a payload with an unknown
      // value therefore fails instead of leaving the field null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_COLOR_MODE = "colorMode";
  // Null means the colour mode is not set, which is distinct from the NULL constant.
  public ColorModeEnum colorMode;

  /**
   * Windows printer driver model to be used.
   */
  public enum DriverVersionEnum {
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
      // Uses the same case-insensitive scan, so V4 and v4 both yield V4, and the text v5 throws.
      for (DriverVersionEnum b : DriverVersionEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_DRIVER_VERSION = "driverVersion";
  // Stays null when the update does not specify a driver model.
  public DriverVersionEnum driverVersion;

  /**
   * Duplex printing
   */
  public enum DuplexModeEnum {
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
      // The wire strings are camel case but matching ignores case, so longedge and LONGEDGE both
      // give LONGEDGE; on writing, getValue always emits longEdge.
      for (DuplexModeEnum b : DuplexModeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_DUPLEX_MODE = "duplexMode";
  public DuplexModeEnum duplexMode;

  /**
   * Economy mode
   */
  public enum EcoModeEnum {
    ON("on"),

    OFF("off"),

    /**
     * printerDefault is its own option, separate from NULL, which is the literal text null.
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

  public static final String JSON_PROPERTY_ECO_MODE = "ecoMode";
  public EcoModeEnum ecoMode;

  /**
   * Input slot
   */
  public enum InputSlotEnum {
    /**
     * There are eleven named slots plus NULL, so fromValue checks all twelve constants before
     * throwing on text such as tray9.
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
      for (InputSlotEnum b : InputSlotEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_INPUT_SLOT = "inputSlot";
  public InputSlotEnum inputSlot;

  /**
   * Output module
   */
  public enum OutputModuleEnum {
    /**
     * This wire string is also used by constants in EcoModeEnum and OutputBinEnum, but each enum
     * parses it separately, so the same text becomes a different type depending on the property it
     * appears under.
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
      for (OutputModuleEnum b : OutputModuleEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_OUTPUT_MODULE = "outputModule";
  public OutputModuleEnum outputModule;

  /**
   * Output bin
   */
  public enum OutputBinEnum {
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
      // There are sixteen constants; equalsIgnoreCase compares whole strings, so bin1 matches only
      // BIN1 and never BIN10 or BIN11.
      for (OutputBinEnum b : OutputBinEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_OUTPUT_BIN = "outputBin";
  public OutputBinEnum outputBin;

  public static final String JSON_PROPERTY_IS_ENCRYPTED_PRINT = "isEncryptedPrint";
  // Boxed so that it has three states: true, false, and null meaning not set.
  public Boolean isEncryptedPrint;

  /**
   * Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)
   */
  public enum SecurePrintModeEnum {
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
      // Unlike the other enums, the wire strings here include a digit, as in follow2printOnly, but
      // matching still ignores case, so FOLLOW2PRINTONLY gives the same constant.
      for (SecurePrintModeEnum b : SecurePrintModeEnum.values()) {
        if (b.value.equalsIgnoreCase(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_SECURE_PRINT_MODE = "securePrintMode";
  public SecurePrintModeEnum securePrintMode;

  // Leaves every field null; Jackson uses this no-argument constructor to create the object before
  // calling the setters.
  public McsV1UpdatePrintProfile() {
  }

  // Stores the value and returns this so that calls chain; for example new
  // McsV1UpdatePrintProfile().name("A").colorMode(ColorModeEnum.COLOR) sets two fields and leaves
  // the other eight null.
  public McsV1UpdatePrintProfile name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Name of the print profile.
   * @return name
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "Print profile name", value = "Name of the print profile.")
  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }


  // Jackson calls this when reading the name key; any string, including null, is stored as given.
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }


  public McsV1UpdatePrintProfile colorMode(ColorModeEnum colorMode) {
    
    this.colorMode = colorMode;
    return this;
  }

   /**
   * Color mode (color or grayscale)
   * @return colorMode
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "color", value = "Color mode (color or grayscale)")
  @JsonProperty(JSON_PROPERTY_COLOR_MODE)
  public ColorModeEnum getColorMode() {
    return colorMode;
  }


  // When reading, Jackson passes the constant that fromValue produced, or null when the JSON value
  // is null.
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_COLOR_MODE)
  public void setColorMode(ColorModeEnum colorMode) {
    this.colorMode = colorMode;
  }


  public McsV1UpdatePrintProfile driverVersion(DriverVersionEnum driverVersion) {
    
    this.driverVersion = driverVersion;
    return this;
  }

   /**
   * Windows printer driver model to be used.
   * @return driverVersion
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "v4", value = "Windows printer driver model to be used.")
  @JsonProperty(JSON_PROPERTY_DRIVER_VERSION)
  public DriverVersionEnum getDriverVersion() {
    return driverVersion;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DRIVER_VERSION)
  public void setDriverVersion(DriverVersionEnum driverVersion) {
    this.driverVersion = driverVersion;
  }


  public McsV1UpdatePrintProfile duplexMode(DuplexModeEnum duplexMode) {
    
    this.duplexMode = duplexMode;
    return this;
  }

   /**
   * Duplex printing
   * @return duplexMode
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "longEdge", value = "Duplex printing")
  @JsonProperty(JSON_PROPERTY_DUPLEX_MODE)
  public DuplexModeEnum getDuplexMode() {
    return duplexMode;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DUPLEX_MODE)
  public void setDuplexMode(DuplexModeEnum duplexMode) {
    this.duplexMode = duplexMode;
  }


  public McsV1UpdatePrintProfile ecoMode(EcoModeEnum ecoMode) {
    
    this.ecoMode = ecoMode;
    return this;
  }

   /**
   * Economy mode
   * @return ecoMode
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "on", value = "Economy mode")
  @JsonProperty(JSON_PROPERTY_ECO_MODE)
  public EcoModeEnum getEcoMode() {
    return ecoMode;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ECO_MODE)
  public void setEcoMode(EcoModeEnum ecoMode) {
    this.ecoMode = ecoMode;
  }


  public McsV1UpdatePrintProfile inputSlot(InputSlotEnum inputSlot) {
    
    this.inputSlot = inputSlot;
    return this;
  }

   /**
   * Input slot
   * @return inputSlot
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "automatic", value = "Input slot")
  @JsonProperty(JSON_PROPERTY_INPUT_SLOT)
  public InputSlotEnum getInputSlot() {
    return inputSlot;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_INPUT_SLOT)
  public void setInputSlot(InputSlotEnum inputSlot) {
    this.inputSlot = inputSlot;
  }


  public McsV1UpdatePrintProfile outputModule(OutputModuleEnum outputModule) {
    
    this.outputModule = outputModule;
    return this;
  }

   /**
   * Output module
   * @return outputModule
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "printerDefault", value = "Output module")
  @JsonProperty(JSON_PROPERTY_OUTPUT_MODULE)
  public OutputModuleEnum getOutputModule() {
    return outputModule;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_OUTPUT_MODULE)
  public void setOutputModule(OutputModuleEnum outputModule) {
    this.outputModule = outputModule;
  }


  public McsV1UpdatePrintProfile outputBin(OutputBinEnum outputBin) {
    
    this.outputBin = outputBin;
    return this;
  }

   /**
   * Output bin
   * @return outputBin
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "printerDefault", value = "Output bin")
  @JsonProperty(JSON_PROPERTY_OUTPUT_BIN)
  public OutputBinEnum getOutputBin() {
    return outputBin;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_OUTPUT_BIN)
  public void setOutputBin(OutputBinEnum outputBin) {
    this.outputBin = outputBin;
  }


  // Like the other chaining methods, it overwrites the earlier value; passing null returns the
  // flag to unset.
  public McsV1UpdatePrintProfile isEncryptedPrint(Boolean isEncryptedPrint) {
    
    this.isEncryptedPrint = isEncryptedPrint;
    return this;
  }

   /**
   * Encrypted printing
   * @return isEncryptedPrint
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "true", value = "Encrypted printing")
  @JsonProperty(JSON_PROPERTY_IS_ENCRYPTED_PRINT)
  public Boolean getIsEncryptedPrint() {
    return isEncryptedPrint;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ENCRYPTED_PRINT)
  public void setIsEncryptedPrint(Boolean isEncryptedPrint) {
    this.isEncryptedPrint = isEncryptedPrint;
  }


  public McsV1UpdatePrintProfile securePrintMode(SecurePrintModeEnum securePrintMode) {
    
    this.securePrintMode = securePrintMode;
    return this;
  }

   /**
   * Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)
   * @return securePrintMode
  **/
  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @javax.annotation.Nullable
  @ApiModelProperty(example = "follow2printPreferred", value = "Secure print mode (if isGenericFollow2PrintProfile is true, only follow2printOnly is allowed)")
  @JsonProperty(JSON_PROPERTY_SECURE_PRINT_MODE)
  public SecurePrintModeEnum getSecurePrintMode() {
    return securePrintMode;
  }


  @JsonInclude(content = JsonInclude.Include.USE_DEFAULTS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SECURE_PRINT_MODE)
  public void setSecurePrintMode(SecurePrintModeEnum securePrintMode) {
    this.securePrintMode = securePrintMode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the check uses getClass rather than instanceof, an instance of a subclass never
    // equals an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1UpdatePrintProfile mcsV1UpdatePrintProfile = (McsV1UpdatePrintProfile) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed updates are equal; the
    // enum fields compare by identity.
    return Objects.equals(this.name, mcsV1UpdatePrintProfile.name) &&
        Objects.equals(this.colorMode, mcsV1UpdatePrintProfile.colorMode) &&
        Objects.equals(this.driverVersion, mcsV1UpdatePrintProfile.driverVersion) &&
        Objects.equals(this.duplexMode, mcsV1UpdatePrintProfile.duplexMode) &&
        Objects.equals(this.ecoMode, mcsV1UpdatePrintProfile.ecoMode) &&
        Objects.equals(this.inputSlot, mcsV1UpdatePrintProfile.inputSlot) &&
        Objects.equals(this.outputModule, mcsV1UpdatePrintProfile.outputModule) &&
        Objects.equals(this.outputBin, mcsV1UpdatePrintProfile.outputBin) &&
        Objects.equals(this.isEncryptedPrint, mcsV1UpdatePrintProfile.isEncryptedPrint) &&
        Objects.equals(this.securePrintMode, mcsV1UpdatePrintProfile.securePrintMode);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hashes; each
    // null field adds a fixed zero term.
    return Objects.hash(name, colorMode, driverVersion, duplexMode, ecoMode, inputSlot, outputModule, outputBin, isEncryptedPrint, securePrintMode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1UpdatePrintProfile {\n");
    
    // Enum fields print through their toString, so COLOR appears as color, and an unset field
    // appears as null.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    colorMode: ").append(toIndentedString(colorMode)).append("\n");
    sb.append("    driverVersion: ").append(toIndentedString(driverVersion)).append("\n");
    sb.append("    duplexMode: ").append(toIndentedString(duplexMode)).append("\n");
    sb.append("    ecoMode: ").append(toIndentedString(ecoMode)).append("\n");
    sb.append("    inputSlot: ").append(toIndentedString(inputSlot)).append("\n");
    sb.append("    outputModule: ").append(toIndentedString(outputModule)).append("\n");
    sb.append("    outputBin: ").append(toIndentedString(outputBin)).append("\n");
    sb.append("    isEncryptedPrint: ").append(toIndentedString(isEncryptedPrint)).append("\n");
    sb.append("    securePrintMode: ").append(toIndentedString(securePrintMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // An unset field prints exactly the same text as a field holding a NULL constant.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that a multi-line value stays nested
    // under its key; for example the text a, newline, b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
