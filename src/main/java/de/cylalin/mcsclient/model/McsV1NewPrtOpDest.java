/*
 * Builds the destination part of a new print operation from three optional String fields written
 * under camelCase keys in the @JsonPropertyOrder sequence. Each field is set by a fluent method
 * that returns this, so the device can be named in one chained expression.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * The device a new print operation goes to: any of MAC address, serial number and address
 * (lpr://{IP}/{Path} or {HTTPS|HTTP}://{IP}/{Path}).
 */
@JsonPropertyOrder({
  McsV1NewPrtOpDest.JSON_PROPERTY_MAC_ADDRESS,
  McsV1NewPrtOpDest.JSON_PROPERTY_SERIAL_NUMBER,
  McsV1NewPrtOpDest.JSON_PROPERTY_ADDRESS
})
@JsonTypeName("Mcs.V1.NewPrtOpDest")
public class McsV1NewPrtOpDest {
  public static final String JSON_PROPERTY_MAC_ADDRESS = "macAddress";
  @JsonProperty(JSON_PROPERTY_MAC_ADDRESS)
  public String macAddress;

  public static final String JSON_PROPERTY_SERIAL_NUMBER = "serialNumber";
  @JsonProperty(JSON_PROPERTY_SERIAL_NUMBER)
  public String serialNumber;

  // address takes the whole URL text, scheme included. Nothing here parses or validates it, so a
  // malformed address passes through unchanged.
  public static final String JSON_PROPERTY_ADDRESS = "address";
  @JsonProperty(JSON_PROPERTY_ADDRESS)
  public String address;

  public McsV1NewPrtOpDest macAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  public McsV1NewPrtOpDest serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public McsV1NewPrtOpDest address(String address) {
    this.address = address;
    return this;
  }
}
