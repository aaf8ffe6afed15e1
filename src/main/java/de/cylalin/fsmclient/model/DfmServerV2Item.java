package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * Represents an item
 */
@JsonPropertyOrder({
  // Serialized JSON lists properties in this order. Each entry reuses the constant that the
  // matching getter and setter annotations also use, so editing a constant renames the JSON
  // property everywhere at once.
  DfmServerV2Item.JSON_PROPERTY_ID,
  DfmServerV2Item.JSON_PROPERTY_COLORANT,
  DfmServerV2Item.JSON_PROPERTY_SUPPLY_TYPE,
  DfmServerV2Item.JSON_PROPERTY_IS_COLOR_MARKER,
  DfmServerV2Item.JSON_PROPERTY_NAME,
  DfmServerV2Item.JSON_PROPERTY_DESCRIPTION,
  DfmServerV2Item.JSON_PROPERTY_MANUFACTURER,
  DfmServerV2Item.JSON_PROPERTY_PART_NO,
  DfmServerV2Item.JSON_PROPERTY_ARTICLE_NO,
  DfmServerV2Item.JSON_PROPERTY_ORIGINAL_PART_NO,
  DfmServerV2Item.JSON_PROPERTY_IS_KIT,
  DfmServerV2Item.JSON_PROPERTY_PAGES,
  DfmServerV2Item.JSON_PROPERTY_PERCENTAGE,
  DfmServerV2Item.JSON_PROPERTY_PRICE,
  DfmServerV2Item.JSON_PROPERTY_CURRENCY,
  DfmServerV2Item.JSON_PROPERTY_UNIT
})
@JsonTypeName("DfmServer.V2.Item")
public class DfmServerV2Item 
{
  // Every field is public, and every setter and fluent method assigns without checks. No field
  // carries an invariant, and any of them may be null. Boxed types let null mean the property was
  // absent or null in the JSON, kept apart from 0 or false.
  public static final String JSON_PROPERTY_ID = "id";
  public Integer id;

  public static final String JSON_PROPERTY_COLORANT = "colorant";
  public String colorant;

  public static final String JSON_PROPERTY_SUPPLY_TYPE = "supplyType";
  public Integer supplyType;

  public static final String JSON_PROPERTY_IS_COLOR_MARKER = "isColorMarker";
  public Boolean isColorMarker;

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

   // Jackson instantiates through this no-argument constructor and then fills the properties. Keep
   // it if another constructor is added, because Java then stops supplying an implicit one.
   public DfmServerV2Item()
   {	
   }

  // Fluent form of setId that returns this so calls chain, e.g. new
  // DfmServerV2Item().id(5).name("Toner"). Every fluent method in this class works the same way
  // and validates nothing.
  public DfmServerV2Item id(Integer id) 
  {
    this.id = id;
    return this;
  }

