package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Where the next page starts: by number for jobs and print operations, by token for devices;
 * both are null on the last page.
 */
@JsonPropertyOrder({
  McsV1Pagination.JSON_PROPERTY_NEXT_PAGE,
  McsV1Pagination.JSON_PROPERTY_NEXT_PAGE_TOKEN
})
@JsonTypeName("Mcs.V1.Pagination")
public class McsV1Pagination {
  public static final String JSON_PROPERTY_NEXT_PAGE = "nextPage";
  @JsonProperty(JSON_PROPERTY_NEXT_PAGE)
  public Integer nextPage;

  public static final String JSON_PROPERTY_NEXT_PAGE_TOKEN = "nextPageToken";
  @JsonProperty(JSON_PROPERTY_NEXT_PAGE_TOKEN)
  public String nextPageToken;

  public Integer getNextPage() {
    return nextPage;
  }

  public String getNextPageToken() {
    return nextPageToken;
  }
}
