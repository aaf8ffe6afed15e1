/*
 * Holds a list of McsV1GpcStorage values under the gpcStorages key, bound through the annotated
 * getter and setter or built fluently. The list is null until it is set or until
 * addGpcStoragesItem creates an ArrayList for the first item. equals, hashCode and toString cover
 * that single list.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GpcStorages
 */

@JsonPropertyOrder({
  McsV1GpcStorages.JSON_PROPERTY_GPC_STORAGES
})
@JsonTypeName("Mcs.V1.GpcStorages")

public class McsV1GpcStorages {
  public static final String JSON_PROPERTY_GPC_STORAGES = "gpcStorages";
  // Null and empty are kept apart: toString prints null for an unset list and [] for an empty one,
  // and the two do not compare equal.
  public List<McsV1GpcStorage> gpcStorages = null;


  // The list is stored by reference, so items added later through addGpcStoragesItem also land in
  // the caller's list.
  public McsV1GpcStorages gpcStorages(List<McsV1GpcStorage> gpcStorages) {
    
    this.gpcStorages = gpcStorages;
    return this;
  }

  public McsV1GpcStorages addGpcStoragesItem(McsV1GpcStorage gpcStoragesItem) {
    // Creates the list on the first add; e.g. three calls on a new instance give a list of three
    // items in call order.
    if (this.gpcStorages == null) {
      this.gpcStorages = new ArrayList<>();
    }
    this.gpcStorages.add(gpcStoragesItem);
    return this;
  }

   /**
   * Get gpcStorages
   * @return gpcStorages
  **/
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_GPC_STORAGES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public List<McsV1GpcStorage> getGpcStorages() {
    return gpcStorages;
  }


  @JsonProperty(JSON_PROPERTY_GPC_STORAGES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setGpcStorages(List<McsV1GpcStorage> gpcStorages) {
    this.gpcStorages = gpcStorages;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1GpcStorages mcsV1GpcStorages = (McsV1GpcStorages) o;
    // List equality is ordered and goes element by element, using each McsV1GpcStorage's recursive
    // equals.
    return Objects.equals(this.gpcStorages, mcsV1GpcStorages.gpcStorages);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over a one-element array gives 31 plus the list's hash, or exactly 31 when
    // the list is null.
    return Arrays.hashCode(new Object[] {gpcStorages});
  }

  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1GpcStorages {\n");
    sb.append("    gpcStorages: ").append(toIndentedString(gpcStorages)).append("\n");
    sb.append("}");
    return sb.toString();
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
