/*
 * Mutable model that maps a collection's Share2Print settings to and from JSON with Jackson, as
 * three Boolean flags that each start as false. Each flag can be set in two ways: through a fluent
 * method that returns this for chaining, or through a JavaBean setter that Jackson calls when
 * reading JSON. Jackson writes the getters' values in the order fixed by @JsonPropertyOrder.
 * equals, hashCode and toString all cover the same three fields, so two instances are equal
 * exactly when all three flags match, null included.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * JSON output follows this list (enabled, then notification-enabled, then notification-default),
 * not the order in which the constants are declared below.
 */
@JsonPropertyOrder({
  McsV1CollectionShare2print.JSON_PROPERTY_IS_ENABLED,
  McsV1CollectionShare2print.JSON_PROPERTY_IS_NOTIFICATION_ENABLED,
  McsV1CollectionShare2print.JSON_PROPERTY_IS_NOTIFICATION_DEFAULT
})
@JsonTypeName("Mcs_V1_Collection_share2print")
@ApiModel(description = "Collection specific Share2Print settings.")
public class McsV1CollectionShare2print {
  public static final String JSON_PROPERTY_IS_ENABLED = "isEnabled";
  public static final String JSON_PROPERTY_IS_NOTIFICATION_DEFAULT = "isNotificationDefault";
  public static final String JSON_PROPERTY_IS_NOTIFICATION_ENABLED = "isNotificationEnabled";
  // The fields start as false, not null, so a JSON body that omits a key leaves false in place. An
  // explicit JSON null reaches the setter and stores null, because the setters accept any Boolean.
  public Boolean isEnabled = false;
  public Boolean isNotificationEnabled = false;
  public Boolean isNotificationDefault = false;

  public McsV1CollectionShare2print() {
  }

  // Fluent form of setIsEnabled, which allows chains such as new
  // McsV1CollectionShare2print().isEnabled(true).isNotificationDefault(false).
  public McsV1CollectionShare2print isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

  /**
   * Determines whether the Share2Print feature is enabled.
   * @return isEnabled
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_IS_ENABLED)
  @ApiModelProperty(value = "Determines whether the Share2Print feature is enabled.")
  public Boolean getIsEnabled() {
    return isEnabled;
  }


  // The setter carries the same property name as the getter, so Jackson binds the "isEnabled" key
  // to this method when it deserializes.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_IS_ENABLED)
  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public McsV1CollectionShare2print isNotificationEnabled(Boolean isNotificationEnabled) {
    this.isNotificationEnabled = isNotificationEnabled;
    return this;
  }

  /**
   * True, if (email) notifications are possible.
   * @return isNotificationEnabled
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_IS_NOTIFICATION_ENABLED)
  @ApiModelProperty(value = "True, if (email) notifications are possible.")
  public Boolean getIsNotificationEnabled() {
    return isNotificationEnabled;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_IS_NOTIFICATION_ENABLED)
  public void setIsNotificationEnabled(Boolean isNotificationEnabled) {
    this.isNotificationEnabled = isNotificationEnabled;
  }

  public McsV1CollectionShare2print isNotificationDefault(Boolean isNotificationDefault) {
    this.isNotificationDefault = isNotificationDefault;
    return this;
  }

  /**
   * Specifies whether an (email) notification should be sent or not, after a job has been shared.
   * @return isNotificationDefault
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_IS_NOTIFICATION_DEFAULT)
  @ApiModelProperty(value = "Specifies whether an (email) notification should be sent or not, after a job has been shared.")
  public Boolean getIsNotificationDefault() {
    return isNotificationDefault;
  }


  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(value = JSON_PROPERTY_IS_NOTIFICATION_DEFAULT)
  public void setIsNotificationDefault(Boolean isNotificationDefault) {
    this.isNotificationDefault = isNotificationDefault;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
    // this class, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1CollectionShare2print mcsV1CollectionShare2print = (McsV1CollectionShare2print) o;
    return Objects.equals(this.isEnabled, mcsV1CollectionShare2print.isEnabled) &&
        Objects.equals(this.isNotificationEnabled, mcsV1CollectionShare2print.isNotificationEnabled) &&
        Objects.equals(this.isNotificationDefault, mcsV1CollectionShare2print.isNotificationDefault);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields that equals compares, so equal objects get equal hashes;
    // Objects.hash accepts null fields.
    return Objects.hash(isEnabled, isNotificationEnabled, isNotificationDefault);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class McsV1CollectionShare2print {\n");
    // Each value goes through toIndentedString, so a null flag prints as the text "null" instead
    // of failing.
    sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
    sb.append("    isNotificationEnabled: ").append(toIndentedString(isNotificationEnabled)).append("\n");
    sb.append("    isNotificationDefault: ").append(toIndentedString(isNotificationDefault)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", so nested multi-line text lines up under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
