/*
 * Wraps an inflated owner_my_real_estate_kim_bottom_sheet layout as typed, non-null references to
 * nine of its child views. Callers either use one of the two inflate overloads, which both end in
 * bind, or call bind on a view tree they already hold. bind looks up each child by ID in
 * alphabetical ID order. It builds the instance through the private constructor only when every
 * lookup succeeds, so a constructed binding never holds a null field. All fields are final, so one
 * binding describes one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.card.DetailsKimView;

/**
 * Binding for owner_my_real_estate_kim_bottom_sheet, the sheet with an offer's title, details, queue
 * and reserve button.
 */
public final class OwnerMyRealEstateKimBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the passed
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalDescription;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout frameAdditionalDescription;

  @NonNull
  public final TextView kimBtnReserve;

  /**
   * Typed as the app's DetailsKimView, so if the view under kim_details is of another class, bind
   * throws ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final DetailsKimView kimDetails;

  @NonNull
  public final ImageView kimFavButton;

  @NonNull
  public final TextView kimQueueInfo;

  @NonNull
  public final TextView kimTitle;

  @NonNull
  public final TextView offerGroupTitle;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private OwnerMyRealEstateKimBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalDescription, @NonNull ImageView closeIcon,
      @NonNull FrameLayout frameAdditionalDescription, @NonNull TextView kimBtnReserve,
      @NonNull DetailsKimView kimDetails, @NonNull ImageView kimFavButton,
      @NonNull TextView kimQueueInfo, @NonNull TextView kimTitle, @NonNull TextView offerGroupTitle)
      {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.closeIcon = closeIcon;
    this.frameAdditionalDescription = frameAdditionalDescription;
    this.kimBtnReserve = kimBtnReserve;
    this.kimDetails = kimDetails;
    this.kimFavButton = kimFavButton;
    this.kimQueueInfo = kimQueueInfo;
    this.kimTitle = kimTitle;
    this.offerGroupTitle = offerGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerMyRealEstateKimBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerMyRealEstateKimBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching happens in the next step, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.owner_my_real_estate_kim_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerMyRealEstateKimBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID. The block's
    // last statement returns, so the code after it runs only after such a break.
    missingId: {
      id = R.id.additional_description;
      TextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.frame_additional_description;
      FrameLayout frameAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (frameAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.kim_btn_reserve;
      TextView kimBtnReserve = ViewBindings.findChildViewById(rootView, id);
      if (kimBtnReserve == null) {
        break missingId;
      }

      id = R.id.kim_details;
      DetailsKimView kimDetails = ViewBindings.findChildViewById(rootView, id);
      if (kimDetails == null) {
        break missingId;
      }

      id = R.id.kim_fav_button;
      ImageView kimFavButton = ViewBindings.findChildViewById(rootView, id);
      if (kimFavButton == null) {
        break missingId;
      }

      id = R.id.kim_queue_info;
      TextView kimQueueInfo = ViewBindings.findChildViewById(rootView, id);
      if (kimQueueInfo == null) {
        break missingId;
      }

      id = R.id.kim_title;
      TextView kimTitle = ViewBindings.findChildViewById(rootView, id);
      if (kimTitle == null) {
        break missingId;
      }

      id = R.id.offer_group_title;
      TextView offerGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerGroupTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the passed root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new OwnerMyRealEstateKimBottomSheetBinding((LinearLayout) rootView,
          additionalDescription, closeIcon, frameAdditionalDescription, kimBtnReserve, kimDetails,
          kimFavButton, kimQueueInfo, kimTitle, offerGroupTitle);
    }
    // Example: if kim_details is absent, id holds R.id.kim_details, the four lookups before it
    // have succeeded and the four after it never ran. The message names that entry in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
