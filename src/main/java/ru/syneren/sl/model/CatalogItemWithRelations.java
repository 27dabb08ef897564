/*
 * Holds one catalog item as a mutable data object that Gson reads from and writes to JSON under
 * the keys given in @SerializedName, and that Android can pass between components as a Parcelable.
 * Each of the 25 fields has three methods: a fluent method that sets it and returns the object for
 * chaining, a plain void setter and an accessor. The four Boolean flags use capitalised accessor
 * names in place of get. writeToParcel and the Parcel constructor, reached through CREATOR, must
 * handle the same fields in the same order, since a Parcel carries no field names. equals,
 * hashCode and toString walk the same field list, so a field added to one belongs in all of them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Товар с динамическими свойствами
 */
@ApiModel(description = "Товар с динамическими свойствами")
public class CatalogItemWithRelations implements Parcelable {

  /**
   * Stays null, not an empty list, when nothing sets it, so callers must check before iterating;
   * the other list fields behave the same way.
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

  /**
   * Таймштамп создания (Unix)
   */
  @SerializedName("created_at")
  private Long createdAt = null;

  @SerializedName("creator")
  private UUID creator = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("detailImages")
  private List<String> detailImages = null;

  /**
   * Gson builds the object through the public no-argument constructor, so field initialisers run
   * first and a key missing from the JSON leaves false here; extraItem, hidden, measure and unit
   * keep their defaults the same way.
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
   * Единица измерения   * u - единица   * kg - килограмм   * gm - грамм   * lit - литр   * mlit - миллилитр   * sec - секунды   * day - дни   * hour - часы 
   */
  public enum MeasureEnum {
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
     * Short code passed in by each constant; all eight constants supply a non-null string.
     */
    private String value;

    MeasureEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the short code rather than the constant name, e.g. KG gives "kg", and that is what
      // the item's toString prints for measure.
      return String.valueOf(value);
    }
  }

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

  @SerializedName("unit")
  private Double unit = 1d;

  /**
   * Таймштамп модификации (Unix)
   */
  @SerializedName("updated_at")
  private Long updatedAt = null;

  @SerializedName("groups")
  private List<String> groups = null;

  /**
   * The element type is why the Parcel constructor passes IPropertyValue's class loader when it
   * reads this list back.
   */
  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  /**
   * Keeps every field initialiser, unlike the Parcel constructor, which overwrites all 25 fields.
   */
  public CatalogItemWithRelations() {
  }

  /**
   * Reads the 25 values in exactly the order writeToParcel wrote them. Swapping or dropping one
   * read shifts every later field, which either fails with ClassCastException or silently mixes
   * values. A null that was written comes back as null and replaces defaults such as false or 1.0.
   */
  CatalogItemWithRelations(Parcel in) {
    this.aliases = (List<String>) in.readValue(null);
    this.badgeColor = (String) in.readValue(null);
    this.badgeText = (String) in.readValue(null);
    this.body = (String) in.readValue(null);
    this.cid = (UUID) in.readValue(null);
    this.createdAt = (Long) in.readValue(null);
    this.creator = (UUID) in.readValue(null);
    this.description = (String) in.readValue(null);
    this.detailImages = (List<String>) in.readValue(null);
    this.disabled = (Boolean) in.readValue(null);
    this.discountPrice = (Double) in.readValue(null);
    this.extraItem = (Boolean) in.readValue(null);
    this.hidden = (Boolean) in.readValue(null);
    this.id = (UUID) in.readValue(null);
    this.image = (String) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    this.measure = (MeasureEnum) in.readValue(null);
    this.name = (String) in.readValue(null);
    this.price = (Double) in.readValue(null);
    this.remoteId = (String) in.readValue(null);
    this.templateId = (UUID) in.readValue(null);
    this.unit = (Double) in.readValue(null);
    this.updatedAt = (Long) in.readValue(null);
    this.groups = (List<String>) in.readValue(null);
    // Passes IPropertyValue's class loader so that app-defined element types in this list can be
    // resolved; every earlier read passes null and uses Parcel's default loader.
    this.properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
  }

  /**
   * Stores the given list reference itself, not a copy, and returns this so that calls chain, e.g.
   * new CatalogItemWithRelations().name("Tea").price(120.0).
   */
  public CatalogItemWithRelations aliases(List<String> aliases) {
    
    this.aliases = aliases;
    return this;
  }

  /**
   * Список псевдонимов названия товара
   * @return aliases
  **/
  @ApiModelProperty(value = "Список псевдонимов названия товара")
  public List<String> getAliases() {
    // Returns the stored reference, so changes made through it change this item and its equals and
    // hashCode results.
    return aliases;
  }

  public void setAliases(List<String> aliases) {
    this.aliases = aliases;
  }

  public CatalogItemWithRelations badgeColor(String badgeColor) {
    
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

  public CatalogItemWithRelations badgeText(String badgeText) {
    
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

  public CatalogItemWithRelations body(String body) {
    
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

  public CatalogItemWithRelations cid(UUID cid) {
    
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

  public CatalogItemWithRelations createdAt(Long createdAt) {
    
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

  public CatalogItemWithRelations creator(UUID creator) {
    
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

  public CatalogItemWithRelations description(String description) {
    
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

  public CatalogItemWithRelations detailImages(List<String> detailImages) {
    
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

  public CatalogItemWithRelations disabled(Boolean disabled) {
    
    this.disabled = disabled;
    return this;
  }

  /**
   * Флаг отключения товара
   * @return disabled
  **/
  @ApiModelProperty(value = "Флаг отключения товара")
  public Boolean Disabled() {
    // Returns the boxed flag, so if (item.Disabled()) throws NullPointerException after
    // setDisabled(null) or after reading a Parcel that carried null.
    return disabled;
  }

  public void setDisabled(Boolean disabled) {
    this.disabled = disabled;
  }

  public CatalogItemWithRelations discountPrice(Double discountPrice) {
    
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

  public CatalogItemWithRelations extraItem(Boolean extraItem) {
    
    this.extraItem = extraItem;
    return this;
  }

  /**
   * Флаг дополнительного товара
   * @return extraItem
  **/
  @ApiModelProperty(value = "Флаг дополнительного товара")
  public Boolean ExtraItem() {
    // Same unboxing caution as Disabled(); the flag starts as false.
    return extraItem;
  }

  public void setExtraItem(Boolean extraItem) {
    this.extraItem = extraItem;
  }

  public CatalogItemWithRelations hidden(Boolean hidden) {
    
    this.hidden = hidden;
    return this;
  }

  /**
   * Флаг скрытия товара
   * @return hidden
  **/
  @ApiModelProperty(value = "Флаг скрытия товара")
  public Boolean Hidden() {
    // Same unboxing caution as Disabled(); the flag starts as false.
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public CatalogItemWithRelations id(UUID id) {
    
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

  public CatalogItemWithRelations image(String image) {
    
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

  public CatalogItemWithRelations _import(Boolean _import) {
    
    this._import = _import;
    return this;
  }

  /**
   * Флаг, означающий автоматически импортирована сущность или нет
   * @return _import
  **/
  @ApiModelProperty(value = "Флаг, означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // Unlike the other three flags this one starts as null, so unboxing it throws unless it was
    // set.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public CatalogItemWithRelations measure(MeasureEnum measure) {
    
    // Accepts null; the item's toString then prints measure: null, and a null is written to the
    // Parcel.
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

  public CatalogItemWithRelations name(String name) {
    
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

  public CatalogItemWithRelations price(Double price) {
    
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

  public CatalogItemWithRelations remoteId(String remoteId) {
    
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

  public CatalogItemWithRelations templateId(UUID templateId) {
    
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

  public CatalogItemWithRelations unit(Double unit) {
    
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

  public CatalogItemWithRelations updatedAt(Long updatedAt) {
    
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

  public CatalogItemWithRelations groups(List<String> groups) {
    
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

  public CatalogItemWithRelations properties(List<IPropertyValue> properties) {
    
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain CatalogItemWithRelations, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogItemWithRelations catalogItemWithRelations = (CatalogItemWithRelations) o;
    // Compares all 25 fields null-safely: two nulls match, but a null and a value do not. Lists
    // match only with equal elements in the same order. Doubles follow Double.equals, so prices of
    // 0.0 and -0.0 differ while two NaN prices match.
    return ObjectUtils.equals(this.aliases, catalogItemWithRelations.aliases) &&
        ObjectUtils.equals(this.badgeColor, catalogItemWithRelations.badgeColor) &&
        ObjectUtils.equals(this.badgeText, catalogItemWithRelations.badgeText) &&
        ObjectUtils.equals(this.body, catalogItemWithRelations.body) &&
        ObjectUtils.equals(this.cid, catalogItemWithRelations.cid) &&
        ObjectUtils.equals(this.createdAt, catalogItemWithRelations.createdAt) &&
        ObjectUtils.equals(this.creator, catalogItemWithRelations.creator) &&
        ObjectUtils.equals(this.description, catalogItemWithRelations.description) &&
        ObjectUtils.equals(this.detailImages, catalogItemWithRelations.detailImages) &&
        ObjectUtils.equals(this.disabled, catalogItemWithRelations.disabled) &&
        ObjectUtils.equals(this.discountPrice, catalogItemWithRelations.discountPrice) &&
        ObjectUtils.equals(this.extraItem, catalogItemWithRelations.extraItem) &&
        ObjectUtils.equals(this.hidden, catalogItemWithRelations.hidden) &&
        ObjectUtils.equals(this.id, catalogItemWithRelations.id) &&
        ObjectUtils.equals(this.image, catalogItemWithRelations.image) &&
        ObjectUtils.equals(this._import, catalogItemWithRelations._import) &&
        ObjectUtils.equals(this.measure, catalogItemWithRelations.measure) &&
        ObjectUtils.equals(this.name, catalogItemWithRelations.name) &&
        ObjectUtils.equals(this.price, catalogItemWithRelations.price) &&
        ObjectUtils.equals(this.remoteId, catalogItemWithRelations.remoteId) &&
        ObjectUtils.equals(this.templateId, catalogItemWithRelations.templateId) &&
        ObjectUtils.equals(this.unit, catalogItemWithRelations.unit) &&
        ObjectUtils.equals(this.updatedAt, catalogItemWithRelations.updatedAt) &&
        ObjectUtils.equals(this.groups, catalogItemWithRelations.groups) &&
        ObjectUtils.equals(this.properties, catalogItemWithRelations.properties);
  }

  @Override
  public int hashCode() {
    // Hashes the same 25 fields that equals compares, so equal items always share a hash; a field
    // added to equals must be added here too, and null fields count as 0.
    return ObjectUtils.hashCodeMulti(aliases, badgeColor, badgeText, body, cid, createdAt, creator, description, detailImages, disabled, discountPrice, extraItem, hidden, id, image, _import, measure, name, price, remoteId, templateId, unit, updatedAt, groups, properties);
  }

  @Override
  public String toString()  {
    // Puts one field on each line; every value passes through toIndentedString so that its own
    // line breaks stay indented under the field.
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogItemWithRelations {\n");
    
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Example: a nested value printed as "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n
    // }", with each continuation line shifted 4 spaces right.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // 0 marks that none of the written values carry special contents such as file descriptors.
    return 0;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the contract with the Parcel constructor, so keep both lists in step when
    // adding, removing or moving a field. writeValue records a type tag before each value, which
    // lets the reader restore nulls and boxed values without extra flags.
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
    dest.writeValue(measure);
    dest.writeValue(name);
    dest.writeValue(price);
    dest.writeValue(remoteId);
    dest.writeValue(templateId);
    dest.writeValue(unit);
    dest.writeValue(updatedAt);
    dest.writeValue(groups);
    dest.writeValue(properties);
  }


  /**
   * Android looks up a public static field with exactly this name to rebuild the object;
   * createFromParcel hands the work to the package-private Parcel constructor.
   */
  public static final Parcelable.Creator<CatalogItemWithRelations> CREATOR = new Parcelable.Creator<CatalogItemWithRelations>() {
    @Override
    public CatalogItemWithRelations createFromParcel(Parcel in) {
      return new CatalogItemWithRelations(in);
    }

    @Override
    public CatalogItemWithRelations[] newArray(int size) {
      // Returns an array of the requested size filled with nulls, as Parcel needs when it reads
      // arrays of this type.
      return new CatalogItemWithRelations[size];
    }
  };
}
