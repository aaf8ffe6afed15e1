/*
 * Request body carrying one required value, a collection UUID, under the JSON key collectionUuid.
 * The fluent method builds the body, and Jackson uses the annotated accessors, which are set to
 * always write the key. Equality and hashing rest on the UUID alone.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

@JsonPropertyOrder({
    McsV1PrintProfilePost.JSON_PROPERTY_COLLECTION_UUID
})
@JsonTypeName("Mcs.V1.PrintProfilePost")
public class McsV1PrintProfilePost {
  public static final String JSON_PROPERTY_COLLECTION_UUID = "collectionUuid";
  public UUID collectionUuid;

  public McsV1PrintProfilePost() { 
  }

  // Stores the value without checking it, so a null is accepted here and appears only as a JSON
  // null once the body is serialized.
  public McsV1PrintProfilePost collectionUuid(UUID collectionUuid) {
    this.collectionUuid = collectionUuid;
    return this;
  }

   /**
   * Collection UUID
   * @return collectionUuid
  **/
  @javax.annotation.Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_COLLECTION_UUID)
  @ApiModelProperty(example = "3e993001-5e3e-4c1b-9e35-a1805f11feb8", required = true, value = "Collection UUID")

  public UUID getCollectionUuid() {
    return collectionUuid;
  }

  // ALWAYS makes Jackson write the key even when the value is null, overriding the mapper's
  // default inclusion. The Nonnull mark on the getter is only an annotation; nothing here enforces
  // it.
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_COLLECTION_UUID)
  public void setCollectionUuid(UUID collectionUuid) {
    this.collectionUuid = collectionUuid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1PrintProfilePost mcsV1PrintProfilePost = (McsV1PrintProfilePost) o;
    // UUID equality compares the 128-bit value, so two UUIDs parsed separately from the same text
    // are equal.
    return Objects.equals(this.collectionUuid, mcsV1PrintProfilePost.collectionUuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(collectionUuid);
  }


  @Override
  public String toString() {
    
    String sb = "class McsV1PrintProfilePost {\n" +
            "    collectionUuid: " + toIndentedString(collectionUuid) + "\n" +
            "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
