/*
 * Carries a list of McsV1JobShare entries together with a pagination object, both mapped to and
 * from JSON by Jackson. The list can be set as a whole or built one item at a time. equals,
 * hashCode and toString cover both fields, with each nested entry handled by its own methods.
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

/**
 * McsV1JobShares
 */
@JsonPropertyOrder({
    McsV1JobShares.JSON_PROPERTY_JOB_SHARES,
    McsV1JobShares.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.JobShares")
public class McsV1JobShares {
  public static final String JSON_PROPERTY_JOB_SHARES = "jobShares";
  // Stays null until a list is set or the first item is added, so code reading it must handle a
  // null list as well as an empty one.
  public List<McsV1JobShare> jobShares = null;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  public McsV1Pagination pagination;

  public McsV1JobShares() {
  }

  // Keeps the caller's list object rather than a copy, so later changes to that list show through
  // this object.
  public McsV1JobShares jobShares(List<McsV1JobShare> jobShares) {
    this.jobShares = jobShares;
    return this;
  }

  // Creates an ArrayList on the first call and appends items in call order; duplicates and null
  // items are kept. If a fixed-size or unmodifiable list was set earlier, add fails with that
  // list's exception.
  public McsV1JobShares addJobSharesItem(McsV1JobShare jobSharesItem) {
    if (this.jobShares == null) {
      this.jobShares = new ArrayList<>();
    }
    this.jobShares.add(jobSharesItem);
    return this;
  }

   /**
   * Get jobShares
   * @return jobShares
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_JOB_SHARES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<McsV1JobShare> getJobShares() {
    return jobShares;
  }


  @JsonProperty(JSON_PROPERTY_JOB_SHARES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setJobShares(List<McsV1JobShare> jobShares) {
    this.jobShares = jobShares;
  }


  public McsV1JobShares pagination(McsV1Pagination pagination) {
    this.pagination = pagination;
    return this;
  }

   /**
   * Get pagination
   * @return pagination
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PAGINATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public McsV1Pagination getPagination() {
    return pagination;
  }


  @JsonProperty(JSON_PROPERTY_PAGINATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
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
    McsV1JobShares mcsV1JobShares = (McsV1JobShares) o;
    // List.equals compares the entries one by one in order, so the same shares in a different
    // order make two results unequal.
    return Objects.equals(this.jobShares, mcsV1JobShares.jobShares) &&
        Objects.equals(this.pagination, mcsV1JobShares.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jobShares, pagination);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1JobShares {\n");
    // The whole list passes through toIndentedString, so the line breaks from each share's
    // multi-line toString are indented under the jobShares label.
    sb.append("    jobShares: ").append(toIndentedString(jobShares)).append("\n");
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
