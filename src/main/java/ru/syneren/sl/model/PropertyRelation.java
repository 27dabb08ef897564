package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;

/**
 * A property value as the API names it in this place; it carries the same key, name, type, view
 * and value as IPropertyValue.
 */
@ApiModel(description = "Свойство, привязанное к объекту (заказу)")
public class PropertyRelation extends IPropertyValue {

  public PropertyRelation() {
  }

  PropertyRelation(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<PropertyRelation> CREATOR = new Parcelable.Creator<PropertyRelation>() {
    @Override
    public PropertyRelation createFromParcel(Parcel in) {
      return new PropertyRelation(in);
    }

    @Override
    public PropertyRelation[] newArray(int size) {
      return new PropertyRelation[size];
    }
  };
}
