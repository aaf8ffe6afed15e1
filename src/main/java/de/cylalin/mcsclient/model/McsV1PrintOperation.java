/*
 * Represents one print operation as a Jackson-bound model: its own UUID, the UUID of the job it
 * belongs to, a status, a cancel flag, a destination, free-form parameters, creator metadata and
 * two timestamps. Values are set fluently or through setters and read through getters. Jackson
 * writes them under the constant names in the order listed below and reads them back through the
 * annotated setters. The parameters map starts as null and is created lazily by putParametersItem.
 * equals and hashCode cover all ten fields, and toString prints each on its own indented line.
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

import org.joda.time.DateTime;

/**
 * Fixes the JSON key order for serialization. A renamed or added property has to be listed here to
 * keep a defined position.
 */
@JsonPropertyOrder({
  McsV1PrintOperation.JSON_PROPERTY_UUID,
  McsV1PrintOperation.JSON_PROPERTY_JOB_UUID,
  McsV1PrintOperation.JSON_PROPERTY_STATUS,
  McsV1PrintOperation.JSON_PROPERTY_IS_CANCELED,
  McsV1PrintOperation.JSON_PROPERTY_DESTINATION,
  McsV1PrintOperation.JSON_PROPERTY_PARAMETERS,
  McsV1PrintOperation.JSON_PROPERTY_CREATED_BY,
  McsV1PrintOperation.JSON_PROPERTY_CREATED_WITH,
  McsV1PrintOperation.JSON_PROPERTY_CREATED,
  McsV1PrintOperation.JSON_PROPERTY_MODIFIED
})
@JsonTypeName("Mcs.V1.PrintOperation")
public class McsV1PrintOperation {
  public static final String JSON_PROPERTY_UUID = "uuid";
  // java.util.UUID, so Jackson reads and writes it as the standard hyphenated text form shown in
  // the getter's example.
  public UUID uuid;

  public static final String JSON_PROPERTY_JOB_UUID = "jobUuid";
  public UUID jobUuid;

  public static final String JSON_PROPERTY_STATUS = "status";
  public McsV1JobStatus status;

  public static final String JSON_PROPERTY_IS_CANCELED = "isCanceled";
  // Held as a String, not a boolean, so whatever text arrives is kept as is. Per its description,
  // "true" means the operation will be canceled. equals compares it as text, so "true" and "TRUE"
  // are not equal.
  public String isCanceled;

  public static final String JSON_PROPERTY_DESTINATION = "destination";
  public McsV1PrtOpDest destination;

  public static final String JSON_PROPERTY_PARAMETERS = "parameters";
  // Starts null rather than empty, so "no parameters given" stays distinguishable from an empty
  // map until putParametersItem first creates one.
  public Map<String, Object> parameters = null;

  public static final String JSON_PROPERTY_CREATED_BY = "createdBy";
  public McsV1UserMetadata createdBy;

  public static final String JSON_PROPERTY_CREATED_WITH = "createdWith";
  public McsV1PrintOperationCreatedWith createdWith;

  public static final String JSON_PROPERTY_CREATED = "created";
  // Creation and modification times are Joda DateTime values with no ordering enforced between
  // them here.
  public DateTime created;

  public static final String JSON_PROPERTY_MODIFIED = "modified";
  public DateTime modified;

  public McsV1PrintOperation() {
  }

