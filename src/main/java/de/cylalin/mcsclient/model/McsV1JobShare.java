/*
 * Describes one share of a print job: the share's own identifier, the identifier of the shared
 * job, attached user metadata, and creation and modification times, all read from and written to
 * JSON by Jackson. The chainable methods, the annotated setters and the public fields all write
 * the same five fields, and every field starts as null. equals, hashCode and toString cover these
 * five fields, and they compare, hash and print the nested user through that object's own methods.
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
 * McsV1JobShare
 */
@JsonPropertyOrder({
    // Fixes the serialization order of the five properties; a property missing from this list
    // would be written after them.
    McsV1JobShare.JSON_PROPERTY_UUID,
    McsV1JobShare.JSON_PROPERTY_JOB_UUID,
    McsV1JobShare.JSON_PROPERTY_USER,
    McsV1JobShare.JSON_PROPERTY_CREATED,
    McsV1JobShare.JSON_PROPERTY_MODIFIED
})
@JsonTypeName("Mcs.V1.JobShare")
public class McsV1JobShare {
  public static final String JSON_PROPERTY_UUID = "uuid";
  // uuid identifies the share itself and jobUuid identifies the job. They are separate values, and
  // nothing here links or checks them.
  public UUID uuid;

  public static final String JSON_PROPERTY_JOB_UUID = "jobUuid";
  public UUID jobUuid;

  public static final String JSON_PROPERTY_USER = "user";
  // Stored as a nested McsV1UserMetadata object, so equals, hashCode and toString here depend on
  // that type's own methods.
  public McsV1UserMetadata user;

  public static final String JSON_PROPERTY_CREATED = "created";
  // Stored as Joda DateTime values. No format is set here, so how they become JSON text and back
  // depends on how the ObjectMapper is configured.
  public DateTime created;

  public static final String JSON_PROPERTY_MODIFIED = "modified";
  public DateTime modified;

  public McsV1JobShare() {
  }

  // Chainable form of setUuid that returns this, so a share can be built in one expression, e.g.
  // new McsV1JobShare().uuid(a).jobUuid(b).
  public McsV1JobShare uuid(UUID uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * UUID (Universal unique identifier) of the job-share
   * @return uuid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "64e6aee2-2f1b-4683-8f5b-74422ff31c4f", value = "UUID (Universal unique identifier) of the job-share")
  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public UUID getUuid() {
    return uuid;
  }


  @JsonProperty(JSON_PROPERTY_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }


  public McsV1JobShare jobUuid(UUID jobUuid) {
    this.jobUuid = jobUuid;
    return this;
  }

   /**
   * UUID (universal unique identifier) of the job
   * @return jobUuid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "f68c9cff-b907-4747-8486-5f0ffc2573ff", value = "UUID (universal unique identifier) of the job")
  @JsonProperty(JSON_PROPERTY_JOB_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public UUID getJobUuid() {
    return jobUuid;
  }


  @JsonProperty(JSON_PROPERTY_JOB_UUID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setJobUuid(UUID jobUuid) {
    this.jobUuid = jobUuid;
  }


  public McsV1JobShare user(McsV1UserMetadata user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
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


  public McsV1JobShare created(DateTime created) {
    this.created = created;
    return this;
  }

   /**
   * Initial creation timestamp
   * @return created
  **/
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


  public McsV1JobShare modified(DateTime modified) {
    this.modified = modified;
    return this;
  }

   /**
   * Last modification date of the print operation
   * @return modified
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "Last modification date of the print operation")
  @JsonProperty(JSON_PROPERTY_MODIFIED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DateTime getModified() {
    return modified;
  }


  @JsonProperty(JSON_PROPERTY_MODIFIED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setModified(DateTime modified) {
    this.modified = modified;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so a subclass instance never equals a base instance.
    // Objects.equals below treats two null fields as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1JobShare mcsV1JobShare = (McsV1JobShare) o;
    // created and modified are compared with Joda DateTime.equals, which checks both the instant
    // and the chronology, so the same moment held in two time zones makes two shares unequal.
    return Objects.equals(this.uuid, mcsV1JobShare.uuid) &&
        Objects.equals(this.jobUuid, mcsV1JobShare.jobUuid) &&
        Objects.equals(this.user, mcsV1JobShare.user) &&
        Objects.equals(this.created, mcsV1JobShare.created) &&
        Objects.equals(this.modified, mcsV1JobShare.modified);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal shares hash alike. Changing a
    // field of a share held in a hash-based collection changes its hash while it is stored.
    return Objects.hash(uuid, jobUuid, user, created, modified);
  }


  @Override
  public String toString() {
    // Prints each field on its own labeled line. If the nested user's toString spans several
    // lines, toIndentedString indents its later lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1JobShare {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    jobUuid: ").append(toIndentedString(jobUuid)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the text "null". Otherwise each newline is followed by four spaces,
    // so "x\ny" comes out as "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
