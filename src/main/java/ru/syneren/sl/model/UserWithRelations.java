/*
 * Holds one user record, with its related contacts, address, messages and property values, as Gson
 * reads it from the JSON keys named in the @SerializedName annotations, and lets that record
 * travel through an Android Parcel. Most fields have a getter, a void setter and a fluent setter
 * that returns this for chaining; communications has only a getter. writeToParcel and the Parcel
 * constructor must handle the same seventeen fields in the same order, because Parcel values carry
 * no names. equals, hashCode and toString also cover all seventeen fields, so a new field has to
 * be added to each of them as well as to both parcel methods.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Пользователь расширенный
 */
@ApiModel(description = "Пользователь расширенный")
public class UserWithRelations implements Parcelable {
  /**
   * Every field starts as null, so a key missing from the JSON leaves its field null rather than
   * giving it a default, and callers must expect null from any getter.
   */
  @SerializedName("birthday")
  private String birthday = null;

  @SerializedName("cid")
  private String cid = null;

  /**
   * A boxed Long, so an absent timestamp stays null and can be told apart from a real value of 0.
   */
  @SerializedName("created_at")
  private Long createdAt = null;

  @SerializedName("firstName")
  private String firstName = null;

  /**
   * Holds whatever list instance Gson, the setter or the Parcel constructor supplies; it is
   * shared, not copied.
   */
  @SerializedName("groups")
  private List<String> groups = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("login")
  private String login = null;

  @SerializedName("messages")
  private UserMessages messages = null;

  @SerializedName("middleName")
  private String middleName = null;

  @SerializedName("profilePicture")
  private String profilePicture = null;

  @SerializedName("remoteId")
  private String remoteId = null;

  @SerializedName("timezone")
  private String timezone = null;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("updated_at")
  private Long updatedAt = null;

  /**
   * No setter or fluent method exists for this field, so within this class it is filled only by
   * Gson through the field or by the Parcel constructor.
   */
  @SerializedName("communications")
  private List<Communication> communications = null;

  @SerializedName("location")
  private Address location = null;

  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  /**
   * Gson uses a no-argument constructor when one exists, so deserialized objects start from the
   * null defaults above before matching keys are filled in.
   */
  public UserWithRelations() {
  }

  /**
   * Rebuilds an object from a Parcel written by writeToParcel, which CREATOR reaches through this
   * package-private constructor. Each readValue takes the next value no matter which field wrote
   * it, so the reads must keep the exact write order. Swapping firstName and lastName here would
   * silently swap the names, and adding a field to only one of the two methods shifts every later
   * value and usually ends in a ClassCastException.
   */
  UserWithRelations(Parcel in) {
    // A null class loader is enough for String, Long and lists of strings, which the platform
    // decodes on its own.
    birthday = (String) in.readValue(null);
    cid = (String) in.readValue(null);
    createdAt = (Long) in.readValue(null);
    firstName = (String) in.readValue(null);
    groups = (List<String>) in.readValue(null);
    lastName = (String) in.readValue(null);
    login = (String) in.readValue(null);
    // Nested model types need their own class loader so readValue can find their classes while
    // unparcelling.
    messages = (UserMessages) in.readValue(UserMessages.class.getClassLoader());
    middleName = (String) in.readValue(null);
    profilePicture = (String) in.readValue(null);
    remoteId = (String) in.readValue(null);
    timezone = (String) in.readValue(null);
    uid = (String) in.readValue(null);
    updatedAt = (Long) in.readValue(null);
    // The list elements are resolved with Communication's loader; the cast to List<Communication>
    // is unchecked, so a wrong element type would only show up when an element is used.
    communications = (List<Communication>) in.readValue(Communication.class.getClassLoader());
    location = (Address) in.readValue(Address.class.getClassLoader());
    // The interface's class loader is used to resolve whatever concrete element classes the
    // properties list was written with.
    properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
  }

  /**
   * Получить birthday
   *
   * @return birthday
   **/
  @ApiModelProperty(
      value = "День рождения. Определен в full-date - RFC3339"
  )
  public String getBirthday() {
    return birthday;
  }

  /**
   * Установить birthday
   *
   * @param birthday birthday
   */
  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  /**
   * Fluent form of setBirthday for chained building, e.g. new
   * UserWithRelations().firstName("A").lastName("B").login("ab").
   */
  public UserWithRelations birthday(String birthday) {
    this.birthday = birthday;
    return this;
  }

  /**
   * Получить cid
   *
   * @return cid
   **/
  @ApiModelProperty(
      value = "Идентификатор компании"
  )
  public String getCid() {
    return cid;
  }

