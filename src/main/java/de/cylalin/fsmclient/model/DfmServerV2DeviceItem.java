/*
 * Describes how one item relates to a device: four Boolean flags, a nested item and a supply
 * index, all nullable. Like the other model classes, each field has a chainable fluent setter, an
 * annotated getter/setter pair for Jackson, and public access. supplyIndex is set apart by
 * Include.ALWAYS, so its key is written even when its value is null. equals, hashCode and toString
 * all use the same six fields.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * DfmServerV2DeviceItem
 */
@JsonPropertyOrder({
  // Fixes the order of keys in serialized JSON; a reorder here changes the output even though no
  // field changes.
  DfmServerV2DeviceItem.JSON_PROPERTY_IS_ATTACHED,
  DfmServerV2DeviceItem.JSON_PROPERTY_IS_ORIGINAL,
  DfmServerV2DeviceItem.JSON_PROPERTY_ITEM,
  DfmServerV2DeviceItem.JSON_PROPERTY_SUPPLY_INDEX,
  DfmServerV2DeviceItem.JSON_PROPERTY_INSTALLATION_INCLUDED,
  DfmServerV2DeviceItem.JSON_PROPERTY_IS_RECOMMENDED
})
@JsonTypeName("DfmServer.V2.DeviceItem")
public class DfmServerV2DeviceItem {
  public static final String JSON_PROPERTY_IS_ATTACHED = "isAttached";
  // Boolean wrappers give three states (true, false and null for absent), so callers must check
  // for null before unboxing.
  public Boolean isAttached;

  public static final String JSON_PROPERTY_IS_ORIGINAL = "isOriginal";
  public Boolean isOriginal;

  public static final String JSON_PROPERTY_ITEM = "item";
  public DfmServerV2Item item;

  public static final String JSON_PROPERTY_SUPPLY_INDEX = "supplyIndex";
  // Integer rather than int, so a missing index stays null instead of becoming 0.
  public Integer supplyIndex;

  public static final String JSON_PROPERTY_INSTALLATION_INCLUDED = "installationIncluded";
  public Boolean installationIncluded;

  public static final String JSON_PROPERTY_IS_RECOMMENDED = "isRecommended";
  public Boolean isRecommended;

  public DfmServerV2DeviceItem() { 
  }

  // Fluent setter that shares the field's name and returns this, e.g. new
  // DfmServerV2DeviceItem().isAttached(true).supplyIndex(1).
  public DfmServerV2DeviceItem isAttached(Boolean isAttached) {
    this.isAttached = isAttached;
    return this;
  }

   /**
   * Is the related item attached to a device.
   * @return isAttached
  **/
  @JsonProperty(JSON_PROPERTY_IS_ATTACHED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsAttached() {
    // The explicit @JsonProperty makes the key "isAttached" regardless of the getIsAttached method
    // name.
    return isAttached;
  }

  @JsonProperty(JSON_PROPERTY_IS_ATTACHED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsAttached(Boolean isAttached) {
    this.isAttached = isAttached;
  }

  public DfmServerV2DeviceItem isOriginal(Boolean isOriginal) {
    this.isOriginal = isOriginal;
    return this;
  }

   /**
   * Is the related item an original part.
   * @return isOriginal
  **/
  @JsonProperty(JSON_PROPERTY_IS_ORIGINAL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsOriginal() {
    return isOriginal;
  }

  @JsonProperty(JSON_PROPERTY_IS_ORIGINAL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsOriginal(Boolean isOriginal) {
    this.isOriginal = isOriginal;
  }

  public DfmServerV2DeviceItem item(DfmServerV2Item item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @JsonProperty(JSON_PROPERTY_ITEM)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public DfmServerV2Item getItem() {
    return item;
  }

  @JsonProperty(JSON_PROPERTY_ITEM)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setItem(DfmServerV2Item item) {
    this.item = item;
  }

  public DfmServerV2DeviceItem supplyIndex(Integer supplyIndex) {
    this.supplyIndex = supplyIndex;
    return this;
  }

   /**
   * Get supplyIndex
   * @return supplyIndex
  **/
  @JsonProperty(JSON_PROPERTY_SUPPLY_INDEX)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Integer getSupplyIndex() {
    return supplyIndex;
  }

  // ALWAYS on both accessors writes "supplyIndex": null even when unset, overriding a mapper-wide
  // setting that drops nulls. The other fields keep USE_DEFAULTS.
  @JsonProperty(JSON_PROPERTY_SUPPLY_INDEX)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setSupplyIndex(Integer supplyIndex) {
    this.supplyIndex = supplyIndex;
  }

  public DfmServerV2DeviceItem installationIncluded(Boolean installationIncluded) {
    this.installationIncluded = installationIncluded;
    return this;
  }

   /**
   * Indicates if a device includes the installation of a device item.
   * @return installationIncluded
  **/
  @JsonProperty(JSON_PROPERTY_INSTALLATION_INCLUDED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getInstallationIncluded() {
    return installationIncluded;
  }

  @JsonProperty(JSON_PROPERTY_INSTALLATION_INCLUDED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setInstallationIncluded(Boolean installationIncluded) {
    this.installationIncluded = installationIncluded;
  }

  public DfmServerV2DeviceItem isRecommended(Boolean isRecommended) {
    this.isRecommended = isRecommended;
    return this;
  }

   /**
   * Get isRecommended
   * @return isRecommended
  **/
  @JsonProperty(JSON_PROPERTY_IS_RECOMMENDED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getIsRecommended() {
    return isRecommended;
  }

  @JsonProperty(JSON_PROPERTY_IS_RECOMMENDED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIsRecommended(Boolean isRecommended) {
    this.isRecommended = isRecommended;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2DeviceItem dfmServerV2DeviceItem = (DfmServerV2DeviceItem) o;
    // Compares all six fields with Objects.equals, so two unset fields match, and item equality
    // depends on DfmServerV2Item's own equals.
    return Objects.equals(this.isAttached, dfmServerV2DeviceItem.isAttached) &&
        Objects.equals(this.isOriginal, dfmServerV2DeviceItem.isOriginal) &&
        Objects.equals(this.item, dfmServerV2DeviceItem.item) &&
        Objects.equals(this.supplyIndex, dfmServerV2DeviceItem.supplyIndex) &&
        Objects.equals(this.installationIncluded, dfmServerV2DeviceItem.installationIncluded) &&
        Objects.equals(this.isRecommended, dfmServerV2DeviceItem.isRecommended);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects hashing alike.
    return Objects.hash(isAttached, isOriginal, item, supplyIndex, installationIncluded, isRecommended);
  }

  @Override
  public String toString() {
    // One "name: value" line per field; the nested item goes through toIndentedString so its lines
    // stay indented.
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2DeviceItem {\n");
    sb.append("    isAttached: ").append(toIndentedString(isAttached)).append("\n");
    sb.append("    isOriginal: ").append(toIndentedString(isOriginal)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    supplyIndex: ").append(toIndentedString(supplyIndex)).append("\n");
    sb.append("    installationIncluded: ").append(toIndentedString(installationIncluded)).append("\n");
    sb.append("    isRecommended: ").append(toIndentedString(isRecommended)).append("\n");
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
    // Adds four spaces after each newline and leaves the first line as is; a null input gives the
    // text "null".
    return o.toString().replace("\n", "\n    ");
  }

}
