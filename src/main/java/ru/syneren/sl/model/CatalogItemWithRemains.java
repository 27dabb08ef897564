/*
 * Holds one catalog item together with its per-store remains as a mutable bean that Gson fills
 * from JSON, using each field's SerializedName key, and that Android can pass between components
 * as a Parcelable. Each field has a fluent method that assigns and returns this for chaining, a
 * setter, and a getter; the Boolean flags are read through Disabled, ExtraItem, Hidden and Import
 * rather than get-prefixed names. equals, hashCode and toString all walk the same 26 fields.
 * writeToParcel and the Parcel constructor both use that field order, which they must share
 * because Parcel values are read back by position, not by name.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

/**
 * Товар с динамическими свойствами и ценами
 */
@ApiModel(description = "Товар с динамическими свойствами и ценами с остатками по магазинам")
public class CatalogItemWithRemains implements Parcelable{
  /**
   * Every field starts with an initializer, and the public no-arg constructor lets Gson run them,
   * so a key missing from the JSON keeps that default rather than the bare JVM default.
   */
  @SerializedName("aliases")
  private List<String> aliases = null;

  @SerializedName("badgeColor")
  private String badgeColor = null;

  @SerializedName("badgeText")
  private String badgeText = null;

  @SerializedName("body")
  private String body = null;

  @SerializedName("cid")
  private UUID cid = null;

  @SerializedName("created_at")
  private Long createdAt = null;

  @SerializedName("creator")
  private UUID creator = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("detailImages")
  private List<String> detailImages = null;

  /**
   * The flags disabled, extraItem and hidden start as false. _import starts as null, so an item
   * built without it reads back null from Import().
   */
  @SerializedName("disabled")
  private Boolean disabled = false;

  @SerializedName("discountPrice")
  private Double discountPrice = null;

  @SerializedName("extraItem")
  private Boolean extraItem = false;

  @SerializedName("hidden")
  private Boolean hidden = false;

  @SerializedName("id")
  private UUID id = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("import")
  private Boolean _import = null;

  /**
   * Ед.изм.
   */
  public enum MeasureEnum {
    /**
     * The SerializedName on each constant makes Gson map the lowercase JSON string to the
     * constant, for example "kg" to KG. A string that matches no constant does not map to any of
     * them.
     */
    @SerializedName("u")
    U("u"),
    
    @SerializedName("kg")
    KG("kg"),
    
    @SerializedName("gm")
    GM("gm"),
    
    @SerializedName("lit")
    LIT("lit"),
    
    @SerializedName("mlit")
    MLIT("mlit"),
    
    @SerializedName("sec")
    SEC("sec"),
    
    @SerializedName("day")
    DAY("day"),
    
    @SerializedName("hour")
    HOUR("hour");

    /**
     * Each constant passes a literal here, so value is never null for the shown constants.
     */
    private String value;

    MeasureEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire value, so the measure line in the enclosing toString prints "kg" rather
     * than the constant name KG.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to U, the plain unit count, when the JSON has no measure key. The fluent method and
   * the setter both accept null, which replaces this default.
   */
  @SerializedName("measure")
  private MeasureEnum measure = MeasureEnum.U;

  @SerializedName("name")
  private String name = null;

  @SerializedName("price")
  private Double price = null;

  @SerializedName("remoteId")
  private String remoteId = null;

  @SerializedName("templateId")
  private UUID templateId = null;

  /**
   * Defaults to 1.0, so an item whose JSON lacks unit counts in steps of one of its measure.
   */
  @SerializedName("unit")
  private Double unit = 1.0;

  @SerializedName("updated_at")
  private Long updatedAt = null;

  @SerializedName("groups")
  private List<String> groups = null;

  /**
   * properties and remains hold other model types. The Parcel constructor reads them with those
   * types' class loaders, unlike the other list fields.
   */
  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  @SerializedName("remains")
  private List<CatalogItemRemains> remains = null;

  /**
   * Used when building an item in code or by Gson. The package-private Parcel constructor below is
   * a separate path that overwrites every default, including with null if null was written.
   */
  public CatalogItemWithRemains () {
  }

