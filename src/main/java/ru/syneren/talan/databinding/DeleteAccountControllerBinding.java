/*
 * Binds the delete_account_controller layout, rooted in a ConstraintLayout, to nine typed view
 * fields. The inflate methods create the view tree and pass it to bind, which can also be called
 * on a view inflated elsewhere. bind looks up each child by ID in declaration order and creates
 * the binding only once all nine are found. The first missing ID ends the search, and its resource
 * name is reported in a NullPointerException. Field names follow the R.id names exactly, including
 * delteAccountControllerLoading, which the layout must declare with that same spelling.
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
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.login.ValidatableNotEditableWithArrow;

public final class DeleteAccountControllerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, so callers get the root without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAccountControllerAcceptButton;

  @NonNull
  public final TextView deleteAccountControllerCancel;

  @NonNull
  public final LinearLayout deleteAccountControllerContent;

  @NonNull
  public final TextView deleteAccountControllerDescription;

  @NonNull
  public final ScrollView deleteAccountControllerNestedScroll;

  /**
   * Its type comes from the app's login view package, and bind only requires the view under this
   * ID to be of that type.
   */
  @NonNull
  public final ValidatableNotEditableWithArrow deleteAccountControllerReason;

  @NonNull
  public final TextView deleteAccountControllerTitle;

  @NonNull
  public final Toolbar deleteAccountControllerToolbar;

  /**
   * The name matches R.id.delteAccountControllerLoading; a layout ID spelled any other way leaves
   * this lookup empty and makes bind throw.
   */
  @NonNull
  public final LoadingIndicatorViewNative delteAccountControllerLoading;

  /**
   * Callable only from bind, so every argument has already passed a null check.
   */
  private DeleteAccountControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAccountControllerAcceptButton,
      @NonNull TextView deleteAccountControllerCancel,
      @NonNull LinearLayout deleteAccountControllerContent,
      @NonNull TextView deleteAccountControllerDescription,
      @NonNull ScrollView deleteAccountControllerNestedScroll,
      @NonNull ValidatableNotEditableWithArrow deleteAccountControllerReason,
      @NonNull TextView deleteAccountControllerTitle,
      @NonNull Toolbar deleteAccountControllerToolbar,
      @NonNull LoadingIndicatorViewNative delteAccountControllerLoading) {
    this.rootView = rootView;
    this.deleteAccountControllerAcceptButton = deleteAccountControllerAcceptButton;
    this.deleteAccountControllerCancel = deleteAccountControllerCancel;
    this.deleteAccountControllerContent = deleteAccountControllerContent;
    this.deleteAccountControllerDescription = deleteAccountControllerDescription;
    this.deleteAccountControllerNestedScroll = deleteAccountControllerNestedScroll;
    this.deleteAccountControllerReason = deleteAccountControllerReason;
    this.deleteAccountControllerTitle = deleteAccountControllerTitle;
    this.deleteAccountControllerToolbar = deleteAccountControllerToolbar;
    this.delteAccountControllerLoading = delteAccountControllerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.delete_account_controller, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the root as it now sits in the hierarchy.
    return bind(root);
  }

  @NonNull
  public static DeleteAccountControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // The nine checks follow field order. If, for example, both deleteAccountControllerReason and
    // the loading view are missing, the reason ID is reported, because it is checked earlier.
    missingId: {
      id = R.id.deleteAccountControllerAcceptButton;
      TextView deleteAccountControllerAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerAcceptButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerCancel;
      TextView deleteAccountControllerCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerCancel == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerContent;
      LinearLayout deleteAccountControllerContent = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerContent == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerDescription;
      TextView deleteAccountControllerDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerNestedScroll;
      ScrollView deleteAccountControllerNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerNestedScroll == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerReason;
      ValidatableNotEditableWithArrow deleteAccountControllerReason = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerReason == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerTitle;
      TextView deleteAccountControllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerTitle == null) {
        break missingId;
      }

      id = R.id.deleteAccountControllerToolbar;
      Toolbar deleteAccountControllerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountControllerToolbar == null) {
        break missingId;
      }

      // This lookup is last, so it is reported only when the other eight views were all found.
      id = R.id.delteAccountControllerLoading;
      LoadingIndicatorViewNative delteAccountControllerLoading = ViewBindings.findChildViewById(rootView, id);
      if (delteAccountControllerLoading == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine children are found, and throws
      // ClassCastException if the root is of another type.
      return new DeleteAccountControllerBinding((ConstraintLayout) rootView,
          deleteAccountControllerAcceptButton, deleteAccountControllerCancel,
          deleteAccountControllerContent, deleteAccountControllerDescription,
          deleteAccountControllerNestedScroll, deleteAccountControllerReason,
          deleteAccountControllerTitle, deleteAccountControllerToolbar,
          delteAccountControllerLoading);
    }
    // id was assigned just before the failing lookup, so the reported name always matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
