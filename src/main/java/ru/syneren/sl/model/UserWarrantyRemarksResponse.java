/*
 * Wraps the user requests that come back together in one JSON response: two lists of
 * UserWarrantyRemark under the keys service and warranty, plus an untyped stages value. Gson fills
 * the fields, or code fills them through the fluent methods and setters. equals, hashCode,
 * toString and the Parcel round trip all cover the same three fields in the same order.
 * writeToParcel and the Parcel constructor must keep that order in step.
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
 * Сервисные заявки пользователя
 */
@ApiModel(description = "Сервисные заявки пользователя")
public class UserWarrantyRemarksResponse implements Parcelable {

    @SerializedName("service")
    private List<UserWarrantyRemark> service = null;

    /**
     * Declared as Object, so Gson keeps whatever JSON structure arrives under this key. Callers
     * must check its runtime type before they use it.
     */
    @SerializedName("stages")
    private Object stages = null;

    @SerializedName("warranty")
    private List<UserWarrantyRemark> warranty = null;

    /**
     * Fluent form of setService: it stores the given list itself rather than a copy and returns
     * this for chaining. The same holds for stages and warranty below.
     */
    public UserWarrantyRemarksResponse service(List<UserWarrantyRemark> service) {
        this.service = service;
        return this;
    }

    /**
     * Сервисные заявки
     *
     * @return service
     **/
    @ApiModelProperty("Сервисные заявки")
    public List<UserWarrantyRemark> getService() {
        return service;
    }

    public void setService(List<UserWarrantyRemark> service) {
        this.service = service;
    }

    public UserWarrantyRemarksResponse stages(Object stages) {
        this.stages = stages;
        return this;
    }

    /**
     * Стадии и их описание
     *
     * @return stages
     **/
    @ApiModelProperty("Стадии и их описание")
    public Object getStages() {
        return stages;
    }

    public void setStages(Object stages) {
        this.stages = stages;
    }

    public UserWarrantyRemarksResponse warranty(List<UserWarrantyRemark> warranty) {
        this.warranty = warranty;
        return this;
    }

    /**
     * Заявки по гарантии
     *
     * @return warranty
     **/
    @ApiModelProperty("Заявки по гарантии")
    public List<UserWarrantyRemark> getWarranty() {
        return warranty;
    }

    public void setWarranty(List<UserWarrantyRemark> warranty) {
        this.warranty = warranty;
    }

    /**
     * Null-safe comparison of all three fields. The lists compare element by element through
     * UserWarrantyRemark.equals, so two responses holding the same requests in the same order are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserWarrantyRemarksResponse userWarrantyRemarksResponse = (UserWarrantyRemarksResponse) o;
        return ObjectUtils.equals(this.service, userWarrantyRemarksResponse.service) &&
                ObjectUtils.equals(this.stages, userWarrantyRemarksResponse.stages) &&
                ObjectUtils.equals(this.warranty, userWarrantyRemarksResponse.warranty);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal responses give equal hashes.
        return ObjectUtils.hashCodeMulti(service, stages, warranty);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserWarrantyRemarksResponse {\n");

        sb.append("    service: ").append(toIndentedString(service)).append("\n");
        sb.append("    stages: ").append(toIndentedString(stages)).append("\n");
        sb.append("    warranty: ").append(toIndentedString(warranty)).append("\n");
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
        // Pushes each nested line four spaces further in, so every request's own multi-line
        // toString sits one level deeper under its list field.
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (service, stages, warranty) is the order the Parcel constructor reads back,
     * and the two must stay matched.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.service);
        dest.writeValue(this.stages);
        dest.writeValue(this.warranty);
    }

    public UserWarrantyRemarksResponse() {
        super();
    }

    /**
     * Both lists pass UserWarrantyRemark's class loader so their elements can be rebuilt. stages
     * is read with a null loader.
     */
    UserWarrantyRemarksResponse(Parcel in) {
        this.service = (List<UserWarrantyRemark>) in.readValue(UserWarrantyRemark.class.getClassLoader());
        this.stages = in.readValue(null);
        this.warranty = (List<UserWarrantyRemark>) in.readValue(UserWarrantyRemark.class.getClassLoader());
    }

    /**
     * Android finds this field by name; createFromParcel delegates to the package-private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UserWarrantyRemarksResponse> CREATOR = new Parcelable.Creator<UserWarrantyRemarksResponse>() {
        @Override
        public UserWarrantyRemarksResponse createFromParcel(Parcel source) {
            return new UserWarrantyRemarksResponse(source);
        }

        @Override
        public UserWarrantyRemarksResponse[] newArray(int size) {
            return new UserWarrantyRemarksResponse[size];
        }
    };
}
