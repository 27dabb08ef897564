/*
 * Wraps the filter_select_city_view layout, a RelativeLayout root holding two text views, in a
 * binding that exposes them as fields. inflate creates the layout detached and adds it to the
 * parent only on request, then hands the new root to bind. bind finds both text views or throws
 * naming the missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class FilterSelectCityViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkedOptionText;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout filterSelectCityMainView;

  @NonNull
  public final TextView nameText;

  private FilterSelectCityViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkedOptionText, @NonNull RelativeLayout filterSelectCityMainView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkedOptionText = checkedOptionText;
    this.filterSelectCityMainView = filterSelectCityMainView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.filter_select_city_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectCityViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkedOptionText;
      TextView checkedOptionText = ViewBindings.findChildViewById(rootView, id);
      if (checkedOptionText == null) {
        break missingId;
      }

      // Cast of rootView itself; a root that is not a RelativeLayout fails here with
      // ClassCastException before the second lookup runs.
      RelativeLayout filterSelectCityMainView = (RelativeLayout) rootView;

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new FilterSelectCityViewBinding((RelativeLayout) rootView, checkedOptionText,
          filterSelectCityMainView, nameText);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