  // Fluent setter that returns this, for example new
  // McsV1PrintOperation().uuid(id).status(s).isCanceled("false").
  public McsV1PrintOperation uuid(UUID uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * UUID (Universal unique identifier) of the print operation
   * @return uuid
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  @ApiModelProperty(example = "b9fa314f-68d8-4b5f-b942-cb8a99bbae10", value = "UUID (Universal unique identifier) of the print operation")
  public UUID getUuid() {
    return uuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }


  public McsV1PrintOperation jobUuid(UUID jobUuid) {
    this.jobUuid = jobUuid;
    return this;
  }

  /**
   * UUID (Universal unique identifier) of the print job
   * @return jobUuid
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_JOB_UUID)
  @ApiModelProperty(example = "f68c9cff-b907-4747-8486-5f0ffc2573ff", value = "UUID (Universal unique identifier) of the print job")
  public UUID getJobUuid() {
    return jobUuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_JOB_UUID)
  public void setJobUuid(UUID jobUuid) {
    this.jobUuid = jobUuid;
  }


  public McsV1PrintOperation status(McsV1JobStatus status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_STATUS)
  @ApiModelProperty("")
  public McsV1JobStatus getStatus() {
    return status;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_STATUS)
  public void setStatus(McsV1JobStatus status) {
    this.status = status;
  }


  // Takes any string, and no check limits it to "true" or "false".
  public McsV1PrintOperation isCanceled(String isCanceled) {
    this.isCanceled = isCanceled;
    return this;
  }

  /**
   * true &#x3D; print-operation will be canceled
   * @return isCanceled
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_CANCELED)
  @ApiModelProperty(example = "false", value = "true = print-operation will be canceled")
  public String getIsCanceled() {
    return isCanceled;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_CANCELED)
  public void setIsCanceled(String isCanceled) {
    this.isCanceled = isCanceled;
  }


  public McsV1PrintOperation destination(McsV1PrtOpDest destination) {
    this.destination = destination;
    return this;
  }

  /**
   * Get destination
   * @return destination
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESTINATION)
  @ApiModelProperty("")
  public McsV1PrtOpDest getDestination() {
    return destination;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESTINATION)
  public void setDestination(McsV1PrtOpDest destination) {
    this.destination = destination;
  }


  // Replaces the whole map with the caller's reference and does not copy it. A later
  // putParametersItem writes into that same map, so it must accept put.
  public McsV1PrintOperation parameters(Map<String, Object> parameters) {
    this.parameters = parameters;
    return this;
  }

  // Adds or overwrites one parameter. Putting "copies" with 2 and then "copies" with 3 leaves a
  // single entry, "copies" mapped to 3.
  public McsV1PrintOperation putParametersItem(String key, Object parametersItem) {
    // Creates a HashMap on first use, so entries have no defined iteration order. That order then
    // shows in toString and in the serialized JSON.
    if (this.parameters == null) {
      this.parameters = new HashMap<>();
    }
    this.parameters.put(key, parametersItem);
    return this;
  }

  /**
   * Freely definable parameters that for example can be used to control the output behavior
   * @return parameters
   */
  @javax.annotation.Nullable
  @JsonInclude( content = JsonInclude.Include.ALWAYS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PARAMETERS)
  @ApiModelProperty(example = "{'copies': 2}", value = "Freely definable parameters that for example can be used to control the output behavior")
  public Map<String, Object> getParameters() {
    return parameters;
  }

  // content = ALWAYS keeps map entries whose values are null or empty when writing JSON. Without
  // it, a global inclusion setting could drop them. value = USE_DEFAULTS leaves the decision for
  // the map itself to the global setting.
  @JsonInclude( content = JsonInclude.Include.ALWAYS, value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PARAMETERS)
  public void setParameters(Map<String, Object> parameters) {
    this.parameters = parameters;
  }


  public McsV1PrintOperation createdBy(McsV1UserMetadata createdBy) {
    this.createdBy = createdBy;
    return this;
  }

  /**
   * Get createdBy
   * @return createdBy
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_BY)
  @ApiModelProperty("")
  public McsV1UserMetadata getCreatedBy() {
    return createdBy;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_BY)
  public void setCreatedBy(McsV1UserMetadata createdBy) {
    this.createdBy = createdBy;
  }


  public McsV1PrintOperation createdWith(McsV1PrintOperationCreatedWith createdWith) {
    this.createdWith = createdWith;
    return this;
  }

  /**
   * Get createdWith
   * @return createdWith
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_WITH)
  @ApiModelProperty("")
  public McsV1PrintOperationCreatedWith getCreatedWith() {
    return createdWith;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_WITH)
  public void setCreatedWith(McsV1PrintOperationCreatedWith createdWith) {
    this.createdWith = createdWith;
  }


  public McsV1PrintOperation created(DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * Initial creation timestamp
   * @return created
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  @ApiModelProperty("Initial creation timestamp")
  public DateTime getCreated() {
    return created;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  public void setCreated(DateTime created) {
    this.created = created;
  }


  public McsV1PrintOperation modified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * Last modification date of the print operation
   * @return modified
   */
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MODIFIED)
  @ApiModelProperty("Last modification date of the print operation")
  public DateTime getModified() {
    return modified;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MODIFIED)
  public void setModified(DateTime modified) {
    this.modified = modified;
  }


  // Value equality over all ten fields. Two operations with the same uuid but any other differing
  // field are not equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance never equals a plain McsV1PrintOperation,
    // which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PrintOperation mcsV1PrintOperation = (McsV1PrintOperation) o;
    // Each field goes through null-tolerant Objects.equals. The parameters map compares entry by
    // entry regardless of insertion order, and the nested model types use their own equals.
    return Objects.equals(this.uuid, mcsV1PrintOperation.uuid) &&
        Objects.equals(this.jobUuid, mcsV1PrintOperation.jobUuid) &&
        Objects.equals(this.status, mcsV1PrintOperation.status) &&
        Objects.equals(this.isCanceled, mcsV1PrintOperation.isCanceled) &&
        Objects.equals(this.destination, mcsV1PrintOperation.destination) &&
        Objects.equals(this.parameters, mcsV1PrintOperation.parameters) &&
        Objects.equals(this.createdBy, mcsV1PrintOperation.createdBy) &&
        Objects.equals(this.createdWith, mcsV1PrintOperation.createdWith) &&
        Objects.equals(this.created, mcsV1PrintOperation.created) &&
        Objects.equals(this.modified, mcsV1PrintOperation.modified);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields equals compares, so equal objects always share a hash code.
    return Objects.hash(uuid, jobUuid, status, isCanceled, destination, parameters, createdBy, createdWith, created, modified);
  }

  @Override
  public String toString() {
    // Produces a multi-line block with one "name: value" line per field, between "class
    // McsV1PrintOperation {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1PrintOperation {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    jobUuid: ").append(toIndentedString(jobUuid)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    isCanceled: ").append(toIndentedString(isCanceled)).append("\n");
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    // The map prints in HashMap's own single-line form, for example {copies=2}, so its key order
    // follows hashing rather than insertion.
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
    sb.append("    createdWith: ").append(toIndentedString(createdWith)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Prints unset fields as the text "null" instead of failing on the toString call.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested values by four spaces. For example, a destination whose
    // toString is "class D {\n    x: 1\n}" nests one level deeper under "destination:".
    return o.toString().replace("\n", "\n    ");
  }
}
