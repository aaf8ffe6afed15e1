/*
 * Carries the fields of a customer update as a mutable object that Jackson writes to JSON and
 * reads back from it. Each of the fifteen values is a public field, and three routes write it: a
 * fluent method that returns the object for chaining, a setter, or direct assignment. The getters
 * and setters carry @JsonProperty with the key constants, so the JSON keys come from those
 * constants and not from the Java names. equals, hashCode and toString each cover the same fifteen
 * fields, and toString passes every value through toIndentedString.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Fixes the order of keys in serialized JSON to match this list; a new field whose constant is not
 * added here is still written, but after all the listed keys.
 */
@JsonPropertyOrder({
  DfmServerV2CustomerUpdate.JSON_PROPERTY_PASSWORD,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_SUBMIT_PASSWORD,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_NAME,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_IS_ADMIN,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_IS_LOCKED,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_IS_READ_ONLY,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_TRIAL_UNTIL,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_VALID_UNTIL,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_FULL_NAME,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_E_MAIL,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_REFERENCE_NUMBER,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_STREET,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_ZIP,
  DfmServerV2CustomerUpdate.JSON_PROPERTY_CITY
})
@JsonTypeName("DfmServer.V2.CustomerUpdate")
public class DfmServerV2CustomerUpdate {
  // Each JSON_PROPERTY_ constant is the wire key used by both the getter and the setter
  // annotation, so editing the string renames the key in both directions at once.
  public static final String JSON_PROPERTY_PASSWORD = "password";
  // Public, so code may assign it directly and bypass the fluent method and setter; nothing checks
  // the value on any path, and null is accepted.
  public String password;

  public static final String JSON_PROPERTY_SUBMIT_PASSWORD = "submitPassword";
  public String submitPassword;

  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_IS_ADMIN = "isAdmin";
  // Boxed Boolean, so null can stand apart from false; the three flags are stored independently
  // and no combination is rejected here.
  public Boolean isAdmin;

  public static final String JSON_PROPERTY_IS_LOCKED = "isLocked";
  public Boolean isLocked;

  public static final String JSON_PROPERTY_IS_READ_ONLY = "isReadOnly";
  public Boolean isReadOnly;

  public static final String JSON_PROPERTY_TRIAL_UNTIL = "trialUntil";
  // Joda DateTime; no ordering against validUntil is enforced, so either date may be null or fall
  // before the other.
  public DateTime trialUntil;

  public static final String JSON_PROPERTY_VALID_UNTIL = "validUntil";
  public DateTime validUntil;

  public static final String JSON_PROPERTY_FULL_NAME = "fullName";
  public String fullName;

  public static final String JSON_PROPERTY_E_MAIL = "eMail";
  // The second letter is upper case, which gives the unusual accessor names geteMail and seteMail;
  // the explicit @JsonProperty keeps the key "eMail" whatever name bean rules would derive.
  public String eMail;

  public static final String JSON_PROPERTY_REFERENCE_NUMBER = "referenceNumber";
  public String referenceNumber;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_STREET = "street";
  public String street;

  public static final String JSON_PROPERTY_ZIP = "zip";
  // Kept as a String, so codes with leading zeros such as "01067" keep their digits and need no
  // numeric parsing.
  public String zip;

  public static final String JSON_PROPERTY_CITY = "city";
  public String city;

  // Jackson needs this no-argument constructor to create the object before it fills the fields
  // through the annotated setters.
  public DfmServerV2CustomerUpdate() { 
  }

