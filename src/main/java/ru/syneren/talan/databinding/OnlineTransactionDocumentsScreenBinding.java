/*
 * Binds the online_transaction_documents_screen layout to typed fields. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up the send button text, the
 * description text and the toolbar by id. The binding is built only when all three are found, so
 * its fields are never null. getRoot returns the same CoordinatorLayout that bind was given.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class OnlineTransactionDocumentsScreenBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout, so binding a tree with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView onlineTransactionDocumentsScreenBtnSend;

  @NonNull
  public final TextView onlineTransactionDocumentsScreenDescription;

  @NonNull
  public final Toolbar onlineTransactionDocumentsToolbar;

  private OnlineTransactionDocumentsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView onlineTransactionDocumentsScreenBtnSend,
      @NonNull TextView onlineTransactionDocumentsScreenDescription,
      @NonNull Toolbar onlineTransactionDocumentsToolbar) {
    this.rootView = rootView;
    this.onlineTransactionDocumentsScreenBtnSend = onlineTransactionDocumentsScreenBtnSend;
    this.onlineTransactionDocumentsScreenDescription = onlineTransactionDocumentsScreenDescription;
    this.onlineTransactionDocumentsToolbar = onlineTransactionDocumentsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionDocumentsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gives the root no layout params taken from a parent, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionDocumentsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.online_transaction_documents_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionDocumentsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // id that failed. For example, if the button is found but the description is not, the message
    // names onlineTransactionDocumentsScreenDescription, and the toolbar is never looked up.
    missingId: {
      id = R.id.onlineTransactionDocumentsScreenBtnSend;
      TextView onlineTransactionDocumentsScreenBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionDocumentsScreenBtnSend == null) {
        break missingId;
      }

      id = R.id.onlineTransactionDocumentsScreenDescription;
      TextView onlineTransactionDocumentsScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionDocumentsScreenDescription == null) {
        break missingId;
      }

      id = R.id.onlineTransactionDocumentsToolbar;
      Toolbar onlineTransactionDocumentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionDocumentsToolbar == null) {
        break missingId;
      }

      return new OnlineTransactionDocumentsScreenBinding((CoordinatorLayout) rootView,
          onlineTransactionDocumentsScreenBtnSend, onlineTransactionDocumentsScreenDescription,
          onlineTransactionDocumentsToolbar);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. The
    // code throws a NullPointerException rather than returning a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
