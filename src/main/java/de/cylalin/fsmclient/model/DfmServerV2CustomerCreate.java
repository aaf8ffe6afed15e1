/*
 * Holds the request body for creating a customer as a mutable Jackson data object with fourteen
 * properties. Each property is exposed three ways: a public boxed field, a fluent method that sets
 * the field and returns the same instance for chaining, and an annotated getter/setter pair that
 * Jackson binds to the JSON key held in the matching constant. Serialization writes the keys in
 * the order given by the class-level property list. equals, hashCode and toString all walk the
 * same fourteen fields in that order.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Fixes the order of keys in serialized JSON to this list instead of leaving it to the mapper;
 * each entry refers to a constant below, so renaming a key in its constant moves it here and in
 * the accessor annotations together.
 */
@JsonPropertyOrder({
  DfmServerV2CustomerCreate.JSON_PROPERTY_DEALER_ID,
  DfmServerV2CustomerCreate.JSON_PROPERTY_NAME,
  DfmServerV2CustomerCreate.JSON_PROPERTY_IS_ADMIN,
  DfmServerV2CustomerCreate.JSON_PROPERTY_IS_LOCKED,
  DfmServerV2CustomerCreate.JSON_PROPERTY_IS_READ_ONLY,
  DfmServerV2CustomerCreate.JSON_PROPERTY_TRIAL_UNTIL,
  DfmServerV2CustomerCreate.JSON_PROPERTY_VALID_UNTIL,
  DfmServerV2CustomerCreate.JSON_PROPERTY_FULL_NAME,
  DfmServerV2CustomerCreate.JSON_PROPERTY_E_MAIL,
  DfmServerV2CustomerCreate.JSON_PROPERTY_REFERENCE_NUMBER,
  DfmServerV2CustomerCreate.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2CustomerCreate.JSON_PROPERTY_STREET,
  DfmServerV2CustomerCreate.JSON_PROPERTY_ZIP,
  DfmServerV2CustomerCreate.JSON_PROPERTY_CITY
})
@JsonTypeName("DfmServer.V2.CustomerCreate")
public class DfmServerV2CustomerCreate {
  // Each JSON_PROPERTY_ constant is the single spelling of a JSON key, shared by the order list
  // and by the @JsonProperty annotations on that property's getter and setter. Fields are boxed
  // types, so an unset value stays null rather than defaulting to 0 or false.
  public static final String JSON_PROPERTY_DEALER_ID = "dealerId";
  public Integer dealerId;

  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_IS_ADMIN = "isAdmin";
  public Boolean isAdmin;

  public static final String JSON_PROPERTY_IS_LOCKED = "isLocked";
  public Boolean isLocked;

  public static final String JSON_PROPERTY_IS_READ_ONLY = "isReadOnly";
  public Boolean isReadOnly;

  public static final String JSON_PROPERTY_TRIAL_UNTIL = "trialUntil";
  public DateTime trialUntil;

  public static final String JSON_PROPERTY_VALID_UNTIL = "validUntil";
  public DateTime validUntil;

  public static final String JSON_PROPERTY_FULL_NAME = "fullName";
  public String fullName;

  public static final String JSON_PROPERTY_E_MAIL = "eMail";
  public String eMail;

  public static final String JSON_PROPERTY_REFERENCE_NUMBER = "referenceNumber";
  public String referenceNumber;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_STREET = "street";
  public String street;

  public static final String JSON_PROPERTY_ZIP = "zip";
  public String zip;

  public static final String JSON_PROPERTY_CITY = "city";
  public String city;

  public DfmServerV2CustomerCreate() {
  }

  // Fluent setter that assigns the value and returns this, so a request can be built in one
  // expression, e.g. new DfmServerV2CustomerCreate().dealerId(7).name("x"); it does no checking
  // and stores null as given.
  public DfmServerV2CustomerCreate dealerId(Integer dealerId) {
    this.dealerId = dealerId;
    return this;
  }

