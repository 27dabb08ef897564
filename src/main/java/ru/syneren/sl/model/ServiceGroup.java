/*
 * Describes one node in a tree of service groups: its own UUID, the UUID of its parent group, a
 * display name, an import flag and a sort weight. Gson reads each field from the JSON key named in
 * its SerializedName annotation. Every field starts as null and stays null until set, so callers
 * must expect null from any getter. Chaining methods and setters write the same fields. equals,
 * hashCode and toString each cover all five fields, and the Parcelable methods write and read them
 * in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Группа услуг
 */
@ApiModel(description = "Группа услуг")
public class ServiceGroup implements Parcelable {
    @SerializedName("id")
    private UUID id = null;

    /**
     * The JSON key "import" is bound to the field _import. Its getter is Import() and its setter
     * is setImport.
     */
    @SerializedName("import")
    private Boolean _import = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("parent")
    private UUID parent = null;

    @SerializedName("weight")
    private Integer weight = null;

    public ServiceGroup id(UUID id) {
        this.id = id;
        return this;
    }

    /**
     * Идентификатор
     *
     * @return id
     **/
    @ApiModelProperty("Идентификатор")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public ServiceGroup _import(Boolean _import) {
        this._import = _import;
        return this;
    }

    /**
     * Флаг означающий автоматически импортирована сущность или нет
     *
     * @return _import
     **/
    @ApiModelProperty("Флаг означающий автоматически импортирована сущность или нет")
    public Boolean Import() {
        return _import;
    }

    public void setImport(Boolean _import) {
        this._import = _import;
    }

    public ServiceGroup name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Название группы
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "Название группы")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Holds only the parent group's UUID, not the group itself, so walking up the tree means
     * finding that UUID among other ServiceGroup objects.
     */
    public ServiceGroup parent(UUID parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Идентификатор родительской группы
     *
     * @return parent
     **/
    @ApiModelProperty("Идентификатор родительской группы")
    public UUID getParent() {
        return parent;
    }

    public void setParent(UUID parent) {
        this.parent = parent;
    }

    public ServiceGroup weight(Integer weight) {
        this.weight = weight;
        return this;
    }

    /**
     * Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке
     *
     * @return weight
     **/
    @ApiModelProperty(value = "Условный вес элемента. Используется при сортировке — чем больше это значение," +
            " тем выше элемент в выборке")
    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceGroup serviceGroup = (ServiceGroup) o;
        // All five fields must match, each compared null-safely, so two groups with the same id
        // but a different weight are not equal.
        return ObjectUtils.equals(this.id, serviceGroup.id) &&
                ObjectUtils.equals(this._import, serviceGroup._import) &&
                ObjectUtils.equals(this.name, serviceGroup.name) &&
                ObjectUtils.equals(this.parent, serviceGroup.parent) &&
                ObjectUtils.equals(this.weight, serviceGroup.weight);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, keeping the equals/hashCode contract.
        return ObjectUtils.hashCodeMulti(id, _import, name, parent, weight);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceGroup {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
        sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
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
        // Indents the continuation lines of a multi-line value by four spaces so they nest under
        // their label. For the single-line types here, only a name that contains a newline
        // changes.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, _import, name, parent, weight is the parcel layout. The Parcel constructor
        // reads in the same order, so adding a field means changing both. UUID has no dedicated
        // Parcel type, so writeValue stores it in its Serializable form.
        dest.writeValue(this.id);
        dest.writeValue(this._import);
        dest.writeValue(this.name);
        dest.writeValue(this.parent);
        dest.writeValue(this.weight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ServiceGroup() {
    }

    ServiceGroup(Parcel in) {
        // Each cast assumes the order written by writeToParcel. Reading out of order would try to
        // cast, for example, a Boolean to UUID and throw ClassCastException.
        this.id = (UUID) in.readValue(null);
        this._import = (Boolean) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.parent = (UUID) in.readValue(null);
        this.weight = (Integer) in.readValue(null);
    }

    public static final Parcelable.Creator<ServiceGroup> CREATOR = new Parcelable.Creator<ServiceGroup>() {
        @Override
        public ServiceGroup createFromParcel(Parcel source) {
            return new ServiceGroup(source);
        }

        @Override
        public ServiceGroup[] newArray(int size) {
            return new ServiceGroup[size];
        }
    };
}
