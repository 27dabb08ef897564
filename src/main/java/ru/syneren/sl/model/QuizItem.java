/*
 * Holds one quiz record: the company id, timestamps, the city and client type it targets, its
 * texts and link, an active flag and a nested popup object. Gson maps each field to the JSON key
 * in its SerializedName, so JSON names such as created_at and updated_at differ from the Java
 * field names. Each field has a chainable method that returns this and a plain setter. equals,
 * hashCode and toString cover all eleven fields, and the Parcel constructor reads values in the
 * same order writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class QuizItem  implements Parcelable {
  
  @SerializedName("cid")
  private String cid = null;

  @SerializedName("created_at")
  private Integer createdAt = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("updated_at")
  private Integer updatedAt = null;

  @SerializedName("cityId")
  private String cityId = null;

  /**
   * Limits the client type to three values; Gson matches the JSON strings client, owner and
   * realtor through each constant's SerializedName, reads an unrecognised string as null, and
   * toString returns the same lowercase text.
   */
  public enum ClientTypeEnum {

    @SerializedName("client")
    CLIENT("client"),
    
    @SerializedName("owner")
    OWNER("owner"),
    
    @SerializedName("realtor")
    REALTOR("realtor");

    private String value;

    ClientTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Has no default, so a record whose JSON lacks clientType keeps null here even though the API
   * model marks it required.
   */
  @SerializedName("clientType")
  private ClientTypeEnum clientType = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Starts as false, so a record built in code or read from JSON without isActive counts as
   * inactive; an explicit JSON null overwrites it with null.
   */
  @SerializedName("isActive")
  private Boolean isActive = false;

  /**
   * Nested object built by Gson from the quizPopup JSON object; its own equals and hashCode decide
   * how two QuizItem instances compare.
   */
  @SerializedName("quizPopup")
  private QuizItemPopup quizPopup = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("url")
  private String url = null;

  public QuizItem() {
  }

  public QuizItem cid(String cid) {
    this.cid = cid;
    return this;
  }

   /**
   * Идентификатор компании, создавшей элемент
   * @return cid
  **/
  @ApiModelProperty(value = "Идентификатор компании, создавшей элемент")
  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  /**
   * Stores the timestamp as given, with no check of unit or range.
   */
  public QuizItem createdAt(Integer createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Таймштамп даты создания элемента
   * @return createdAt
  **/
  @ApiModelProperty(value = "Таймштамп даты создания элемента")
  public Integer getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Integer createdAt) {
    this.createdAt = createdAt;
  }

  public QuizItem id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Идентификатор элемента инфосистемы
   * @return id
  **/
  @ApiModelProperty(value = "Идентификатор элемента инфосистемы")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public QuizItem updatedAt(Integer updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Таймштамп даты обновления элемента
   * @return updatedAt
  **/
  @ApiModelProperty(value = "Таймштамп даты обновления элемента")
  public Integer getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Integer updatedAt) {
    this.updatedAt = updatedAt;
  }

  public QuizItem cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * ID города для квиза
   * @return cityId
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "ID города для квиза")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public QuizItem clientType(ClientTypeEnum clientType) {
    this.clientType = clientType;
    return this;
  }

   /**
   * Get clientType
   * @return clientType
  **/
  @ApiModelProperty(required = true, value = "")
  public ClientTypeEnum getClientType() {
    return clientType;
  }

  public void setClientType(ClientTypeEnum clientType) {
    this.clientType = clientType;
  }

  public QuizItem description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Описание квиза
   * @return description
  **/
  @ApiModelProperty(example = "Ответьте на 3 вопроса и получите скидку на квартиру своей мечты", value = "Описание квиза")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Accepts null, which replaces the false default; IsActive then returns null, so callers
   * unboxing it to boolean must check for null first.
   */
  public QuizItem isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

   /**
   * Активен ли квиз
   * @return isActive
  **/
  @ApiModelProperty(required = true, value = "Активен ли квиз")
  public Boolean IsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public QuizItem quizPopup(QuizItemPopup quizPopup) {
    this.quizPopup = quizPopup;
    return this;
  }

   /**
   * Get quizPopup
   * @return quizPopup
  **/
  @ApiModelProperty(value = "")
  public QuizItemPopup getQuizPopup() {
    return quizPopup;
  }

  public void setQuizPopup(QuizItemPopup quizPopup) {
    this.quizPopup = quizPopup;
  }

  public QuizItem title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Заголовок квиза
   * @return title
  **/
  @ApiModelProperty(example = "Скидка до 1 000 000 ₽", value = "Заголовок квиза")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public QuizItem url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Ссылка на квиз
   * @return url
  **/
  @ApiModelProperty(example = "https://quiz.example", value = "Ссылка на квиз")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Demands the exact same runtime class, so a subclass instance never compares equal to a
    // QuizItem.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuizItem quizItem = (QuizItem) o;
    // Compares all eleven fields null-safely, including quizPopup through its own equals; two new
    // instances are equal, since both hold isActive false and null in every other field.
    return ObjectUtils.equals(this.cid, quizItem.cid) &&
        ObjectUtils.equals(this.createdAt, quizItem.createdAt) &&
        ObjectUtils.equals(this.id, quizItem.id) &&
        ObjectUtils.equals(this.updatedAt, quizItem.updatedAt) &&
        ObjectUtils.equals(this.cityId, quizItem.cityId) &&
        ObjectUtils.equals(this.clientType, quizItem.clientType) &&
        ObjectUtils.equals(this.description, quizItem.description) &&
        ObjectUtils.equals(this.isActive, quizItem.isActive) &&
        ObjectUtils.equals(this.quizPopup, quizItem.quizPopup) &&
        ObjectUtils.equals(this.title, quizItem.title) &&
        ObjectUtils.equals(this.url, quizItem.url);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals so equal items hash alike; both lists must stay in
    // sync when a field is added.
    return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, cityId, clientType, description, isActive, quizPopup, title, url);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuizItem {\n");
    
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    clientType: ").append(toIndentedString(clientType)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    // The popup's own toString may span several lines; toIndentedString shifts its later lines
    // four spaces so they nest under this key.
    sb.append("    quizPopup: ").append(toIndentedString(quizPopup)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example "x\ny" comes back as "x\n    y"; a null argument yields the text "null" instead
    // of throwing.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Reads the eleven values in the order writeToParcel writes them; a change to one order must be
   * mirrored in the other, or later fields receive the wrong values or a cast fails.
   */
  QuizItem(Parcel in) {
      this.cid = (String) in.readValue(null);
      this.createdAt = (Integer) in.readValue(null);
      this.id = (String) in.readValue(null);
      this.updatedAt = (Integer) in.readValue(null);
      this.cityId = (String) in.readValue(null);
      this.clientType = (ClientTypeEnum) in.readValue(null);
      this.description = (String) in.readValue(null);
      this.isActive = (Boolean) in.readValue(null);
      // Passes QuizItemPopup's class loader so the nested value's class can be resolved while
      // unparcelling, unlike the other reads, which pass null.
      this.quizPopup = (QuizItemPopup) in.readValue(QuizItemPopup.class.getClassLoader());
      this.title = (String) in.readValue(null);
      this.url = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      dest.writeValue(this.cid);
      dest.writeValue(this.createdAt);
      dest.writeValue(this.id);
      dest.writeValue(this.updatedAt);
      dest.writeValue(this.cityId);
      dest.writeValue(this.clientType);
      dest.writeValue(this.description);
      dest.writeValue(this.isActive);
      dest.writeValue(this.quizPopup);
      dest.writeValue(this.title);
      dest.writeValue(this.url);
  }

  /**
   * Lets Android rebuild a QuizItem from a Parcel through the package-private constructor and
   * create typed arrays for arrays of items.
   */
  public static final Parcelable.Creator<QuizItem> CREATOR = new Parcelable.Creator<QuizItem>() {
      @Override
      public QuizItem createFromParcel(Parcel source) {
          return new QuizItem(source);
      }

      @Override
      public QuizItem[] newArray(int size) {
          return new QuizItem[size];
      }
  };

}
