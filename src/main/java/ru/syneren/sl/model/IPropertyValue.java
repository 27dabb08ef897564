package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * property плюс строка - значение данного свойства
 */
@ApiModel(description = "property плюс строка - значение данного свойства")
public class IPropertyValue implements Parcelable {

    /**
     * Content shape depends on view, so it is typed as Object. With Gson, this means maps, lists,
     * strings, booleans or numbers as Double.
     */
    @SerializedName("extra")
    private Object extra = null;

    @SerializedName("import")
    private Boolean _import = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Тип свойства
     */
    public enum TypeEnum {
        @SerializedName("ipString")
        IPSTRING("ipString"),

        @SerializedName("ipInteger")
        IPINTEGER("ipInteger"),

        @SerializedName("ipBoolean")
        IPBOOLEAN("ipBoolean"),

        @SerializedName("ipFloat")
        IPFLOAT("ipFloat"),

        @SerializedName("ipObject")
        IPOBJECT("ipObject"),

        @SerializedName("ipOption")
        IPOPTION("ipOption"),

        @SerializedName("ipImage")
        IPIMAGE("ipImage"),

        @SerializedName("ipArray")
        IPARRAY("ipArray");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }
        @Override
        public String toString() {
            // Returns the wire name, for example IPSTRING gives "ipString", not the constant name.
            return String.valueOf(value);
        }
    }

    /**
     * Default used when the JSON omits "type". Gson calls the no-arg constructor, so an absent
     * field stays IPSTRING instead of null.
     */
    @SerializedName("type")
    private TypeEnum type = TypeEnum.IPSTRING;

    /**
     * Описание объектов    * vNone - специальный тип (скрытое свойство)   * vRange - указание промежутка   * vSelect - выбор пользователем 1 значения из списка    * vMultiSelect - множественный выбор значений из списка   * vCheckbox - управление параметром с двумя состояниями   * vPoint - любая точка вида ipObject   * vImageUrl - ссылка на изображение    * vUrl - любая ссылка в формате string   * vInfosystemId - хранит идентификатор информационной системы    * vInfosystemItemId - хранит идентификатор элемента   * vCatalogGroupId - хранит идентификатор группы каталога    * vCatalogItemId - хранит идентификатор элемента каталога   * vShopGroupId - хранит идентификатор группы магазина    * vShopItemId - хранит идентификатор элемента магазина   * vDocumentGroupId - хранит идентификатор группы документа   * vDocumentItemId - хранит идентификатор элемента документа   * vDocumentItemName - хранит идентификатор элемента документа (название)   * vDate - дата   * vDateTime - дата и время  
     */
    public enum ViewEnum {
        @SerializedName("vNone")
        VNONE("vNone"),

        @SerializedName("vRange")
        VRANGE("vRange"),

        @SerializedName("vSelect")
        VSELECT("vSelect"),

        @SerializedName("vMultiSelect")
        VMULTISELECT("vMultiSelect"),

        @SerializedName("vCheckbox")
        VCHECKBOX("vCheckbox"),

        @SerializedName("vPoint")
        VPOINT("vPoint"),

        @SerializedName("vImageUrl")
        VIMAGEURL("vImageUrl"),

        @SerializedName("vUrl")
        VURL("vUrl"),

        @SerializedName("vInfosystemId")
        VINFOSYSTEMID("vInfosystemId"),

        @SerializedName("vInfosystemItemId")
        VINFOSYSTEMITEMID("vInfosystemItemId"),

        @SerializedName("vCatalogGroupId")
        VCATALOGGROUPID("vCatalogGroupId"),

        @SerializedName("vCatalogItemId")
        VCATALOGITEMID("vCatalogItemId"),

        @SerializedName("vShopGroupId")
        VSHOPGROUPID("vShopGroupId"),

        @SerializedName("vShopItemId")
        VSHOPITEMID("vShopItemId"),

        @SerializedName("vDocumentGroupId")
        VDOCUMENTGROUPID("vDocumentGroupId"),

        @SerializedName("vDocumentItemId")
        VDOCUMENTITEMID("vDocumentItemId"),

        @SerializedName("vDocumentItemName")
        VDOCUMENTITEMNAME("vDocumentItemName"),

        @SerializedName("vDate")
        VDATE("vDate"),

        @SerializedName("vDateTime")
        VDATETIME("vDateTime");

        private String value;

        ViewEnum(String value) {
            this.value = value;
        }
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Same as type: an absent "view" keeps VNONE, the hidden-property view.
     */
    @SerializedName("view")
    private ViewEnum view = ViewEnum.VNONE;

    /**
     * Raw JSON array whose element types depend on type and view. For vRange it holds two entries,
     * minimum then maximum.
     */
    @SerializedName("value")
    private List<Object> value = null;

    /**
     * Fluent setters return this so a value can be built in one chain, for example new
     * IPropertyValue().key("k").type(TypeEnum.IPINTEGER).
     */
    public IPropertyValue extra(Object extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Содержимое зависит от view * vNone - Специальный тип объекта. Служит для обозначения скрытых свойств, которые не отображаются в пользовательском интерфейсе. * vRange - Объект позволяет задать диапазон значений в формате [x,y], где x - минимальное значение, y - максимальное значение.  * vSelect - Хранит 1 значение заданной переменной. Может быть представлен в формате: string, integer, float, ipObject. * vMultiSelect - Массив, хранящий несколько вариантов значений (более 2). Позволяет осуществить множественный выбор. Может быть представлен в формате: string, integer, float, ipObject. * vCheckbox - Объект дополнительных параметров. Например: массив списка доступных вариантов значения       * vPoint - Объект типа ipObject. Отражает координаты заданной точки вида долготы (lat), широта (lon). Используется для задания координат на местности. Пример: { \"lat\": 55.543543, \"lon\": 63.2324 } * vImageUrl - Позволяет хранить ссылку в формате url на любое изображение в интернет пространстве. Пример: https://octodex.github.com/images/dojocat.jpg * vUrl - Хранит ссылку в формате string на любой внешний элемент в интернет пространстве. Пример: https://ru.wikipedia.org * vDate - Хранит дату по стандарту RFC3339 (год-месяц-день). Задается в формате string. Пример: 2017-07-21 * vDateTime - Хранит дату и время по стандарту RFC3339. Задается в формате string. Пример: 1995-12-01T12:00:27.87+00:20 
     * @return extra
     **/
    @ApiModelProperty("Содержимое зависит от view * vNone - Специальный тип объекта. Служит для обозначения скрытых свойств, которые не отображаются в пользовательском интерфейсе. * vRange - Объект позволяет задать диапазон значений в формате [x,y], где x - минимальное значение, y - максимальное значение.  * vSelect - Хранит 1 значение заданной переменной. Может быть представлен в формате: string, integer, float, ipObject. * vMultiSelect - Массив, хранящий несколько вариантов значений (более 2). Позволяет осуществить множественный выбор. Может быть представлен в формате: string, integer, float, ipObject. * vCheckbox - Объект дополнительных параметров. Например: массив списка доступных вариантов значения       * vPoint - Объект типа ipObject. Отражает координаты заданной точки вида долготы (lat), широта (lon). Используется для задания координат на местности. Пример: { \"lat\": 55.543543, \"lon\": 63.2324 } * vImageUrl - Позволяет хранить ссылку в формате url на любое изображение в интернет пространстве. Пример: https://octodex.github.com/images/dojocat.jpg * vUrl - Хранит ссылку в формате string на любой внешний элемент в интернет пространстве. Пример: https://ru.wikipedia.org * vDate - Хранит дату по стандарту RFC3339 (год-месяц-день). Задается в формате string. Пример: 2017-07-21 * vDateTime - Хранит дату и время по стандарту RFC3339. Задается в формате string. Пример: 1995-12-01T12:00:27.87+00:20 ")
  public Object getExtra() {
    return extra;
  }

  public void setExtra(Object extra) {
    this.extra = extra;
  }

  public IPropertyValue _import(Boolean _import) {
    this._import = _import;
    return this;
  }

   /**
   * Флаг означающий автоматически импортирована сущность или нет
   * @return _import
  **/
  @ApiModelProperty("Флаг означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // Getter keeps the odd name Import() because "import" cannot be a method name. Bean-style
    // tools will not see it as a getter.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public IPropertyValue key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Ключ, уникальный в рамках соответствующего блока (информационной системы, сервиса пользователей, каталога, заказов). Ключ может состоять только из цифр, латинских букв в верхнем и нижнем регистре, символов нижнего подчеркивания и тире.
   * @return key
  **/
  @ApiModelProperty(required = true, value = "Ключ, уникальный в рамках соответствующего блока (информационной системы, сервиса пользователей, каталога, заказов). Ключ может состоять только из цифр, латинских букв в верхнем и нижнем регистре, символов нижнего подчеркивания и тире.")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public IPropertyValue name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Название свойства
   * @return name
  **/
  @ApiModelProperty("Название свойства")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public IPropertyValue type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Тип свойства
   * @return type
  **/
  @ApiModelProperty(required = true, value = "Тип свойства")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public IPropertyValue view(ViewEnum view) {
    this.view = view;
    return this;
  }

   /**
   * Описание объектов    * vNone - специальный тип (скрытое свойство)   * vRange - указание промежутка   * vSelect - выбор пользователем 1 значения из списка    * vMultiSelect - множественный выбор значений из списка   * vCheckbox - управление параметром с двумя состояниями   * vPoint - любая точка вида ipObject   * vImageUrl - ссылка на изображение    * vUrl - любая ссылка в формате string   * vInfosystemId - хранит идентификатор информационной системы    * vInfosystemItemId - хранит идентификатор элемента   * vCatalogGroupId - хранит идентификатор группы каталога    * vCatalogItemId - хранит идентификатор элемента каталога   * vShopGroupId - хранит идентификатор группы магазина    * vShopItemId - хранит идентификатор элемента магазина   * vDocumentGroupId - хранит идентификатор группы документа   * vDocumentItemId - хранит идентификатор элемента документа   * vDocumentItemName - хранит идентификатор элемента документа (название)   * vDate - дата   * vDateTime - дата и время  
   * @return view
  **/
  @ApiModelProperty("Описание объектов    * vNone - специальный тип (скрытое свойство)   * vRange - указание промежутка   * vSelect - выбор пользователем 1 значения из списка    * vMultiSelect - множественный выбор значений из списка   * vCheckbox - управление параметром с двумя состояниями   * vPoint - любая точка вида ipObject   * vImageUrl - ссылка на изображение    * vUrl - любая ссылка в формате string   * vInfosystemId - хранит идентификатор информационной системы    * vInfosystemItemId - хранит идентификатор элемента   * vCatalogGroupId - хранит идентификатор группы каталога    * vCatalogItemId - хранит идентификатор элемента каталога   * vShopGroupId - хранит идентификатор группы магазина    * vShopItemId - хранит идентификатор элемента магазина   * vDocumentGroupId - хранит идентификатор группы документа   * vDocumentItemId - хранит идентификатор элемента документа   * vDocumentItemName - хранит идентификатор элемента документа (название)   * vDate - дата   * vDateTime - дата и время  ")
  public ViewEnum getView() {
    return view;
  }

  public void setView(ViewEnum view) {
    this.view = view;
  }

  public IPropertyValue value(List<Object> value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @ApiModelProperty("")
  public List<Object> getValue() {
    return value;
  }

  public void setValue(List<Object> value) {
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
    IPropertyValue iPropertyValue = (IPropertyValue) o;
    // getClass rather than instanceof, so a subclass instance is never equal to an IPropertyValue.
    // ObjectUtils.equals treats two nulls as equal. value is compared with List.equals, so element
    // order matters.
    return ObjectUtils.equals(this.extra, iPropertyValue.extra) &&
        ObjectUtils.equals(this._import, iPropertyValue._import) &&
        ObjectUtils.equals(this.key, iPropertyValue.key) &&
        ObjectUtils.equals(this.name, iPropertyValue.name) &&
        ObjectUtils.equals(this.type, iPropertyValue.type) &&
        ObjectUtils.equals(this.view, iPropertyValue.view) &&
        ObjectUtils.equals(this.value, iPropertyValue.value);
  }

  @Override
  public int hashCode() {
    // Must hash the same seven fields that equals compares, or equal objects could land in
    // different hash buckets.
    return ObjectUtils.hashCodeMulti(extra, _import, key, name, type, view, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IPropertyValue {\n");

    sb.append("    extra: ").append(toIndentedString(extra)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    view: ").append(toIndentedString(view)).append("\n");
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
    // Indents continuation lines so nested objects stay aligned inside this class's output. For
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public int describeContents() {
    // 0 because none of the fields written to the parcel are file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int parcelableFlags) {
    // The order of these seven writes is the wire format. The Parcel constructor reads them back
    // in exactly this order, so adding, removing or reordering a field must be done in both places
    // together.
    dest.writeValue(extra);
    dest.writeValue(_import);
    dest.writeValue(key);
    dest.writeValue(name);
    dest.writeValue(type);
    dest.writeValue(view);
    dest.writeValue(value);
  }

  public IPropertyValue() {
  }

  /**
   * Parcel constructor used by CREATOR. Each read must match the position and type of the
   * corresponding write in writeToParcel, otherwise the casts below fail or fields get shifted
   * values.
   */
  IPropertyValue(Parcel in) {
    this.extra = (Object) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    this.key = (String) in.readValue(null);
    this.name = (String) in.readValue(null);
    // Enums are Serializable, so writeValue stores them in serialized form and this read yields
    // the same constant back.
    this.type = (TypeEnum) in.readValue(null);
    this.view = (ViewEnum) in.readValue(null);
    // Unchecked cast: the element types are whatever writeValue could store for the list's
    // contents.
    this.value = (List<Object>) in.readValue(null);
  }

  /**
   * Required by Parcelable. Android finds it by this exact name through reflection, so it must
   * stay public static final.
   */
  public static final Parcelable.Creator<IPropertyValue> CREATOR = new Parcelable.Creator<IPropertyValue>() {
    @Override
    public IPropertyValue createFromParcel(Parcel source) {
      return new IPropertyValue(source);
    }

    @Override
    public IPropertyValue[] newArray(int size) {
      // Returns an array of nulls. The framework fills it in.
      return new IPropertyValue[size];
    }
  };
}