  /**
   * Fluent form of the setter. It assigns and returns this, so calls chain, for example new
   * CatalogItemWithRemains().name("Tea").price(10.0).measure(MeasureEnum.GM).
   */
  public CatalogItemWithRemains aliases(List<String> aliases) {
    this.aliases = aliases;
    return this;
  }

  /**
   * Список псевдонимов названия товара
   * @return aliases
   **/
  @ApiModelProperty(value = "Список псевдонимов названия товара")
  public List<String> getAliases() {
    return aliases;
  }

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up in this item and in equals and hashCode.
   */
  public void setAliases(List<String> aliases) {
    this.aliases = aliases;
  }

  public CatalogItemWithRemains badgeColor(String badgeColor) {
    this.badgeColor = badgeColor;
    return this;
  }

  /**
   * Цвет ярлыка товара в формате HEX RGB
   * @return badgeColor
   **/
  @ApiModelProperty(example = "FFFFFF", value = "Цвет ярлыка товара в формате HEX RGB")
  public String getBadgeColor() {
    return badgeColor;
  }

  public void setBadgeColor(String badgeColor) {
    this.badgeColor = badgeColor;
  }

  public CatalogItemWithRemains badgeText(String badgeText) {
    this.badgeText = badgeText;
    return this;
  }

  /**
   * Текст в ярлыке товара
   * @return badgeText
   **/
  @ApiModelProperty(example = "33%", value = "Текст в ярлыке товара")
  public String getBadgeText() {
    return badgeText;
  }

  public void setBadgeText(String badgeText) {
    this.badgeText = badgeText;
  }

  public CatalogItemWithRemains body(String body) {
    this.body = body;
    return this;
  }

  /**
   * Полный текст
   * @return body
   **/
  @ApiModelProperty(value = "Полный текст")
  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public CatalogItemWithRemains cid(UUID cid) {
    this.cid = cid;
    return this;
  }

  /**
   * Идентификатор
   * @return cid
   **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getCid() {
    return cid;
  }

  public void setCid(UUID cid) {
    this.cid = cid;
  }

  public CatalogItemWithRemains createdAt(Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Таймштамп создания (Unix)
   * @return createdAt
   **/
  @ApiModelProperty(value = "Таймштамп создания (Unix)")
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public CatalogItemWithRemains creator(UUID creator) {
    this.creator = creator;
    return this;
  }

  /**
   * Идентификатор создателя
   * @return creator
   **/
  @ApiModelProperty(value = "Идентификатор создателя")
  public UUID getCreator() {
    return creator;
  }

  public void setCreator(UUID creator) {
    this.creator = creator;
  }

  public CatalogItemWithRemains description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Короткое описание
   * @return description
   **/
  @ApiModelProperty(value = "Короткое описание")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public CatalogItemWithRemains detailImages(List<String> detailImages) {
    this.detailImages = detailImages;
    return this;
  }

  /**
   * Массив изображений товара
   * @return detailImages
   **/
  @ApiModelProperty(value = "Массив изображений товара")
  public List<String> getDetailImages() {
    return detailImages;
  }

  public void setDetailImages(List<String> detailImages) {
    this.detailImages = detailImages;
  }

  public CatalogItemWithRemains disabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  /**
   * Флаг отключения товара
   * @return disabled
   **/
  @ApiModelProperty(value = "Флаг отключения товара")
  public Boolean Disabled() {
    // May return null if the flag was set to null; unboxing the result into a boolean then throws
    // NullPointerException.
    return disabled;
  }

  public void setDisabled(Boolean disabled) {
    this.disabled = disabled;
  }

  public CatalogItemWithRemains discountPrice(Double discountPrice) {
    this.discountPrice = discountPrice;
    return this;
  }

  /**
   * Cкидочная цена на товар
   * @return discountPrice
   **/
  @ApiModelProperty(value = "Cкидочная цена на товар")
  public Double getDiscountPrice() {
    return discountPrice;
  }

  public void setDiscountPrice(Double discountPrice) {
    this.discountPrice = discountPrice;
  }

  public CatalogItemWithRemains extraItem(Boolean extraItem) {
    this.extraItem = extraItem;
    return this;
  }

