/*
 * Holds a signup request made of nine optional string fields and moves it between JSON and Android
 * components. Gson maps each field to the JSON key named in its @SerializedName. Parcelable lets
 * an instance travel inside an Intent or Bundle. Callers fill it through setters or through the
 * chained methods, which return the same instance. equals, hashCode and toString all read the same
 * nine fields. The parcel writer and the Parcel constructor must visit those fields in one fixed
 * order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Заявка на регистрацию риелтора")
public class TalanRealtorSignupSchema implements Parcelable {
  /**
   * Every field starts as null. A key missing from the JSON, or a field never set, stays null, and
   * Gson by default leaves null fields out of the JSON it writes.
   */
  @SerializedName("city")
  private String city = null;

  @SerializedName("dateOfBirth")
  private String dateOfBirth = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("firm")
  private String firm = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("inn")
  private String inn = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("middleName")
  private String middleName = null;

  @SerializedName("phone")
  private String phone = null;

  public TalanRealtorSignupSchema() {
  }

  /**
   * Fluent setter: it assigns the field and returns this so calls chain, e.g. new
   * TalanRealtorSignupSchema().city(c).phone(p). Each one-argument method named after a field
   * below works the same way.
   */
  public TalanRealtorSignupSchema city(String city) {
    this.city = city;
    return this;
  }

  /**
   * Get city
   * @return city
  **/
  @ApiModelProperty(value = "")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public TalanRealtorSignupSchema dateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * Get dateOfBirth
   * @return dateOfBirth
  **/
  @ApiModelProperty(value = "")
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public TalanRealtorSignupSchema email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public TalanRealtorSignupSchema firm(String firm) {
    this.firm = firm;
    return this;
  }

  /**
   * Get firm
   * @return firm
  **/
  @ApiModelProperty(value = "")
  public String getFirm() {
    return firm;
  }

  public void setFirm(String firm) {
    this.firm = firm;
  }

  public TalanRealtorSignupSchema firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Get firstName
   * @return firstName
  **/
  @ApiModelProperty(value = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public TalanRealtorSignupSchema inn(String inn) {
    this.inn = inn;
    return this;
  }

  /**
   * Get inn
   * @return inn
  **/
  @ApiModelProperty(value = "")
  public String getInn() {
    return inn;
  }

  public void setInn(String inn) {
    this.inn = inn;
  }

  public TalanRealtorSignupSchema lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public TalanRealtorSignupSchema middleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * Get middleName
   * @return middleName
  **/
  @ApiModelProperty(value = "")
  public String getMiddleName() {
    return middleName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public TalanRealtorSignupSchema phone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Get phone
   * @return phone
  **/
  @ApiModelProperty(value = "")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }


  /**
   * Fields are compared with the null-safe ObjectUtils.equals, so two fresh instances with all
   * fields null are equal. The getClass test keeps an instance from ever equalling an instance of
   * a subclass.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TalanRealtorSignupSchema talanRealtorSignupSchema = (TalanRealtorSignupSchema) o;
    return ObjectUtils.equals(this.city, talanRealtorSignupSchema.city) &&
        ObjectUtils.equals(this.dateOfBirth, talanRealtorSignupSchema.dateOfBirth) &&
        ObjectUtils.equals(this.email, talanRealtorSignupSchema.email) &&
        ObjectUtils.equals(this.firm, talanRealtorSignupSchema.firm) &&
        ObjectUtils.equals(this.firstName, talanRealtorSignupSchema.firstName) &&
        ObjectUtils.equals(this.inn, talanRealtorSignupSchema.inn) &&
        ObjectUtils.equals(this.lastName, talanRealtorSignupSchema.lastName) &&
        ObjectUtils.equals(this.middleName, talanRealtorSignupSchema.middleName) &&
        ObjectUtils.equals(this.phone, talanRealtorSignupSchema.phone);
  }

  /**
   * Uses the same fields as equals, so equal objects hash alike. hashCodeMulti starts at 1 and
   * folds in each field as hash * 31 + fieldHash, counting a null field as 0.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(city, dateOfBirth, email, firm, firstName, inn, lastName, middleName, phone);
  }


  /**
   * Builds a multi-line debug dump with one indented "name: value" line per field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TalanRealtorSignupSchema {\n");
    
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirth)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    firm: ").append(toIndentedString(firm)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    inn: ").append(toIndentedString(inn)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null instead of throwing. Otherwise each newline gains four spaces
    // after it, so "a\nb" becomes "a\n    b" and continuation lines stay under the field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * The Parcel constructor reads values back in exactly this order. Adding, removing or reordering
   * a field here without the same change there shifts every later value and breaks its cast.
   * writeValue tags each value with its type, so a null field comes back as null.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(city);
    out.writeValue(dateOfBirth);
    out.writeValue(email);
    out.writeValue(firm);
    out.writeValue(firstName);
    out.writeValue(inn);
    out.writeValue(lastName);
    out.writeValue(middleName);
    out.writeValue(phone);
  }

  /**
   * 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * A null class loader suffices here because each field is a String, which Parcel rebuilds
   * without loading an application class.
   */
  TalanRealtorSignupSchema(Parcel in) {
    city = (String) in.readValue(null);
    dateOfBirth = (String) in.readValue(null);
    email = (String) in.readValue(null);
    firm = (String) in.readValue(null);
    firstName = (String) in.readValue(null);
    inn = (String) in.readValue(null);
    lastName = (String) in.readValue(null);
    middleName = (String) in.readValue(null);
    phone = (String) in.readValue(null);
  }

  /**
   * The Parcelable contract requires this static field. Android looks it up by name to rebuild
   * single instances and arrays.
   */
  public static final Parcelable.Creator<TalanRealtorSignupSchema> CREATOR = new Parcelable.Creator<TalanRealtorSignupSchema>() {
    @Override
    public TalanRealtorSignupSchema createFromParcel(Parcel in) {
      return new TalanRealtorSignupSchema(in);
    }
    @Override
    public TalanRealtorSignupSchema[] newArray(int size) {
      return new TalanRealtorSignupSchema[size];
    }
  };
}
