/*
 * Holds the body of a request that creates a print operation: the job to print, a required
 * destination object, an optional client UUID and a free map of parameters such as a copy count.
 * Jackson reads and writes it through the annotated getter and setter pairs, in the key order
 * clientUuid, jobUuid, destination, parameters. Fields can also be set by chainable methods, and
 * putParametersItem builds the map one entry at a time. equals, hashCode and toString use all four
 * fields; destination is compared, hashed and printed through its own methods.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fixes the order of JSON keys to this list, independent of declaration order.
 */
@JsonPropertyOrder({
		McsV1NewPrintOperation.JSON_PROPERTY_CLIENT_UUID, McsV1NewPrintOperation.JSON_PROPERTY_JOB_UUID,
		McsV1NewPrintOperation.JSON_PROPERTY_DESTINATION, McsV1NewPrintOperation.JSON_PROPERTY_PARAMETERS
})
@JsonTypeName("Mcs.V1.NewPrintOperation")
public class McsV1NewPrintOperation {
  public static final String JSON_PROPERTY_CLIENT_UUID = "clientUuid";
  public UUID clientUuid;

  public static final String JSON_PROPERTY_JOB_UUID = "jobUuid";
  public UUID jobUuid;

  public static final String JSON_PROPERTY_DESTINATION = "destination";
  // A nested object, written as a JSON object under the destination key.
  public McsV1NewPrtOpDest destination;

  public static final String JSON_PROPERTY_PARAMETERS = "parameters";
  // Stays null until a map is set or until putParametersItem adds its first entry.
  public Map<String, Object> parameters = null;

  public McsV1NewPrintOperation() {
  }

  /**
   * UUID of the application instance in which the print operation is created
   * @return clientUuid
  */
  
  @ApiModelProperty(example = "b4936277-64a1-4548-a545-ba0d2775857a", value = "UUID of the application instance in which the print operation is created")
  @JsonProperty(JSON_PROPERTY_CLIENT_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable UUID getClientUuid() {
    return clientUuid;
  }


  // With USE_DEFAULTS, whether a null clientUuid is written is up to the mapper's inclusion
  // setting. jobUuid and destination, by contrast, are always written.
  @JsonProperty(JSON_PROPERTY_CLIENT_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setClientUuid(UUID clientUuid) {
    this.clientUuid = clientUuid;
  }

  public McsV1NewPrintOperation clientUuid(UUID clientUuid) {
    this.clientUuid = clientUuid;
    return this;
  }

  /**
   * UUID (universal unique identifier) of the job the print operation belongs to
   * @return jobUuid
  */
  
  @ApiModelProperty(example = "f68c9cff-b907-4747-8486-5f0ffc2573ff", required = true, value = "UUID (universal unique identifier) of the job the print operation belongs to")
  @JsonProperty(JSON_PROPERTY_JOB_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public @Nonnull UUID getJobUuid() {
    return jobUuid;
  }


  @JsonProperty(JSON_PROPERTY_JOB_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setJobUuid(UUID jobUuid) {
    this.jobUuid = jobUuid;
  }

  public McsV1NewPrintOperation jobUuid(UUID jobUuid) {
    this.jobUuid = jobUuid;
    return this;
  }

  /**
   * Get destination
   * @return destination
  */
  
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_DESTINATION)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public @Nonnull McsV1NewPrtOpDest getDestination() {
    return destination;
  }


  // Jackson builds the nested destination object from JSON here. The ALWAYS rule means a null
  // destination is still written, as JSON null.
  @JsonProperty(JSON_PROPERTY_DESTINATION)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDestination(McsV1NewPrtOpDest destination) {
    this.destination = destination;
  }

  public McsV1NewPrintOperation destination(McsV1NewPrtOpDest destination) {
    this.destination = destination;
    return this;
  }

  /**
   * Freely definable parameters that for example can be used to control the output behavior
   * @return parameters
  */
  
  @ApiModelProperty(example = "{'copies': 2}", value = "Freely definable parameters that for example can be used to control the output behavior")
  @JsonProperty(JSON_PROPERTY_PARAMETERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)

  public @Nullable Map<String, Object> getParameters() {
    return parameters;
  }


  // content = ALWAYS keeps entries whose value is null when the map is written.
  @JsonProperty(JSON_PROPERTY_PARAMETERS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS, content = JsonInclude.Include.ALWAYS)
  public void setParameters(Map<String, Object> parameters) {
    // Stores the caller's map reference without copying it, so putParametersItem later changes
    // that same map.
    this.parameters = parameters;
  }

  public McsV1NewPrintOperation parameters(Map<String, Object> parameters) {
    this.parameters = parameters;
    return this;
  }

  // Creates a HashMap on the first call. For example, putParametersItem("copies", 2) on a fresh
  // instance gives {copies=2}, and a second call with the key "copies" replaces the value.
  public McsV1NewPrintOperation putParametersItem(String key, Object parametersItem) {
    if (this.parameters == null) {
      this.parameters = new HashMap<String, Object>();
    }
    this.parameters.put(key, parametersItem);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1NewPrintOperation mcsV1NewPrintOperation = (McsV1NewPrintOperation) o;
    // Objects.equals treats two nulls as equal, and destination is compared through its own
    // equals.
    return Objects.equals(this.clientUuid, mcsV1NewPrintOperation.clientUuid) &&
        Objects.equals(this.jobUuid, mcsV1NewPrintOperation.jobUuid) &&
        Objects.equals(this.destination, mcsV1NewPrintOperation.destination) &&
        Objects.equals(this.parameters, mcsV1NewPrintOperation.parameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two methods consistent.
    return Objects.hash(clientUuid, jobUuid, destination, parameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1NewPrintOperation {\n");
    sb.append("    clientUuid: ").append(toIndentedString(clientUuid)).append("\n");
    sb.append("    jobUuid: ").append(toIndentedString(jobUuid)).append("\n");
    // If destination prints over several lines, toIndentedString shifts them four spaces so they
    // sit under this field.
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so nested output lines up under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }


}
