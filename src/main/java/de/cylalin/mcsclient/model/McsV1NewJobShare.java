/*
 * Holds the body of a request to share a job with another user: the receiving user's UUID and an
 * optional flag for notifying that user, written as the JSON keys userUuid and notification in
 * that order. Values are set directly, through the Jackson setters, or through chainable methods
 * that return this. equals, hashCode and toString cover both fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonPropertyOrder({
		McsV1NewJobShare.JSON_PROPERTY_USER_UUID, McsV1NewJobShare.JSON_PROPERTY_NOTIFICATION
})
@JsonTypeName("Mcs.V1.NewJobShare")
public class McsV1NewJobShare {
  public static final String JSON_PROPERTY_USER_UUID = "userUuid";
  public UUID userUuid;

  /**
   * Notification of the receiving user
   */
  public static final String JSON_PROPERTY_NOTIFICATION = "notification";
  // Boxed so that a missing value (null) stays distinct from an explicit false. With USE_DEFAULTS,
  // whether a null is written depends on the mapper setting.
  public Boolean notification;

  public McsV1NewJobShare() {
  }

  /**
   * UUID (universal unique identifier) of the user with whoom the job is shared
   * @return userUuid
  */
  
  @ApiModelProperty(example = "03bf55c2-6f4c-41d9-8365-d0fa30cf6943", required = true, value = "UUID (universal unique identifier) of the user with whoom the job is shared")
  @JsonProperty(JSON_PROPERTY_USER_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public @Nonnull UUID getUserUuid() {
    return userUuid;
  }


  // The ALWAYS rule on this required key means a null userUuid is still written, as JSON null.
  @JsonProperty(JSON_PROPERTY_USER_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setUserUuid(UUID userUuid) {
    this.userUuid = userUuid;
  }

  // Returns this so it can be chained, as in new
  // McsV1NewJobShare().userUuid(id).notification(true).
  public McsV1NewJobShare userUuid(UUID userUuid) {
    this.userUuid = userUuid;
    return this;
  }

  /**
   * Notification of the receiving user
   * @return notification
  */
  
  @ApiModelProperty(example = "true", value = "Notification of the receiving user")
  @JsonProperty(JSON_PROPERTY_NOTIFICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public @Nullable Boolean getNotification() {
    return notification;
  }


  @JsonProperty(JSON_PROPERTY_NOTIFICATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNotification(Boolean notification) {
    this.notification = notification;
  }

  public McsV1NewJobShare notification(Boolean notification) {
    this.notification = notification;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1NewJobShare mcsV1NewJobShare = (McsV1NewJobShare) o;
    // Objects.equals treats two nulls as equal, so a share with both fields unset equals any other
    // unset share.
    return Objects.equals(this.userUuid, mcsV1NewJobShare.userUuid) &&
        Objects.equals(this.notification, mcsV1NewJobShare.notification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userUuid, notification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1NewJobShare {\n");
    sb.append("    userUuid: ").append(toIndentedString(userUuid)).append("\n");
    sb.append("    notification: ").append(toIndentedString(notification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces.
    return o.toString().replace("\n", "\n    ");
  }


}
