package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * McsV1CollectionLdap
 */
@JsonPropertyOrder({
  // This order fixes the order in which Jackson writes the properties. Add any new field's
  // constant here too, or its position in the output is left to the mapper.
  McsV1CollectionLdap.JSON_PROPERTY_DOMAIN,
  McsV1CollectionLdap.JSON_PROPERTY_SERVER,
  McsV1CollectionLdap.JSON_PROPERTY_USER_IMPORT,
  McsV1CollectionLdap.JSON_PROPERTY_SERVICE_ACCOUNT_USER
})
@JsonTypeName("Mcs.V1.Collection.Ldap")

public class McsV1CollectionLdap {
  // The JSON key lives in this constant, and the getter and setter annotations refer to it.
  // Renaming the Java field alone therefore leaves the wire name unchanged.
  public static final String JSON_PROPERTY_DOMAIN = "domain";
  public String domain;

  public static final String JSON_PROPERTY_SERVER = "server";
  public String server;

  public static final String JSON_PROPERTY_USER_IMPORT = "userImport";
  public McsV1CollectionLdapUserImport userImport;

  public static final String JSON_PROPERTY_SERVICE_ACCOUNT_USER = "serviceAccountUser";
  public String serviceAccountUser;


  public McsV1CollectionLdap () {
  }

  // Returns this so that calls can be chained, e.g. new
  // McsV1CollectionLdap().domain("a").server("b").
  public McsV1CollectionLdap domain(String domain) {
    this.domain = domain;
    return this;
  }

  /**
   * The name of the domain to which the collection is assigned.
   * @return domain
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DOMAIN)
  @ApiModelProperty(example = "mydomain.example.com", value = "The name of the domain to which the collection is assigned.")

  public String getDomain() {
    return domain;
  }


  // Jackson binds the property through this annotated setter when reading JSON. The chaining
  // method above plays no part in deserialization.
  @JsonProperty(JSON_PROPERTY_DOMAIN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDomain(String domain) {
    this.domain = domain;
  }


  public McsV1CollectionLdap server(String server) {
    this.server = server;
    return this;
  }

  /**
   * Optionally, the IP address or hostname of the LDAP server to access. Leave this option empty to automatically detect the server based on the ldap domain. If specified, this can be a string containing a domain name, or a space-separated list of hostnames or dotted strings representing the IP address of hosts running an LDAP server. Each host name in the list can contain an optional port number separated from the host itself by a colon (:).
   * @return server
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SERVER)
  @ApiModelProperty(value = "Optionally, the IP address or hostname of the LDAP server to access. Leave this option empty to automatically detect the server based on the ldap domain. If specified, this can be a string containing a domain name, or a space-separated list of hostnames or dotted strings representing the IP address of hosts running an LDAP server. Each host name in the list can contain an optional port number separated from the host itself by a colon (:).")

  public String getServer() {
    return server;
  }


  @JsonProperty(JSON_PROPERTY_SERVER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setServer(String server) {
    this.server = server;
  }


  // The passed object is stored by reference. Later changes to it show through here and in equals
  // and hashCode.
  public McsV1CollectionLdap userImport(McsV1CollectionLdapUserImport userImport) {
    this.userImport = userImport;
    return this;
  }

  /**
   * Get userImport
   * @return userImport
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_USER_IMPORT)
  @ApiModelProperty(value = "")

  public McsV1CollectionLdapUserImport getUserImport() {
    return userImport;
  }


  @JsonProperty(JSON_PROPERTY_USER_IMPORT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUserImport(McsV1CollectionLdapUserImport userImport) {
    this.userImport = userImport;
  }


  public McsV1CollectionLdap serviceAccountUser(String serviceAccountUser) {
    this.serviceAccountUser = serviceAccountUser;
    return this;
  }

  /**
   * The username of a ldap or active directory service user used for authentication to the LDAP server.
   * @return serviceAccountUser
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_USER)
  @ApiModelProperty(example = "jdoe", value = "The username of a ldap or active directory service user used for authentication to the LDAP server.")

  public String getServiceAccountUser() {
    return serviceAccountUser;
  }


  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_USER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setServiceAccountUser(String serviceAccountUser) {
    this.serviceAccountUser = serviceAccountUser;
  }


  /**
   * Return true if this Mcs.V1.Collection.Ldap object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a base instance,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1CollectionLdap ldap = (McsV1CollectionLdap) o;
    // Null fields match only null. The nested userImport is compared with its own equals, field by
    // field.
    return Objects.equals(this.domain, ldap.domain) &&
        Objects.equals(this.server, ldap.server) &&
        Objects.equals(this.userImport, ldap.userImport) &&
        Objects.equals(this.serviceAccountUser, ldap.serviceAccountUser);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals. Keep both lists in step when adding a field, or
    // equal objects may hash differently.
    return Arrays.hashCode(new Object[]{domain, server, userImport, serviceAccountUser});
  }


  @Override
  public String toString() {

    return "class McsV1CollectionLdap {\n" +
            "    domain: " + toIndentedString(domain) + "\n" +
            "    server: " + toIndentedString(server) + "\n" +
            "    userImport: " + toIndentedString(userImport) + "\n" +
            "    serviceAccountUser: " + toIndentedString(serviceAccountUser) + "\n" +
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
    // Indents every line after the first, e.g. "a\nb" becomes "a\n    b". The first line already
    // follows the label written by toString. A null gives the text "null".
    return o.toString().replace("\n", "\n    ");
  }


}