  /**
   * The id of the item
   * @return id
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public Integer getId() 
  {
    return id;
  }

  /**
   * Set the id of the item
   * @param id The id of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_ID)
  public void setId(Integer id) 
  {
    this.id = id;
  }


  public DfmServerV2Item colorant(String colorant) 
  {
    this.colorant = colorant;
    return this;
  }

  /**
   * The colorant of the item
   * @return colorant
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_COLORANT)
  public String getColorant() 
  {
    return colorant;
  }

  /**
   * Set the colorant of the item
   * @param colorant the colorant
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_COLORANT)
  public void setColorant(String colorant) 
  {
    this.colorant = colorant;
  }


  public DfmServerV2Item supplyType(Integer supplyType) 
  {
    this.supplyType = supplyType;
    return this;
  }

  /**
   * The supply type of the item
   * @return supplyType
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SUPPLY_TYPE)
  public Integer getSupplyType() 
  {
    return supplyType;
  }

  /**
   * Set the supply type of the item
   * @param supplyType The supply type of the item
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_SUPPLY_TYPE)
  public void setSupplyType(Integer supplyType) 
  {
    this.supplyType = supplyType;
  }


  public DfmServerV2Item isColorMarker(Boolean isColorMarker) 
  {
    this.isColorMarker = isColorMarker;
    return this;
  }

  /**
   * Indicates if the item is a color marker
   * @return isColorMarker
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_COLOR_MARKER)
  public Boolean getIsColorMarker() 
  {
    return isColorMarker;
  }

  /**
   * Set if the item is a color marker
   * @param isColorMarker The color marker state value
   */
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_COLOR_MARKER)
  public void setIsColorMarker(Boolean isColorMarker) 
  {
    this.isColorMarker = isColorMarker;
  }


  // name, partNo, articleNo and originalPartNo use Include.ALWAYS, so serialization writes them
  // even when null, as "name": null. All other properties use USE_DEFAULTS and follow the class or
  // mapper default, which may omit nulls.
  public DfmServerV2Item name(String name) 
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


  public DfmServerV2Item description(String description) 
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


  public DfmServerV2Item manufacturer(String manufacturer) 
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


  public DfmServerV2Item partNo(String partNo) 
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


  public DfmServerV2Item articleNo(String articleNo) 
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


  public DfmServerV2Item originalPartNo(String originalPartNo) 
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

  

  public DfmServerV2Item isKit(Boolean isKit) 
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

  // Pairs with getIsKit under the same "isKit" name, so reading and writing the kit flag use one
  // JSON property.
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonProperty(JSON_PROPERTY_IS_KIT)
  public void setIsKit(Boolean isKit) 
  {
    this.isKit = isKit;
  }


  public DfmServerV2Item pages(Integer pages) 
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


  // No range check is made, so a value such as 150 or -5 is stored as given.
  public DfmServerV2Item percentage(Double percentage) 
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

 // Price is a binary double, so an amount like 0.1 is held approximately. equals below compares
 // these values exactly.
 public DfmServerV2Item price(Double price) 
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


  public DfmServerV2Item currency(String currency) 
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


  public DfmServerV2Item unit(String unit) 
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

  // The getClass() check means a subclass instance never equals a DfmServerV2Item, even with
  // identical fields, which keeps equals symmetric. Objects.equals treats two nulls as equal.
  @Override
  public boolean equals(Object o) 
  {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DfmServerV2Item item = (DfmServerV2Item) o;
    // Double fields compare through Double.equals: NaN equals NaN, 0.0 differs from -0.0, and a
    // price of 0.1 + 0.2 (0.30000000000000004) differs from 0.3. A field added to the class must
    // be added here, in hashCode and in toString together.
    return Objects.equals(this.id, item.id) &&
        Objects.equals(this.colorant, item.colorant) &&
        Objects.equals(this.supplyType, item.supplyType) &&
        Objects.equals(this.isColorMarker, item.isColorMarker) &&
        Objects.equals(this.name, item.name) &&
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

  // Hashes exactly the sixteen fields that equals compares, so equal items hash alike. The fields
  // are mutable: changing one after the item is stored in a HashSet or as a HashMap key leaves it
  // in the wrong bucket.
  @Override
  public int hashCode() 
  {
    // Field order in this array changes the hash value but not correctness. It only has to cover
    // the same fields as equals.
    return Arrays.hashCode(new Object[]{id, 
                        colorant,
                        supplyType,
                        isColorMarker,
                        name, 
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

  // One line per field in declaration order. A null field prints as null, which reads the same as
  // a String holding "null".
  @Override
  public String toString() 
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DfmServerV2Item {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    colorant: ").append(toIndentedString(colorant)).append("\n");
    sb.append("    supplyType: ").append(toIndentedString(supplyType)).append("\n");
    sb.append("    isColorMarker: ").append(toIndentedString(isColorMarker)).append("\n");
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
    // Returning the literal keeps o.toString() from throwing on a null field.
    if (o == null) 
   {
      return "null";
    }
    // Adds four spaces after every newline so a multi-line value stays indented under its field,
    // e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
