package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * What the auth host tells of a known smart card: whether a login with it needs the PIN.
 */
@JsonPropertyOrder({
  McsV1AuthorizeSmartCard.JSON_PROPERTY_PIN_REQUIRED
})
@JsonTypeName("Mcs.V1.AuthorizeSmartCard")
public class McsV1AuthorizeSmartCard {
  public static final String JSON_PROPERTY_PIN_REQUIRED = "pin_required";
  @JsonProperty(JSON_PROPERTY_PIN_REQUIRED)
  public Boolean pinRequired;

  public Boolean getPinRequired() {
    return pinRequired;
  }
}
