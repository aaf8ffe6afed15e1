/*
 * Holds one dealer record as a mutable bean that Jackson maps to and from JSON, with nineteen
 * properties covering identity, audit timestamps, account flags, validity dates, contact data and
 * address. Each property lives in a public field and can be reached three ways: the field itself,
 * a fluent method that returns this for chaining, and an annotated getter/setter pair that Jackson
 * binds through. The JSON_PROPERTY_ constants give the wire names to both the ordering annotation
 * and the accessor annotations, so changing one constant renames the key everywhere at once.
 * equals, hashCode and toString each walk the same nineteen fields in declaration order.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Fixes the order in which Jackson writes the properties, listed by their constants; a property
 * added to the class but left out of this list is written after the listed ones, so a new field
 * belongs here too for predictable output. The type name annotated below is the logical name
 * Jackson emits only when polymorphic type information is enabled for this type.
 */
@JsonPropertyOrder({
  DfmServerV2Dealer.JSON_PROPERTY_ID,
  DfmServerV2Dealer.JSON_PROPERTY_UUID,
  DfmServerV2Dealer.JSON_PROPERTY_CREATED,
  DfmServerV2Dealer.JSON_PROPERTY_CREATED_BY,
  DfmServerV2Dealer.JSON_PROPERTY_REST_API_CLIENT_UUID,
  DfmServerV2Dealer.JSON_PROPERTY_LAST_LOGIN,
  DfmServerV2Dealer.JSON_PROPERTY_NAME,
  DfmServerV2Dealer.JSON_PROPERTY_IS_ADMIN,
  DfmServerV2Dealer.JSON_PROPERTY_IS_LOCKED,
  DfmServerV2Dealer.JSON_PROPERTY_IS_READ_ONLY,
  DfmServerV2Dealer.JSON_PROPERTY_TRIAL_UNTIL,
  DfmServerV2Dealer.JSON_PROPERTY_VALID_UNTIL,
  DfmServerV2Dealer.JSON_PROPERTY_FULL_NAME,
  DfmServerV2Dealer.JSON_PROPERTY_E_MAIL,
  DfmServerV2Dealer.JSON_PROPERTY_REFERENCE_NUMBER,
  DfmServerV2Dealer.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2Dealer.JSON_PROPERTY_STREET,
  DfmServerV2Dealer.JSON_PROPERTY_ZIP,
  DfmServerV2Dealer.JSON_PROPERTY_CITY
})
@JsonTypeName("DfmServer.V2.Dealer")
public class DfmServerV2Dealer {
  // Each JSON_PROPERTY_ constant is the exact JSON key for the field declared under it; the
  // accessor annotations and the order list refer to these constants rather than to literals.
  public static final String JSON_PROPERTY_ID = "id";
  // Being an Integer rather than an int, the id can be null, which is what it stays when no value
  // was set or bound.
  public Integer id;

  public static final String JSON_PROPERTY_UUID = "uuid";
  public String uuid;

  public static final String JSON_PROPERTY_CREATED = "created";
  // Joda DateTime is immutable, so sharing one instance between records cannot let one record
  // change another's timestamp.
  public DateTime created;

  public static final String JSON_PROPERTY_CREATED_BY = "createdBy";
  public String createdBy;

  public static final String JSON_PROPERTY_REST_API_CLIENT_UUID = "restApiClientUuid";
  public String restApiClientUuid;

  public static final String JSON_PROPERTY_LAST_LOGIN = "lastLogin";
  public DateTime lastLogin;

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

  // Leaves every field null; Jackson creates the instance through this constructor before calling
  // the setters, and callers can fill it through the fluent methods.
  public DfmServerV2Dealer() {}

  // Assigns the field and returns this so calls chain, e.g. new
  // DfmServerV2Dealer().id(7).name("north") yields one object with id 7, name north and every
  // other field null; every fluent method below follows this pattern.
  public DfmServerV2Dealer id(Integer id) {

    this.id = id;
    return this;
  }

