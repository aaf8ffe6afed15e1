/*
 * Holds the six ciData values of a device-update payload as a mutable bean that Jackson reads and
 * writes through the annotated getters and setters. Each value can be set in two ways: through a
 * chainable method that returns this, or through the plain setter that Jackson calls while reading
 * JSON. Both write the same public field without any check, so null is accepted everywhere.
 * equals, hashCode and toString all cover the same six fields, and exceptionFleet is the only
 * field that starts non-null.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Output lists the keys in this order whatever the declaration order; a property left out of this
 * list is written after the listed ones.
 */
@JsonPropertyOrder({
  DfmServerV2DeviceUpdateCiData.JSON_PROPERTY_ARTICLE_NUMBER,
  DfmServerV2DeviceUpdateCiData.JSON_PROPERTY_CI_SERIAL,
  DfmServerV2DeviceUpdateCiData.JSON_PROPERTY_EXCEPTION_FLEET,
  DfmServerV2DeviceUpdateCiData.JSON_PROPERTY_MPS_CLIENT_ID,
  DfmServerV2DeviceUpdateCiData.JSON_PROPERTY_NPS_SERVER_ID,
  DfmServerV2DeviceUpdateCiData.JSON_PROPERTY_SLA
})
@JsonTypeName("DfmServer_V2_DeviceUpdate_ciData")
public class DfmServerV2DeviceUpdateCiData {
  // These key constants feed both the order annotation and every @JsonProperty below, so editing
  // one constant renames that key everywhere at once.
  public static final String JSON_PROPERTY_ARTICLE_NUMBER = "articleNumber";
  public String articleNumber;

  public static final String JSON_PROPERTY_CI_SERIAL = "ciSerial";
  public String ciSerial;

  public static final String JSON_PROPERTY_EXCEPTION_FLEET = "exceptionFleet";
  // Starts as false rather than null, so a freshly built instance writes this flag as false unless
  // a caller changes it.
  public Boolean exceptionFleet = false;

  public static final String JSON_PROPERTY_MPS_CLIENT_ID = "mpsClientId";
  public String mpsClientId;

  public static final String JSON_PROPERTY_NPS_SERVER_ID = "npsServerId";
  public String npsServerId;

  public static final String JSON_PROPERTY_SLA = "sla";
  public String sla;

  public DfmServerV2DeviceUpdateCiData() { 
  }

  // Returning this lets calls chain, e.g. new
  // DfmServerV2DeviceUpdateCiData().articleNumber("A").ciSerial("S") fills two fields of one
  // instance.
  public DfmServerV2DeviceUpdateCiData articleNumber(String articleNumber) {
    this.articleNumber = articleNumber;
    return this;
  }

   /**
   * Get articleNumber
   * @return articleNumber
  **/
  @JsonProperty(JSON_PROPERTY_ARTICLE_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getArticleNumber() {
    return articleNumber;
  }


  // Jackson calls this annotated setter when it reads the articleNumber key; USE_DEFAULTS leaves
  // null handling to the class or mapper settings.
  @JsonProperty(JSON_PROPERTY_ARTICLE_NUMBER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setArticleNumber(String articleNumber) {
    this.articleNumber = articleNumber;
  }


  public DfmServerV2DeviceUpdateCiData ciSerial(String ciSerial) {
    this.ciSerial = ciSerial;
    return this;
  }

   /**
   * Get ciSerial
   * @return ciSerial
  **/
  @JsonProperty(JSON_PROPERTY_CI_SERIAL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getCiSerial() {
    return ciSerial;
  }


  @JsonProperty(JSON_PROPERTY_CI_SERIAL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCiSerial(String ciSerial) {
    this.ciSerial = ciSerial;
  }


  // Passing null replaces the false default with null, and equals then treats that instance as
  // different from one holding false.
  public DfmServerV2DeviceUpdateCiData exceptionFleet(Boolean exceptionFleet) {
    this.exceptionFleet = exceptionFleet;
    return this;
  }

   /**
   * Get exceptionFleet
   * @return exceptionFleet
  **/
  @JsonProperty(JSON_PROPERTY_EXCEPTION_FLEET)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getExceptionFleet() {
    return exceptionFleet;
  }


  @JsonProperty(JSON_PROPERTY_EXCEPTION_FLEET)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setExceptionFleet(Boolean exceptionFleet) {
    this.exceptionFleet = exceptionFleet;
  }


  public DfmServerV2DeviceUpdateCiData mpsClientId(String mpsClientId) {
    this.mpsClientId = mpsClientId;
    return this;
  }

   /**
   * Get mpsClientId
   * @return mpsClientId
  **/
  @JsonProperty(JSON_PROPERTY_MPS_CLIENT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getMpsClientId() {
    return mpsClientId;
  }


  @JsonProperty(JSON_PROPERTY_MPS_CLIENT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMpsClientId(String mpsClientId) {
    this.mpsClientId = mpsClientId;
  }


  public DfmServerV2DeviceUpdateCiData npsServerId(String npsServerId) {
    this.npsServerId = npsServerId;
    return this;
  }

   /**
   * Get npsServerId
   * @return npsServerId
  **/
  @JsonProperty(JSON_PROPERTY_NPS_SERVER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getNpsServerId() {
    return npsServerId;
  }


  @JsonProperty(JSON_PROPERTY_NPS_SERVER_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setNpsServerId(String npsServerId) {
    this.npsServerId = npsServerId;
  }


  public DfmServerV2DeviceUpdateCiData sla(String sla) {
    this.sla = sla;
    return this;
  }

   /**
   * Get sla
   * @return sla
  **/
  @JsonProperty(JSON_PROPERTY_SLA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getSla() {
    return sla;
  }


  @JsonProperty(JSON_PROPERTY_SLA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSla(String sla) {
    this.sla = sla;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means a subclass instance never equals an
    // instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceUpdateCiData dfmServerV2DeviceUpdateCiData = (DfmServerV2DeviceUpdateCiData) o;
    // Objects.equals counts two nulls as equal, so two untouched instances match; otherwise all
    // six fields must match.
    return Objects.equals(this.articleNumber, dfmServerV2DeviceUpdateCiData.articleNumber) &&
        Objects.equals(this.ciSerial, dfmServerV2DeviceUpdateCiData.ciSerial) &&
        Objects.equals(this.exceptionFleet, dfmServerV2DeviceUpdateCiData.exceptionFleet) &&
        Objects.equals(this.mpsClientId, dfmServerV2DeviceUpdateCiData.mpsClientId) &&
        Objects.equals(this.npsServerId, dfmServerV2DeviceUpdateCiData.npsServerId) &&
        Objects.equals(this.sla, dfmServerV2DeviceUpdateCiData.sla);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal objects get equal hash codes; a field
    // added to one method must be added to the other.
    return Objects.hash(articleNumber, ciSerial, exceptionFleet, mpsClientId, npsServerId, sla);
  }


  @Override
  public String toString() {
    // Produces one four-space-indented "name: value" line per field inside a class header and a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceUpdateCiData {\n");
    
    sb.append("    articleNumber: ").append(toIndentedString(articleNumber)).append("\n");
    sb.append("    ciSerial: ").append(toIndentedString(ciSerial)).append("\n");
    sb.append("    exceptionFleet: ").append(toIndentedString(exceptionFleet)).append("\n");
    sb.append("    mpsClientId: ").append(toIndentedString(mpsClientId)).append("\n");
    sb.append("    npsServerId: ").append(toIndentedString(npsServerId)).append("\n");
    sb.append("    sla: ").append(toIndentedString(sla)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so "a\nb" becomes "a\n    b" and a nested object's
    // lines stay indented under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
