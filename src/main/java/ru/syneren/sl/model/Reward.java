/*
 * Holds one reward record in eight nullable fields, each bound to a JSON key through Gson's
 * SerializedName. The JSON names, such as banner_url and icon_url, differ from the Java names and
 * must match the payload. Fields are set through chainable methods that return this or through
 * void setters. Equality and hashing cover every field, and toString prints one field per line.
 * The Parcelable methods write and read the fields in one fixed order so an instance can pass
 * between Android components.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Награда академии")
public class Reward implements Parcelable {
  /**
   * Boxed Integer rather than int, so the field can hold null when no value was given; callers
   * must check for null before unboxing.
   */
  @SerializedName("available")
  private Integer available = null;

  @SerializedName("banner_url")
  private String bannerUrl = null;

  @SerializedName("conditions")
  private String conditions = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("icon_url")
  private String iconUrl = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("price")
  private Integer price = null;

  public Reward() {
  }

  /**
   * Chainable form of setAvailable: returning this lets a caller build an instance in one
   * expression, e.g. new Reward().id(x).name(y).price(10).
   */
  public Reward available(Integer available) {
    this.available = available;
    return this;
  }

  /**
   * Get available
   * @return available
  **/
  @ApiModelProperty(value = "")
  public Integer getAvailable() {
    return available;
  }

  public void setAvailable(Integer available) {
    this.available = available;
  }

  public Reward bannerUrl(String bannerUrl) {
    this.bannerUrl = bannerUrl;
    return this;
  }

  /**
   * Get bannerUrl
   * @return bannerUrl
  **/
  @ApiModelProperty(value = "")
  public String getBannerUrl() {
    return bannerUrl;
  }

  public void setBannerUrl(String bannerUrl) {
    this.bannerUrl = bannerUrl;
  }

  public Reward conditions(String conditions) {
    this.conditions = conditions;
    return this;
  }

  /**
   * Get conditions
   * @return conditions
  **/
  @ApiModelProperty(value = "")
  public String getConditions() {
    return conditions;
  }

  public void setConditions(String conditions) {
    this.conditions = conditions;
  }

  public Reward description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Reward iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  /**
   * Get iconUrl
   * @return iconUrl
  **/
  @ApiModelProperty(value = "")
  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public Reward id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Reward name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Reward price(Integer price) {
    this.price = price;
    return this;
  }

  /**
   * Get price
   * @return price
  **/
  @ApiModelProperty(value = "")
  public Integer getPrice() {
    return price;
  }

  public void setPrice(Integer price) {
    this.price = price;
  }


  /**
   * Identity gives true at once. Null or any other runtime class gives false, and because getClass
   * is compared, a subclass is never equal either. Otherwise all eight fields must match through
   * null-safe ObjectUtils.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Reward reward = (Reward) o;
    return ObjectUtils.equals(this.available, reward.available) &&
        ObjectUtils.equals(this.bannerUrl, reward.bannerUrl) &&
        ObjectUtils.equals(this.conditions, reward.conditions) &&
        ObjectUtils.equals(this.description, reward.description) &&
        ObjectUtils.equals(this.iconUrl, reward.iconUrl) &&
        ObjectUtils.equals(this.id, reward.id) &&
        ObjectUtils.equals(this.name, reward.name) &&
        ObjectUtils.equals(this.price, reward.price);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, which keeps the equals/hashCode contract;
    // a null field contributes 0.
    return ObjectUtils.hashCodeMulti(available, bannerUrl, conditions, description, iconUrl, id, name, price);
  }


  @Override
  public String toString() {
    // Produces class Reward {, then one indented name: value line per field, then a closing brace.
    // Null fields print as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class Reward {\n");
    
    sb.append("    available: ").append(toIndentedString(available)).append("\n");
    sb.append("    bannerUrl: ").append(toIndentedString(bannerUrl)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    iconUrl: ").append(toIndentedString(iconUrl)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a nested object's multi-line text stays aligned
    // under its field name; a single-line value comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This sequence is the parcel layout. The Parcel constructor reads values back in exactly this
    // order, so any added, removed or reordered field must change on both sides or values land in
    // the wrong fields and fail their casts.
    out.writeValue(available);
    out.writeValue(bannerUrl);
    out.writeValue(conditions);
    out.writeValue(description);
    out.writeValue(iconUrl);
    out.writeValue(id);
    out.writeValue(name);
    out.writeValue(price);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds an instance from data written by writeToParcel and casts each value to its field
   * type; a null that was written comes back as null. No class loader is passed because every
   * value is a String or a boxed number.
   */
  Reward(Parcel in) {
    available = (Integer) in.readValue(null);
    bannerUrl = (String) in.readValue(null);
    conditions = (String) in.readValue(null);
    description = (String) in.readValue(null);
    iconUrl = (String) in.readValue(null);
    id = (String) in.readValue(null);
    name = (String) in.readValue(null);
    price = (Integer) in.readValue(null);
  }

  /**
   * Android looks up this public static field when unparcelling; createFromParcel delegates to the
   * package-private constructor.
   */
  public static final Parcelable.Creator<Reward> CREATOR = new Parcelable.Creator<Reward>() {
    @Override
    public Reward createFromParcel(Parcel in) {
      return new Reward(in);
    }
    @Override
    public Reward[] newArray(int size) {
      return new Reward[size];
    }
  };
}
