/*
 * Carries the identifying part of a job (its UUID, source, user and creation time) and maps it to
 * and from JSON through Jackson, using the same property names and annotation pattern as the
 * larger job info model. Chained methods set a field and return this. equals, hashCode and
 * toString cover exactly these four fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Keeps the four keys in this order in written JSON, matching the first four keys of the job info
 * model.
 */
@JsonPropertyOrder({
  McsV1JobMetadata.JSON_PROPERTY_UUID,
  McsV1JobMetadata.JSON_PROPERTY_SOURCE,
  McsV1JobMetadata.JSON_PROPERTY_USER,
  McsV1JobMetadata.JSON_PROPERTY_CREATED
})
@JsonTypeName("Mcs.V1.JobMetadata")
public class McsV1JobMetadata {
  public static final String JSON_PROPERTY_UUID = "uuid";
  public UUID uuid;

  public static final String JSON_PROPERTY_SOURCE = "source";
  public McsV1JobSource source;

  public static final String JSON_PROPERTY_USER = "user";
  public McsV1UserMetadata user;

  public static final String JSON_PROPERTY_CREATED = "created";
  public DateTime created;

  // Chained setter returning this, so a value can be built as new
  // McsV1JobMetadata().uuid(id).created(now); the plain setters below do the same without
  // returning anything.
  public McsV1JobMetadata uuid(UUID uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * UUID (universal unique identifier) of the job
   *
   * @return uuid
   */
  @javax.annotation.Nullable
  @ApiModelProperty(
      example = "f68c9cff-b907-4747-8486-5f0ffc2573ff",
      value = "UUID (universal unique identifier) of the job")
  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public UUID getUuid() {
    return uuid;
  }

  // The same key on getter and setter ties Jackson's reading and writing of "uuid" to one field;
  // USE_DEFAULTS leaves null handling to the mapper's setting.
  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }

  public McsV1JobMetadata source(McsV1JobSource source) {
    this.source = source;
    return this;
  }

  /**
   * Get source
   *
   * @return source
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_SOURCE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public McsV1JobSource getSource() {
    return source;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSource(McsV1JobSource source) {
    this.source = source;
  }

  public McsV1JobMetadata user(McsV1UserMetadata user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   *
   * @return user
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public McsV1UserMetadata getUser() {
    return user;
  }

  @JsonProperty(JSON_PROPERTY_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUser(McsV1UserMetadata user) {
    this.user = user;
  }

  public McsV1JobMetadata created(DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * Initial creation timestamp
   *
   * @return created
   */
  @javax.annotation.Nullable
  @ApiModelProperty(value = "Initial creation timestamp")
  @JsonProperty(JSON_PROPERTY_CREATED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DateTime getCreated() {
    return created;
  }

  @JsonProperty(JSON_PROPERTY_CREATED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCreated(DateTime created) {
    this.created = created;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so an McsV1JobInfo holding the same four values never
    // equals this object, since the classes differ.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1JobMetadata mcsV1JobMetadata = (McsV1JobMetadata) o;
    // Fields compare with Objects.equals, so a null on both sides counts as equal and a null on
    // one side as different.
    return Objects.equals(this.uuid, mcsV1JobMetadata.uuid)
        && Objects.equals(this.source, mcsV1JobMetadata.source)
        && Objects.equals(this.user, mcsV1JobMetadata.user)
        && Objects.equals(this.created, mcsV1JobMetadata.created);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals checks; editing a public field after storing the
    // object in a hash set changes its hash.
    return Objects.hash(uuid, source, user, created);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1JobMetadata {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first of a multi-line value right by four spaces so it sits
    // under its field line; a null value prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