  // ALWAYS makes the dealerId key appear in the output even when the value is null, overriding any
  // non-null inclusion configured on the mapper; in this class only dealerId and name carry this
  // setting.
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  public Integer getDealerId() {
    return dealerId;
  }

  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_DEALER_ID)
  public void setDealerId(Integer dealerId) {
    this.dealerId = dealerId;
  }

  public DfmServerV2CustomerCreate name(String name) {
    this.name = name;
    return this;
  }

  // Same ALWAYS rule as dealerId: an unset name is written as "name": null instead of being
  // dropped.
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  public DfmServerV2CustomerCreate isAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
    return this;
  }

  // USE_DEFAULTS defers to the class or mapper inclusion setting, so whether a null isAdmin is
  // written or omitted depends on how the mapper is configured; the same holds for every property
  // after this one.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ADMIN)
  public Boolean getIsAdmin() {
    return isAdmin;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ADMIN)
  public void setIsAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  public DfmServerV2CustomerCreate isLocked(Boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_LOCKED)
  public Boolean getIsLocked() {
    return isLocked;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_LOCKED)
  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }

  public DfmServerV2CustomerCreate isReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_READ_ONLY)
  public Boolean getIsReadOnly() {
    return isReadOnly;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_READ_ONLY)
  public void setIsReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
  }

  // Takes a Joda DateTime; whether it is written as a timestamp or as text depends on the date
  // support registered with the mapper, which this class does not set.
  public DfmServerV2CustomerCreate trialUntil(DateTime trialUntil) {
    this.trialUntil = trialUntil;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_TRIAL_UNTIL)
  public DateTime getTrialUntil() {
    return trialUntil;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_TRIAL_UNTIL)
  public void setTrialUntil(DateTime trialUntil) {
    this.trialUntil = trialUntil;
  }

  public DfmServerV2CustomerCreate validUntil(DateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_VALID_UNTIL)
  public DateTime getValidUntil() {
    return validUntil;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_VALID_UNTIL)
  public void setValidUntil(DateTime validUntil) {
    this.validUntil = validUntil;
  }

  public DfmServerV2CustomerCreate fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_FULL_NAME)
  public String getFullName() {
    return fullName;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_FULL_NAME)
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public DfmServerV2CustomerCreate eMail(String eMail) {
    this.eMail = eMail;
    return this;
  }

  // The accessor is named geteMail, but @JsonProperty pins the JSON key to "eMail", so the key
  // does not depend on how a bean name would be derived from the method name.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_E_MAIL)
  public String geteMail() {
    return eMail;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_E_MAIL)
  public void seteMail(String eMail) {
    this.eMail = eMail;
  }

  public DfmServerV2CustomerCreate referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_REFERENCE_NUMBER)
  public String getReferenceNumber() {
    return referenceNumber;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_REFERENCE_NUMBER)
  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public DfmServerV2CustomerCreate description(String description) {
    this.description = description;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public String getDescription() {
    return description;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public void setDescription(String description) {
    this.description = description;
  }

  public DfmServerV2CustomerCreate street(String street) {
    this.street = street;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_STREET)
  public String getStreet() {
    return street;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_STREET)
  public void setStreet(String street) {
    this.street = street;
  }

  public DfmServerV2CustomerCreate zip(String zip) {
    this.zip = zip;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ZIP)
  public String getZip() {
    return zip;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ZIP)
  public void setZip(String zip) {
    this.zip = zip;
  }

  public DfmServerV2CustomerCreate city(String city) {
    this.city = city;
    return this;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CITY)
  public String getCity() {
    return city;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CITY)
  public void setCity(String city) {
    this.city = city;
  }

  // Value equality over all fourteen fields; Objects.equals treats two nulls as equal, so two
  // freshly constructed instances compare equal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so a subclass instance never
    // equals a plain instance even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2CustomerCreate dfmServerV2CustomerCreate = (DfmServerV2CustomerCreate) o;
    // The DateTime fields use Joda equality, which requires the same instant and the same
    // chronology, so one moment expressed in two time zones makes the objects unequal.
    return Objects.equals(this.dealerId, dfmServerV2CustomerCreate.dealerId) &&
        Objects.equals(this.name, dfmServerV2CustomerCreate.name) &&
        Objects.equals(this.isAdmin, dfmServerV2CustomerCreate.isAdmin) &&
        Objects.equals(this.isLocked, dfmServerV2CustomerCreate.isLocked) &&
        Objects.equals(this.isReadOnly, dfmServerV2CustomerCreate.isReadOnly) &&
        Objects.equals(this.trialUntil, dfmServerV2CustomerCreate.trialUntil) &&
        Objects.equals(this.validUntil, dfmServerV2CustomerCreate.validUntil) &&
        Objects.equals(this.fullName, dfmServerV2CustomerCreate.fullName) &&
        Objects.equals(this.eMail, dfmServerV2CustomerCreate.eMail) &&
        Objects.equals(this.referenceNumber, dfmServerV2CustomerCreate.referenceNumber) &&
        Objects.equals(this.description, dfmServerV2CustomerCreate.description) &&
        Objects.equals(this.street, dfmServerV2CustomerCreate.street) &&
        Objects.equals(this.zip, dfmServerV2CustomerCreate.zip) &&
        Objects.equals(this.city, dfmServerV2CustomerCreate.city);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hashes; changing a
    // field after the object is stored in a HashSet or used as a HashMap key changes its hash and
    // strands the entry.
    return Objects.hash(dealerId, name, isAdmin, isLocked, isReadOnly, trialUntil, validUntil, fullName, eMail, referenceNumber, description, street, zip, city);
  }

  // Builds a multi-line debug view with one labelled line per field, passing each value through
  // toIndentedString so a multi-line value stays nested under its label.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2CustomerCreate {\n");
    sb.append("    dealerId: ").append(toIndentedString(dealerId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isAdmin: ").append(toIndentedString(isAdmin)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    isReadOnly: ").append(toIndentedString(isReadOnly)).append("\n");
    sb.append("    trialUntil: ").append(toIndentedString(trialUntil)).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(validUntil)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    eMail: ").append(toIndentedString(eMail)).append("\n");
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // An unset field prints as the text null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so
    // continuation lines line up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
