/*
 * Binds the academy_request_product_screen layout to typed fields so callers reach its views
 * without looking them up again. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind finds thirteen required views by id beneath that root and hands
 * them, with the root, to the private constructor. If any one is missing, bind throws instead of
 * returning a partial binding, so every public field is set once an instance exists. All fields
 * are final and fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput;

public final class AcademyRequestProductScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same object bind received. bind casts it to LinearLayout, so
   * binding a view of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the public fields below hold views that bind found beneath the root. None of them is
   * the root itself, because the lookup only searches the root's children and their subtrees.
   */
  @NonNull
  public final TextView academyRequestProductScreenBtnReserve;

  @NonNull
  public final ValidatableUserAgreement academyRequestProductScreenCheckBox;

  @NonNull
  public final TextView academyRequestProductScreenDescription;

  @NonNull
  public final TextView academyRequestProductScreenError;

  @NonNull
  public final LoadingIndicatorViewNative academyRequestProductScreenLoader;

  @NonNull
  public final ValidatableEdit academyRequestProductScreenName;

  @NonNull
  public final ValidatablePhoneInput academyRequestProductScreenPhone;

  @NonNull
  public final ValidatableEdit academyRequestProductScreenSurname;

  @NonNull
  public final Toolbar academyRequestProductScreenToolbar;

  @NonNull
  public final TextView academyRequestProductScreenToolbarTalans;

  @NonNull
  public final TextView academyRequestProductScreenToolbarTitle;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AcademyRequestProductScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView academyRequestProductScreenBtnReserve,
      @NonNull ValidatableUserAgreement academyRequestProductScreenCheckBox,
      @NonNull TextView academyRequestProductScreenDescription,
      @NonNull TextView academyRequestProductScreenError,
      @NonNull LoadingIndicatorViewNative academyRequestProductScreenLoader,
      @NonNull ValidatableEdit academyRequestProductScreenName,
      @NonNull ValidatablePhoneInput academyRequestProductScreenPhone,
      @NonNull ValidatableEdit academyRequestProductScreenSurname,
      @NonNull Toolbar academyRequestProductScreenToolbar,
      @NonNull TextView academyRequestProductScreenToolbarTalans,
      @NonNull TextView academyRequestProductScreenToolbarTitle,
      @NonNull LinearLayout contentView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.academyRequestProductScreenBtnReserve = academyRequestProductScreenBtnReserve;
    this.academyRequestProductScreenCheckBox = academyRequestProductScreenCheckBox;
    this.academyRequestProductScreenDescription = academyRequestProductScreenDescription;
    this.academyRequestProductScreenError = academyRequestProductScreenError;
    this.academyRequestProductScreenLoader = academyRequestProductScreenLoader;
    this.academyRequestProductScreenName = academyRequestProductScreenName;
    this.academyRequestProductScreenPhone = academyRequestProductScreenPhone;
    this.academyRequestProductScreenSurname = academyRequestProductScreenSurname;
    this.academyRequestProductScreenToolbar = academyRequestProductScreenToolbar;
    this.academyRequestProductScreenToolbarTalans = academyRequestProductScreenToolbarTalans;
    this.academyRequestProductScreenToolbarTitle = academyRequestProductScreenToolbarTitle;
    this.contentView = contentView;
    this.scrollView = scrollView;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AcademyRequestProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own root and not
   * parent; parent only supplies layout params. When attachToParent is true the root is added by
   * hand, which needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static AcademyRequestProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academy_request_product_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the expected ids in a fixed order. id is set just before each lookup, so when a
   * lookup fails it still holds the id of the first view not found.
   */
  @NonNull
  public static AcademyRequestProductScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each null result breaks out to
    // the error code below instead of repeating it thirteen times.
    missingId: {
      id = R.id.academyRequestProductScreenBtnReserve;
      TextView academyRequestProductScreenBtnReserve = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenBtnReserve == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenCheckBox;
      ValidatableUserAgreement academyRequestProductScreenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenCheckBox == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenDescription;
      TextView academyRequestProductScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenDescription == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenError;
      TextView academyRequestProductScreenError = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenError == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenLoader;
      LoadingIndicatorViewNative academyRequestProductScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenLoader == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenName;
      ValidatableEdit academyRequestProductScreenName = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenName == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenPhone;
      ValidatablePhoneInput academyRequestProductScreenPhone = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenPhone == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenSurname;
      ValidatableEdit academyRequestProductScreenSurname = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenSurname == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenToolbar;
      Toolbar academyRequestProductScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenToolbar == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenToolbarTalans;
      TextView academyRequestProductScreenToolbarTalans = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenToolbarTalans == null) {
        break missingId;
      }

      id = R.id.academyRequestProductScreenToolbarTitle;
      TextView academyRequestProductScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyRequestProductScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast fails if rootView is not a
      // LinearLayout.
      return new AcademyRequestProductScreenBinding((LinearLayout) rootView,
          academyRequestProductScreenBtnReserve, academyRequestProductScreenCheckBox,
          academyRequestProductScreenDescription, academyRequestProductScreenError,
          academyRequestProductScreenLoader, academyRequestProductScreenName,
          academyRequestProductScreenPhone, academyRequestProductScreenSurname,
          academyRequestProductScreenToolbar, academyRequestProductScreenToolbarTalans,
          academyRequestProductScreenToolbarTitle, contentView, scrollView);
    }
    // getResourceName turns the numeric id back into its resource name. For example, a layout
    // without the phone input reports the academyRequestProductScreenPhone id. The error is raised
    // as a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
