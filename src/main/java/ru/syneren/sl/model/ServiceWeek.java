/*
 * Groups seven ServiceDay values under the JSON keys fr, mo, sa, su, th, tu and we. Gson reads and
 * writes it through the SerializedName annotations, and it is passed between Android components as
 * a Parcelable. Each field starts null and is set on its own through a chained method or a plain
 * setter, so any subset may be absent. equals, hashCode, toString, writeToParcel and the Parcel
 * constructor each take the fields in the same fixed sequence, fr, mo, sa, su, th, tu, we. The
 * parcel format only works while the write and read sides keep that sequence identical.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект содержащий рабочее время на неделю
 */
@ApiModel(description = "Объект содержащий рабочее время на неделю")
public class ServiceWeek implements Parcelable {
  @SerializedName("fr")
  private ServiceDay fr = null;

  @SerializedName("mo")
  private ServiceDay mo = null;

  @SerializedName("sa")
  private ServiceDay sa = null;

  @SerializedName("su")
  private ServiceDay su = null;

  @SerializedName("th")
  private ServiceDay th = null;

  @SerializedName("tu")
  private ServiceDay tu = null;

  @SerializedName("we")
  private ServiceDay we = null;

  public ServiceWeek() {
  }

  /**
   * Returns this, so a whole object can be built in one expression, e.g. new
   * ServiceWeek().mo(d1).tu(d2); the ServiceDay is stored by reference, not copied.
   */
  public ServiceWeek fr(ServiceDay fr) {
    this.fr = fr;
    return this;
  }

   /**
   * Get fr
   * @return fr
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getFr() {
    return fr;
  }

  public void setFr(ServiceDay fr) {
    this.fr = fr;
  }

  public ServiceWeek mo(ServiceDay mo) {
    this.mo = mo;
    return this;
  }

   /**
   * Get mo
   * @return mo
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getMo() {
    return mo;
  }

  public void setMo(ServiceDay mo) {
    this.mo = mo;
  }

  public ServiceWeek sa(ServiceDay sa) {
    this.sa = sa;
    return this;
  }

   /**
   * Get sa
   * @return sa
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getSa() {
    return sa;
  }

  public void setSa(ServiceDay sa) {
    this.sa = sa;
  }

  public ServiceWeek su(ServiceDay su) {
    this.su = su;
    return this;
  }

   /**
   * Get su
   * @return su
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getSu() {
    return su;
  }

  public void setSu(ServiceDay su) {
    this.su = su;
  }

  public ServiceWeek th(ServiceDay th) {
    this.th = th;
    return this;
  }

   /**
   * Get th
   * @return th
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getTh() {
    return th;
  }

  public void setTh(ServiceDay th) {
    this.th = th;
  }

  public ServiceWeek tu(ServiceDay tu) {
    this.tu = tu;
    return this;
  }

   /**
   * Get tu
   * @return tu
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getTu() {
    return tu;
  }

  public void setTu(ServiceDay tu) {
    this.tu = tu;
  }

  public ServiceWeek we(ServiceDay we) {
    this.we = we;
    return this;
  }

   /**
   * Get we
   * @return we
  **/
  @ApiModelProperty(value = "")
  public ServiceDay getWe() {
    return we;
  }

  public void setWe(ServiceDay we) {
    this.we = we;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceWeek serviceWeek = (ServiceWeek) o;
    // Calls ServiceDay.equals for each field. A null field equals only a null field, so an
    // instance with an unset field differs from one holding any ServiceDay there.
    return ObjectUtils.equals(this.fr, serviceWeek.fr) &&
        ObjectUtils.equals(this.mo, serviceWeek.mo) &&
        ObjectUtils.equals(this.sa, serviceWeek.sa) &&
        ObjectUtils.equals(this.su, serviceWeek.su) &&
        ObjectUtils.equals(this.th, serviceWeek.th) &&
        ObjectUtils.equals(this.tu, serviceWeek.tu) &&
        ObjectUtils.equals(this.we, serviceWeek.we);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti depends on argument order, so swapping the values held in fr and mo usually
    // gives a different hash; null fields count as 0.
    return ObjectUtils.hashCodeMulti(fr, mo, sa, su, th, tu, we);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceWeek {\n");
    
    sb.append("    fr: ").append(toIndentedString(fr)).append("\n");
    sb.append("    mo: ").append(toIndentedString(mo)).append("\n");
    sb.append("    sa: ").append(toIndentedString(sa)).append("\n");
    sb.append("    su: ").append(toIndentedString(su)).append("\n");
    sb.append("    th: ").append(toIndentedString(th)).append("\n");
    sb.append("    tu: ").append(toIndentedString(tu)).append("\n");
    sb.append("    we: ").append(toIndentedString(we)).append("\n");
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
    // If a ServiceDay prints over several lines, each inner line is shifted four spaces so it
    // stays nested under its key label.
    return o.toString().replace("\n", "\n    ");
  }

  // Parcelable


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each ServiceDay must be a type Parcel.writeValue supports, such as Parcelable or
        // Serializable, or marshalling throws; a null field is written as a null tag.
        dest.writeValue(this.fr);
        dest.writeValue(this.mo);
        dest.writeValue(this.sa);
        dest.writeValue(this.su);
        dest.writeValue(this.th);
        dest.writeValue(this.tu);
        dest.writeValue(this.we);
    }

    /**
     * Android finds this field by the name CREATOR when recreating an instance from a parcel, so
     * it must stay public, static and final.
     */
    public static final Parcelable.Creator<ServiceWeek> CREATOR
            = new Parcelable.Creator<ServiceWeek>() {
        @Override
        public ServiceWeek createFromParcel(Parcel source) {
            return new ServiceWeek(source);
        }

        @Override
        public ServiceWeek[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new ServiceWeek[size];
        }
    };

    ServiceWeek(Parcel in) {
        // ServiceDay's class loader lets readValue resolve that class. The seven reads follow the
        // write order exactly, so adding or reordering a field on one side only shifts every later
        // value into the wrong field.
        this.fr = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
        this.mo = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
        this.sa = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
        this.su = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
        this.th = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
        this.tu = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
        this.we = (ServiceDay) in.readValue(ServiceDay.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors that need special handling.
        return 0;
    }
}
