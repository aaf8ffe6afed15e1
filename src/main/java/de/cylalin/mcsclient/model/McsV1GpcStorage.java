/*
 * Wraps one value of its own type under the gpcStorage key, so an instance can nest another to any
 * depth, ending where a gpcStorage is null. equals, hashCode and toString each follow that chain
 * down to its null end.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GpcStorage
 */

@JsonPropertyOrder({
  McsV1GpcStorage.JSON_PROPERTY_GPC_STORAGE
})
@JsonTypeName("McsV1GpcStorage")

public class McsV1GpcStorage {
  public static final String JSON_PROPERTY_GPC_STORAGE = "gpcStorage";
  // A field of the class's own type: the JSON value under gpcStorage is bound as another
  // McsV1GpcStorage.
  public McsV1GpcStorage gpcStorage;


  public McsV1GpcStorage gpcStorage(McsV1GpcStorage gpcStorage) {
    
    this.gpcStorage = gpcStorage;
    return this;
  }

   /**
   * Get gpcStorage
   * @return gpcStorage
  **/
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_GPC_STORAGE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public McsV1GpcStorage getGpcStorage() {
    return gpcStorage;
  }


  @JsonProperty(JSON_PROPERTY_GPC_STORAGE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setGpcStorage(McsV1GpcStorage gpcStorage) {
    this.gpcStorage = gpcStorage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1GpcStorage mcsV1GpcStorage = (McsV1GpcStorage) o;
    // Objects.equals calls the nested instance's equals, so the comparison recurses; two chains
    // are equal only when they have the same depth and end in null at the same level.
    return Objects.equals(this.gpcStorage, mcsV1GpcStorage.gpcStorage);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {gpcStorage});
  }

  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1GpcStorage {\n");
    // toIndentedString calls the nested instance's toString, which nests again, and each level
    // adds four spaces. In a two-level chain, the inner "gpcStorage: null" line is therefore
    // indented by eight spaces.
    sb.append("    gpcStorage: ").append(toIndentedString(gpcStorage)).append("\n");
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
