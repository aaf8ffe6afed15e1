/*
 * Wraps a list of device entries under the single JSON key printProfileDevices. The list stays
 * null until a list is set or the first item is added, and only the item-adding method creates
 * one. The fluent method and the setter both store the caller's list reference rather than a copy,
 * so later changes made through either side show in both. Equality and hashing delegate to the
 * list, so element order and every element count.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({
    McsV1PrintProfileDevices.JSON_PROPERTY_PRINT_PROFILE_DEVICES
})
@JsonTypeName("Mcs.V1.PrintProfileDevices")
public class McsV1PrintProfileDevices {
  public static final String JSON_PROPERTY_PRINT_PROFILE_DEVICES = "printProfileDevices";
  // Starting at null keeps an absent list apart from an empty one: equals treats them as unequal,
  // and toString prints "null" only for the absent case.
  public List<McsV1PrintProfileDevice> printProfileDevices = null;

  public McsV1PrintProfileDevices() { 
  }

  public McsV1PrintProfileDevices printProfileDevices(List<McsV1PrintProfileDevice> printProfileDevices) {
    this.printProfileDevices = printProfileDevices;
    return this;
  }

  // Creates an ArrayList on the first call only. After the list-taking setter has run, items go
  // into the caller's list, which must therefore accept add.
  public McsV1PrintProfileDevices addPrintProfileDevicesItem(McsV1PrintProfileDevice printProfileDevicesItem) {
    if (this.printProfileDevices == null) {
      this.printProfileDevices = new ArrayList<McsV1PrintProfileDevice>();
    }
    this.printProfileDevices.add(printProfileDevicesItem);
    return this;
  }

   /**
   * Get printProfileDevices
   * @return printProfileDevices
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRINT_PROFILE_DEVICES)
  @ApiModelProperty(value = "")

  public List<McsV1PrintProfileDevice> getPrintProfileDevices() {
    return printProfileDevices;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRINT_PROFILE_DEVICES)
  public void setPrintProfileDevices(List<McsV1PrintProfileDevice> printProfileDevices) {
    this.printProfileDevices = printProfileDevices;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PrintProfileDevices mcsV1PrintProfileDevices = (McsV1PrintProfileDevices) o;
    // List equality compares elements pairwise in order, so a list [a, b] does not equal a list
    // [b, a].
    return Objects.equals(this.printProfileDevices, mcsV1PrintProfileDevices.printProfileDevices);
  }

  @Override
  public int hashCode() {
    return Objects.hash(printProfileDevices);
  }


  @Override
  public String toString() {
    
    String sb = "class McsV1PrintProfileDevices {\n" +
            "    printProfileDevices: " + toIndentedString(printProfileDevices) + "\n" +
            "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
