/*
 * Binds the item_tab_layout_view layout: a FrameLayout root that holds one image view. inflate
 * creates the tree and bind looks up the image, throwing with its resource name when the image is
 * absent.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ItemTabLayoutViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemTabLayoutImage;

  private ItemTabLayoutViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemTabLayoutImage) {
    this.rootView = rootView;
    this.itemTabLayoutImage = itemTabLayoutImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The tree is attached just when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutViewBinding bind(@NonNull View rootView) {
    // A single required child lets the error path sit inline, without the labelled block used for
    // several IDs.
    int id = R.id.itemTabLayoutImage;
    ImageView itemTabLayoutImage = ViewBindings.findChildViewById(rootView, id);
    if (itemTabLayoutImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting to FrameLayout ties getRoot's return type to the layout's root element. A different
    // root type throws ClassCastException here.
    return new ItemTabLayoutViewBinding((FrameLayout) rootView, itemTabLayoutImage);
  }
}
