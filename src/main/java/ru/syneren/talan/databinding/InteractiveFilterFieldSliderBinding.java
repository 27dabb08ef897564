/*
 * Binds the filter field slider layout, a title and a RecyclerView, onto a parent supplied by the
 * caller rather than onto a root of its own. inflate adds the layout's views straight into the
 * parent and then binds that parent. As a result, getRoot returns the caller's container, and the
 * child lookups search it.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class InteractiveFilterFieldSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView interactiveFilterFieldTitle;

  @NonNull
  public final RecyclerView interactiveFilterRecycler;

  private InteractiveFilterFieldSliderBinding(@NonNull View rootView,
      @NonNull TextView interactiveFilterFieldTitle,
      @NonNull RecyclerView interactiveFilterRecycler) {
    this.rootView = rootView;
    this.interactiveFilterFieldTitle = interactiveFilterFieldTitle;
    this.interactiveFilterRecycler = interactiveFilterRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveFilterFieldSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods, parent is required here because the inflated views are
    // attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the result to parent; its return value is unused, since
    // bind works on parent itself.
    inflater.inflate(R.layout.interactive_filter_field_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static InteractiveFilterFieldSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interactiveFilterFieldTitle;
      TextView interactiveFilterFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterFieldTitle == null) {
        break missingId;
      }

      id = R.id.interactiveFilterRecycler;
      RecyclerView interactiveFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterRecycler == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any view type holding both children is
      // accepted.
      return new InteractiveFilterFieldSliderBinding(rootView, interactiveFilterFieldTitle,
          interactiveFilterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
