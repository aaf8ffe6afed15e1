/*
 * Holds one page of print profiles together with the pagination data for that page, under the JSON
 * keys printProfiles and pagination, in that order. The profile list is null until it is set or
 * its first item is added; the item-adding method creates an ArrayList at that point. Setters
 * store references as given, without copying. Equality, hashing and toString cover both the list
 * and the pagination object, so two pages with the same profiles but different pagination data are
 * not equal.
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
    McsV1PrintProfiles.JSON_PROPERTY_PRINT_PROFILES,
    McsV1PrintProfiles.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.PrintProfiles")
public class McsV1PrintProfiles {
  public static final String JSON_PROPERTY_PRINT_PROFILES = "printProfiles";
  // Null rather than empty at the start, so an absent list stays distinct from an empty one, and
  // readers of the getter must allow for null.
  public List<McsV1PrintProfile> printProfiles = null;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  public McsV1Pagination pagination;

  public McsV1PrintProfiles() { 
  }

  public McsV1PrintProfiles printProfiles(List<McsV1PrintProfile> printProfiles) {
    this.printProfiles = printProfiles;
    return this;
  }

  // Only the first call creates the list. Later calls append to the same list in call order, and
  // Jackson serializes the items in that order.
  public McsV1PrintProfiles addPrintProfilesItem(McsV1PrintProfile printProfilesItem) {
    if (this.printProfiles == null) {
      this.printProfiles = new ArrayList<McsV1PrintProfile>();
    }
    this.printProfiles.add(printProfilesItem);
    return this;
  }

   /**
   * Get printProfiles
   * @return printProfiles
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRINT_PROFILES)
  @ApiModelProperty(value = "")

  public List<McsV1PrintProfile> getPrintProfiles() {
    return printProfiles;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRINT_PROFILES)
  public void setPrintProfiles(List<McsV1PrintProfile> printProfiles) {
    this.printProfiles = printProfiles;
  }


  // Returns this, so a page can be built as new
  // McsV1PrintProfiles().addPrintProfilesItem(p).pagination(pg).
  public McsV1PrintProfiles pagination(McsV1Pagination pagination) {
    this.pagination = pagination;
    return this;
  }

   /**
   * Get pagination
   * @return pagination
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PAGINATION)
  @ApiModelProperty(value = "")

  public McsV1Pagination getPagination() {
    return pagination;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PAGINATION)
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
    McsV1PrintProfiles mcsV1PrintProfiles = (McsV1PrintProfiles) o;
    // Both parts must match. Lists compare element by element in order, and the pagination objects
    // compare by their own equals, or are equal when both are null.
    return Objects.equals(this.printProfiles, mcsV1PrintProfiles.printProfiles) &&
        Objects.equals(this.pagination, mcsV1PrintProfiles.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(printProfiles, pagination);
  }


  @Override
  public String toString() {
    
    // toIndentedString indents every line after the first in the output of the list and of the
    // pagination object by four spaces, so nested lines sit under their keys.
    String sb = "class McsV1PrintProfiles {\n" +
            "    printProfiles: " + toIndentedString(printProfiles) + "\n" +
            "    pagination: " + toIndentedString(pagination) + "\n" +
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
