/*
 * Binds the popup_need_update layout: a close icon, description and title text views, and two
 * buttons. Each inflate overload inflates the layout and passes the root to bind. bind resolves
 * all five views by ID and returns a binding whose fields are all non-null, or throws naming the
 * first ID it could not find.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * Binding for popup_need_update: title, description, the update and defer buttons, and the close icon.
 */
public final class PopupNeedUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView needUpdatePopupClose;

  @NonNull
  public final TextView needUpdatePopupDescription;

  /**
   * Looked up as a Button. If a view of another type sits under need_update_popup_dismiss_button,
   * bind throws ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final Button needUpdatePopupDismissButton;

  /**
   * A separate view from the dismiss button, found under its own ID, so each button needs its own
   * listener.
   */
  @NonNull
  public final Button needUpdatePopupMainButton;

  @NonNull
  public final TextView needUpdatePopupTitle;

  private PopupNeedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView needUpdatePopupClose, @NonNull TextView needUpdatePopupDescription,
      @NonNull Button needUpdatePopupDismissButton, @NonNull Button needUpdatePopupMainButton,
      @NonNull TextView needUpdatePopupTitle) {
    this.rootView = rootView;
    this.needUpdatePopupClose = needUpdatePopupClose;
    this.needUpdatePopupDescription = needUpdatePopupDescription;
    this.needUpdatePopupDismissButton = needUpdatePopupDismissButton;
    this.needUpdatePopupMainButton = needUpdatePopupMainButton;
    this.needUpdatePopupTitle = needUpdatePopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNeedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and gets none of a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNeedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_need_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNeedUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are tried in alphabetical order, so when several views are missing, the one whose ID
    // sorts first is reported and the rest are never checked.
    missingId: {
      id = R.id.need_update_popup_close;
      ImageView needUpdatePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (needUpdatePopupClose == null) {
        break missingId;
      }

      id = R.id.need_update_popup_description;
      TextView needUpdatePopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (needUpdatePopupDescription == null) {
        break missingId;
      }

      id = R.id.need_update_popup_dismiss_button;
      Button needUpdatePopupDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (needUpdatePopupDismissButton == null) {
        break missingId;
      }

      id = R.id.need_update_popup_main_button;
      Button needUpdatePopupMainButton = ViewBindings.findChildViewById(rootView, id);
      if (needUpdatePopupMainButton == null) {
        break missingId;
      }

      id = R.id.need_update_popup_title;
      TextView needUpdatePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (needUpdatePopupTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast requires rootView to be a
      // LinearLayout.
      return new PopupNeedUpdateBinding((LinearLayout) rootView, needUpdatePopupClose,
          needUpdatePopupDescription, needUpdatePopupDismissButton, needUpdatePopupMainButton,
          needUpdatePopupTitle);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
