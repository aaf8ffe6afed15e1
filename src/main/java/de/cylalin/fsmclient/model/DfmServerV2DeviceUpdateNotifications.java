/*
 * Holds the five notification settings of a device-update payload as a mutable bean serialized and
 * deserialized by Jackson under the keys named in its constants. Values go in through chainable
 * methods that return this or through the annotated setters used during deserialization; both
 * simply overwrite the public field. No field has a default, so a new instance is all null until
 * set. equals, hashCode and toString cover the same five fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Fixes the key order in written JSON; any property not listed here would follow the listed ones.
 */
@JsonPropertyOrder({
  DfmServerV2DeviceUpdateNotifications.JSON_PROPERTY_ALERT_NAME,
  DfmServerV2DeviceUpdateNotifications.JSON_PROPERTY_THRESHOLD_NAME,
  DfmServerV2DeviceUpdateNotifications.JSON_PROPERTY_THRESHOLD_ACTION,
  DfmServerV2DeviceUpdateNotifications.JSON_PROPERTY_TRESHOLD_RECEIVER,
  DfmServerV2DeviceUpdateNotifications.JSON_PROPERTY_THRESHOLD_SUBJECT
})
@JsonTypeName("DfmServer_V2_DeviceUpdate_notifications")
public class DfmServerV2DeviceUpdateNotifications {
  // The order annotation and each @JsonProperty refer to these constants, so a key's text lives in
  // one place.
  public static final String JSON_PROPERTY_ALERT_NAME = "alertName";
  public String alertName;

  public static final String JSON_PROPERTY_THRESHOLD_NAME = "thresholdName";
  public String thresholdName;

  public static final String JSON_PROPERTY_THRESHOLD_ACTION = "thresholdAction";
  // Boxed Integer, so an absent value stays null and is kept apart from 0 in equals and in the
  // text form.
  public Integer thresholdAction;

  // The JSON key is exactly the constant's text, so incoming JSON must use "tresholdReceiver" for
  // this field to be filled.
  public static final String JSON_PROPERTY_TRESHOLD_RECEIVER = "tresholdReceiver";
  public String tresholdReceiver;

  public static final String JSON_PROPERTY_THRESHOLD_SUBJECT = "thresholdSubject";
  public String thresholdSubject;

  public DfmServerV2DeviceUpdateNotifications() { 
  }

  // Returns the same instance, so several settings can be chained in one expression.
  public DfmServerV2DeviceUpdateNotifications alertName(String alertName) {
    this.alertName = alertName;
    return this;
  }

   /**
   * Get alertName
   * @return alertName
  **/
  @JsonProperty(JSON_PROPERTY_ALERT_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getAlertName() {
    return alertName;
  }


  // Jackson uses this setter for the alertName key; USE_DEFAULTS defers null inclusion to the
  // class or mapper settings.
  @JsonProperty(JSON_PROPERTY_ALERT_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAlertName(String alertName) {
    this.alertName = alertName;
  }


  public DfmServerV2DeviceUpdateNotifications thresholdName(String thresholdName) {
    this.thresholdName = thresholdName;
    return this;
  }

   /**
   * Get thresholdName
   * @return thresholdName
  **/
  @JsonProperty(JSON_PROPERTY_THRESHOLD_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getThresholdName() {
    return thresholdName;
  }


  @JsonProperty(JSON_PROPERTY_THRESHOLD_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setThresholdName(String thresholdName) {
    this.thresholdName = thresholdName;
  }


  // Accepts null, which clears any earlier value rather than setting 0.
  public DfmServerV2DeviceUpdateNotifications thresholdAction(Integer thresholdAction) {
    this.thresholdAction = thresholdAction;
    return this;
  }

   /**
   * Get thresholdAction
   * @return thresholdAction
  **/
  @JsonProperty(JSON_PROPERTY_THRESHOLD_ACTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getThresholdAction() {
    return thresholdAction;
  }


  @JsonProperty(JSON_PROPERTY_THRESHOLD_ACTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setThresholdAction(Integer thresholdAction) {
    this.thresholdAction = thresholdAction;
  }


  public DfmServerV2DeviceUpdateNotifications tresholdReceiver(String tresholdReceiver) {
    this.tresholdReceiver = tresholdReceiver;
    return this;
  }

   /**
   * Get tresholdReceiver
   * @return tresholdReceiver
  **/
  @JsonProperty(JSON_PROPERTY_TRESHOLD_RECEIVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getTresholdReceiver() {
    return tresholdReceiver;
  }


  @JsonProperty(JSON_PROPERTY_TRESHOLD_RECEIVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTresholdReceiver(String tresholdReceiver) {
    this.tresholdReceiver = tresholdReceiver;
  }


  public DfmServerV2DeviceUpdateNotifications thresholdSubject(String thresholdSubject) {
    this.thresholdSubject = thresholdSubject;
    return this;
  }

   /**
   * Get thresholdSubject
   * @return thresholdSubject
  **/
  @JsonProperty(JSON_PROPERTY_THRESHOLD_SUBJECT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getThresholdSubject() {
    return thresholdSubject;
  }


  @JsonProperty(JSON_PROPERTY_THRESHOLD_SUBJECT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setThresholdSubject(String thresholdSubject) {
    this.thresholdSubject = thresholdSubject;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a subclass instance is never equal to this class's instances.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceUpdateNotifications dfmServerV2DeviceUpdateNotifications = (DfmServerV2DeviceUpdateNotifications) o;
    // Every one of the five fields must match; a null on both sides counts as a match.
    return Objects.equals(this.alertName, dfmServerV2DeviceUpdateNotifications.alertName) &&
        Objects.equals(this.thresholdName, dfmServerV2DeviceUpdateNotifications.thresholdName) &&
        Objects.equals(this.thresholdAction, dfmServerV2DeviceUpdateNotifications.thresholdAction) &&
        Objects.equals(this.tresholdReceiver, dfmServerV2DeviceUpdateNotifications.tresholdReceiver) &&
        Objects.equals(this.thresholdSubject, dfmServerV2DeviceUpdateNotifications.thresholdSubject);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so that equal instances hash alike.
    return Objects.hash(alertName, thresholdName, thresholdAction, tresholdReceiver, thresholdSubject);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one indented line per field between a class header and a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceUpdateNotifications {\n");
    
    sb.append("    alertName: ").append(toIndentedString(alertName)).append("\n");
    sb.append("    thresholdName: ").append(toIndentedString(thresholdName)).append("\n");
    sb.append("    thresholdAction: ").append(toIndentedString(thresholdAction)).append("\n");
    sb.append("    tresholdReceiver: ").append(toIndentedString(tresholdReceiver)).append("\n");
    sb.append("    thresholdSubject: ").append(toIndentedString(thresholdSubject)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Null prints as the text null rather than failing.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, turning "x\ny" into "x\n    y" so nested text lines
    // up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
