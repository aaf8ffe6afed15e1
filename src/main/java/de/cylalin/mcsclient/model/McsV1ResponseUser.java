package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A response wrapper around a single user under the key "user".
 */
@JsonPropertyOrder({
  McsV1ResponseUser.JSON_PROPERTY_USER
})
@JsonTypeName("Mcs.V1.ResponseUser")
public class McsV1ResponseUser {
  public static final String JSON_PROPERTY_USER = "user";
  @JsonProperty(JSON_PROPERTY_USER)
  public McsV1User user;

  public McsV1User getUser() {
    return user;
  }
}
