/*
 * Binds the online_transaction_form_screen layout to typed fields. The form binds twelve views:
 * the internet error view, the loading indicator, the send button text, the count-of-party, pay
 * and property variant views, the checkbox, three ValidatableEdit inputs, the scroll container and
 * the toolbar. inflate builds the tree from the layout and hands the root to bind. bind looks up
 * each view by id in a fixed order and stops at the first one that is missing. It calls the
 * private constructor only when all twelve are found, so a binding never holds a null view.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.InternetConnectionErrorView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.online_transaction.CountOfPartyFormVariantView;
import ru.syneren.talan.view.online_transaction.PayVariantFormView;
import ru.syneren.talan.view.online_transaction.PropertyVariantFormView;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;

public final class OnlineTransactionFormScreenBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout, because bind casts the view it receives to that type
   * before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and never changes. It
   * is non-null because the constructor runs only after every lookup in bind has succeeded.
   */
  @NonNull
  public final InternetConnectionErrorView onlineTransactionFormInternetError;

  @NonNull
  public final LoadingIndicatorViewNative onlineTransactionFormLoading;

  @NonNull
  public final TextView onlineTransactionFormScreenBtnSend;

  @NonNull
  public final CountOfPartyFormVariantView onlineTransactionFormScreenCountOfDeal;

  /**
   * Three fields share the ValidatableEdit type: the mortgage field, MotherText and MotherXRow.
   * Only their ids tell them apart, so swapping those ids in the layout would swap the fields
   * without any error.
   */
  @NonNull
  public final ValidatableEdit onlineTransactionFormScreenMortgage;

  /**
   * The checkbox is bound separately from onlineTransactionFormScreenMotherText and
   * onlineTransactionFormScreenMotherXRow. This class does not link them; any link between them
   * belongs to the code that uses the binding.
   */
  @NonNull
  public final CheckBox onlineTransactionFormScreenMotherCheckBox;

  @NonNull
  public final ValidatableEdit onlineTransactionFormScreenMotherText;

  @NonNull
  public final ValidatableEdit onlineTransactionFormScreenMotherXRow;

  @NonNull
  public final PayVariantFormView onlineTransactionFormScreenPayVariant;

  @NonNull
  public final PropertyVariantFormView onlineTransactionFormScreenPropertyForm;

  @NonNull
  public final NestedScrollView onlineTransactionFormScreenScroll;

  @NonNull
  public final Toolbar onlineTransactionFormToolbar;

  /**
   * The constructor is private, so instances come only from bind. That keeps the rule that every
   * field was checked for null before being stored.
   */
  private OnlineTransactionFormScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InternetConnectionErrorView onlineTransactionFormInternetError,
      @NonNull LoadingIndicatorViewNative onlineTransactionFormLoading,
      @NonNull TextView onlineTransactionFormScreenBtnSend,
      @NonNull CountOfPartyFormVariantView onlineTransactionFormScreenCountOfDeal,
      @NonNull ValidatableEdit onlineTransactionFormScreenMortgage,
      @NonNull CheckBox onlineTransactionFormScreenMotherCheckBox,
      @NonNull ValidatableEdit onlineTransactionFormScreenMotherText,
      @NonNull ValidatableEdit onlineTransactionFormScreenMotherXRow,
      @NonNull PayVariantFormView onlineTransactionFormScreenPayVariant,
      @NonNull PropertyVariantFormView onlineTransactionFormScreenPropertyForm,
      @NonNull NestedScrollView onlineTransactionFormScreenScroll,
      @NonNull Toolbar onlineTransactionFormToolbar) {
    this.rootView = rootView;
    this.onlineTransactionFormInternetError = onlineTransactionFormInternetError;
    this.onlineTransactionFormLoading = onlineTransactionFormLoading;
    this.onlineTransactionFormScreenBtnSend = onlineTransactionFormScreenBtnSend;
    this.onlineTransactionFormScreenCountOfDeal = onlineTransactionFormScreenCountOfDeal;
    this.onlineTransactionFormScreenMortgage = onlineTransactionFormScreenMortgage;
    this.onlineTransactionFormScreenMotherCheckBox = onlineTransactionFormScreenMotherCheckBox;
    this.onlineTransactionFormScreenMotherText = onlineTransactionFormScreenMotherText;
    this.onlineTransactionFormScreenMotherXRow = onlineTransactionFormScreenMotherXRow;
    this.onlineTransactionFormScreenPayVariant = onlineTransactionFormScreenPayVariant;
    this.onlineTransactionFormScreenPropertyForm = onlineTransactionFormScreenPropertyForm;
    this.onlineTransactionFormScreenScroll = onlineTransactionFormScreenScroll;
    this.onlineTransactionFormToolbar = onlineTransactionFormToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToRoot is false so that inflate
    // returns the form's own root rather than the parent; attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.online_transaction_form_screen, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionFormScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. A break lands on the throw after the
    // block, and id still holds the last id tried.
    missingId: {
      id = R.id.onlineTransactionFormInternetError;
      // findChildViewById is generic, and its result is cast to the declared variable type. If the
      // layout puts a view of another class under this id, the assignment throws
      // ClassCastException instead of reporting a missing view.
      InternetConnectionErrorView onlineTransactionFormInternetError = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormInternetError == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are missing only the first one is
      // named. For example, if both the loading view and the toolbar are missing, the message
      // names onlineTransactionFormLoading, and the toolbar is never searched.
      id = R.id.onlineTransactionFormLoading;
      LoadingIndicatorViewNative onlineTransactionFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormLoading == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenBtnSend;
      TextView onlineTransactionFormScreenBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenBtnSend == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenCountOfDeal;
      CountOfPartyFormVariantView onlineTransactionFormScreenCountOfDeal = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenCountOfDeal == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenMortgage;
      ValidatableEdit onlineTransactionFormScreenMortgage = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenMortgage == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenMotherCheckBox;
      CheckBox onlineTransactionFormScreenMotherCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenMotherCheckBox == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenMotherText;
      ValidatableEdit onlineTransactionFormScreenMotherText = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenMotherText == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenMotherXRow;
      ValidatableEdit onlineTransactionFormScreenMotherXRow = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenMotherXRow == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenPayVariant;
      PayVariantFormView onlineTransactionFormScreenPayVariant = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenPayVariant == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormScreenPropertyForm;
      PropertyVariantFormView onlineTransactionFormScreenPropertyForm = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenPropertyForm == null) {
        break missingId;
      }

      // The scroll container is looked up by id like every other view. Whether the form views sit
      // inside it does not change how bind finds them, because findChildViewById searches the
      // whole tree below the root.
      id = R.id.onlineTransactionFormScreenScroll;
      NestedScrollView onlineTransactionFormScreenScroll = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormScreenScroll == null) {
        break missingId;
      }

      id = R.id.onlineTransactionFormToolbar;
      Toolbar onlineTransactionFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionFormToolbar == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child view is reported before a
      // wrong root type would be.
      return new OnlineTransactionFormScreenBinding((CoordinatorLayout) rootView,
          onlineTransactionFormInternetError, onlineTransactionFormLoading,
          onlineTransactionFormScreenBtnSend, onlineTransactionFormScreenCountOfDeal,
          onlineTransactionFormScreenMortgage, onlineTransactionFormScreenMotherCheckBox,
          onlineTransactionFormScreenMotherText, onlineTransactionFormScreenMotherXRow,
          onlineTransactionFormScreenPayVariant, onlineTransactionFormScreenPropertyForm,
          onlineTransactionFormScreenScroll, onlineTransactionFormToolbar);
    }
    // The numeric id is turned back into its full resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
