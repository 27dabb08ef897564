/*
 * Holds one extended order, including customer name, contact data, payment type, status,
 * timestamps and a list of property values, for JSON mapping through Gson and for passing between
 * Android components as a Parcelable. Gson maps each field by its @SerializedName key, and the two
 * nested enums map to and from their lowercase wire strings. Each field has a fluent setter that
 * returns the same instance for chaining, plus a plain getter and setter. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two lists must be changed
 * together.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Заказ расширенный
 */
@ApiModel(description = "Заказ расширенный")

public class OrderWithProperties implements Parcelable
{

	/**
	 * Вид платежа<br> * card - банковская карта<br> * cash - наличные<br> * cardOnDelivery - картой при получении <br>
	 */
	public enum PaymentTypeEnum
	{
		@SerializedName("card")
		CARD("card"),

		@SerializedName("cash")
		CASH("cash"),

		@SerializedName("cardOnDelivery")
		CARDONDELIVERY("cardOnDelivery");

		private String value;

		PaymentTypeEnum(String _value)
		{
			this.value = _value;
		}

		/**
		 * Returns the wire string, so CARDONDELIVERY prints as "cardOnDelivery" in logs and in the
		 * outer toString.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(value);
		}
	}

	/**
	 * Starts as CASH, unlike the other fields, so a new instance has a payment type before any
	 * setter runs.
	 */
	@SerializedName("paymentType")
	private PaymentTypeEnum paymentType = PaymentTypeEnum.CASH;

	/**
	 * Статус заказа<br> * cart - корзина, заказ еще формируется<br> * create - создан<br> * confirmed - подтвержден<br> * await -
	 * ожидает подтверждения<br> * pay - ожидает оплаты<br> * delivery - доставка<br> * complete - выполнен<br> * cancelled -
	 * отменен<br> * rejected - отклонен<br>
	 */
	public enum StatusEnum
	{
		/**
		 * The enum order here has no effect on serialization, because Gson maps by the annotated
		 * strings.
		 */
		@SerializedName("cart")
		CART("cart"),

		@SerializedName("create")
		CREATE("create"),

		@SerializedName("confirmed")
		CONFIRMED("confirmed"),

		@SerializedName("await")
		AWAIT("await"),

		@SerializedName("pay")
		PAY("pay"),

		@SerializedName("delivery")
		DELIVERY("delivery"),

		@SerializedName("complete")
		COMPLETE("complete"),

		@SerializedName("cancelled")
		CANCELLED("cancelled"),

		@SerializedName("rejected")
		REJECTED("rejected");

		private String value;

		StatusEnum(String _value)
		{
			this.value = _value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}
	}

	/**
	 * Null until set, so an order built with the no-arg constructor has no status.
	 */
	@SerializedName("status")
	private StatusEnum status = null;

	/**
	 * The JSON key uses snake case ("created_at"), unlike the camel-case keys of most other
	 * fields.
	 */
	@SerializedName("created_at")
	private Long createdAt = null;
	@SerializedName("email")
	private String email = null;
	@SerializedName("error")
	private String error = null;
	@SerializedName("firstName")
	private String firstName = null;
	@SerializedName("id")
	private String id = null;
	@SerializedName("lastName")
	private String lastName = null;
	@SerializedName("middleName")
	private String middleName = null;
	@SerializedName("number")
	private String number = null;
	@SerializedName("phone")
	private String phone = null;
	@SerializedName("remoteId")
	private String remoteId = null;
	@SerializedName("updated_at")
	private Long updatedAt = null;
	@SerializedName("userId")
	private String userId = null;
	/**
	 * The element type is an interface, so the Parcel constructor passes its class loader when
	 * reading the list back.
	 */
	@SerializedName("properties")
	private List<IPropertyValue> properties = null;

	/**
	 * Gson and callers use this constructor, which leaves every field at its declared default.
	 */
	public OrderWithProperties()
	{
	}

	/**
	 * Package-private, so outside code rebuilds instances only through CREATOR. The fifteen reads
	 * must match the fifteen writes in writeToParcel one for one: swapping two lines would
	 * misassign values or throw ClassCastException on the casts.
	 */
	OrderWithProperties(Parcel _in)
	{
		// Passing a null loader makes Parcel use its default loader, which is enough for Long,
		// String and the enums.
		createdAt = (Long) _in.readValue(null);
		email = (String) _in.readValue(null);
		error = (String) _in.readValue(null);
		firstName = (String) _in.readValue(null);
		id = (String) _in.readValue(null);
		lastName = (String) _in.readValue(null);
		middleName = (String) _in.readValue(null);
		number = (String) _in.readValue(null);
		// The enum is cast from the generic value that writeValue stored, so a mismatch in order
		// shows up here as ClassCastException.
		paymentType = (PaymentTypeEnum) _in.readValue(null);
		phone = (String) _in.readValue(null);
		remoteId = (String) _in.readValue(null);
		status = (StatusEnum) _in.readValue(null);
		updatedAt = (Long) _in.readValue(null);
		userId = (String) _in.readValue(null);
		// Unchecked cast: the list comes back as a raw List, and its elements are resolved with
		// the loader of IPropertyValue.
		properties = (List<IPropertyValue>) _in.readValue(IPropertyValue.class.getClassLoader());
	}

