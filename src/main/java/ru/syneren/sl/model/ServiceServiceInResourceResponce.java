/*
 * Carries a ServiceResource object and a ServiceItem object together, where
 * ServiceServiceInResource holds only UUIDs. Gson reads it from JSON, and it is passed between
 * Android components as a Parcelable. Either field may be null. Equality, hashing, printing and
 * parcelling each hand off to the nested objects, so their results follow those classes.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Услуга ресурса
 */
@ApiModel(description = "Услуга ресурса")
public class ServiceServiceInResourceResponce implements Parcelable {
  @SerializedName("resource")
  private ServiceResource resource = null;

  @SerializedName("service")
  private ServiceItem service = null;

  public ServiceServiceInResourceResponce() {
  }

  /**
   * Returns this for chaining; the object is stored by reference, so later changes to it show
   * through this wrapper.
   */
  public ServiceServiceInResourceResponce resource(ServiceResource resource) {
    this.resource = resource;
    return this;
  }

   /**
   * Get resource
   * @return resource
  **/
  @ApiModelProperty(value = "")
  public ServiceResource getResource() {
    return resource;
  }

  public void setResource(ServiceResource resource) {
    this.resource = resource;
  }

  public ServiceServiceInResourceResponce service(ServiceItem service) {
    this.service = service;
    return this;
  }

   /**
   * Get service
   * @return service
  **/
  @ApiModelProperty(value = "")
  public ServiceItem getService() {
    return service;
  }

  public void setService(ServiceItem service) {
    this.service = service;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceServiceInResourceResponce serviceServiceInResourceResponce = (ServiceServiceInResourceResponce) o;
    // The result depends on the equals methods of ServiceResource and ServiceItem; two null fields
    // count as equal.
    return ObjectUtils.equals(this.resource, serviceServiceInResourceResponce.resource) &&
        ObjectUtils.equals(this.service, serviceServiceInResourceResponce.service);
  }

  @Override
  public int hashCode() {
    // Uses the nested objects' hash codes, with null giving 0, so it matches equals only while
    // those classes keep their own hashCode consistent with equals.
    return ObjectUtils.hashCodeMulti(resource, service);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceServiceInResourceResponce {\n");
    
    sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
    sb.append("    service: ").append(toIndentedString(service)).append("\n");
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
    // Nested toString output can span several lines, so each inner newline gains four spaces. An
    // inner "class X {\n    a: 1\n}" then sits shifted right under the resource label.
    return o.toString().replace("\n", "\n    ");
  }

  // Parcelable


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeValue accepts only types it knows, such as Parcelable or Serializable, so
        // each nested class must be one of them or marshalling throws.
        dest.writeValue(this.resource);
        dest.writeValue(this.service);
    }

    public static final Parcelable.Creator<ServiceServiceInResourceResponce> CREATOR
            = new Parcelable.Creator<ServiceServiceInResourceResponce>() {
        @Override
        public ServiceServiceInResourceResponce createFromParcel(Parcel source) {
            return new ServiceServiceInResourceResponce(source);
        }

        @Override
        public ServiceServiceInResourceResponce[] newArray(int size) {
            return new ServiceServiceInResourceResponce[size];
        }
    };

    ServiceServiceInResourceResponce(Parcel in) {
        // Passing the nested class's loader lets readValue find ServiceResource and ServiceItem;
        // the read order must mirror writeToParcel.
        this.resource = (ServiceResource) in.readValue(ServiceResource.class.getClassLoader());
        this.service = (ServiceItem) in.readValue(ServiceItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

}
