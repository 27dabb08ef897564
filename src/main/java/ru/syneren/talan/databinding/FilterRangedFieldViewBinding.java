/*
 * Binds the seven views of the filter_ranged_field_view layout (a title plus from/to edit fields,
 * each with a label and a sign text) into final fields, so callers avoid repeated lookups. Unlike
 * a standalone layout, inflate needs a parent: the layout is inflated straight into it, and the
 * parent itself becomes the root that bind searches. bind looks each id up in a fixed order. It
 * either returns a fully populated binding or throws naming the first id it could not find, so a
 * constructed binding never holds a null view.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.syneren.talan.R;

public final class FilterRangedFieldViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText filterRangedFieldFromEdit;

  @NonNull
  public final TextView filterRangedFieldFromLabel;

  @NonNull
  public final TextView filterRangedFieldFromSign;

  @NonNull
  public final TextView filterRangedFieldTitle;

  @NonNull
  public final EditText filterRangedFieldToEdit;

  @NonNull
  public final TextView filterRangedFieldToLabel;

  @NonNull
  public final TextView filterRangedFieldToSign;

  private FilterRangedFieldViewBinding(@NonNull View rootView,
      @NonNull EditText filterRangedFieldFromEdit, @NonNull TextView filterRangedFieldFromLabel,
      @NonNull TextView filterRangedFieldFromSign, @NonNull TextView filterRangedFieldTitle,
      @NonNull EditText filterRangedFieldToEdit, @NonNull TextView filterRangedFieldToLabel,
      @NonNull TextView filterRangedFieldToSign) {
    this.rootView = rootView;
    this.filterRangedFieldFromEdit = filterRangedFieldFromEdit;
    this.filterRangedFieldFromLabel = filterRangedFieldFromLabel;
    this.filterRangedFieldFromSign = filterRangedFieldFromSign;
    this.filterRangedFieldTitle = filterRangedFieldTitle;
    this.filterRangedFieldToEdit = filterRangedFieldToEdit;
    this.filterRangedFieldToLabel = filterRangedFieldToLabel;
    this.filterRangedFieldToSign = filterRangedFieldToSign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRangedFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent may not be null here, because the layout's views are added to it and it serves as the
    // search root; a null parent fails at once with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and the returned view is not used.
    inflater.inflate(R.layout.filter_ranged_field_view, parent);
    // Binding on parent searches all of parent's descendants, including views it held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static FilterRangedFieldViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup: a break skips the return, leaving
    // id set to the lookup that failed. For example, if the title view is absent, the first three
    // lookups succeed, id holds R.id.filterRangedFieldTitle, and the exception names that entry.
    missingId: {
      id = R.id.filterRangedFieldFromEdit;
      // Returns null when no view with this id exists under rootView; the result is cast to the
      // variable's type at assignment, so a view of another class fails with ClassCastException
      // instead.
      EditText filterRangedFieldFromEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldFromEdit == null) {
        break missingId;
      }

      id = R.id.filterRangedFieldFromLabel;
      TextView filterRangedFieldFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldFromLabel == null) {
        break missingId;
      }

      id = R.id.filterRangedFieldFromSign;
      TextView filterRangedFieldFromSign = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldFromSign == null) {
        break missingId;
      }

      id = R.id.filterRangedFieldTitle;
      TextView filterRangedFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldTitle == null) {
        break missingId;
      }

      id = R.id.filterRangedFieldToEdit;
      EditText filterRangedFieldToEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldToEdit == null) {
        break missingId;
      }

      id = R.id.filterRangedFieldToLabel;
      TextView filterRangedFieldToLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldToLabel == null) {
        break missingId;
      }

      id = R.id.filterRangedFieldToSign;
      TextView filterRangedFieldToSign = ViewBindings.findChildViewById(rootView, id);
      if (filterRangedFieldToSign == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FilterRangedFieldViewBinding(rootView, filterRangedFieldFromEdit,
          filterRangedFieldFromLabel, filterRangedFieldFromSign, filterRangedFieldTitle,
          filterRangedFieldToEdit, filterRangedFieldToLabel, filterRangedFieldToSign);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