	/**
	 * Unixstamp создания (не указывать при создании/изменении)
	**/
	public OrderWithProperties createdAt(Long createdAt)
	{
		this.createdAt = createdAt;
		// Returning this lets calls chain, for example new
		// OrderWithProperties().email(e).phone(p).status(StatusEnum.CART).
		return this;
	}

	@ApiModelProperty("Unixstamp создания (не указывать при создании/изменении)")

	public Long getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(Long createdAt)
	{
		this.createdAt = createdAt;
	}

	/**
	 * Емейл пользователя
	**/
	public OrderWithProperties email(String email)
	{
		this.email = email;
		return this;
	}

	@ApiModelProperty("Емейл пользователя")

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * Текст ошибки для статуса rejected (отмена заказа). Может заменяться любым другим текстовым сообщением
	**/
	public OrderWithProperties error(String error)
	{
		this.error = error;
		return this;
	}

	@ApiModelProperty("Текст ошибки для статуса rejected (отмена заказа). Может заменяться любым другим текстовым сообщением")

	public String getError()
	{
		return error;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	/**
	 * Имя
	**/
	public OrderWithProperties firstName(String firstName)
	{
		this.firstName = firstName;
		return this;
	}

	@ApiModelProperty("Имя")

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	/**
	 * Идентификатор заказа (не указывать)
	**/
	public OrderWithProperties id(String id)
	{
		this.id = id;
		return this;
	}

	@ApiModelProperty("Идентификатор заказа (не указывать)")

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Фамилия
	**/
	public OrderWithProperties lastName(String lastName)
	{
		this.lastName = lastName;
		return this;
	}

	@ApiModelProperty("Фамилия")

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	/**
	 * Отчество
	**/
	public OrderWithProperties middleName(String middleName)
	{
		this.middleName = middleName;
		return this;
	}

	@ApiModelProperty("Отчество")

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	/**
	 * Номер заказа (не указывать)
	**/
	public OrderWithProperties number(String number)
	{
		this.number = number;
		return this;
	}

	@ApiModelProperty("Номер заказа (не указывать)")

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	/**
	 * Вид платежа<br> * card - банковская карта<br> * cash - наличные<br> * cardOnDelivery - картой при получении <br>
	**/
	public OrderWithProperties paymentType(PaymentTypeEnum paymentType)
	{
		this.paymentType = paymentType;
		return this;
	}

	@ApiModelProperty("Вид платежа * card - банковская карта * cash - наличные * cardOnDelivery - картой при получении ")

	public PaymentTypeEnum getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(PaymentTypeEnum paymentType)
	{
		this.paymentType = paymentType;
	}

	/**
	 * Телефон пользователя
	**/
	public OrderWithProperties phone(String phone)
	{
		this.phone = phone;
		return this;
	}

	@ApiModelProperty("Телефон пользователя")

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	/**
	 * Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)
	**/
	public OrderWithProperties remoteId(String remoteId)
	{
		this.remoteId = remoteId;
		return this;
	}

	@ApiModelProperty("Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)")

	public String getRemoteId()
	{
		return remoteId;
	}

	public void setRemoteId(String remoteId)
	{
		this.remoteId = remoteId;
	}

	/**
	 * Статус заказа<br> * cart - корзина, заказ еще формируется<br> * create - создан<br> * confirmed - подтвержден<br> * await
	 * - ожидает подтверждения<br> * pay - ожидает оплаты<br> * delivery - доставка<br> * complete - выполнен<br> * cancelled -
	 * отменен<br> * rejected - отклонен<br>
	**/
	public OrderWithProperties status(StatusEnum status)
	{
		this.status = status;
		return this;
	}

	@ApiModelProperty(
			"Статус заказа * cart - корзина, заказ еще формируется * create - создан * confirmed - подтвержден * await - "
			+ "ожидает подтверждения * pay - ожидает оплаты * delivery - доставка * complete - выполнен * cancelled - "
			+ "отменен * rejected - отклонен ")

	public StatusEnum getStatus()
	{
		return status;
	}

	public void setStatus(StatusEnum status)
	{
		this.status = status;
	}

	/**
	 * Unixstamp обновления (не указывать при создании/изменении)
	**/
	public OrderWithProperties updatedAt(Long updatedAt)
	{
		this.updatedAt = updatedAt;
		return this;
	}

	@ApiModelProperty("Unixstamp обновления (не указывать при создании/изменении)")

	public Long getUpdatedAt()
	{
		return updatedAt;
	}

	public void setUpdatedAt(Long updatedAt)
	{
		this.updatedAt = updatedAt;
	}

	/**
	 * Идентификатор пользователя (не указывать)
	**/
	public OrderWithProperties userId(String userId)
	{
		this.userId = userId;
		return this;
	}

	@ApiModelProperty("Идентификатор пользователя (не указывать)")

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list are seen by this
	 * order.
	 */
	public OrderWithProperties properties(List<IPropertyValue> properties)
	{
		this.properties = properties;
		return this;
	}

	/**
	 * The empty string means this property has no description in the generated API model.
	 */
	@ApiModelProperty("")

	public List<IPropertyValue> getProperties()
	{
		return properties;
	}

	public void setProperties(List<IPropertyValue> properties)
	{
		this.properties = properties;
	}

	/**
	 * Two orders are equal only if they are the same runtime class and all fifteen fields match.
	 * ObjectUtils.equals treats two nulls as equal, so two orders built with the no-arg
	 * constructor and no setters compare equal.
	 */
	@Override
	public boolean equals(java.lang.Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// The getClass test means a subclass instance never equals a plain OrderWithProperties,
		// even with identical fields.
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		OrderWithProperties orderWithProperties = (OrderWithProperties) obj;
		// The list is compared through List.equals, so properties match only when they have the
		// same elements in the same order.
		return ObjectUtils.equals(this.createdAt, orderWithProperties.createdAt) &&
			   ObjectUtils.equals(this.email, orderWithProperties.email) &&
			   ObjectUtils.equals(this.error, orderWithProperties.error) &&
			   ObjectUtils.equals(this.firstName, orderWithProperties.firstName) &&
			   ObjectUtils.equals(this.id, orderWithProperties.id) &&
			   ObjectUtils.equals(this.lastName, orderWithProperties.lastName) &&
			   ObjectUtils.equals(this.middleName, orderWithProperties.middleName) &&
			   ObjectUtils.equals(this.number, orderWithProperties.number) &&
			   ObjectUtils.equals(this.paymentType, orderWithProperties.paymentType) &&
			   ObjectUtils.equals(this.phone, orderWithProperties.phone) &&
			   ObjectUtils.equals(this.remoteId, orderWithProperties.remoteId) &&
			   ObjectUtils.equals(this.status, orderWithProperties.status) &&
			   ObjectUtils.equals(this.updatedAt, orderWithProperties.updatedAt) &&
			   ObjectUtils.equals(this.userId, orderWithProperties.userId) &&
			   ObjectUtils.equals(this.properties, orderWithProperties.properties);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same fifteen fields that equals compares, so equal orders get equal hash
		// codes. Any field added to equals must be added here as well.
		return ObjectUtils.hashCodeMulti(createdAt,
										 email,
										 error,
										 firstName,
										 id,
										 lastName,
										 middleName,
										 number,
										 paymentType,
										 phone,
										 remoteId,
										 status,
										 updatedAt,
										 userId,
										 properties);
	}

	/**
	 * Builds a multi-line debug dump with one "name: value" line per field. Enums print their wire
	 * strings through their own toString.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class OrderWithProperties {\n");

		// Each value goes through toIndentedString, so nested multi-line output stays aligned
		// under its field name.
		sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
		sb.append("    email: ").append(toIndentedString(email)).append("\n");
		sb.append("    error: ").append(toIndentedString(error)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
		sb.append("    number: ").append(toIndentedString(number)).append("\n");
		sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
		sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
		sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
		sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
		sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o)
	{
		// Prints null fields as the literal "null" instead of throwing on o.toString().
		if (o == null)
		{
			return "null";
		}
		// Adds four spaces after each newline inside the value, so "a\nb" becomes "a\n    b". The
		// first line is not indented because it follows the field label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Zero tells Android the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The flags argument is ignored. Fields go out through the generic writeValue, which records a
	 * type tag before each value so that readValue can restore nulls and types.
	 */
	@Override
	public void writeToParcel(Parcel _out, int flags)
	{
		// This order (createdAt through properties) is the contract that the Parcel constructor
		// reads back. Changing one side alone corrupts every field after the change.
		_out.writeValue(createdAt);
		_out.writeValue(email);
		_out.writeValue(error);
		_out.writeValue(firstName);
		_out.writeValue(id);
		_out.writeValue(lastName);
		_out.writeValue(middleName);
		_out.writeValue(number);
		_out.writeValue(paymentType);
		_out.writeValue(phone);
		_out.writeValue(remoteId);
		_out.writeValue(status);
		_out.writeValue(updatedAt);
		_out.writeValue(userId);
		// The list is written last, and readValue needs a loader that can resolve its elements
		// when it is read back.
		_out.writeValue(properties);
	}

	/**
	 * Android looks up this public static field by name to rebuild instances from a Parcel.
	 * Renaming it or making it non-static breaks unparceling.
	 */
	public static final Parcelable.Creator<OrderWithProperties> CREATOR = new Parcelable.Creator<OrderWithProperties>()
	{
		// Returns an array of nulls with the requested length, which Android fills when it reads
		// typed arrays.
		public OrderWithProperties[] newArray(int size)
		{
			return new OrderWithProperties[size];
		}

		// Delegates to the package-private Parcel constructor, which consumes the fifteen values
		// in write order.
		public OrderWithProperties createFromParcel(Parcel in)
		{
			return new OrderWithProperties(in);
		}
	};
}
