/*
 * Holds the MPS account settings sent when a collection is created. It has the same two fields as
 * McsV1CollectionMps, but both are marked required: their getters are @Nonnull and both setters
 * and getters use Include.ALWAYS, so both keys are always written, even when null. authName starts
 * as "MPS customer", so a caller must supply only authUuid to avoid sending a null value. Because
 * equality uses getClass, an instance never equals a McsV1CollectionMps that holds the same
 * values.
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

import javax.annotation.Nonnull;

/**
 * Collection specific mps settings.
 */
@JsonPropertyOrder({
  McsV1CollectionPostMps.JSON_PROPERTY_AUTH_NAME,
  McsV1CollectionPostMps.JSON_PROPERTY_AUTH_UUID
})
@JsonTypeName("Mcs_V1_CollectionPost_mps")
@ApiModel(description = "Collection specific mps settings.")

public class McsV1CollectionPostMps {
  public static final String JSON_PROPERTY_AUTH_NAME = "authName";
  // The default means a freshly built instance already has a non-null name, which suits the
  // @Nonnull marking on the getter until someone sets it to null.
  public String authName = "MPS customer";

  public static final String JSON_PROPERTY_AUTH_UUID = "authUuid";
  // Has no default; unless authUuid or setAuthUuid is called, "authUuid": null is serialized
  // because of ALWAYS.
  public UUID authUuid;


  public McsV1CollectionPostMps () {
  }

  // Returns this for chaining, for example new McsV1CollectionPostMps().authUuid(id) keeps the
  // default name.
  public McsV1CollectionPostMps authName(String authName) {
    this.authName = authName;
    return this;
  }

  /**
   * Description of the associated MPS account
   * @return authName
   */
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_AUTH_NAME)
  @ApiModelProperty(required = true, value = "Description of the associated MPS account")

  public String getAuthName() {
    return authName;
  }


  // An explicit null in JSON replaces the default name with null; nothing here restores it.
  @JsonProperty(JSON_PROPERTY_AUTH_NAME)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setAuthName(String authName) {
    this.authName = authName;
  }


  // Accepts null without complaint despite the required marking on the getter.
  public McsV1CollectionPostMps authUuid(UUID authUuid) {
    this.authUuid = authUuid;
    return this;
  }

  /**
   * Associated MPS UUID of customer or dealer
   * @return authUuid
   */
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_AUTH_UUID)
  @ApiModelProperty(required = true, value = "Associated MPS UUID of customer or dealer")

  public UUID getAuthUuid() {
    return authUuid;
  }


  // The matching ALWAYS inclusion on the setter keeps the getter and the setter consistent for
  // Jackson.
  @JsonProperty(JSON_PROPERTY_AUTH_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setAuthUuid(UUID authUuid) {
    this.authUuid = authUuid;
  }


  /**
   * Return true if this Mcs_V1_CollectionPost_mps object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared, so only exact McsV1CollectionPostMps instances can be equal, never
    // McsV1CollectionMps or a subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1CollectionPostMps mps = (McsV1CollectionPostMps) o;
    // Two nulls count as equal, so two new instances whose UUID has not been set compare equal
    // with the default name.
    return Objects.equals(this.authName, mps.authName) &&
        Objects.equals(this.authUuid, mps.authUuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields in the same order as equals; for two new instances with a null
    // UUID, both hash the same.
    return Arrays.hashCode(new Object[]{authName, authUuid});
  }


  @Override
  public String toString() {

    // Output has two indented lines, one per field, and is what a McsV1CollectionPost prints under
    // its "mps" key.
    return "class McsV1CollectionPostMps {\n" +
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
    // A value with no line breaks comes back unchanged; only embedded newlines gain the four-space
    // indent.
    return o.toString().replace("\n", "\n    ");
  }


}
