/*
 * Binds the item_drop_dawn_view layout: a FrameLayout root around one RecyclerView. Inflation
 * flows into bind, which returns an instance only when the RecyclerView is found and otherwise
 * throws with that view's resource name.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ItemDropDawnViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemDropDawnRecyclerView;

  private ItemDropDawnViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemDropDawnRecyclerView) {
    this.rootView = rootView;
    this.itemDropDawnRecyclerView = itemDropDawnRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDawnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDawnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drop_dawn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDawnViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so R.id.itemDropDawnRecyclerView is the only id that can reach the error
    // path.
    missingId: {
      id = R.id.itemDropDawnRecyclerView;
      RecyclerView itemDropDawnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDawnRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException instead of
      // the NullPointerException below.
      return new ItemDropDawnViewBinding((FrameLayout) rootView, itemDropDawnRecyclerView);
    }
    // Reached only if the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
