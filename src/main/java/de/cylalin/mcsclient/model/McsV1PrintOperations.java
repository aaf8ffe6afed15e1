/*
 * Holds one page of print operations and the pagination that locates the next page. Either field
 * stays null when the response omits it, because Jackson leaves absent properties unset, so
 * callers check for null before iterating.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

/**
 * Print operations list with pagination information
 */
@JsonPropertyOrder({
  McsV1PrintOperations.JSON_PROPERTY_PRINT_OPERATIONS,
  McsV1PrintOperations.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.PrintOperations")
public class McsV1PrintOperations {
  public static final String JSON_PROPERTY_PRINT_OPERATIONS = "printOperations";
  @JsonProperty(JSON_PROPERTY_PRINT_OPERATIONS)
  public List<McsV1PrintOperation> printOperations;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  @JsonProperty(JSON_PROPERTY_PAGINATION)
  public McsV1Pagination pagination;

  // Returns the list Jackson built, not a copy, so edits to it change this instance.
  public List<McsV1PrintOperation> getPrintOperations() {
    return printOperations;
  }

  public McsV1Pagination getPagination() {
    return pagination;
  }
}