  /**
   * @return id
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public Integer getId() {
    return id;
  }

  // USE_DEFAULTS hands the inclusion decision to the class-level or mapper-wide setting, so
  // whether a null value is written as null or omitted depends on how the ObjectMapper is
  // configured, not on this annotation.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public void setId(Integer id) {
    this.id = id;
  }

  public DfmServerV2Dealer uuid(String uuid) {

    this.uuid = uuid;
    return this;
  }

  /**
   * @return uuid
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  public String getUuid() {
    return uuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UUID)
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public DfmServerV2Dealer created(DateTime created) {

    this.created = created;
    return this;
  }

  /**
   * @return created
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  public DateTime getCreated() {
    return created;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED)
  public void setCreated(DateTime created) {
    this.created = created;
  }

  public DfmServerV2Dealer createdBy(String createdBy) {

    this.createdBy = createdBy;
    return this;
  }

  /**
   * @return createdBy
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_BY)
  public String getCreatedBy() {
    return createdBy;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CREATED_BY)
  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public DfmServerV2Dealer restApiClientUuid(String restApiClientUuid) {

    this.restApiClientUuid = restApiClientUuid;
    return this;
  }

  /**
   * @return restApiClientUuid
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_REST_API_CLIENT_UUID)
  public String getRestApiClientUuid() {
    return restApiClientUuid;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_REST_API_CLIENT_UUID)
  public void setRestApiClientUuid(String restApiClientUuid) {
    this.restApiClientUuid = restApiClientUuid;
  }

  public DfmServerV2Dealer lastLogin(DateTime lastLogin) {

    this.lastLogin = lastLogin;
    return this;
  }

  /**
   * @return lastLogin
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LAST_LOGIN)
  public DateTime getLastLogin() {
    return lastLogin;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LAST_LOGIN)
  public void setLastLogin(DateTime lastLogin) {
    this.lastLogin = lastLogin;
  }

  public DfmServerV2Dealer name(String name) {

    this.name = name;
    return this;
  }

  /**
   * @return name
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  public DfmServerV2Dealer isAdmin(Boolean isAdmin) {

    this.isAdmin = isAdmin;
    return this;
  }

  /**
   * @return isAdmin
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ADMIN)
  public Boolean getIsAdmin() {
    // Returns the wrapper as stored, so null is possible; a check such as if (dealer.getIsAdmin())
    // throws NullPointerException on auto-unboxing when the flag was never set. The same holds for
    // isLocked and isReadOnly.
    return isAdmin;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ADMIN)
  public void setIsAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  public DfmServerV2Dealer isLocked(Boolean isLocked) {

    this.isLocked = isLocked;
    return this;
  }

  /**
   * @return isLocked
   */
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

  public DfmServerV2Dealer isReadOnly(Boolean isReadOnly) {

    this.isReadOnly = isReadOnly;
    return this;
  }

  /**
   * @return isReadOnly
   */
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

  public DfmServerV2Dealer trialUntil(DateTime trialUntil) {

    this.trialUntil = trialUntil;
    return this;
  }

  /**
   * @return trialUntil
   */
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

  public DfmServerV2Dealer validUntil(DateTime validUntil) {

    this.validUntil = validUntil;
    return this;
  }

  /**
   * @return validUntil
   */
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

  public DfmServerV2Dealer fullName(String fullName) {

    this.fullName = fullName;
    return this;
  }

  /**
   * @return fullName
   */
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

  public DfmServerV2Dealer eMail(String eMail) {

    this.eMail = eMail;
    return this;
  }

  /**
   * @return eMail
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_E_MAIL)
  public String geteMail() {
    // The accessor name keeps the lowercase e of the field, geteMail and seteMail; the explicit
    // @JsonProperty binds both to the key eMail, with a lowercase e and an uppercase M, whatever
    // name bean naming rules would derive.
    return eMail;
  }

  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_E_MAIL)
  public void seteMail(String eMail) {
    this.eMail = eMail;
  }

  public DfmServerV2Dealer referenceNumber(String referenceNumber) {

    this.referenceNumber = referenceNumber;
    return this;
  }

  /**
   * @return referenceNumber
   */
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

