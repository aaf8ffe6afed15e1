/*
 * Mutable Jackson model for one page of collections, holding a list of McsV1Collection items plus
 * a McsV1Pagination object. The class follows the same pattern as the other models: fluent methods
 * and setters fill the fields, and Jackson reads JSON through the setters and writes it through
 * the getters, in the order set by @JsonPropertyOrder. The list stays null until a caller sets it
 * or adds the first item. equals, hashCode and toString all use both fields.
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

import javax.annotation.Nullable;

@JsonPropertyOrder({
  McsV1Collections.JSON_PROPERTY_COLLECTIONS,
  McsV1Collections.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.Collections")
public class McsV1Collections {
  public static final String JSON_PROPERTY_COLLECTIONS = "collections";
  // The list starts as null rather than empty, so getCollections returns null when JSON omits the
  // key; callers must check before they iterate.
  public List<McsV1Collection> collections = null;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  public McsV1Pagination pagination;

  public McsV1Collections() {
  }

  public McsV1Collections collections(List<McsV1Collection> collections) {
    this.collections = collections;
    return this;
  }

  // Creates an ArrayList on the first add, so adding works right after default construction. A
  // list passed in earlier is stored by reference, so the new item is appended to that same list
  // object, and its owner sees the change.
  public McsV1Collections addCollectionsItem(McsV1Collection collectionsItem) {
    if (this.collections == null) {
      this.collections = new ArrayList<>();
    }
    this.collections.add(collectionsItem);
    return this;
  }

   /**
   * Get collections
   * @return collections
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_COLLECTIONS)
  @ApiModelProperty(value = "")

  public List<McsV1Collection> getCollections() {
    return collections;
  }



  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_COLLECTIONS)
  public void setCollections(List<McsV1Collection> collections) {
    this.collections = collections;
  }

  public McsV1Collections pagination(McsV1Pagination pagination) {
    this.pagination = pagination;
    return this;
  }

   /**
   * Get pagination
   * @return pagination
  **/
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_PAGINATION)
  @ApiModelProperty(value = "")

  public McsV1Pagination getPagination() {
    return pagination;
  }



  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_PAGINATION)
  public void setPagination(McsV1Pagination pagination) {
    this.pagination = pagination;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1Collections mcsV1Collections = (McsV1Collections) o;
    // List equality compares elements pairwise in order, so two pages holding the same items in a
    // different order are unequal, and a null list never equals an empty one.
    return Objects.equals(this.collections, mcsV1Collections.collections) &&
        Objects.equals(this.pagination, mcsV1Collections.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(collections, pagination);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1Collections {\n");
    // The list's own text form passes through toIndentedString, so each nested collection's
    // multi-line output is indented one level deeper.
    sb.append("    collections: ").append(toIndentedString(collections)).append("\n");
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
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
