/*
 * Holds a pair of UUIDs linking one resource to one service. Gson fills it from JSON through the
 * SerializedName keys, and it is passed between Android components as a Parcelable. Both fields
 * start null and can be set by the chained methods, which return this, or by plain setters.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, resourceId
 * then serviceId, because parcelled values carry no names.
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
 * Услуга ресурса
 */
@ApiModel(description = "Услуга ресурса")
public class ServiceServiceInResource implements Parcelable {
  @SerializedName("resourceId")
  private UUID resourceId = null;

  @SerializedName("serviceId")
  private UUID serviceId = null;

  public ServiceServiceInResource() {
  }

  /**
   * Returns this so calls chain, as in new ServiceServiceInResource().resourceId(r).serviceId(s);
   * nothing checks for null, so passing null clears the field.
   */
  public ServiceServiceInResource resourceId(UUID resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Идентификатор
   * @return resourceId
  **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getResourceId() {
    return resourceId;
  }

  public void setResourceId(UUID resourceId) {
    this.resourceId = resourceId;
  }

  public ServiceServiceInResource serviceId(UUID serviceId) {
    this.serviceId = serviceId;
    return this;
  }

   /**
   * Идентификатор
   * @return serviceId
  **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getServiceId() {
    return serviceId;
  }

  public void setServiceId(UUID serviceId) {
    this.serviceId = serviceId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceServiceInResource serviceServiceInResource = (ServiceServiceInResource) o;
    // ObjectUtils.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal.
    return ObjectUtils.equals(this.resourceId, serviceServiceInResource.resourceId) &&
        ObjectUtils.equals(this.serviceId, serviceServiceInResource.serviceId);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal objects hash the same; hashCodeMulti
    // counts a null field as 0.
    return ObjectUtils.hashCodeMulti(resourceId, serviceId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceServiceInResource {\n");
    
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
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
    // A value whose toString is "a\nb" becomes "a\n    b", so continuation lines stay nested under
    // their label.
    return o.toString().replace("\n", "\n    ");
  }

  // Parcelable


  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // writeValue stores a type tag before each value, so a null id is written and read back as
      // null.
      dest.writeValue(this.resourceId);
      dest.writeValue(this.serviceId);
  }

  public static final Parcelable.Creator<ServiceServiceInResource> CREATOR
          = new Parcelable.Creator<ServiceServiceInResource>() {
      @Override
      public ServiceServiceInResource createFromParcel(Parcel source) {
          return new ServiceServiceInResource(source);
      }

      @Override
      public ServiceServiceInResource[] newArray(int size) {
          return new ServiceServiceInResource[size];
      }
  };

  ServiceServiceInResource(Parcel in) {
      // A null class loader makes readValue use the default loader, which resolves UUID; the reads
      // must follow writeToParcel's order.
      this.resourceId = (UUID) in.readValue(null);
      this.serviceId = (UUID) in.readValue(null);
  }

  @Override
  public int describeContents() {
      return 0;
  }

}
