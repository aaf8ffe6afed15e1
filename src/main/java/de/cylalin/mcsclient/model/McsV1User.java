/*
 * Maps a user record from JSON. Jackson writes each property into its public field, and the
 * getters return those fields as they are, with no copying or defaults, so any property absent
 * from the response reads as null.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

/**
 * A user record. connectors is a free JSON object (e.g. "oneDrive": {"refreshToken": ...}).
 */
@JsonPropertyOrder({
  McsV1User.JSON_PROPERTY_UUID,
  McsV1User.JSON_PROPERTY_NAME,
  McsV1User.JSON_PROPERTY_FIRST_NAME,
  McsV1User.JSON_PROPERTY_LAST_NAME,
  McsV1User.JSON_PROPERTY_EMAIL,
  McsV1User.JSON_PROPERTY_CONNECTORS
})
@JsonTypeName("Mcs.V1.User")
public class McsV1User {
  // Because the type is java.util.UUID, Jackson reads it from the canonical hyphenated text and
  // throws when the text cannot be parsed.
  public static final String JSON_PROPERTY_UUID = "uuid";
  @JsonProperty(JSON_PROPERTY_UUID)
  public UUID uuid;

  public static final String JSON_PROPERTY_NAME = "name";
  @JsonProperty(JSON_PROPERTY_NAME)
  public String name;

  public static final String JSON_PROPERTY_FIRST_NAME = "firstName";
  @JsonProperty(JSON_PROPERTY_FIRST_NAME)
  public String firstName;

  public static final String JSON_PROPERTY_LAST_NAME = "lastName";
  @JsonProperty(JSON_PROPERTY_LAST_NAME)
  public String lastName;

  public static final String JSON_PROPERTY_EMAIL = "email";
  @JsonProperty(JSON_PROPERTY_EMAIL)
  public String email;

  // Typed as Object, so Jackson keeps connectors untyped. A JSON object becomes a Map of String
  // keys to nested maps, lists and scalars, which callers cast and walk themselves.
  public static final String JSON_PROPERTY_CONNECTORS = "connectors";
  @JsonProperty(JSON_PROPERTY_CONNECTORS)
  public Object connectors;

  public UUID getUuid() {
    return uuid;
  }

  public String getName() {
    return name;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getEmail() {
    return email;
  }

  public Object getConnectors() {
    return connectors;
  }
}
