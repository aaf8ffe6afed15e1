/*
 * Records where a job came from as two identifiers, one for a GPC and one for a GPC collection,
 * which Jackson reads and writes under the names gpcUuid and gpcCollectionUuid. Both start as null
 * and are set through the chainable methods, the annotated setters or the public fields. equals,
 * hashCode and toString cover both identifiers.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

/**
 * McsV1JobSource
 */
@JsonPropertyOrder({
    McsV1JobSource.JSON_PROPERTY_GPC_UUID,
    McsV1JobSource.JSON_PROPERTY_GPC_COLLECTION_UUID
})
@JsonTypeName("Mcs.V1.JobSource")
public class McsV1JobSource {
  public static final String JSON_PROPERTY_GPC_UUID = "gpcUuid";
  // Held as java.util.UUID, so Jackson turns the JSON string into a UUID while reading. Text that
  // is not a valid UUID makes deserialization fail instead of being kept as raw text.
  public UUID gpcUuid;

  public static final String JSON_PROPERTY_GPC_COLLECTION_UUID = "gpcCollectionUuid";
  public UUID gpcCollectionUuid;

  public McsV1JobSource() {
  }

  // Chainable form of setGpcUuid that returns this, e.g. new
  // McsV1JobSource().gpcUuid(a).gpcCollectionUuid(b).
  public McsV1JobSource gpcUuid(UUID gpcUuid) {
    this.gpcUuid = gpcUuid;
    return this;
  }

   /**
   * UUID (universal unique identifier) of the GPC (global printer client)
   * @return gpcUuid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "d6d38a7b-2711-4910-9b6b-fe6b87c1ba05", value = "UUID (universal unique identifier) of the GPC (global printer client)")
  @JsonProperty(JSON_PROPERTY_GPC_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public UUID getGpcUuid() {
    return gpcUuid;
  }


  @JsonProperty(JSON_PROPERTY_GPC_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setGpcUuid(UUID gpcUuid) {
    this.gpcUuid = gpcUuid;
  }


  public McsV1JobSource gpcCollectionUuid(UUID gpcCollectionUuid) {
    this.gpcCollectionUuid = gpcCollectionUuid;
    return this;
  }

   /**
   * UUID (Universal unique identifier) of the GPC collection
   * @return gpcCollectionUuid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "03bf55c2-6f4c-41d9-8365-d0fa30cf6933", value = "UUID (Universal unique identifier) of the GPC collection")
  @JsonProperty(JSON_PROPERTY_GPC_COLLECTION_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public UUID getGpcCollectionUuid() {
    return gpcCollectionUuid;
  }


  @JsonProperty(JSON_PROPERTY_GPC_COLLECTION_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setGpcCollectionUuid(UUID gpcCollectionUuid) {
    this.gpcCollectionUuid = gpcCollectionUuid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1JobSource mcsV1JobSource = (McsV1JobSource) o;
    // Two sources are equal only when both identifiers match. UUID.equals compares the full
    // 128-bit value, and two nulls count as equal.
    return Objects.equals(this.gpcUuid, mcsV1JobSource.gpcUuid) &&
        Objects.equals(this.gpcCollectionUuid, mcsV1JobSource.gpcCollectionUuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal sources give equal hash codes.
    return Objects.hash(gpcUuid, gpcCollectionUuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1JobSource {\n");
    sb.append("    gpcUuid: ").append(toIndentedString(gpcUuid)).append("\n");
    sb.append("    gpcCollectionUuid: ").append(toIndentedString(gpcCollectionUuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Null prints as "null". UUID text contains no line breaks, so replace leaves it unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
