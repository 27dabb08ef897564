/*
 * Keeps one direct reference to each view of the offer subscribe form layout, so callers reach
 * every field, button and status view without repeated lookups. The static inflate methods build
 * the tree from R.layout.offer_subscribe_form and pass its root to bind. bind finds all 24 child
 * views by id and hands them to the private constructor. Because bind is the only caller of that
 * constructor and stops at the first view it cannot find, any instance has every field set. The
 * root, returned by getRoot, must be a ConstraintLayout.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEmail;
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput;

public final class OfferSubscribeFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree as cast by bind; getRoot returns it unchanged, and the child views
   * below all sit under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a final reference set once by the constructor from bind's lookups. Its
   * declared type is the type bind asks findChildViewById for, so a view of another class under
   * the same id fails inside bind with a ClassCastException, not later in caller code.
   */
  @NonNull
  public final FrameLayout dataProblemViewContainer;

  @NonNull
  public final TextView offerSubscribeFormApartment;

  @NonNull
  public final ValidatableEmail offerSubscribeFormClientEmailName;

  @NonNull
  public final ValidatableEdit offerSubscribeFormClientName;

  @NonNull
  public final ValidatablePhoneInput offerSubscribeFormClientPhone;

  @NonNull
  public final ValidatableEdit offerSubscribeFormClientSurname;

  @NonNull
  public final TextView offerSubscribeFormComplex;

  @NonNull
  public final TextView offerSubscribeFormDataClientTitle;

  @NonNull
  public final TextView offerSubscribeFormDataRealtoreTitle;

  @NonNull
  public final TextView offerSubscribeFormDesc;

  @NonNull
  public final SimpleDraweeView offerSubscribeFormImage;

  @NonNull
  public final LoadingIndicatorViewNative offerSubscribeFormLoading;

  @NonNull
  public final TextView offerSubscribeFormPrice;

  @NonNull
  public final ValidatableEdit offerSubscribeFormRealtorEstateAgency;

  @NonNull
  public final ValidatableEdit offerSubscribeFormRealtorName;

  @NonNull
  public final ValidatableEdit offerSubscribeFormRealtorSurname;

  @NonNull
  public final ValidatableUserAgreement offerSubscribeFormRulesCheckbox;

  @NonNull
  public final ScrollView offerSubscribeFormScroll;

  @NonNull
  public final AppCompatButton offerSubscribeFormSubmit;

  @NonNull
  public final RelativeLayout offerSubscribeFormSuccess;

  @NonNull
  public final Toolbar offerSubscribeFormToolbar;

  @NonNull
  public final ImageView offerSubscribeSuccessImage;

  @NonNull
  public final TextView offerSubscribeSuccessTitle;

  @NonNull
  public final ImageButton offerSubscribeToolbarBtnCall;

  /**
   * Private, so instances only come from bind; it stores its arguments as given and does no checks
   * of its own, relying on bind having rejected every null before the call.
   */
  private OfferSubscribeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dataProblemViewContainer,
      @NonNull TextView offerSubscribeFormApartment,
      @NonNull ValidatableEmail offerSubscribeFormClientEmailName,
      @NonNull ValidatableEdit offerSubscribeFormClientName,
      @NonNull ValidatablePhoneInput offerSubscribeFormClientPhone,
      @NonNull ValidatableEdit offerSubscribeFormClientSurname,
      @NonNull TextView offerSubscribeFormComplex,
      @NonNull TextView offerSubscribeFormDataClientTitle,
      @NonNull TextView offerSubscribeFormDataRealtoreTitle,
      @NonNull TextView offerSubscribeFormDesc,
      @NonNull SimpleDraweeView offerSubscribeFormImage,
      @NonNull LoadingIndicatorViewNative offerSubscribeFormLoading,
      @NonNull TextView offerSubscribeFormPrice,
      @NonNull ValidatableEdit offerSubscribeFormRealtorEstateAgency,
      @NonNull ValidatableEdit offerSubscribeFormRealtorName,
      @NonNull ValidatableEdit offerSubscribeFormRealtorSurname,
      @NonNull ValidatableUserAgreement offerSubscribeFormRulesCheckbox,
      @NonNull ScrollView offerSubscribeFormScroll, @NonNull AppCompatButton offerSubscribeFormSubmit,
      @NonNull RelativeLayout offerSubscribeFormSuccess, @NonNull Toolbar offerSubscribeFormToolbar,
      @NonNull ImageView offerSubscribeSuccessImage, @NonNull TextView offerSubscribeSuccessTitle,
      @NonNull ImageButton offerSubscribeToolbarBtnCall) {
    this.rootView = rootView;
    this.dataProblemViewContainer = dataProblemViewContainer;
    this.offerSubscribeFormApartment = offerSubscribeFormApartment;
    this.offerSubscribeFormClientEmailName = offerSubscribeFormClientEmailName;
    this.offerSubscribeFormClientName = offerSubscribeFormClientName;
    this.offerSubscribeFormClientPhone = offerSubscribeFormClientPhone;
    this.offerSubscribeFormClientSurname = offerSubscribeFormClientSurname;
    this.offerSubscribeFormComplex = offerSubscribeFormComplex;
    this.offerSubscribeFormDataClientTitle = offerSubscribeFormDataClientTitle;
    this.offerSubscribeFormDataRealtoreTitle = offerSubscribeFormDataRealtoreTitle;
    this.offerSubscribeFormDesc = offerSubscribeFormDesc;
    this.offerSubscribeFormImage = offerSubscribeFormImage;
    this.offerSubscribeFormLoading = offerSubscribeFormLoading;
    this.offerSubscribeFormPrice = offerSubscribeFormPrice;
    this.offerSubscribeFormRealtorEstateAgency = offerSubscribeFormRealtorEstateAgency;
    this.offerSubscribeFormRealtorName = offerSubscribeFormRealtorName;
    this.offerSubscribeFormRealtorSurname = offerSubscribeFormRealtorSurname;
    this.offerSubscribeFormRulesCheckbox = offerSubscribeFormRulesCheckbox;
    this.offerSubscribeFormScroll = offerSubscribeFormScroll;
    this.offerSubscribeFormSubmit = offerSubscribeFormSubmit;
    this.offerSubscribeFormSuccess = offerSubscribeFormSuccess;
    this.offerSubscribeFormToolbar = offerSubscribeFormToolbar;
    this.offerSubscribeSuccessImage = offerSubscribeSuccessImage;
    this.offerSubscribeSuccessTitle = offerSubscribeSuccessTitle;
    this.offerSubscribeToolbarBtnCall = offerSubscribeToolbarBtnCall;
  }

  /**
   * Returns the view passed to bind, or the one inflate created; this is what a caller adds to a
   * window or parent to show the form.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not turn the root's layout_ attributes into layout params, so whoever adds the root later
   * supplies them.
   */
  @NonNull
  public static OfferSubscribeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only shapes
   * the root's layout params and the returned view is the new root rather than the parent. The
   * root is then added by hand. For example, inflate(inflater, container, true) appends the form
   * as the last child of container. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static OfferSubscribeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_subscribe_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id, in the same order as the fields, and builds
   * the binding only when all are found. Each id is written to the shared id variable just before
   * its lookup. When a null check breaks out, id still names the view that failed, and the code
   * after the block reports it.
   */
  @NonNull
  public static OfferSubscribeFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one normal exit, the return at its end; every break means a lookup
    // came back null and falls through to the error path.
    missingId: {
      // findChildViewById returns null when it finds no view with this id, and that null is what
      // each check below tests.
      id = R.id.dataProblemViewContainer;
      FrameLayout dataProblemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataProblemViewContainer == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_apartment;
      TextView offerSubscribeFormApartment = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormApartment == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_client_email_name;
      ValidatableEmail offerSubscribeFormClientEmailName = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormClientEmailName == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_client_name;
      ValidatableEdit offerSubscribeFormClientName = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormClientName == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_client_phone;
      ValidatablePhoneInput offerSubscribeFormClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormClientPhone == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_client_surname;
      ValidatableEdit offerSubscribeFormClientSurname = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormClientSurname == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_complex;
      TextView offerSubscribeFormComplex = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormComplex == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_data_client_title;
      TextView offerSubscribeFormDataClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormDataClientTitle == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_data_realtore_title;
      TextView offerSubscribeFormDataRealtoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormDataRealtoreTitle == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_desc;
      TextView offerSubscribeFormDesc = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormDesc == null) {
        break missingId;
      }

      // No lookup here is optional: removing any of these ids from the layout, or renaming it,
      // makes bind throw for every caller.
      id = R.id.offer_subscribe_form_image;
      SimpleDraweeView offerSubscribeFormImage = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormImage == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_loading;
      LoadingIndicatorViewNative offerSubscribeFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormLoading == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_price;
      TextView offerSubscribeFormPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormPrice == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_realtor_estate_agency;
      ValidatableEdit offerSubscribeFormRealtorEstateAgency = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormRealtorEstateAgency == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_realtor_name;
      ValidatableEdit offerSubscribeFormRealtorName = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormRealtorName == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_realtor_surname;
      ValidatableEdit offerSubscribeFormRealtorSurname = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormRealtorSurname == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_rules_checkbox;
      ValidatableUserAgreement offerSubscribeFormRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_scroll;
      ScrollView offerSubscribeFormScroll = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormScroll == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_submit;
      AppCompatButton offerSubscribeFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormSubmit == null) {
        break missingId;
      }

      // The success container, image and title are required in the same way as the input fields,
      // so the layout must contain them even though they are separate from the form inputs.
      id = R.id.offer_subscribe_form_success;
      RelativeLayout offerSubscribeFormSuccess = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormSuccess == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_form_toolbar;
      Toolbar offerSubscribeFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormToolbar == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_success_image;
      ImageView offerSubscribeSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeSuccessImage == null) {
        break missingId;
      }

      id = R.id.offer_subscribe_success_title;
      TextView offerSubscribeSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeSuccessTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake case ids above. The lookup uses it
      // exactly as R.id declares it.
      id = R.id.offerSubscribeToolbarBtnCall;
      ImageButton offerSubscribeToolbarBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeToolbarBtnCall == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of another type gives
      // a ClassCastException rather than the NullPointerException below.
      return new OfferSubscribeFormBinding((ConstraintLayout) rootView, dataProblemViewContainer,
          offerSubscribeFormApartment, offerSubscribeFormClientEmailName,
          offerSubscribeFormClientName, offerSubscribeFormClientPhone,
          offerSubscribeFormClientSurname, offerSubscribeFormComplex,
          offerSubscribeFormDataClientTitle, offerSubscribeFormDataRealtoreTitle,
          offerSubscribeFormDesc, offerSubscribeFormImage, offerSubscribeFormLoading,
          offerSubscribeFormPrice, offerSubscribeFormRealtorEstateAgency,
          offerSubscribeFormRealtorName, offerSubscribeFormRealtorSurname,
          offerSubscribeFormRulesCheckbox, offerSubscribeFormScroll, offerSubscribeFormSubmit,
          offerSubscribeFormSuccess, offerSubscribeFormToolbar, offerSubscribeSuccessImage,
          offerSubscribeSuccessTitle, offerSubscribeToolbarBtnCall);
    }
    // Reached only by break. getResourceName turns the numeric id into its package:type/name form.
    // For example, if offer_subscribe_form_price were the first missing view, the message would
    // end in id/offer_subscribe_form_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
