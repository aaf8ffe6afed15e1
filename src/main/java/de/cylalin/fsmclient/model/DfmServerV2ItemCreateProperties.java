package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * Represents the properties of an item
 */
@JsonPropertyOrder({
  // Serialized JSON lists properties in this order. The list holds the item properties without id,
  // colorant, supplyType or isColorMarker, which this class does not have.
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_NAME,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_MANUFACTURER,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_PART_NO,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_ARTICLE_NO,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_ORIGINAL_PART_NO,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_IS_KIT,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_PAGES,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_PERCENTAGE,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_PRICE,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_CURRENCY,
  DfmServerV2ItemCreateProperties.JSON_PROPERTY_UNIT
})
@JsonTypeName("DfmServer.V2.ItemCreateProperties")
public class DfmServerV2ItemCreateProperties 
{
  // Public fields with unchecked setters and fluent methods mean any field may be null or hold any
  // value, and the class keeps no invariant. Boxed types let null stand apart from 0 or false.
  public static final String JSON_PROPERTY_NAME = "name";
  public String name;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  public String description;

  public static final String JSON_PROPERTY_MANUFACTURER = "manufacturer";
  public String manufacturer; 

  public static final String JSON_PROPERTY_PART_NO = "partNo";
  public String partNo;
  
  public static final String JSON_PROPERTY_ARTICLE_NO = "articleNo";
  public String articleNo;
   
  public static final String JSON_PROPERTY_ORIGINAL_PART_NO = "originalPartNo";
  public String originalPartNo;

  public static final String JSON_PROPERTY_IS_KIT = "isKit";
  public Boolean isKit;

  public static final String JSON_PROPERTY_PAGES = "pages";
  public Integer pages;

  public static final String JSON_PROPERTY_PERCENTAGE = "percentage";
  public Double percentage;

  public static final String JSON_PROPERTY_PRICE = "price";
  public Double price;

  public static final String JSON_PROPERTY_CURRENCY = "currency";
  public String currency;

  public static final String JSON_PROPERTY_UNIT = "unit";
  public String unit;

   // Jackson instantiates through this no-argument constructor before filling the properties. Keep
   // it when adding another constructor, since Java then drops the implicit one.
   public DfmServerV2ItemCreateProperties()
   {	
   }

  // Fluent form of setName returning this, so calls chain, e.g. new
  // DfmServerV2ItemCreateProperties().name("Toner").pages(5000). No fluent method here validates
  // its argument.
  public DfmServerV2ItemCreateProperties name(String name) 
  {
    this.name = name;
    return this;
  }

  /**
   * The name of the item
   * @return name
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() 
  {
    return name;
  }

  /**
   * Set the name of the item
   * @param name The name of the item
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) 
  {
    this.name = name;
  }


  public DfmServerV2ItemCreateProperties description(String description) 
  {
    this.description = description;
    return this;
  }

  /**
   * The description of the item
   * @return description
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public String getDescription() 
  {
    return description;
  }

  /**
   * Set the description of the item
   * @param description The description of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public void setDescription(String description) 
  {
    this.description = description;
  }


  public DfmServerV2ItemCreateProperties manufacturer(String manufacturer) 
  {
    this.manufacturer = manufacturer;
    return this;
  }

  /**
   * The manufacturer of the item
   * @return manufacturer
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MANUFACTURER)
  public String getManufacturer() 
  {
    return manufacturer;
  }

  /**
   * Set the manufacturer of the item
   * @param manufacturer The manufacturer of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_MANUFACTURER)
  public void setManufacturer(String manufacturer) 
  {
    this.manufacturer = manufacturer;
  }


  // partNo, like name, articleNo and originalPartNo, is Include.ALWAYS, so it is written as
  // "partNo": null when unset. The other properties use USE_DEFAULTS and follow the class or
  // mapper default, which may leave nulls out.
  public DfmServerV2ItemCreateProperties partNo(String partNo) 
  {
    this.partNo = partNo;
    return this;
  }

  /**
   * The part no of the item
   * @return partNo
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_PART_NO)
  public String getPartNo() 
  {
    return partNo;
  }

  /**
   * Set the part no of the item
   * @param partNo The part no of the item
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_PART_NO)
  public void setPartNo(String partNo) 
  {
    this.partNo = partNo;
  }


  public DfmServerV2ItemCreateProperties articleNo(String articleNo) 
  {
    this.articleNo = articleNo;
    return this;
  }

  /**
   * The article no of the item
   * @return articleNo
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ARTICLE_NO)
  public String getArticleNo() 
  {
    return articleNo;
  }

  /**
   * Set the article no of the item
   * @param articleNo The article no of the item
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ARTICLE_NO)
  public void setArticleNo(String articleNo) 
  {
    this.articleNo = articleNo;
  }


  public DfmServerV2ItemCreateProperties originalPartNo(String originalPartNo) 
  {
    this.originalPartNo = originalPartNo;
    return this;
  }

  /**
   * The original part no of the item
   * @return originalPartNo
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ORIGINAL_PART_NO)
  public String getOriginalPartNo() 
  {
    return originalPartNo;
  }

  /**
   * Set the original part no of the item
   * @param originalPartNo The original part no of the item
   */
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  @JsonProperty(JSON_PROPERTY_ORIGINAL_PART_NO)
  public void setOriginalPartNo(String originalPartNo) 
  {
    this.originalPartNo = originalPartNo;
  }

