/*
 * Holds the values of a smart-card store request in public fields that Jackson writes under the
 * snake_case names kept in the JSON_PROPERTY_ constants, in the order set by @JsonPropertyOrder.
 * Each fluent method assigns one field and returns the same instance, so a caller can build the
 * whole body in one chained expression before it is serialized. No method checks its argument, so
 * passing null clears the field.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * JSON body that stores a smart card (and its PIN) for the user whose name and password it
 * carries.
 */
@JsonPropertyOrder({
  // The order reuses the constants named in the field annotations, so a JSON key is renamed by
  // changing only its constant. Jackson writes any property left out of this list after the listed
  // ones.
  McsAuthSmartCardStore.JSON_PROPERTY_CLIENT_ID,
  McsAuthSmartCardStore.JSON_PROPERTY_CLIENT_SECRET,
  McsAuthSmartCardStore.JSON_PROPERTY_COLLECTION,
  McsAuthSmartCardStore.JSON_PROPERTY_AUTHORIZATION,
  McsAuthSmartCardStore.JSON_PROPERTY_SMART_CARD_ID,
  McsAuthSmartCardStore.JSON_PROPERTY_SMART_CARD_PIN,
  McsAuthSmartCardStore.JSON_PROPERTY_USERNAME,
  McsAuthSmartCardStore.JSON_PROPERTY_PASSWORD,
  McsAuthSmartCardStore.JSON_PROPERTY_CLIENT_DEVICEID
})
@JsonTypeName("Mcs.Auth.SmartCardStore")
public class McsAuthSmartCardStore {
  public static final String JSON_PROPERTY_CLIENT_ID = "client_id";
  @JsonProperty(JSON_PROPERTY_CLIENT_ID)
  public String clientId;

  public static final String JSON_PROPERTY_CLIENT_SECRET = "client_secret";
  @JsonProperty(JSON_PROPERTY_CLIENT_SECRET)
  public String clientSecret;

  public static final String JSON_PROPERTY_COLLECTION = "collection";
  @JsonProperty(JSON_PROPERTY_COLLECTION)
  public String collection;

  public static final String JSON_PROPERTY_AUTHORIZATION = "authorization";
  @JsonProperty(JSON_PROPERTY_AUTHORIZATION)
  public String authorization;

  public static final String JSON_PROPERTY_SMART_CARD_ID = "smart_card_id";
  @JsonProperty(JSON_PROPERTY_SMART_CARD_ID)
  public String smartCardId;

  // smartCardPin pairs with smartCardId, and both sit beside username and password, so one
  // serialized object carries every credential of the request.
  public static final String JSON_PROPERTY_SMART_CARD_PIN = "smart_card_pin";
  @JsonProperty(JSON_PROPERTY_SMART_CARD_PIN)
  public String smartCardPin;

  public static final String JSON_PROPERTY_USERNAME = "username";
  @JsonProperty(JSON_PROPERTY_USERNAME)
  public String username;

  public static final String JSON_PROPERTY_PASSWORD = "password";
  @JsonProperty(JSON_PROPERTY_PASSWORD)
  public String password;

  public static final String JSON_PROPERTY_CLIENT_DEVICEID = "client_deviceid";
  @JsonProperty(JSON_PROPERTY_CLIENT_DEVICEID)
  public String clientDeviceid;

  // Each fluent setter overwrites its field, even with null or an empty string, and returns this.
  // Calling the same setter twice keeps the last value.
  public McsAuthSmartCardStore clientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public McsAuthSmartCardStore clientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  public McsAuthSmartCardStore collection(String collection) {
    this.collection = collection;
    return this;
  }

  public McsAuthSmartCardStore authorization(String authorization) {
    this.authorization = authorization;
    return this;
  }

  public McsAuthSmartCardStore smartCardId(String smartCardId) {
    this.smartCardId = smartCardId;
    return this;
  }

  public McsAuthSmartCardStore smartCardPin(String smartCardPin) {
    this.smartCardPin = smartCardPin;
    return this;
  }

  public McsAuthSmartCardStore username(String username) {
    this.username = username;
    return this;
  }

  public McsAuthSmartCardStore password(String password) {
    this.password = password;
    return this;
  }

  public McsAuthSmartCardStore clientDeviceid(String clientDeviceid) {
    this.clientDeviceid = clientDeviceid;
    return this;
  }
}
