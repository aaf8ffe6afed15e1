/*
 * Wraps one page of ppd xml entries as a Jackson-bound model: a list of McsV1PpdXml items plus a
 * McsV1Pagination value, written to JSON in that order. The list starts as null and is created
 * only when the first item is added through addPpdXmlsItem. equals, hashCode and toString delegate
 * to the list and the pagination object.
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
  McsV1PpdXmls.JSON_PROPERTY_PPD_XMLS,
  McsV1PpdXmls.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.PpdXmls")
public class McsV1PpdXmls {
  public static final String JSON_PROPERTY_PPD_XMLS = "ppdXmls";
  // Starts null, so an instance with no items can be told apart from one given an empty list.
  public List<McsV1PpdXml> ppdXmls = null;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  public McsV1Pagination pagination;

  public McsV1PpdXmls() {
  }

  public McsV1PpdXmls ppdXmls(List<McsV1PpdXml> ppdXmls) {
    this.ppdXmls = ppdXmls;
    return this;
  }

  // Adds to whatever list is held at the time. If one was passed in through ppdXmls or setPpdXmls,
  // it must accept add, and the caller sees the new item in it.
  public McsV1PpdXmls addPpdXmlsItem(McsV1PpdXml ppdXmlsItem) {
    // Creates an ArrayList on first use, so callers can add items without setting a list first.
    if (this.ppdXmls == null) {
      this.ppdXmls = new ArrayList<>();
    }
    this.ppdXmls.add(ppdXmlsItem);
    return this;
  }

  /**
   * Get ppdXmls
   * @return ppdXmls
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_XMLS)
  @ApiModelProperty("")
  public List<McsV1PpdXml> getPpdXmls() {
    return ppdXmls;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PPD_XMLS)
  public void setPpdXmls(List<McsV1PpdXml> ppdXmls) {
    this.ppdXmls = ppdXmls;
  }


  public McsV1PpdXmls pagination(McsV1Pagination pagination) {
    this.pagination = pagination;
    return this;
  }

  /**
   * Get pagination
   * @return pagination
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PAGINATION)
  @ApiModelProperty("")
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
    McsV1PpdXmls mcsV1PpdXmls = (McsV1PpdXmls) o;
    // List equality is element by element and order-sensitive, so the same items in a different
    // order are not equal. A null list differs from an empty one.
    return Objects.equals(this.ppdXmls, mcsV1PpdXmls.ppdXmls) &&
        Objects.equals(this.pagination, mcsV1PpdXmls.pagination);
  }

  @Override
  public int hashCode() {
    // Hashes the list and pagination directly, which matches the Objects.equals comparison used in
    // equals.
    return Objects.hash(ppdXmls, pagination);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1PpdXmls {\n");
    // A list's own toString is a single line, so the indentation only matters when an element's
    // toString contains newlines.
    sb.append("    ppdXmls: ").append(toIndentedString(ppdXmls)).append("\n");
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
