package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Описание свойства элемента")
public class IProperty implements Parcelable {
  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    
        /**
         * The SerializedName text is what Gson reads and writes. The constructor argument repeats
         * it so toString gives the same string as the JSON.
         */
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
    

    /**
     * Every constant passes a literal, so value is never null here.
     */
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
   * Gets or Sets view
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

  @SerializedName("extra")
  private Object extra = null;

  /**
   * The field is named _import because import is a Java keyword. SerializedName keeps the JSON
   * name "import".
   */
  @SerializedName("import")
  private Boolean _import = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("name")
  private String name = null;

  /**
   * These defaults apply only when the JSON omits the field. An explicit null, or a name Gson
   * cannot match to a constant, leaves the field null.
   */
  @SerializedName("type")
  private TypeEnum type = TypeEnum.IPSTRING;

  @SerializedName("view")
  private ViewEnum view = ViewEnum.VNONE;

  public IProperty() {
  }

  /**
   * Rebuilds the object from a Parcel. Fields must be read in exactly the order writeToParcel
   * writes them (extra, _import, key, name, type, view). Reordering either side shifts every later
   * value and makes the casts fail.
   */
  IProperty(Parcel in){
    this.extra = (Object) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    this.key = (String) in.readValue(null);
    this.name = (String) in.readValue(null);
    // The enums have no Parcel support of their own, so writeValue stores them as Serializable.
    // The cast back to the enum type depends on that.
    this.type = (TypeEnum) in.readValue(null);
    this.view = (ViewEnum) in.readValue(null);
  }

  /**
   * Android requires this static CREATOR to rebuild IProperty instances from a Parcel.
   */
  public static final Creator<IProperty> CREATOR = new Creator<IProperty>() {
    @Override
    public IProperty createFromParcel(android.os.Parcel source) {
      return new IProperty(source);
    }

    @Override
    public IProperty[] newArray(int size) {
      return new IProperty[size];
    }
  };

  /**
   * The fluent setters return this so calls can be chained, e.g. new
   * IProperty().key("k").type(TypeEnum.IPINTEGER).
   */
  public IProperty extra(Object extra) {
    this.extra = extra;
    return this;
  }

   /**
   * Содержимое зависит от view * vNone - Специальный тип объекта. Служит для обозначения скрытых свойств, которые не отображаются в пользовательском интерфейсе. * vRange - Объект позволяет задать диапазон значений в формате [x,y], где x - минимальное значение, y - максимальное значение.  * vSelect - Хранит 1 значение заданной переменной. Может быть представлен в формате: string, integer, float, ipObject. * vMultiSelect - Массив, хранящий несколько вариантов значений (более 2). Позволяет осуществить множественный выбор. Может быть представлен в формате: string, integer, float, ipObject. * vCheckbox - Объект дополнительных параметров. Например: массив списка доступных вариантов значения       * vPoint - Объект типа ipObject. Отражает координаты заданной точки вида долгота (lat), широта (lon). Используется для задания координат на местности. Пример: { \"lat\": 55.543543, \"lon\": 63.2324 } * vImageUrl - Позволяет хранить ссылку в формате url на любое изображение в интернет пространстве. Пример: https://octodex.github.com/images/dojocat.jpg * vUrl - Хранить ссылку в формате string на любой внешний элемент в интернет пространстве. Пример: https://ru.wikipedia.org * vDate - Хранит дату по стандарту RFC3339 (год-месяц-день). Задается в формате string. Пример: 2017-07-21 * vDateTime - Хранит дату и время по стандарту RFC3339. Задается в формате string. Пример: 1995-12-01T12:00:27.87+00:20 
   * @return extra
  **/
  @ApiModelProperty("Содержимое зависит от view * vNone - Специальный тип объекта. Служит для обозначения скрытых свойств, которые не отображаются в пользовательском интерфейсе. * vRange - Объект позволяет задать диапазон значений в формате [x,y], где x - минимальное значение, y - максимальное значение.  * vSelect - Хранит 1 значение заданной переменной. Может быть представлен в формате: string, integer, float, ipObject. * vMultiSelect - Массив, хранящий несколько вариантов значений (более 2). Позволяет осуществить множественный выбор. Может быть представлен в формате: string, integer, float, ipObject. * vCheckbox - Объект дополнительных параметров. Например: массив списка доступных вариантов значения       * vPoint - Объект типа ipObject. Отражает координаты заданной точки вида долгота (lat), широта (lon). Используется для задания координат на местности. Пример: { \"lat\": 55.543543, \"lon\": 63.2324 } * vImageUrl - Позволяет хранить ссылку в формате url на любое изображение в интернет пространстве. Пример: https://octodex.github.com/images/dojocat.jpg * vUrl - Хранить ссылку в формате string на любой внешний элемент в интернет пространстве. Пример: https://ru.wikipedia.org * vDate - Хранит дату по стандарту RFC3339 (год-месяц-день). Задается в формате string. Пример: 2017-07-21 * vDateTime - Хранит дату и время по стандарту RFC3339. Задается в формате string. Пример: 1995-12-01T12:00:27.87+00:20 ")
  public Object getExtra() {
    return extra;
  }

  public void setExtra(Object extra) {
    this.extra = extra;
  }

  public IProperty _import(Boolean _import) {
    this._import = _import;
    return this;
  }

   /**
   * Флаг означающий автоматически импортирована сущность или нет
   * @return _import
  **/
  @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public IProperty key(String key) {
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

  public IProperty name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Название свойства
   * @return name
  **/
  @ApiModelProperty(value = "Название свойства")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public IProperty type(TypeEnum type) {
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

  public IProperty view(ViewEnum view) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to an IProperty, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IProperty iProperty = (IProperty) o;
    // The comparison is null-safe, so two properties with all fields null are equal. The field set
    // must stay the same as in hashCode.
    return ObjectUtils.equals(this.extra, iProperty.extra) &&
        ObjectUtils.equals(this._import, iProperty._import) &&
        ObjectUtils.equals(this.key, iProperty.key) &&
        ObjectUtils.equals(this.name, iProperty.name) &&
        ObjectUtils.equals(this.type, iProperty.type) &&
        ObjectUtils.equals(this.view, iProperty.view);
  }

  @Override
  public int hashCode() {
    // This hashes the same six fields that equals compares, so equal objects always get equal
    // hashes.
    return ObjectUtils.hashCodeMulti(extra, _import, key, name, type, view);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class IProperty {\n");
    
    sb.append("    extra: ").append(toIndentedString(extra)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    view: ").append(toIndentedString(view)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // This indents the continuation lines of a nested multi-line toString, e.g. "a\nb" becomes
    // "a\n    b", so it lines up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here is the wire format that the Parcel constructor reads back. Extra must hold
    // something Parcel.writeValue can handle, such as a Map, List, String, boxed number or null,
    // or this call throws.
    dest.writeValue(this.extra);
    dest.writeValue(this._import);
    dest.writeValue(this.key);
    dest.writeValue(this.name);
    dest.writeValue(this.type);
    dest.writeValue(this.view);
  }

  /**
   * The result is 0 because no field carries a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