  /**
   * Установить cid
   *
   * @param cid cid
   */
  public void setCid(String cid) {
    this.cid = cid;
  }

  public UserWithRelations cid(String cid) {
    this.cid = cid;
    return this;
  }

  /**
   * Получить createdAt
   *
   * @return createdAt
   **/
  @ApiModelProperty(
      value = "Таймштамп создания (Unix)"
  )
  public Long getCreatedAt() {
    return createdAt;
  }

  /**
   * Установить createdAt
   *
   * @param createdAt createdAt
   */
  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public UserWithRelations createdAt(Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Получить firstName
   *
   * @return firstName
   **/
  @ApiModelProperty(
      value = "Имя"
  )
  public String getFirstName() {
    return firstName;
  }

  /**
   * Установить firstName
   *
   * @param firstName firstName
   */
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public UserWithRelations firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Получить groups
   *
   * @return groups
   **/
  @ApiModelProperty(
      value = "Группы пользователя"
  )
  public List<String> getGroups() {
    // Returns the stored list itself, so a caller that adds to it changes this object, including
    // its equals and hashCode results.
    return groups;
  }

  /**
   * Установить groups
   *
   * @param groups groups
   */
  public void setGroups(List<String> groups) {
    // Stores the caller's list reference, so later changes the caller makes to that list show up
    // here.
    this.groups = groups;
  }

  public UserWithRelations groups(List<String> groups) {
    this.groups = groups;
    return this;
  }

  /**
   * Получить lastName
   *
   * @return lastName
   **/
  @ApiModelProperty(
      value = "Фамилия"
  )
  public String getLastName() {
    return lastName;
  }

  /**
   * Установить lastName
   *
   * @param lastName lastName
   */
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public UserWithRelations lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Получить login
   *
   * @return login
   **/
  @ApiModelProperty(
      value = "Логин. Начинается с буквы, длинной не менее 2х символов"
  )
  public String getLogin() {
    return login;
  }

  /**
   * Установить login
   *
   * @param login login
   */
  public void setLogin(String login) {
    this.login = login;
  }

  public UserWithRelations login(String login) {
    this.login = login;
    return this;
  }

  /**
   * Получить messages
   *
   * @return messages
   **/
  @ApiModelProperty(
      value = ""
  )
  public UserMessages getMessages() {
    return messages;
  }

  /**
   * Установить messages
   *
   * @param messages messages
   */
  public void setMessages(UserMessages messages) {
    this.messages = messages;
  }

  public UserWithRelations messages(UserMessages messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Получить middleName
   *
   * @return middleName
   **/
  @ApiModelProperty(
      value = "Отчество"
  )
  public String getMiddleName() {
    return middleName;
  }

  /**
   * Установить middleName
   *
   * @param middleName middleName
   */
  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public UserWithRelations middleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * Получить profilePicture
   *
   * @return profilePicture
   **/
  @ApiModelProperty(
      value = "URL изображения"
  )
  public String getProfilePicture() {
    return profilePicture;
  }

  /**
   * Установить profilePicture
   *
   * @param profilePicture profilePicture
   */
  public void setProfilePicture(String profilePicture) {
    this.profilePicture = profilePicture;
  }

  public UserWithRelations profilePicture(String profilePicture) {
    this.profilePicture = profilePicture;
    return this;
  }

  /**
   * Получить remoteId
   *
   * @return remoteId
   **/
  @ApiModelProperty(
      value = "Идентификатор пользователя внешний системы"
  )
  public String getRemoteId() {
    return remoteId;
  }

  /**
   * Установить remoteId
   *
   * @param remoteId remoteId
   */
  public void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }

  public UserWithRelations remoteId(String remoteId) {
    this.remoteId = remoteId;
    return this;
  }

  /**
   * Получить timezone
   *
   * @return timezone
   **/
  @ApiModelProperty(
      value = "Cписок основан на базе данных временных зон https://www.iana.org/time-zones (https://tools.ietf.org/html/rfc6557)"
  )
  public String getTimezone() {
    return timezone;
  }

  /**
   * Установить timezone
   *
   * @param timezone timezone
   */
  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public UserWithRelations timezone(String timezone) {
    this.timezone = timezone;
    return this;
  }

  /**
   * Получить uid
   *
   * @return uid
   **/
  @ApiModelProperty(
      value = "Идентификатор"
  )
  public String getUid() {
    return uid;
  }

  /**
   * Установить uid
   *
   * @param uid uid
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  public UserWithRelations uid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Получить updatedAt
   *
   * @return updatedAt
   **/
  @ApiModelProperty(
      value = "Таймштамп обновления (Unix)"
  )
  public Long getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Установить updatedAt
   *
   * @param updatedAt updatedAt
   */
  public void setUpdatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public UserWithRelations updatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Получить communications
   *
   * @return communications
   **/
  @ApiModelProperty(
      value = "Контакты. При изменения флаг подтвержденности сбрасывается сервером"
  )
  public List<Communication> getCommunications() {
    // Returns the stored list itself; because no setter exists, mutating this list is the only way
    // outside Gson and parcelling to change the contacts.
    return communications;
  }

  /**
   * Получить location
   *
   * @return location
   **/
  @ApiModelProperty(
      value = ""
  )
  public Address getLocation() {
    return location;
  }

  /**
   * Установить location
   *
   * @param location location
   */
  public void setLocation(Address location) {
    this.location = location;
  }

  public UserWithRelations location(Address location) {
    this.location = location;
    return this;
  }

  /**
   * Получить properties
   *
   * @return properties
   **/
  @ApiModelProperty(
      value = "Свойства."
  )
  public List<IPropertyValue> getProperties() {
    return properties;
  }

  /**
   * Установить properties
   *
   * @param properties properties
   */
  public void setProperties(List<IPropertyValue> properties) {
    this.properties = properties;
  }

  public UserWithRelations properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain UserWithRelations, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserWithRelations userWithRelations = (UserWithRelations) o;
    // ObjectUtils.equals treats two nulls as equal and otherwise calls equals on the first value,
    // so lists compare element by element and nested objects use their own equals; all seventeen
    // fields must match.
    return org.apache.commons.lang3.ObjectUtils.equals(this.birthday, userWithRelations.birthday) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.cid, userWithRelations.cid) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.createdAt, userWithRelations.createdAt) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.firstName, userWithRelations.firstName) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.groups, userWithRelations.groups) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.lastName, userWithRelations.lastName) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.login, userWithRelations.login) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.messages, userWithRelations.messages) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.middleName, userWithRelations.middleName) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.profilePicture, userWithRelations.profilePicture) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.remoteId, userWithRelations.remoteId) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.timezone, userWithRelations.timezone) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.uid, userWithRelations.uid) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.updatedAt, userWithRelations.updatedAt) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.communications, userWithRelations.communications) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.location, userWithRelations.location) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.properties, userWithRelations.properties);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and, for each argument in turn, multiplies by 31 and adds that
    // value's hash, using 0 for null. Argument order therefore changes the result, and the list
    // must cover the same fields as equals to stay consistent with it.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(birthday, cid, createdAt, firstName, groups, lastName, login, messages, middleName, profilePicture, remoteId, timezone, uid, updatedAt, communications, location, properties);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, between a header line
    // and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserWithRelations {\n");

    // Each value goes through toIndentedString so that a nested model's own multi-line dump lines
    // up one level under its label.
    sb.append("    birthday: ").append(toIndentedString(birthday)).append("\n");
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
    sb.append("    profilePicture: ").append(toIndentedString(profilePicture)).append("\n");
    sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
    sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    communications: ").append(toIndentedString(communications)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adding four spaces after every newline shifts each line except the first. For example,
    // "class Address {\n    city: x\n}" becomes "class Address {\n        city: x\n    }", which
    // puts the nested closing brace under the field labels.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the flattened contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the contract with the Parcel constructor. writeValue tags each value with its
    // type, so null fields come back as null.
    dest.writeValue(birthday);
    dest.writeValue(cid);
    dest.writeValue(createdAt);
    dest.writeValue(firstName);
    dest.writeValue(groups);
    dest.writeValue(lastName);
    dest.writeValue(login);
    // Nested objects go through the same generic writeValue, and Parcel throws at runtime for a
    // value type it cannot write.
    dest.writeValue(messages);
    dest.writeValue(middleName);
    dest.writeValue(profilePicture);
    dest.writeValue(remoteId);
    dest.writeValue(timezone);
    dest.writeValue(uid);
    dest.writeValue(updatedAt);
    dest.writeValue(communications);
    dest.writeValue(location);
    dest.writeValue(properties);
  }

  /**
   * Android finds this static CREATOR by name when unparcelling; createFromParcel simply delegates
   * to the Parcel constructor.
   */
  public static final Parcelable.Creator<UserWithRelations> CREATOR = new Parcelable.Creator<UserWithRelations>() {
    @Override
    public UserWithRelations createFromParcel(Parcel in) {
      return new UserWithRelations(in);
    }

    @Override
    public UserWithRelations[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the framework to fill.
      return new UserWithRelations[size];
    }
  };
}
