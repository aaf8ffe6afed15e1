package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Answer of a start code query; a non-null mcsUrl names the server to ask instead.
 */
@JsonPropertyOrder({
  McsV1ResponseMcsStartcodeFix.JSON_PROPERTY_MCS_URL
})
@JsonTypeName("Mcs.V1.ResponseMcsStartcodeFix")
public class McsV1ResponseMcsStartcodeFix {
  public static final String JSON_PROPERTY_MCS_URL = "mcsUrl";
  @JsonProperty(JSON_PROPERTY_MCS_URL)
  public String mcsUrl;

  public String getMcsUrl() {
    return mcsUrl;
  }
}
