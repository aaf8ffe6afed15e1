/*
 * Builds the request body that creates a collection. The organization UUID and the service account
 * password are marked required: they are @Nonnull, marked required = true, and written with
 * Include.ALWAYS. ldap and mps are optional nested objects. Jackson writes the keys in the order
 * organizationUuid, ldap, mps, serviceAccountPassword. Include.ALWAYS writes the two required keys
 * even when they are null, while the nullable keys follow the mapper's default inclusion. None of
 * the setters rejects null, so the required markings are not checked at runtime here. equals,
 * hashCode and toString go down into McsV1CollectionLdap and McsV1CollectionPostMps through those
 * classes' own methods.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * McsV1CollectionPost
 */
@JsonPropertyOrder({
  McsV1CollectionPost.JSON_PROPERTY_ORGANIZATION_UUID,
  McsV1CollectionPost.JSON_PROPERTY_LDAP,
  McsV1CollectionPost.JSON_PROPERTY_MPS,
  McsV1CollectionPost.JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD
})
@JsonTypeName("Mcs.V1.CollectionPost")

public class McsV1CollectionPost {
  public static final String JSON_PROPERTY_ORGANIZATION_UUID = "organizationUuid";
  // Has no default, so a body built without calling organizationUuid serializes this key with a
  // null value.
  public UUID organizationUuid;

  public static final String JSON_PROPERTY_LDAP = "ldap";
  // Optional nested settings; when it is set, its own fields, including userImport, are written
  // inside the "ldap" object.
  public McsV1CollectionLdap ldap;

  public static final String JSON_PROPERTY_MPS = "mps";
  // Uses McsV1CollectionPostMps, whose authName and authUuid are both marked required, and not
  // McsV1CollectionMps, where both are nullable.
  public McsV1CollectionPostMps mps;

  public static final String JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD = "serviceAccountPassword";
  // Has no default; like organizationUuid, it is written even when null because of its ALWAYS
  // inclusion.
  public String serviceAccountPassword;


  public McsV1CollectionPost () {
  }

  // Fluent form returns this, for example new
  // McsV1CollectionPost().organizationUuid(org).serviceAccountPassword(pw).
  public McsV1CollectionPost organizationUuid(UUID organizationUuid) {
    this.organizationUuid = organizationUuid;
    return this;
  }

  /**
   * UUID of the organization the collection belongs to.
   * @return organizationUuid
   */
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ORGANIZATION_UUID)
  @ApiModelProperty(required = true, example = "8f66c7c5-f466-448c-81da-38ef45131abc", value = "UUID of the organization the collection belongs to.")

  public UUID getOrganizationUuid() {
    return organizationUuid;
  }


  // The setter carries ALWAYS as well, so the inclusion rule is the same whether Jackson resolves
  // the property from the getter or from the setter.
  @JsonProperty(JSON_PROPERTY_ORGANIZATION_UUID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setOrganizationUuid(UUID organizationUuid) {
    this.organizationUuid = organizationUuid;
  }


  // Stores the given object without copying it, so later changes to that object show up in this
  // body.
  public McsV1CollectionPost ldap(McsV1CollectionLdap ldap) {
    this.ldap = ldap;
    return this;
  }

  /**
   * Collection specific ldap settings.
   * @return ldap
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_LDAP)
  @ApiModelProperty(value = "Collection specific ldap settings.")

  public McsV1CollectionLdap getLdap() {
    return ldap;
  }


  @JsonProperty(JSON_PROPERTY_LDAP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLdap(McsV1CollectionLdap ldap) {
    this.ldap = ldap;
  }


  // Stores the reference as given; passing null leaves no mps settings in the body.
  public McsV1CollectionPost mps(McsV1CollectionPostMps mps) {
    this.mps = mps;
    return this;
  }

  /**
   * Get mps
   * @return mps
   */
  @Nullable
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MPS)
  @ApiModelProperty(value = "")

  public McsV1CollectionPostMps getMps() {
    return mps;
  }


  @JsonProperty(JSON_PROPERTY_MPS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMps(McsV1CollectionPostMps mps) {
    this.mps = mps;
  }


  // Any string is accepted, including empty or null; nothing here checks it.
  public McsV1CollectionPost serviceAccountPassword(String serviceAccountPassword) {
    this.serviceAccountPassword = serviceAccountPassword;
    return this;
  }

  /**
   * Password of the collection service account.
   * @return serviceAccountPassword
   */
  @Nonnull
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD)
  @ApiModelProperty(required = true, example = "XjiFul73-aE(+a&fzL3", value = "Password of the collection service account.")

  public String getServiceAccountPassword() {
    return serviceAccountPassword;
  }


  // Jackson calls this when reading "serviceAccountPassword", so a body read back from JSON
  // carries the password as sent.
  @JsonProperty(JSON_PROPERTY_SERVICE_ACCOUNT_PASSWORD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.ALWAYS)
  public void setServiceAccountPassword(String serviceAccountPassword) {
    this.serviceAccountPassword = serviceAccountPassword;
  }


  /**
   * Return true if this Mcs.V1.CollectionPost object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so a subclass instance is never equal to a
    // base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McsV1CollectionPost post = (McsV1CollectionPost) o;
    // Comparing ldap and mps calls their own equals methods, so two bodies are equal only if their
    // nested settings match field by field.
    return Objects.equals(this.organizationUuid, post.organizationUuid) &&
        Objects.equals(this.ldap, post.ldap) &&
        Objects.equals(this.mps, post.mps) &&
        Objects.equals(this.serviceAccountPassword, post.serviceAccountPassword);
  }

  @Override
  public int hashCode() {
    // Nested objects add their own hashCode values, which keeps hashCode in line with the deep
    // comparison done in equals.
    return Arrays.hashCode(new Object[]{organizationUuid, ldap, mps, serviceAccountPassword});
  }


  @Override
  public String toString() {

    // Prints every field, including serviceAccountPassword as stored, and expands ldap and mps
    // through their own toString.
    return "class McsV1CollectionPost {\n" +
            "    organizationUuid: " + toIndentedString(organizationUuid) + "\n" +
            "    ldap: " + toIndentedString(ldap) + "\n" +
            "    mps: " + toIndentedString(mps) + "\n" +
            "    serviceAccountPassword: " + toIndentedString(serviceAccountPassword) + "\n" +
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
    // Indents each line after the first of a nested object's output by four spaces, so its fields
    // line up under the key.
    return o.toString().replace("\n", "\n    ");
  }

}
