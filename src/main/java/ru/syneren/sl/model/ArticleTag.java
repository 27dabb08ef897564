/*
 * Carries the tag an article belongs to as four nullable strings: color, icon, id and name. Gson
 * maps them from JSON keys, and Android can pass the tag in a Parcel. Chainable setters return
 * this, and equals and hashCode cover all four fields. The parcel write and read sequences must
 * match field for field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Тег (раздел), к которому относится статья
 */
@ApiModel(description = "Тег (раздел), к которому относится статья")
public class ArticleTag implements Parcelable {

    /**
     * The strings are kept as received; nothing here checks that color is valid hex or that id
     * matches the example's shape.
     */
    @com.google.gson.annotations.SerializedName("color")
    private String color = null;

    @com.google.gson.annotations.SerializedName("icon")
    private String icon = null;

    @com.google.gson.annotations.SerializedName("id")
    private String id = null;

    @com.google.gson.annotations.SerializedName("name")
    private String name = null;

    public ArticleTag() {
    }

    /**
     * HEX-цвет для подложки
     *
     * @return color
     **/
    @ApiModelProperty("HEX-цвет для подложки")
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns this, so new ArticleTag().id(x).name(y) builds a tag in one expression.
     */
    public ArticleTag color(String color) {
        this.color = color;
        return this;
    }

    /**
     * Ссылка на иконку для раздела
     *
     * @return icon
     **/
    @ApiModelProperty("Ссылка на иконку для раздела")
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ArticleTag icon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Идентификатор тега (раздела)
     *
     * @return id
     **/
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "Идентификатор тега (раздела)")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArticleTag id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Название тега (раздела)
     *
     * @return name
     **/
    @ApiModelProperty(example = "Покупка жилья", value = "Название тега (раздела)")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArticleTag name(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArticleTag articleTag = (ArticleTag) o;
        // All four strings are compared null-safely, so two tags with the same id but different
        // names are not equal.
        return ObjectUtils.equals(this.color, articleTag.color) &&
                ObjectUtils.equals(this.icon, articleTag.icon) &&
                ObjectUtils.equals(this.id, articleTag.id) &&
                ObjectUtils.equals(this.name, articleTag.name);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal tags always get equal hashes. Each field
        // is folded in as hash*31 plus that field's hash, starting at 1, with null counting as 0.
        return ObjectUtils.hashCodeMulti(color, icon, id, name);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ArticleTag {\n");

        sb.append("    color: ").append(toIndentedString(color)).append("\n");
        sb.append("    icon: ").append(toIndentedString(icon)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
        // Indents every line after the first by four spaces so a multi-line value nests under its
        // key. A single-line string comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // These writes must mirror the reads in the Parcel constructor. All four fields are
        // strings, so a mismatch would not fail; it would silently move, e.g., the name into id.
        out.writeValue(color);
        out.writeValue(icon);
        out.writeValue(id);
        out.writeValue(name);
    }

    public static final Parcelable.Creator<ArticleTag> CREATOR = new Parcelable.Creator<ArticleTag>() {
        public ArticleTag createFromParcel(Parcel in) {
            return new ArticleTag(in);
        }

        public ArticleTag[] newArray(int size) {
            return new ArticleTag[size];
        }
    };

    ArticleTag(Parcel in) {
        // A null class loader suffices because String is a built-in Parcel type, and a written
        // null reads back as null.
        color = (String) in.readValue(null);
        icon = (String) in.readValue(null);
        id = (String) in.readValue(null);
        name = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
