/*
 * Response envelope that carries a single collection object under the JSON key collection. It only
 * wraps and unwraps: the fluent method and the setter store the reference, the getter returns it,
 * and equality, hashing and the text form all delegate to the wrapped collection.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({
    McsV1ResponseCollection.JSON_PROPERTY_COLLECTION
})
@JsonTypeName("McsV1ResponseCollection")
public class McsV1ResponseCollection {
  public static final String JSON_PROPERTY_COLLECTION = "collection";
  public McsV1Collection collection;

  public McsV1ResponseCollection() { 
  }

  // Stores the reference itself, so later changes to the collection object show through this
  // envelope.
  public McsV1ResponseCollection collection(McsV1Collection collection) {
    this.collection = collection;
    return this;
  }

   /**
   * Get collection
   * @return collection
  **/
  @javax.annotation.Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_COLLECTION)
  @ApiModelProperty(value = "")

  public McsV1Collection getCollection() {
    return collection;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_COLLECTION)
  public void setCollection(McsV1Collection collection) {
    this.collection = collection;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1ResponseCollection mcsV1ResponseCollection = (McsV1ResponseCollection) o;
    // Two envelopes are equal when both collections are null or when the first one's equals
    // accepts the second.
    return Objects.equals(this.collection, mcsV1ResponseCollection.collection);
  }

  @Override
  public int hashCode() {
    return Objects.hash(collection);
  }


  @Override
  public String toString() {
    
    // With no collection set, the result reads "class McsV1ResponseCollection {\n    collection:
    // null\n}".
    String sb = "class McsV1ResponseCollection {\n" +
            "    collection: " + toIndentedString(collection) + "\n" +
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