  public DfmServerV2ItemCreateProperties isKit(Boolean isKit) 
  {
    this.isKit = isKit;
    return this;
  }

  /**
   * Gets a value indicating whether this item is a kit.
   * @return isKit
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_KIT)
  public Boolean getIsKit() 
  {
    return isKit;
  }

  // Pairs with getIsKit under the same "isKit" name so reading and writing the kit flag use one
  // JSON property.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_KIT)
  public void setIsKit(Boolean isKit) 
  {
    this.isKit = isKit;
  }


  public DfmServerV2ItemCreateProperties pages(Integer pages) 
  {
    this.pages = pages;
    return this;
  }

  /**
   * The page count of the item
   * @return pages
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PAGES)
  public Integer getPages() 
  {
    return pages;
  }

  /**
   * Set the page count of the item
   * @param pages The page count of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PAGES)
  public void setPages(Integer pages) 
  {
    this.pages = pages;
  }


  public DfmServerV2ItemCreateProperties percentage(Double percentage) 
  {
    this.percentage = percentage;
    return this;
  }

  /**
   * The percentage of the item
   * @return percentage
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PERCENTAGE)
  public Double getPercentage() 
  {
    return percentage;
  }

  /**
   * Set the percentage of the item
   * @param percentage The percentage of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PERCENTAGE)
  public void setPercentage(Double percentage) 
  {
    this.percentage = percentage;
  }

 public DfmServerV2ItemCreateProperties price(Double price) 
  {
    this.price = price;
    return this;
  }

  /**
   * The price of the item
   * @return price
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRICE)
  public Double getPrice() 
  {
    return price;
  }

  /**
   * Set the price of the item
   * @param price The price of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_PRICE)
  public void setPrice(Double price) 
  {
    this.price = price;
  }


  public DfmServerV2ItemCreateProperties currency(String currency) 
  {
    this.currency = currency;
    return this;
  }

  /**
   * The currency of the item
   * @return currency
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CURRENCY)
  public String getCurrency() 
  {
    return currency;
  }

  /**
   * Set the currency of the item
   * @param currency The currency of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_CURRENCY)
  public void setCurrency(String currency) 
  {
    this.currency = currency;
  }


  public DfmServerV2ItemCreateProperties unit(String unit) 
  {
    this.unit = unit;
    return this;
  }

  /**
   * The unit of the item
   * @return unit
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UNIT)
  public String getUnit() 
  {
    return unit;
  }

  /**
   * Set the unit of the item
   * @param unit The unit of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_UNIT)
  public void setUnit(String unit) 
  {
    this.unit = unit;
  }

  // Because of the getClass() check, this never equals a DfmServerV2Item holding the same shared
  // values, nor a subclass instance. Objects.equals treats two nulls as equal.
  @Override
  public boolean equals(Object o) 
  {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2ItemCreateProperties item = (DfmServerV2ItemCreateProperties) o;
    // Doubles compare through Double.equals: NaN equals NaN, and 0.0 differs from -0.0. A field
    // added to the class belongs here, in hashCode and in toString together.
    return Objects.equals(this.name, item.name) &&
        Objects.equals(this.description, item.description) &&
        Objects.equals(this.manufacturer, item.manufacturer) &&
        Objects.equals(this.partNo, item.partNo) &&
        Objects.equals(this.articleNo, item.articleNo) &&
        Objects.equals(this.originalPartNo, item.originalPartNo) && 
        Objects.equals(this.isKit, item.isKit) &&
        Objects.equals(this.pages, item.pages) &&
        Objects.equals(this.percentage, item.percentage) &&
        Objects.equals(this.price, item.price) &&
        Objects.equals(this.currency, item.currency) &&
        Objects.equals(this.unit, item.unit);
  }

  // Hashes the same twelve fields that equals compares, so equal objects hash alike. Changing a
  // field after storing the object in a HashSet or as a HashMap key leaves it in the wrong bucket.
  @Override
  public int hashCode() 
  {
    return Arrays.hashCode(new Object[]{name, 
                        description, 
                        manufacturer, 
                        partNo,
                        articleNo, 
                        originalPartNo,
                        isKit, 
                        pages, 
                        percentage,
                        price,
                        currency,
                        unit}); 
  }

  // One line per field in declaration order. A null field prints as null, the same as a String
  // holding "null".
  @Override
  public String toString() 
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2ItemCreateProperties {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    manufacturer: ").append(toIndentedString(manufacturer)).append("\n");
    sb.append("    partNo: ").append(toIndentedString(partNo)).append("\n");
    sb.append("    articleNo: ").append(toIndentedString(articleNo)).append("\n");
    sb.append("    originalPartNo: ").append(toIndentedString(originalPartNo)).append("\n");
    sb.append("    isKit: ").append(toIndentedString(isKit)).append("\n");
    sb.append("    pages: ").append(toIndentedString(pages)).append("\n");
    sb.append("    percentage: ").append(toIndentedString(percentage)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public String toIndentedString(Object o) 
  {
    // The literal keeps o.toString() from throwing on a null field.
    if (o == null) 
   {
      return "null";
    }
    // Four spaces follow every newline so a multi-line value stays indented, e.g. "x\ny" becomes
    // "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
