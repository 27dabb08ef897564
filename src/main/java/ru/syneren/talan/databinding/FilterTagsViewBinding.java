/*
 * Wraps the filter_tags_view layout in a binding that holds only its LinearLayout root, since no
 * child views are looked up.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.syneren.talan.R;

public final class FilterTagsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FilterTagsViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagsViewBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check is the only validation; a null rootView
    // throws with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new FilterTagsViewBinding((LinearLayout) rootView);
  }
}
