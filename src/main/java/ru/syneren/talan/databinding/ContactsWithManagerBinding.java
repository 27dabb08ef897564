/*
 * Binds the contacts_with_manager layout, rooted in a CoordinatorLayout, to eleven typed view
 * fields. Both inflate overloads funnel into bind, which can also be called on a view inflated
 * elsewhere. bind fetches each child by ID in declaration order and constructs the binding only
 * after all eleven are non-null. The first ID not found stops the search, and its resource name is
 * thrown in a NullPointerException. Views of the same type, such as the two
 * ButtonCallSmallBlockView fields, are told apart only by the ID each is looked up with.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.buyer_new_offer.ButtonCallSmallBlockView;
import ru.syneren.talan.view.buyer_new_offer.ButtonOfActionView;

public final class ContactsWithManagerBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it already typed as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ConstraintLayout buyerNewOfferCardRelativeButtons;

  @NonNull
  public final ButtonOfActionView buyerNewOfferScreenVideoConsultation;

  @NonNull
  public final LoadingIndicatorViewNative buyerOfferCardLoadingIndicator;

  /**
   * Shares its type with writeToMail, so only the R.id used in bind decides which view lands in
   * which field.
   */
  @NonNull
  public final ButtonCallSmallBlockView contactOfficeContacts;

  @NonNull
  public final TextView manageDescription;

  @NonNull
  public final TextView manageName;

  @NonNull
  public final SimpleDraweeView managePhoto;

  @NonNull
  public final CardView videoConsultationCardView;

  @NonNull
  public final ButtonCallSmallBlockView writeToMail;

  /**
   * Reached only through bind, which passes in views it has already found and null-checked.
   */
  private ContactsWithManagerBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar appBar,
      @NonNull TextView bottomButton, @NonNull ConstraintLayout buyerNewOfferCardRelativeButtons,
      @NonNull ButtonOfActionView buyerNewOfferScreenVideoConsultation,
      @NonNull LoadingIndicatorViewNative buyerOfferCardLoadingIndicator,
      @NonNull ButtonCallSmallBlockView contactOfficeContacts,
      @NonNull TextView manageDescription, @NonNull TextView manageName,
      @NonNull SimpleDraweeView managePhoto, @NonNull CardView videoConsultationCardView,
      @NonNull ButtonCallSmallBlockView writeToMail) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomButton = bottomButton;
    this.buyerNewOfferCardRelativeButtons = buyerNewOfferCardRelativeButtons;
    this.buyerNewOfferScreenVideoConsultation = buyerNewOfferScreenVideoConsultation;
    this.buyerOfferCardLoadingIndicator = buyerOfferCardLoadingIndicator;
    this.contactOfficeContacts = contactOfficeContacts;
    this.manageDescription = manageDescription;
    this.manageName = manageName;
    this.managePhoto = managePhoto;
    this.videoConsultationCardView = videoConsultationCardView;
    this.writeToMail = writeToMail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsWithManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsWithManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and the
    // separate addView below does the attaching.
    View root = inflater.inflate(R.layout.contacts_with_manager, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths reach bind only after any attach, so the binding wraps the same root the caller
    // sees in the hierarchy.
    return bind(root);
  }

  @NonNull
  public static ContactsWithManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // The eleven lookups run in the same order as the fields. If, say, manageName and managePhoto
    // are both missing, only manageName's ID is reported, because that check comes first.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardRelativeButtons;
      ConstraintLayout buyerNewOfferCardRelativeButtons = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardRelativeButtons == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferScreenVideoConsultation;
      ButtonOfActionView buyerNewOfferScreenVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreenVideoConsultation == null) {
        break missingId;
      }

      id = R.id.buyerOfferCardLoadingIndicator;
      LoadingIndicatorViewNative buyerOfferCardLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferCardLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.contact_office_contacts;
      ButtonCallSmallBlockView contactOfficeContacts = ViewBindings.findChildViewById(rootView, id);
      if (contactOfficeContacts == null) {
        break missingId;
      }

      id = R.id.manageDescription;
      TextView manageDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageDescription == null) {
        break missingId;
      }

      id = R.id.manageName;
      TextView manageName = ViewBindings.findChildViewById(rootView, id);
      if (manageName == null) {
        break missingId;
      }

      id = R.id.managePhoto;
      SimpleDraweeView managePhoto = ViewBindings.findChildViewById(rootView, id);
      if (managePhoto == null) {
        break missingId;
      }

      id = R.id.videoConsultationCardView;
      CardView videoConsultationCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationCardView == null) {
        break missingId;
      }

      id = R.id.write_to_mail;
      ButtonCallSmallBlockView writeToMail = ViewBindings.findChildViewById(rootView, id);
      if (writeToMail == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only after all eleven children are found, so a root
      // of another type throws ClassCastException at this point.
      return new ContactsWithManagerBinding((CoordinatorLayout) rootView, appBar, bottomButton,
          buyerNewOfferCardRelativeButtons, buyerNewOfferScreenVideoConsultation,
          buyerOfferCardLoadingIndicator, contactOfficeContacts, manageDescription, manageName,
          managePhoto, videoConsultationCardView, writeToMail);
    }
    // id was set just before the lookup that returned null, so this is the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
