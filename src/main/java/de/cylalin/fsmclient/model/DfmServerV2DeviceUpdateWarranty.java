/*
 * Holds the warranty part of a device-update payload as a mutable bean with a Joda start time and
 * two counts, written and read by Jackson under fixed keys in a fixed order. Chainable methods and
 * the annotated setters both overwrite the public fields without checks, and every field starts as
 * null. equals, hashCode and toString cover all three fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

import org.joda.time.DateTime;

@JsonPropertyOrder({
  DfmServerV2DeviceUpdateWarranty.JSON_PROPERTY_START,
  DfmServerV2DeviceUpdateWarranty.JSON_PROPERTY_MONTHS,
  DfmServerV2DeviceUpdateWarranty.JSON_PROPERTY_CLICKS
})
@JsonTypeName("DfmServer_V2_DeviceUpdate_warranty")
public class DfmServerV2DeviceUpdateWarranty {
  public static final String JSON_PROPERTY_START = "start";
  // Joda DateTime equality compares both the instant and the chronology, including time zone, so
  // the same moment held in two zones makes two instances unequal.
  public DateTime start;

  public static final String JSON_PROPERTY_MONTHS = "months";
  // Boxed Integer, so months and clicks stay null when absent and null is kept apart from 0.
  public Integer months;

  public static final String JSON_PROPERTY_CLICKS = "clicks";
  public Integer clicks;

  public DfmServerV2DeviceUpdateWarranty() { 
  }

  // Returns this, so start, months and clicks can be chained on one new instance.
  public DfmServerV2DeviceUpdateWarranty start(DateTime start) {
    this.start = start;
    return this;
  }

   /**
   * Get start
   * @return start
  **/
  @JsonProperty(JSON_PROPERTY_START)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public DateTime getStart() {
    return start;
  }


  // Jackson calls this setter for the start key; USE_DEFAULTS leaves null handling to the class or
  // mapper settings.
  @JsonProperty(JSON_PROPERTY_START)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStart(DateTime start) {
    this.start = start;
  }


  public DfmServerV2DeviceUpdateWarranty months(Integer months) {
    this.months = months;
    return this;
  }

   /**
   * Get months
   * @return months
  **/
  @JsonProperty(JSON_PROPERTY_MONTHS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getMonths() {
    return months;
  }


  @JsonProperty(JSON_PROPERTY_MONTHS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMonths(Integer months) {
    this.months = months;
  }


  public DfmServerV2DeviceUpdateWarranty clicks(Integer clicks) {
    this.clicks = clicks;
    return this;
  }

   /**
   * Get clicks
   * @return clicks
  **/
  @JsonProperty(JSON_PROPERTY_CLICKS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getClicks() {
    return clicks;
  }


  @JsonProperty(JSON_PROPERTY_CLICKS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setClicks(Integer clicks) {
    this.clicks = clicks;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so a subclass instance never equals one of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceUpdateWarranty dfmServerV2DeviceUpdateWarranty = (DfmServerV2DeviceUpdateWarranty) o;
    // All three fields must match, with null on both sides counting as a match.
    return Objects.equals(this.start, dfmServerV2DeviceUpdateWarranty.start) &&
        Objects.equals(this.months, dfmServerV2DeviceUpdateWarranty.months) &&
        Objects.equals(this.clicks, dfmServerV2DeviceUpdateWarranty.clicks);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal objects share a hash code.
    return Objects.hash(start, months, clicks);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceUpdateWarranty {\n");
    
    // A null start prints as the word null; otherwise the DateTime's own string form is used.
    sb.append("    start: ").append(toIndentedString(start)).append("\n");
    sb.append("    months: ").append(toIndentedString(months)).append("\n");
    sb.append("    clicks: ").append(toIndentedString(clicks)).append("\n");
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
    // Adds four spaces after each newline, so a value printing as "a\nb" appears as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
