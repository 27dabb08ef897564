package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;

/**
 * A property value as the API names it in this place; it carries the same key, name, type, view
 * and value as IPropertyValue.
 */
@ApiModel(description = "Свойство обращения")
public class Property extends IPropertyValue {

  public Property() {
  }

  Property(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<Property> CREATOR = new Parcelable.Creator<Property>() {
    @Override
    public Property createFromParcel(Parcel in) {
      return new Property(in);
    }

    @Override
    public Property[] newArray(int size) {
      return new Property[size];
    }
  };
}
