package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Request body pairing a password with an account identifier, where type says whether value is a
 * login, an email or a phone number. All three properties are marked required in the API model,
 * but nothing here rejects null.
 */
public class PasswordQuery implements Parcelable {

	@SerializedName("password")
	private String password = null;

	/**
	 * Тип value: login, email или phone   * login - \"^[a-zA-Z]+[a-zA-Z0-9_.-]+$\" (начинается на букву, не менее 2 символов)   * phone - \"^[0-9]{11,13}$\" (только числа от 11 до 13 символов)   * email 
	 */
	public enum TypeEnum {
		@SerializedName("login")
		LOGIN("login"),

		@SerializedName("email")
		EMAIL("email"),

		@SerializedName("phone")
		PHONE("phone");

		private String value;

		TypeEnum(String value) {
			this.value = value;
		}
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Defaults to LOGIN when the JSON omits type, since Gson runs the no-arg constructor and keeps
	 * field initializers.
	 */
	@SerializedName("type")
	private TypeEnum type = TypeEnum.LOGIN;

	@SerializedName("value")
	private String value = null;

	public PasswordQuery() {}

	public PasswordQuery password(String password) {
		this.password = password;
		return this;
	}

	/**
	 * Get password
	 * @return password
	 **/
	@ApiModelProperty(required = true, value = "")
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public PasswordQuery type(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * Тип value: login, email или phone   * login - \"^[a-zA-Z]+[a-zA-Z0-9_.-]+$\" (начинается на букву, не менее 2 символов)   * phone - \"^[0-9]{11,13}$\" (только числа от 11 до 13 символов)   * email 
	 * @return type
	 **/
	@ApiModelProperty(required = true, value = "Тип value: login, email или phone   * login - \"^[a-zA-Z]+[a-zA-Z0-9_.-]+$\" (начинается на букву, не менее 2 символов)   * phone - \"^[0-9]{11,13}$\" (только числа от 11 до 13 символов)   * email ")
	public TypeEnum getType() {
		return type;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	/**
	 * The expected format of value depends on type, as the javadoc's patterns give it, but it is
	 * stored without checking.
	 */
	public PasswordQuery value(String value) {
		this.value = value;
		return this;
	}

	/**
	 * Логин (начинается с буквы, не менее двух символов) или email (строка регулярка для электронной почты) или телефон (только цифры)
	 * @return value
	 **/
	@ApiModelProperty(required = true, value = "Login (must begin with a letter, two or more characters) or email (email regular) or phone (only numbers)")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PasswordQuery passwordQuery = (PasswordQuery) o;
		// The password takes part in equality, so two queries for the same account with different
		// passwords are unequal.
		return ObjectUtils.equals(this.password, passwordQuery.password) &&
			ObjectUtils.equals(this.type, passwordQuery.type) &&
			ObjectUtils.equals(this.value, passwordQuery.value);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return ObjectUtils.hashCodeMulti(password, type, value);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PasswordQuery {\n");
		sb.append("    password: ").append(toIndentedString(password)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must match the read order in PasswordQuery(Parcel): password, type, value.
		dest.writeValue(this.password);
		dest.writeValue(this.type);
		dest.writeValue(this.value);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PasswordQuery> CREATOR = new Parcelable.Creator<PasswordQuery>() {
		@Override
		public PasswordQuery createFromParcel(Parcel source) {
			return new PasswordQuery(source);
		}

		@Override
		public PasswordQuery[] newArray(int size) {
			return new PasswordQuery[size];
		}
	};

	PasswordQuery(Parcel in) {
		this.password = (String) in.readValue(null);
		// type comes back as written, so a null stays null rather than reverting to LOGIN.
		this.type = (TypeEnum) in.readValue(null);
		this.value = (String) in.readValue(null);
	}
}
