/*
 * Binds the filter_number_view layout: a LinearLayout root holding an EditText and a TextView,
 * which are found by id and kept as public final fields. Every inflate path ends in bind, which
 * returns a complete binding or throws, naming the absent id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class FilterNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText filterNumberViewEditField;

  @NonNull
  public final TextView filterNumberViewTitle;

  /**
   * Reached only from bind, once both views have been found.
   */
  private FilterNumberViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText filterNumberViewEditField, @NonNull TextView filterNumberViewTitle) {
    this.rootView = rootView;
    this.filterNumberViewEditField = filterNumberViewEditField;
    this.filterNumberViewTitle = filterNumberViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, for the caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the result is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.filter_number_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNumberViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the EditText id is missing, the block exits at once and the title is never looked up, so
    // the message names filterNumberViewEditField.
    missingId: {
      id = R.id.filterNumberViewEditField;
      // If this id is on a widget that is not an EditText, this assignment throws
      // ClassCastException.
      EditText filterNumberViewEditField = ViewBindings.findChildViewById(rootView, id);
      if (filterNumberViewEditField == null) {
        break missingId;
      }

      id = R.id.filterNumberViewTitle;
      TextView filterNumberViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterNumberViewTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new FilterNumberViewBinding((LinearLayout) rootView, filterNumberViewEditField,
          filterNumberViewTitle);
    }
    // Resource name of the failing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
