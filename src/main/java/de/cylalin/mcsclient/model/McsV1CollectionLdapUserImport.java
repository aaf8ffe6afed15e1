package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * You can import user data, into MCS, from an LDAP or Active Directory server. &lt;br /&gt;&lt;b&gt;Supported only if the MCS server is running in intranet mode.&lt;/b&gt;
 */
@JsonPropertyOrder({
  // Fixes the output order of the four properties. A new field's constant belongs in this list as
  // well.
  McsV1CollectionLdapUserImport.JSON_PROPERTY_IS_ENABLED,
  McsV1CollectionLdapUserImport.JSON_PROPERTY_ROOT_DN,
  McsV1CollectionLdapUserImport.JSON_PROPERTY_MEMBEROF_OU_DN,
  McsV1CollectionLdapUserImport.JSON_PROPERTY_AUTO_MANAGER_GROUP_NAME
})
@JsonTypeName("Mcs_V1_Collection_Ldap_userImport")
@ApiModel(description = "You can import user data, into MCS, from an LDAP or Active Directory server. <br /><b>Supported only if the MCS server is running in intranet mode.</b>")

public class McsV1CollectionLdapUserImport {
  public static final String JSON_PROPERTY_IS_ENABLED = "isEnabled";
  // A new instance reports false rather than null. Because the type is the boxed Boolean, a caller
  // or incoming JSON can still set null, and equals treats null and false as different.
  public Boolean isEnabled = false;

  public static final String JSON_PROPERTY_ROOT_DN = "rootDn";
  public String rootDn;

  // The JSON key is spelled exactly "memberofOuDn", lower-case "of". The field and accessors
  // follow it, so a renamed key would no longer match incoming JSON.
  public static final String JSON_PROPERTY_MEMBEROF_OU_DN = "memberofOuDn";
  public String memberofOuDn;

  public static final String JSON_PROPERTY_AUTO_MANAGER_GROUP_NAME = "autoManagerGroupName";
  public String autoManagerGroupName;


  public McsV1CollectionLdapUserImport () {
  }

  // Accepts null as well as true or false. Returns this for chaining.
  public McsV1CollectionLdapUserImport isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

  /**
   * Enable or disable the user import with LDAP or Active Directory.
   * @return isEnabled
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_ENABLED)
  @ApiModelProperty(example = "true", value = "Enable or disable the user import with LDAP or Active Directory.")

  public Boolean getIsEnabled() {
    return isEnabled;
  }


  @JsonProperty(JSON_PROPERTY_IS_ENABLED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }


  public McsV1CollectionLdapUserImport rootDn(String rootDn) {
    this.rootDn = rootDn;
    return this;
  }

  /**
   * The point in the LDAP directory tree from which to search for users to import.
   * @return rootDn
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ROOT_DN)
  @ApiModelProperty(example = "OU=users,DC=mydomain,DC=example,DC=com", value = "The point in the LDAP directory tree from which to search for users to import.")

  public String getRootDn() {
    return rootDn;
  }


  @JsonProperty(JSON_PROPERTY_ROOT_DN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRootDn(String rootDn) {
    this.rootDn = rootDn;
  }


  // Stores the DN string as given. Nothing here checks its syntax, so a malformed DN passes
  // through unchanged.
  public McsV1CollectionLdapUserImport memberofOuDn(String memberofOuDn) {
    this.memberofOuDn = memberofOuDn;
    return this;
  }

  /**
   * Filter OU for group memberships. Only groups whose dn are descended from the specified dn are imported.
   * @return memberofOuDn
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MEMBEROF_OU_DN)
  @ApiModelProperty(example = "OU=groups,DC=mydomain,DC=example,DC=com", value = "Filter OU for group memberships. Only groups whose dn are descended from the specified dn are imported.")

  public String getMemberofOuDn() {
    return memberofOuDn;
  }


  @JsonProperty(JSON_PROPERTY_MEMBEROF_OU_DN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMemberofOuDn(String memberofOuDn) {
    this.memberofOuDn = memberofOuDn;
  }


  public McsV1CollectionLdapUserImport autoManagerGroupName(String autoManagerGroupName) {
    this.autoManagerGroupName = autoManagerGroupName;
    return this;
  }

  /**
   * Name of an LDAP/AD group whose members are automatically assigned as collection managers.
   * @return autoManagerGroupName
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_AUTO_MANAGER_GROUP_NAME)
  @ApiModelProperty(example = "managergroup", value = "Name of an LDAP/AD group whose members are automatically assigned as collection managers.")

  public String getAutoManagerGroupName() {
    return autoManagerGroupName;
  }


  @JsonProperty(JSON_PROPERTY_AUTO_MANAGER_GROUP_NAME)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAutoManagerGroupName(String autoManagerGroupName) {
    this.autoManagerGroupName = autoManagerGroupName;
  }


  /**
   * Return true if this Mcs_V1_Collection_Ldap_userImport object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only objects of exactly this class can be equal, so a subclass instance always compares
    // unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1CollectionLdapUserImport userImport = (McsV1CollectionLdapUserImport) o;
    // All four fields must match, null included. An instance with isEnabled null is unequal to one
    // with false.
    return Objects.equals(this.isEnabled, userImport.isEnabled) &&
        Objects.equals(this.rootDn, userImport.rootDn) &&
        Objects.equals(this.memberofOuDn, userImport.memberofOuDn) &&
        Objects.equals(this.autoManagerGroupName, userImport.autoManagerGroupName);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal instances give equal hash codes. Update both
    // together.
    return Arrays.hashCode(new Object[]{isEnabled, rootDn, memberofOuDn, autoManagerGroupName});
  }


  @Override
  public String toString() {

    return "class McsV1CollectionLdapUserImport {\n" +
            "    isEnabled: " + toIndentedString(isEnabled) + "\n" +
            "    rootDn: " + toIndentedString(rootDn) + "\n" +
            "    memberofOuDn: " + toIndentedString(memberofOuDn) + "\n" +
            "    autoManagerGroupName: " + toIndentedString(autoManagerGroupName) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Continuation lines get four spaces so a nested value lines up under its label. A null yields
    // "null".
    return o.toString().replace("\n", "\n    ");
  }



}
