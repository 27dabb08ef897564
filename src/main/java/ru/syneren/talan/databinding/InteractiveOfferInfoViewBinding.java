/*
 * Binds the offer info panel. inflate builds R.layout.interactive_offer_info_view, and bind
 * gathers eight views from under a LinearLayout root: price and queue text, reserve, close and
 * favourite controls, a properties RecyclerView, and an additional description with its
 * surrounding frame. The references are final and set once, so a binding always reflects the tree
 * it was built from. bind checks all eight IDs in order and throws a NullPointerException naming
 * the first one absent instead of returning a partial binding.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class InteractiveOfferInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.additional_description. This and frameAdditionalDescription use snake_case
   * IDs while the other six use camelCase, so a rename in the layout must match each spelling.
   */
  @NonNull
  public final TextView additionalDescription;

  @NonNull
  public final FrameLayout frameAdditionalDescription;

  @NonNull
  public final TextView interactiveBtnReserve;

  @NonNull
  public final ImageView interactiveClose;

  @NonNull
  public final ImageView interactiveFavButton;

  @NonNull
  public final TextView interactivePrice;

  @NonNull
  public final RecyclerView interactivePropertiesList;

  @NonNull
  public final TextView interactiveQueueInfo;

  private InteractiveOfferInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalDescription, @NonNull FrameLayout frameAdditionalDescription,
      @NonNull TextView interactiveBtnReserve, @NonNull ImageView interactiveClose,
      @NonNull ImageView interactiveFavButton, @NonNull TextView interactivePrice,
      @NonNull RecyclerView interactivePropertiesList, @NonNull TextView interactiveQueueInfo) {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.frameAdditionalDescription = frameAdditionalDescription;
    this.interactiveBtnReserve = interactiveBtnReserve;
    this.interactiveClose = interactiveClose;
    this.interactiveFavButton = interactiveFavButton;
    this.interactivePrice = interactivePrice;
    this.interactivePropertiesList = interactivePropertiesList;
    this.interactiveQueueInfo = interactiveQueueInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveOfferInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the panel unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveOfferInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.interactive_offer_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveOfferInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed view's ID behind: a missing
    // interactivePrice leaves id as R.id.interactivePrice, and the properties list and queue info
    // are never searched.
    missingId: {
      id = R.id.additional_description;
      TextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

      // Both description views are required, so a layout that drops the frame but keeps the text
      // still fails here.
      id = R.id.frame_additional_description;
      FrameLayout frameAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (frameAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.interactiveBtnReserve;
      TextView interactiveBtnReserve = ViewBindings.findChildViewById(rootView, id);
      if (interactiveBtnReserve == null) {
        break missingId;
      }

      id = R.id.interactiveClose;
      ImageView interactiveClose = ViewBindings.findChildViewById(rootView, id);
      if (interactiveClose == null) {
        break missingId;
      }

      id = R.id.interactiveFavButton;
      ImageView interactiveFavButton = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFavButton == null) {
        break missingId;
      }

      id = R.id.interactivePrice;
      TextView interactivePrice = ViewBindings.findChildViewById(rootView, id);
      if (interactivePrice == null) {
        break missingId;
      }

      id = R.id.interactivePropertiesList;
      RecyclerView interactivePropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (interactivePropertiesList == null) {
        break missingId;
      }

      id = R.id.interactiveQueueInfo;
      TextView interactiveQueueInfo = ViewBindings.findChildViewById(rootView, id);
      if (interactiveQueueInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups passed.
      return new InteractiveOfferInfoViewBinding((LinearLayout) rootView, additionalDescription,
          frameAdditionalDescription, interactiveBtnReserve, interactiveClose, interactiveFavButton,
          interactivePrice, interactivePropertiesList, interactiveQueueInfo);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
