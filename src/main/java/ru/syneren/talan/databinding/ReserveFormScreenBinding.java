/*
 * Holds typed references to every view of the reserve_form_screen layout that the form screen
 * reads or updates, so callers use fields instead of repeated id lookups. There are two ways in:
 * inflate builds the layout and hands its root to bind, or a caller passes an already inflated
 * view straight to bind. bind looks up each required child by id and calls the private constructor
 * only when all of them were found. Every field is final and set once, so a binding stays tied to
 * the one view tree it was made from. Inflating again gives a new binding over new views.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.profile.DataProblemsView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.SuccessView;
import ru.syneren.talan.view.card.OfferCardForReserveView;
import ru.syneren.talan.view.filter.FilterTypesView;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;
import ru.syneren.talan.view.validatable_view.ext.ValidatableDate;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput;
import ru.syneren.talan.view.validatable_view.ext.ValidatableSeriesAndNumber;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout root
 * through getRoot. All view fields are public final and never reassigned after construction.
 */
public final class ReserveFormScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot as a
   * ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the one child of rootView found in bind under the R.id of the
   * same spelling.
   */
  @NonNull
  public final TextView reserveFormScreenActionButton;

  /**
   * Typed as ValidatableSeriesAndNumber. bind assigns whatever view carries
   * R.id.reserveFormScreenClienSeriesAndNumber, so the id and the field spelling must stay matched
   * when either is renamed.
   */
  @NonNull
  public final ValidatableSeriesAndNumber reserveFormScreenClienSeriesAndNumber;

  @NonNull
  public final ValidatableDate reserveFormScreenClientDateFrom;

  @NonNull
  public final ValidatableEdit reserveFormScreenClientFirstName;

  @NonNull
  public final ValidatableEdit reserveFormScreenClientIssuedBy;

  @NonNull
  public final ValidatableEdit reserveFormScreenClientLastName;

  /**
   * Declared as a plain LinearLayout rather than one of the validatable input types, so only
   * LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout reserveFormScreenClientPassportView;

  @NonNull
  public final ValidatablePhoneInput reserveFormScreenClientPhone;

  @NonNull
  public final ValidatableEdit reserveFormScreenClientPlaceOfRegistration;

  @NonNull
  public final ValidatableEdit reserveFormScreenClientSecondName;

  @NonNull
  public final ScrollView reserveFormScreenContent;

  @NonNull
  public final DataProblemsView reserveFormScreenDataProblems;

  @NonNull
  public final LoadingIndicatorViewNative reserveFormScreenLoading;

  @NonNull
  public final OfferCardForReserveView reserveFormScreenOfferCard;

  /**
   * Bound as a FilterTypesView under the id reserveFormScreenPaymentWays. The binding only holds
   * the reference and sets no state on it.
   */
  @NonNull
  public final FilterTypesView reserveFormScreenPaymentWays;

  @NonNull
  public final TextView reserveFormScreenQueueSize;

  @NonNull
  public final ValidatableEdit reserveFormScreenRealtorAgencyName;

  @NonNull
  public final ValidatableEdit reserveFormScreenRealtorFirstName;

  @NonNull
  public final ValidatableEdit reserveFormScreenRealtorLastName;

  @NonNull
  public final SuccessView reserveFormScreenSuccessView;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one. The layout must declare a
   * compatible class under this id, or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar reserveFormScreenToolbar;

  @NonNull
  public final ValidatableUserAgreement reserveFormScreenUserAgreement;

  @NonNull
  public final TextView reserveFormScreenWarningText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private ReserveFormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reserveFormScreenActionButton,
      @NonNull ValidatableSeriesAndNumber reserveFormScreenClienSeriesAndNumber,
      @NonNull ValidatableDate reserveFormScreenClientDateFrom,
      @NonNull ValidatableEdit reserveFormScreenClientFirstName,
      @NonNull ValidatableEdit reserveFormScreenClientIssuedBy,
      @NonNull ValidatableEdit reserveFormScreenClientLastName,
      @NonNull LinearLayout reserveFormScreenClientPassportView,
      @NonNull ValidatablePhoneInput reserveFormScreenClientPhone,
      @NonNull ValidatableEdit reserveFormScreenClientPlaceOfRegistration,
      @NonNull ValidatableEdit reserveFormScreenClientSecondName,
      @NonNull ScrollView reserveFormScreenContent, @NonNull DataProblemsView reserveFormScreenDataProblems,
      @NonNull LoadingIndicatorViewNative reserveFormScreenLoading,
      @NonNull OfferCardForReserveView reserveFormScreenOfferCard,
      @NonNull FilterTypesView reserveFormScreenPaymentWays,
      @NonNull TextView reserveFormScreenQueueSize,
      @NonNull ValidatableEdit reserveFormScreenRealtorAgencyName,
      @NonNull ValidatableEdit reserveFormScreenRealtorFirstName,
      @NonNull ValidatableEdit reserveFormScreenRealtorLastName,
      @NonNull SuccessView reserveFormScreenSuccessView, @NonNull Toolbar reserveFormScreenToolbar,
      @NonNull ValidatableUserAgreement reserveFormScreenUserAgreement,
      @NonNull TextView reserveFormScreenWarningText) {
    // Plain assignments with no checks of their own. Non-null holds only because bind rejected
    // every null first.
    this.rootView = rootView;
    this.reserveFormScreenActionButton = reserveFormScreenActionButton;
    this.reserveFormScreenClienSeriesAndNumber = reserveFormScreenClienSeriesAndNumber;
    this.reserveFormScreenClientDateFrom = reserveFormScreenClientDateFrom;
    this.reserveFormScreenClientFirstName = reserveFormScreenClientFirstName;
    this.reserveFormScreenClientIssuedBy = reserveFormScreenClientIssuedBy;
    this.reserveFormScreenClientLastName = reserveFormScreenClientLastName;
    this.reserveFormScreenClientPassportView = reserveFormScreenClientPassportView;
    this.reserveFormScreenClientPhone = reserveFormScreenClientPhone;
    this.reserveFormScreenClientPlaceOfRegistration = reserveFormScreenClientPlaceOfRegistration;
    this.reserveFormScreenClientSecondName = reserveFormScreenClientSecondName;
    this.reserveFormScreenContent = reserveFormScreenContent;
    this.reserveFormScreenDataProblems = reserveFormScreenDataProblems;
    this.reserveFormScreenLoading = reserveFormScreenLoading;
    this.reserveFormScreenOfferCard = reserveFormScreenOfferCard;
    this.reserveFormScreenPaymentWays = reserveFormScreenPaymentWays;
    this.reserveFormScreenQueueSize = reserveFormScreenQueueSize;
    this.reserveFormScreenRealtorAgencyName = reserveFormScreenRealtorAgencyName;
    this.reserveFormScreenRealtorFirstName = reserveFormScreenRealtorFirstName;
    this.reserveFormScreenRealtorLastName = reserveFormScreenRealtorLastName;
    this.reserveFormScreenSuccessView = reserveFormScreenSuccessView;
    this.reserveFormScreenToolbar = reserveFormScreenToolbar;
    this.reserveFormScreenUserAgreement = reserveFormScreenUserAgreement;
    this.reserveFormScreenWarningText = reserveFormScreenWarningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params suited to that parent
    // type, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.reserve_form_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing view throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ReserveFormScreenBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any missing view breaks out of this labeled block past the return and falls through to the
    // error at the end. Because the checks run in field order, the first missing id in that order
    // is the one reported. For example, if both reserveFormScreenClientDateFrom and
    // reserveFormScreenWarningText were absent, the message names reserveFormScreenClientDateFrom.
    missingId: {
      id = R.id.reserveFormScreenActionButton;
      // findChildViewById searches inside rootView and returns null when no view has the id. The
      // result is cast to the declared type on assignment, so a view with this id but an unrelated
      // class fails with ClassCastException instead of reaching the null check.
      TextView reserveFormScreenActionButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenActionButton == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClienSeriesAndNumber;
      ValidatableSeriesAndNumber reserveFormScreenClienSeriesAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClienSeriesAndNumber == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientDateFrom;
      ValidatableDate reserveFormScreenClientDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientDateFrom == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientFirstName;
      ValidatableEdit reserveFormScreenClientFirstName = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientFirstName == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientIssuedBy;
      ValidatableEdit reserveFormScreenClientIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientIssuedBy == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientLastName;
      ValidatableEdit reserveFormScreenClientLastName = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientLastName == null) {
        break missingId;
      }

      // The passport container is required like every other view. A layout without it throws here
      // even though nothing in this class reads it.
      id = R.id.reserveFormScreenClientPassportView;
      LinearLayout reserveFormScreenClientPassportView = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientPassportView == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientPhone;
      ValidatablePhoneInput reserveFormScreenClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientPhone == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientPlaceOfRegistration;
      ValidatableEdit reserveFormScreenClientPlaceOfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientPlaceOfRegistration == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenClientSecondName;
      ValidatableEdit reserveFormScreenClientSecondName = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenClientSecondName == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenContent;
      ScrollView reserveFormScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenContent == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenDataProblems;
      DataProblemsView reserveFormScreenDataProblems = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenDataProblems == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenLoading;
      LoadingIndicatorViewNative reserveFormScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenLoading == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenOfferCard;
      OfferCardForReserveView reserveFormScreenOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenOfferCard == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenPaymentWays;
      FilterTypesView reserveFormScreenPaymentWays = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenPaymentWays == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenQueueSize;
      TextView reserveFormScreenQueueSize = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenQueueSize == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenRealtorAgencyName;
      ValidatableEdit reserveFormScreenRealtorAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenRealtorAgencyName == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenRealtorFirstName;
      ValidatableEdit reserveFormScreenRealtorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenRealtorFirstName == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenRealtorLastName;
      ValidatableEdit reserveFormScreenRealtorLastName = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenRealtorLastName == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenSuccessView;
      SuccessView reserveFormScreenSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenSuccessView == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenToolbar;
      Toolbar reserveFormScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenToolbar == null) {
        break missingId;
      }

      id = R.id.reserveFormScreenUserAgreement;
      ValidatableUserAgreement reserveFormScreenUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenUserAgreement == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-three required views were found.
      id = R.id.reserveFormScreenWarningText;
      TextView reserveFormScreenWarningText = ViewBindings.findChildViewById(rootView, id);
      if (reserveFormScreenWarningText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ReserveFormScreenBinding((ConstraintLayout) rootView, reserveFormScreenActionButton,
          reserveFormScreenClienSeriesAndNumber, reserveFormScreenClientDateFrom,
          reserveFormScreenClientFirstName, reserveFormScreenClientIssuedBy,
          reserveFormScreenClientLastName, reserveFormScreenClientPassportView,
          reserveFormScreenClientPhone, reserveFormScreenClientPlaceOfRegistration,
          reserveFormScreenClientSecondName, reserveFormScreenContent, reserveFormScreenDataProblems,
          reserveFormScreenLoading, reserveFormScreenOfferCard, reserveFormScreenPaymentWays,
          reserveFormScreenQueueSize, reserveFormScreenRealtorAgencyName,
          reserveFormScreenRealtorFirstName, reserveFormScreenRealtorLastName,
          reserveFormScreenSuccessView, reserveFormScreenToolbar, reserveFormScreenUserAgreement,
          reserveFormScreenWarningText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw number. Resources throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that is out of sync with these fields fails here at bind time, rather than later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
