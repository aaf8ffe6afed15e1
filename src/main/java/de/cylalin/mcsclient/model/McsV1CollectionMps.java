/*
 * Holds the MPS account settings of a collection as two properties: a descriptive name, which
 * starts as "MPS customer", and an account UUID. Jackson writes them as the JSON keys authName and
 * authUuid, in that order. The fluent methods set a field and return this so calls can be chained.
 * The bean setters are the ones Jackson uses when reading JSON. Both getters are nullable and use
 * USE_DEFAULTS, so whether a null value is written depends on the mapper's inclusion settings.
 * equals, hashCode and toString all work from the same two fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Collection specific mps settings.
 */
@JsonPropertyOrder({
  McsV1CollectionMps.JSON_PROPERTY_AUTH_NAME,
  McsV1CollectionMps.JSON_PROPERTY_AUTH_UUID
})
@JsonTypeName("Mcs_V1_Collection_mps")
@ApiModel(description = "Collection specific mps settings.")

public class McsV1CollectionMps {
  public static final String JSON_PROPERTY_AUTH_NAME = "authName";
  // This default is set only by construction; an absent key leaves it in place, but an explicit
  // "authName": null in JSON calls the setter and replaces it with null.
  public String authName = "MPS customer";

  public static final String JSON_PROPERTY_AUTH_UUID = "authUuid";
  // Has no default and stays null until a caller or Jackson sets it.
  public UUID authUuid;


  public McsV1CollectionMps () {
  }

  // Returns this so settings chain, for example new
  // McsV1CollectionMps().authName("x").authUuid(id).
  public McsV1CollectionMps authName(String authName) {
    this.authName = authName;
    return this;
  }

  /**
   * Description of the associated MPS account
   * @return authName
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_AUTH_NAME)
  @ApiModelProperty(value = "Description of the associated MPS account")

  public String getAuthName() {
    return authName;
  }


  // The annotations repeat those on the getter, so reading and writing JSON use the same key and
  // inclusion rule.
  @JsonProperty(JSON_PROPERTY_AUTH_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAuthName(String authName) {
    this.authName = authName;
  }


  public McsV1CollectionMps authUuid(UUID authUuid) {
    this.authUuid = authUuid;
    return this;
  }

  /**
   * Associated MPS UUID of customer or dealer
   * @return authUuid
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_AUTH_UUID)
  @ApiModelProperty(value = "Associated MPS UUID of customer or dealer")

  public UUID getAuthUuid() {
    return authUuid;
  }


  @JsonProperty(JSON_PROPERTY_AUTH_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAuthUuid(UUID authUuid) {
    this.authUuid = authUuid;
  }


  /**
   * Return true if this Mcs_V1_Collection_mps object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so a subclass instance never equals a base
    // instance even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1CollectionMps mps = (McsV1CollectionMps) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects, each with the
    // default name and a null UUID, are equal.
    return Objects.equals(this.authName, mps.authName) &&
        Objects.equals(this.authUuid, mps.authUuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields, in the same order, that equals compares, so equal objects get equal
    // hashes; a null element adds 0.
    return Arrays.hashCode(new Object[]{authName, authUuid});
  }


  @Override
  public String toString() {

    // Values go through toIndentedString so that a nested value's multi-line output stays indented
    // under its key.
    return "class McsV1CollectionMps {\n" +
            "    authName: " + toIndentedString(authName) + "\n" +
            "    authUuid: " + toIndentedString(authUuid) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b"; the first line gets no indent because the caller
    // already wrote the key prefix before it.
    return o.toString().replace("\n", "\n    ");
  }


}
