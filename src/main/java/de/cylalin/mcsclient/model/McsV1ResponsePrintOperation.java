/*
 * Jackson fills the public field from the response body, and getPrintOperation hands that object
 * back unchanged. When the key is missing or null the getter returns null, so callers check before
 * using the operation.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A response wrapper around a single print operation under the key "printOperation".
 */
@JsonPropertyOrder({
  McsV1ResponsePrintOperation.JSON_PROPERTY_PRINT_OPERATION
})
@JsonTypeName("Mcs.V1.ResponsePrintOperation")
public class McsV1ResponsePrintOperation {
  public static final String JSON_PROPERTY_PRINT_OPERATION = "printOperation";
  @JsonProperty(JSON_PROPERTY_PRINT_OPERATION)
  public McsV1PrintOperation printOperation;

  public McsV1PrintOperation getPrintOperation() {
    return printOperation;
  }
}