  public DfmServerV2Dealer description(String description) {

    this.description = description;
    return this;
  }

  /**
   * @return description
   */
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

  public DfmServerV2Dealer street(String street) {

    this.street = street;
    return this;
  }

  /**
   * @return street
   */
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

  public DfmServerV2Dealer zip(String zip) {

    this.zip = zip;
    return this;
  }

  /**
   * @return zip
   */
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

  public DfmServerV2Dealer city(String city) {

    this.city = city;
    return this;
  }

  /**
   * @return city
   */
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

  // Two dealers are equal only when all nineteen fields are pairwise equal, nulls included; no
  // shortcut is taken on id or uuid, so two copies of the same record that differ only in
  // lastLogin compare unequal.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, rather than instanceof, means a subclass instance never equals a
    // DfmServerV2Dealer, and a DfmServerV2DealerProperties holding identical shared fields never
    // equals one either.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2Dealer dfmServerV2Dealer = (DfmServerV2Dealer) o;
    // Objects.equals treats two nulls as equal and never calls equals on a null field. Joda
    // DateTime equality also compares the chronology, so the same instant held in two time zones
    // makes the records unequal.
    return Objects.equals(this.id, dfmServerV2Dealer.id)
        && Objects.equals(this.uuid, dfmServerV2Dealer.uuid)
        && Objects.equals(this.created, dfmServerV2Dealer.created)
        && Objects.equals(this.createdBy, dfmServerV2Dealer.createdBy)
        && Objects.equals(this.restApiClientUuid, dfmServerV2Dealer.restApiClientUuid)
        && Objects.equals(this.lastLogin, dfmServerV2Dealer.lastLogin)
        && Objects.equals(this.name, dfmServerV2Dealer.name)
        && Objects.equals(this.isAdmin, dfmServerV2Dealer.isAdmin)
        && Objects.equals(this.isLocked, dfmServerV2Dealer.isLocked)
        && Objects.equals(this.isReadOnly, dfmServerV2Dealer.isReadOnly)
        && Objects.equals(this.trialUntil, dfmServerV2Dealer.trialUntil)
        && Objects.equals(this.validUntil, dfmServerV2Dealer.validUntil)
        && Objects.equals(this.fullName, dfmServerV2Dealer.fullName)
        && Objects.equals(this.eMail, dfmServerV2Dealer.eMail)
        && Objects.equals(this.referenceNumber, dfmServerV2Dealer.referenceNumber)
        && Objects.equals(this.description, dfmServerV2Dealer.description)
        && Objects.equals(this.street, dfmServerV2Dealer.street)
        && Objects.equals(this.zip, dfmServerV2Dealer.zip)
        && Objects.equals(this.city, dfmServerV2Dealer.city);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal objects get equal hash codes;
    // because every field is mutable, changing one after the object is put in a HashSet or used as
    // a HashMap key leaves it under its old hash.
    return Objects.hash(
        id,
        uuid,
        created,
        createdBy,
        restApiClientUuid,
        lastLogin,
        name,
        isAdmin,
        isLocked,
        isReadOnly,
        trialUntil,
        validUntil,
        fullName,
        eMail,
        referenceNumber,
        description,
        street,
        zip,
        city);
  }

  @Override
  public String toString() {
    // Builds a multi-line description: a header line, one line per field indented four spaces in
    // declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2Dealer {\n");
    // Each value passes through toIndentedString, so a value whose own text spans several lines
    // stays indented under its field label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(createdBy)).append("\n");
    sb.append("    restApiClientUuid: ").append(toIndentedString(restApiClientUuid)).append("\n");
    sb.append("    lastLogin: ").append(toIndentedString(lastLogin)).append("\n");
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
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Example: the text "a\nb" becomes "a\n    b", so the first line follows the label directly
    // and later lines line up with the field lines.
    return o.toString().replace("\n", "\n    ");
  }
}
