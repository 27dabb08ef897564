/*
 * Holds references to the bottom sheet layout's root LinearLayout, its close icon and its inner
 * row. inflate creates the view tree and then calls bind, which looks up both children. If either
 * child is absent, bind fails with that view's resource name.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * Binding for bottom_sheet_to_maps_dgis_ymap: the close icon and the row that receives one button per
 * map service.
 */
public final class BottomSheetToMapsDgisYmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetToMapsDgisYmapClose;

  @NonNull
  public final LinearLayout bottomSheetToMapsDgisYmapLinear;

  private BottomSheetToMapsDgisYmapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetToMapsDgisYmapClose,
      @NonNull LinearLayout bottomSheetToMapsDgisYmapLinear) {
    this.rootView = rootView;
    this.bottomSheetToMapsDgisYmapClose = bottomSheetToMapsDgisYmapClose;
    this.bottomSheetToMapsDgisYmapLinear = bottomSheetToMapsDgisYmapLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetToMapsDgisYmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetToMapsDgisYmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_to_maps_dgis_ymap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetToMapsDgisYmapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets either lookup jump straight to the throw, with id still holding the
    // ID of the view that was not found.
    missingId: {
      id = R.id.bottom_sheet_to_maps_dgis_ymap_close;
      ImageView bottomSheetToMapsDgisYmapClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToMapsDgisYmapClose == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_to_maps_dgis_ymap_linear;
      LinearLayout bottomSheetToMapsDgisYmapLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToMapsDgisYmapLinear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetToMapsDgisYmapBinding((LinearLayout) rootView,
          bottomSheetToMapsDgisYmapClose, bottomSheetToMapsDgisYmapLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
