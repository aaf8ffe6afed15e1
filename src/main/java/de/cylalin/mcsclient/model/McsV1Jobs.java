/*
 * Receives one page of jobs. Jackson fills the public list and the pagination from the response,
 * and the getters hand back those same objects, so a change to the returned list changes this
 * instance.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

/**
 * Jobs list with pagination information
 */
@JsonPropertyOrder({
  McsV1Jobs.JSON_PROPERTY_JOBS,
  McsV1Jobs.JSON_PROPERTY_PAGINATION
})
@JsonTypeName("Mcs.V1.Jobs")
public class McsV1Jobs {
  public static final String JSON_PROPERTY_JOBS = "jobs";
  @JsonProperty(JSON_PROPERTY_JOBS)
  public List<McsV1Job> jobs;

  public static final String JSON_PROPERTY_PAGINATION = "pagination";
  @JsonProperty(JSON_PROPERTY_PAGINATION)
  public McsV1Pagination pagination;

  public List<McsV1Job> getJobs() {
    return jobs;
  }

  public McsV1Pagination getPagination() {
    return pagination;
  }
}