  // Stores the value and returns this, so calls chain, e.g. new
  // DfmServerV2CustomerUpdate().name("x").isLocked(true) sets two fields and returns the same
  // instance.
  public DfmServerV2CustomerUpdate password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Gets the new password of the customer.
   * @return password
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_PASSWORD)
  public String getPassword() {
    return password;
  }

  // USE_DEFAULTS leaves the null and empty handling to the mapper or class defaults; the content
  // setting only affects container or reference types, and none of the fields here are of those
  // types.
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_PASSWORD)
  public void setPassword(String password) {
    this.password = password;
  }

  public DfmServerV2CustomerUpdate submitPassword(String submitPassword) {
    this.submitPassword = submitPassword;
    return this;
  }

   /**
   * Gets the new submit password of the customer.
   * @return submitPassword
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_SUBMIT_PASSWORD)
  public String getSubmitPassword() {
    return submitPassword;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_SUBMIT_PASSWORD)
  public void setSubmitPassword(String submitPassword) {
    this.submitPassword = submitPassword;
  }

  public DfmServerV2CustomerUpdate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Gets the username of the customer.
   * @return name
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  // Fluent form of setIsAdmin; passing null clears the flag rather than setting it to false.
  public DfmServerV2CustomerUpdate isAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
    return this;
  }

   /**
   * Gets whether the customer is an administrator.
   * @return isAdmin
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_IS_ADMIN)
  public Boolean getIsAdmin() {
    return isAdmin;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_IS_ADMIN)
  public void setIsAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  public DfmServerV2CustomerUpdate isLocked(Boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

   /**
   * Gets whether the customer is locked.
   * @return isLocked
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_IS_LOCKED)
  public Boolean getIsLocked() {
    return isLocked;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_IS_LOCKED)
  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }

  public DfmServerV2CustomerUpdate isReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
    return this;
  }

   /**
   * Gets whether the customer is read only.
   * @return isReadOnly
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_IS_READ_ONLY)
  public Boolean getIsReadOnly() {
    return isReadOnly;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_IS_READ_ONLY)
  public void setIsReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
  }

  // Stores the reference as given, so whatever instant and time zone the caller built are what get
  // serialized.
  public DfmServerV2CustomerUpdate trialUntil(DateTime trialUntil) {
    this.trialUntil = trialUntil;
    return this;
  }

   /**
   * Gets the date until which the customer is valid as trial.
   * @return trialUntil
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_TRIAL_UNTIL)
  public DateTime getTrialUntil() {
    return trialUntil;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_TRIAL_UNTIL)
  public void setTrialUntil(DateTime trialUntil) {
    this.trialUntil = trialUntil;
  }

  // Like trialUntil, it accepts any DateTime or null, with no range check.
  public DfmServerV2CustomerUpdate validUntil(DateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Gets the date until which the customer is valid.
   * @return validUntil
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_VALID_UNTIL)
  public DateTime getValidUntil() {
    return validUntil;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_VALID_UNTIL)
  public void setValidUntil(DateTime validUntil) {
    this.validUntil = validUntil;
  }

  public DfmServerV2CustomerUpdate fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

   /**
   * Gets the full name of the person.
   * @return fullName
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_FULL_NAME)
  public String getFullName() {
    return fullName;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_FULL_NAME)
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  // Fluent form for the eMail field; the text is stored as given, with no format check.
  public DfmServerV2CustomerUpdate eMail(String eMail) {
    this.eMail = eMail;
    return this;
  }

   /**
   * Gets the email address of the customer.
   * @return eMail
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_E_MAIL)
  public String geteMail() {
    return eMail;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_E_MAIL)
  public void seteMail(String eMail) {
    this.eMail = eMail;
  }

  public DfmServerV2CustomerUpdate referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

   /**
   * Gets the reference number.
   * @return referenceNumber
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_REFERENCE_NUMBER)
  public String getReferenceNumber() {
    return referenceNumber;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_REFERENCE_NUMBER)
  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  // Free text field; embedded newlines are kept and later indented by toIndentedString when
  // printed.
  public DfmServerV2CustomerUpdate description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Gets the customer description.
   * @return description
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public String getDescription() {
    return description;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public void setDescription(String description) {
    this.description = description;
  }

  public DfmServerV2CustomerUpdate street(String street) {
    this.street = street;
    return this;
  }

   /**
   * Gets the street of the address.
   * @return street
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_STREET)
  public String getStreet() {
    return street;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_STREET)
  public void setStreet(String street) {
    this.street = street;
  }

  public DfmServerV2CustomerUpdate zip(String zip) {
    this.zip = zip;
    return this;
  }

   /**
   * Gets the ZIP code of the address.
   * @return zip
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ZIP)
  public String getZip() {
    return zip;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ZIP)
  public void setZip(String zip) {
    this.zip = zip;
  }

  // Last field in the JSON order; the fluent method, setter and field all hold the same value.
  public DfmServerV2CustomerUpdate city(String city) {
    this.city = city;
    return this;
  }

   /**
   * Gets the city of the address.
   * @return city
  **/
  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_CITY)
  public String getCity() {
    return city;
  }

  @JsonInclude(value =JsonInclude.Include.USE_DEFAULTS, content =JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_CITY)
  public void setCity(String city) {
    this.city = city;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference means equal, which skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2CustomerUpdate dfmServerV2CustomerUpdate = (DfmServerV2CustomerUpdate) o;
    // Objects.equals treats two nulls as equal, so two empty updates compare equal. Joda DateTime
    // equality also compares the chronology, so the same instant in two time zones makes the
    // objects unequal.
    return Objects.equals(this.password, dfmServerV2CustomerUpdate.password) &&
        Objects.equals(this.submitPassword, dfmServerV2CustomerUpdate.submitPassword) &&
        Objects.equals(this.name, dfmServerV2CustomerUpdate.name) &&
        Objects.equals(this.isAdmin, dfmServerV2CustomerUpdate.isAdmin) &&
        Objects.equals(this.isLocked, dfmServerV2CustomerUpdate.isLocked) &&
        Objects.equals(this.isReadOnly, dfmServerV2CustomerUpdate.isReadOnly) &&
        Objects.equals(this.trialUntil, dfmServerV2CustomerUpdate.trialUntil) &&
        Objects.equals(this.validUntil, dfmServerV2CustomerUpdate.validUntil) &&
        Objects.equals(this.fullName, dfmServerV2CustomerUpdate.fullName) &&
        Objects.equals(this.eMail, dfmServerV2CustomerUpdate.eMail) &&
        Objects.equals(this.referenceNumber, dfmServerV2CustomerUpdate.referenceNumber) &&
        Objects.equals(this.description, dfmServerV2CustomerUpdate.description) &&
        Objects.equals(this.street, dfmServerV2CustomerUpdate.street) &&
        Objects.equals(this.zip, dfmServerV2CustomerUpdate.zip) &&
        Objects.equals(this.city, dfmServerV2CustomerUpdate.city);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal objects give equal hashes; a
    // null element contributes zero. A field added to one method must be added to the other.
    return Arrays.hashCode(new Object[]{password, submitPassword, name, isAdmin, isLocked, isReadOnly, trialUntil, validUntil, fullName, eMail, referenceNumber, description, street, zip, city});
  }

  @Override
  public String toString() {
    // Builds one labelled line per field inside braces, in the same order as the JSON property
    // list.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2CustomerUpdate {\n");
    // Each value goes through toIndentedString, so a multi-line value stays indented under its
    // label instead of breaking the block layout.
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    submitPassword: ").append(toIndentedString(submitPassword)).append("\n");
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
    // The closing brace has no trailing newline, so the result can be nested inside another
    // object's toString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    // Returns the literal text "null" so that printing an unset field never calls toString on a
    // null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b"; the first
    // line is left as is because the caller already placed it after its label.
    return o.toString().replace("\n", "\n    ");
  }

}