  /**
   * Флаг дополнительного товара
   * @return extraItem
   **/
  @ApiModelProperty(value = "Флаг дополнительного товара")
  public Boolean ExtraItem() {
    // Same null rule as Disabled: false by default, but null after extraItem(null) or
    // setExtraItem(null).
    return extraItem;
  }

  public void setExtraItem(Boolean extraItem) {
    this.extraItem = extraItem;
  }

  public CatalogItemWithRemains hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

  /**
   * Флаг скрытия товара
   * @return hidden
   **/
  @ApiModelProperty(value = "Флаг скрытия товара")
  public Boolean Hidden() {
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public CatalogItemWithRemains id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Идентификатор
   * @return id
   **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public CatalogItemWithRemains image(String image) {
    this.image = image;
    return this;
  }

  /**
   * URL изображения превью
   * @return image
   **/
  @ApiModelProperty(value = "URL изображения превью")
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public CatalogItemWithRemains _import(Boolean _import) {
    this._import = _import;
    return this;
  }

  /**
   * Флаг, означающий автоматически импортирована сущность или нет
   * @return _import
   **/
  @ApiModelProperty(value = "Флаг, означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // Null unless set, since _import has no false default; callers that test it as a boolean must
    // handle null.
    return this._import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  /**
   * No check on the argument, so null is accepted and then prints as "null" in toString.
   */
  public CatalogItemWithRemains measure(MeasureEnum measure) {
    this.measure = measure;
    return this;
  }

  /**
   * Единица измерения   * u - единица   * kg - килограмм   * gm - грамм   * lit - литр   * mlit - миллилитр   * sec - секунды   * day - дни   * hour - часы 
   * @return measure
   **/
  @ApiModelProperty(value = "Единица измерения   * u - единица   * kg - килограмм   * gm - грамм   * lit - литр   * mlit - миллилитр   * sec - секунды   * day - дни   * hour - часы ")
  public MeasureEnum getMeasure() {
    return measure;
  }

  public void setMeasure(MeasureEnum measure) {
    this.measure = measure;
  }

  public CatalogItemWithRemains name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Название
   * @return name
   **/
  @ApiModelProperty(value = "Название")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CatalogItemWithRemains price(Double price) {
    this.price = price;
    return this;
  }

  /**
   * Стоимость товара
   * @return price
   **/
  @ApiModelProperty(value = "Стоимость товара")
  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public CatalogItemWithRemains remoteId(String remoteId) {
    this.remoteId = remoteId;
    return this;
  }

  /**
   * Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)
   * @return remoteId
   **/
  @ApiModelProperty(value = "Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)")
  public String getRemoteId() {
    return remoteId;
  }

  public void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }

  public CatalogItemWithRemains templateId(UUID templateId) {
    this.templateId = templateId;
    return this;
  }

  /**
   * Id шаблона
   * @return templateId
   **/
  @ApiModelProperty(value = "Id шаблона")
  public UUID getTemplateId() {
    return templateId;
  }

  public void setTemplateId(UUID templateId) {
    this.templateId = templateId;
  }

  /**
   * Not checked for zero or sign; any Double, including null, is stored.
   */
  public CatalogItemWithRemains unit(Double unit) {
    this.unit = unit;
    return this;
  }

  /**
   * Минимальная единица
   * @return unit
   **/
  @ApiModelProperty(value = "Минимальная единица")
  public Double getUnit() {
    return unit;
  }

  public void setUnit(Double unit) {
    this.unit = unit;
  }

  public CatalogItemWithRemains updatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Таймштамп модификации (Unix)
   * @return updatedAt
   **/
  @ApiModelProperty(value = "Таймштамп модификации (Unix)")
  public Long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public CatalogItemWithRemains groups(List<String> groups) {
    this.groups = groups;
    return this;
  }

  /**
   * Идентификаторы родительских групп
   * @return groups
   **/
  @ApiModelProperty(value = "Идентификаторы родительских групп")
  public List<String> getGroups() {
    return groups;
  }

  public void setGroups(List<String> groups) {
    this.groups = groups;
  }

  public CatalogItemWithRemains properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Get properties
   * @return properties
   **/
  @ApiModelProperty(value = "")
  public List<IPropertyValue> getProperties() {
    return properties;
  }

  public void setProperties(List<IPropertyValue> properties) {
    this.properties = properties;
  }

  public CatalogItemWithRemains remains(List<CatalogItemRemains> remains) {
    this.remains = remains;
    return this;
  }

  /**
   * Get remains
   * @return remains
   **/
  @ApiModelProperty(value = "")
  public List<CatalogItemRemains> getRemains() {
    return remains;
  }

  public void setRemains(List<CatalogItemRemains> remains) {
    this.remains = remains;
  }


  /**
   * Value equality over all 26 fields, so two items with the same id but, say, different price are
   * not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
    // CatalogItemWithRemains, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogItemWithRemains catalogItemWithRemains = (CatalogItemWithRemains) o;
    // ObjectUtils.equals counts two nulls as equal and otherwise calls equals on the first value.
    // For the Double fields that means 0.0 and -0.0 differ, while NaN equals NaN. Lists compare
    // element by element in order, so aliases ["a","b"] and ["b","a"] are not equal.
    return org.apache.commons.lang3.ObjectUtils.equals(this.aliases, catalogItemWithRemains.aliases) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.badgeColor, catalogItemWithRemains.badgeColor) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.badgeText, catalogItemWithRemains.badgeText) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.body, catalogItemWithRemains.body) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.cid, catalogItemWithRemains.cid) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.createdAt, catalogItemWithRemains.createdAt) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.creator, catalogItemWithRemains.creator) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.description, catalogItemWithRemains.description) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.detailImages, catalogItemWithRemains.detailImages) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.disabled, catalogItemWithRemains.disabled) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.discountPrice, catalogItemWithRemains.discountPrice) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.extraItem, catalogItemWithRemains.extraItem) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.hidden, catalogItemWithRemains.hidden) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.id, catalogItemWithRemains.id) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.image, catalogItemWithRemains.image) &&
        org.apache.commons.lang3.ObjectUtils.equals(this._import, catalogItemWithRemains._import) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.measure, catalogItemWithRemains.measure) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.name, catalogItemWithRemains.name) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.price, catalogItemWithRemains.price) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.remoteId, catalogItemWithRemains.remoteId) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.templateId, catalogItemWithRemains.templateId) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.unit, catalogItemWithRemains.unit) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.updatedAt, catalogItemWithRemains.updatedAt) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.groups, catalogItemWithRemains.groups) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.properties, catalogItemWithRemains.properties) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.remains, catalogItemWithRemains.remains);
  }

  @Override
  public int hashCode() {
    // Hashes the same 26 fields that equals compares, so equal items get equal hash codes. A null
    // field adds 0 rather than throwing. Changing a field after the item is put in a HashSet or
    // used as a HashMap key changes its hash and can hide it there.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(aliases, badgeColor, badgeText, body, cid, createdAt, creator, description, detailImages, disabled, discountPrice, extraItem, hidden, id, image, _import, measure, name, price, remoteId, templateId, unit, updatedAt, groups, properties, remains);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one indented "name: value" line per field, for logs and
    // debugging only.
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogItemWithRemains {\n");
    
    // Nested values go through toIndentedString, so a multi-line element such as a
    // CatalogItemRemains dump stays indented under its field name.
    sb.append("    aliases: ").append(toIndentedString(aliases)).append("\n");
    sb.append("    badgeColor: ").append(toIndentedString(badgeColor)).append("\n");
    sb.append("    badgeText: ").append(toIndentedString(badgeText)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    creator: ").append(toIndentedString(creator)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    detailImages: ").append(toIndentedString(detailImages)).append("\n");
    sb.append("    disabled: ").append(toIndentedString(disabled)).append("\n");
    sb.append("    discountPrice: ").append(toIndentedString(discountPrice)).append("\n");
    sb.append("    extraItem: ").append(toIndentedString(extraItem)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    measure: ").append(toIndentedString(measure)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
    sb.append("    templateId: ").append(toIndentedString(templateId)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    remains: ").append(toIndentedString(remains)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Only line breaks after the first get four extra spaces. For example, "a\nb" becomes "a\n
    // b", which lines a nested object up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns 0 because no field holds a file descriptor that would need special Parcel handling.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each value with its type, so nulls, Lists, Strings, Longs, Doubles and
   * Booleans round-trip. UUID and MeasureEnum values go through Java serialization. flags is not
   * used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these calls must match the reads in the Parcel constructor exactly. Inserting,
    // removing or swapping a field on one side only shifts every later read onto the wrong value,
    // typically ending in a ClassCastException there.
    dest.writeValue(aliases);
    dest.writeValue(badgeColor);
    dest.writeValue(badgeText);
    dest.writeValue(body);
    dest.writeValue(cid);
    dest.writeValue(createdAt);
    dest.writeValue(creator);
    dest.writeValue(description);
    dest.writeValue(detailImages);
    dest.writeValue(disabled);
    dest.writeValue(discountPrice);
    dest.writeValue(extraItem);
    dest.writeValue(hidden);
    dest.writeValue(id);
    dest.writeValue(image);
    dest.writeValue(_import);
    // An enum written through writeValue comes back as the same constant when read back, which
    // keeps the cast to MeasureEnum in the constructor valid.
    dest.writeValue(measure);
    dest.writeValue(name);
    dest.writeValue(price);
    dest.writeValue(remoteId);
    dest.writeValue(templateId);
    dest.writeValue(unit);
    dest.writeValue(updatedAt);
    dest.writeValue(groups);
    // These last two lists hold the model types IPropertyValue and CatalogItemRemains, so their
    // elements must themselves be writable by writeValue for this call to succeed.
    dest.writeValue(properties);
    dest.writeValue(remains);
  }

  /**
   * Reads the values in the order writeToParcel wrote them. Each cast must match the type written
   * at that position. A null written for a field comes back as null, so the defaults from the
   * field initializers do not apply on this path.
   */
  CatalogItemWithRemains(Parcel in) {
    // The List casts are unchecked: readValue returns Object, and a list of the wrong element type
    // would only fail later, when an element is used.
    aliases = (List<String>) in.readValue(null);
    badgeColor = (String) in.readValue(null);
    badgeText = (String) in.readValue(null);
    body = (String) in.readValue(null);
    cid = (UUID) in.readValue(null);
    createdAt = (Long) in.readValue(null);
    creator = (UUID) in.readValue(null);
    description = (String) in.readValue(null);
    detailImages = (List<String>) in.readValue(null);
    // A Boolean written as null is read back as null here, so Disabled() after a round trip can
    // return null even though the field initializer sets false.
    disabled = (Boolean) in.readValue(null);
    discountPrice = (Double) in.readValue(null);
    extraItem = (Boolean) in.readValue(null);
    hidden = (Boolean) in.readValue(null);
    id = (UUID) in.readValue(null);
    image = (String) in.readValue(null);
    _import = (Boolean) in.readValue(null);
    measure = (MeasureEnum) in.readValue(null);
    name = (String) in.readValue(null);
    price = (Double) in.readValue(null);
    remoteId = (String) in.readValue(null);
    templateId = (UUID) in.readValue(null);
    unit = (Double) in.readValue(null);
    updatedAt = (Long) in.readValue(null);
    groups = (List<String>) in.readValue(null);
    // Passing the element types' class loaders lets the Parcel resolve those classes when
    // rebuilding the list elements. The earlier String, UUID and number reads pass null and rely
    // on the default loader.
    properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
    remains = (List<CatalogItemRemains>) in.readValue(CatalogItemRemains.class.getClassLoader());
  }

  /**
   * Android finds this public static CREATOR field by name to rebuild items from a Parcel, for
   * example from an Intent extra, so it must keep this name and stay static.
   */
  public static final Creator<CatalogItemWithRemains> CREATOR = new Creator<CatalogItemWithRemains>() {
    @Override
    public CatalogItemWithRemains createFromParcel(Parcel in) {
      // Delegates to the Parcel constructor, which reads all 26 values in writeToParcel's order.
      return new CatalogItemWithRemains(in);
    }

    @Override
    public CatalogItemWithRemains[] newArray(int size) {
      // Returns an array of the given size with every slot null, which Android fills when
      // unparcelling arrays of items.
      return new CatalogItemWithRemains[size];
    }
  };
}
