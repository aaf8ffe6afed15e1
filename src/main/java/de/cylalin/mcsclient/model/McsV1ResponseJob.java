package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A response wrapper around a single job under the key "job".
 */
@JsonPropertyOrder({
  McsV1ResponseJob.JSON_PROPERTY_JOB
})
@JsonTypeName("Mcs.V1.ResponseJob")
public class McsV1ResponseJob {
  public static final String JSON_PROPERTY_JOB = "job";
  @JsonProperty(JSON_PROPERTY_JOB)
  public McsV1Job job;

  public McsV1Job getJob() {
    return job;
  }
}
