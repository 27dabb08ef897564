/*
 * Binds the login_dialog_error layout: a FrameLayout root containing a button text, a close icon,
 * a description text and a title text. inflate creates the tree and bind resolves the four
 * children in declaration order. The binding is built only after every one is found. The public
 * fields let the caller set the title and description and hook actions onto the button and close
 * icon.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class LoginDialogErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loginDialogErrorButton;

  @NonNull
  public final ImageView loginDialogErrorCloseIcon;

  @NonNull
  public final TextView loginDialogErrorDescription;

  @NonNull
  public final TextView loginDialogErrorTitle;

  private LoginDialogErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginDialogErrorButton, @NonNull ImageView loginDialogErrorCloseIcon,
      @NonNull TextView loginDialogErrorDescription, @NonNull TextView loginDialogErrorTitle) {
    this.rootView = rootView;
    this.loginDialogErrorButton = loginDialogErrorButton;
    this.loginDialogErrorCloseIcon = loginDialogErrorCloseIcon;
    this.loginDialogErrorDescription = loginDialogErrorDescription;
    this.loginDialogErrorTitle = loginDialogErrorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attachment happens
    // below, and only when asked for, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // One id variable tracks the lookup in progress. If, say, loginDialogErrorDescription is
    // absent, the button and close-icon checks pass, id is set to the description's ID, and the
    // break reports that name.
    missingId: {
      id = R.id.loginDialogErrorButton;
      TextView loginDialogErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogErrorButton == null) {
        break missingId;
      }

      id = R.id.loginDialogErrorCloseIcon;
      ImageView loginDialogErrorCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogErrorCloseIcon == null) {
        break missingId;
      }

      id = R.id.loginDialogErrorDescription;
      TextView loginDialogErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogErrorDescription == null) {
        break missingId;
      }

      id = R.id.loginDialogErrorTitle;
      TextView loginDialogErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogErrorTitle == null) {
        break missingId;
      }

      // The FrameLayout cast means a tree whose root is another view type fails with
      // ClassCastException here rather than with the missing-view message.
      return new LoginDialogErrorBinding((FrameLayout) rootView, loginDialogErrorButton,
          loginDialogErrorCloseIcon, loginDialogErrorDescription, loginDialogErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the integer ID into its full resource name, and the exception
    // carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
