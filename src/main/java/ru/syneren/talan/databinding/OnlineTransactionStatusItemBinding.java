/*
 * Binds the online_transaction_status_item layout, whose root is a ConstraintLayout, to thirteen
 * typed view fields. Inflation always produces a detached tree and then defers to bind, so both
 * inflate overloads and direct bind calls share one validation path. bind requires every listed id
 * to be present and builds the instance in one constructor call. No partial binding is ever
 * returned: a single absent view aborts with a NullPointerException. Ids with underscores, such as
 * status_date, map to camelCase fields such as statusDate.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class OnlineTransactionStatusItemBinding implements ViewBinding {
  /**
   * Root of the item layout. Only getRoot exposes it, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOne;

  @NonNull
  public final TextView buttonTwo;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LinearLayout statusContent;

  @NonNull
  public final TextView statusDate;

  @NonNull
  public final ConstraintLayout statusFrame;

  @NonNull
  public final TextView statusMain;

  @NonNull
  public final ImageView statusOval;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as plain View, so any view class carrying the status_view id satisfies bind.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking all thirteen lookups, so no argument reaches it as null.
   */
  private OnlineTransactionStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOne, @NonNull TextView buttonTwo, @NonNull LinearLayout buttons,
      @NonNull TextView description, @NonNull ImageView infoImage,
      @NonNull LinearLayout statusContent, @NonNull TextView statusDate,
      @NonNull ConstraintLayout statusFrame, @NonNull TextView statusMain,
      @NonNull ImageView statusOval, @NonNull TextView statusText, @NonNull View statusView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttons = buttons;
    this.description = description;
    this.infoImage = infoImage;
    this.statusContent = statusContent;
    this.statusDate = statusDate;
    this.statusFrame = statusFrame;
    this.statusMain = statusMain;
    this.statusOval = statusOval;
    this.statusText = statusText;
    this.statusView = statusView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root itself. parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.online_transaction_status_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionStatusItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.buttonOne;
      // A view found under this id but of another class than the variable's type fails here with a
      // ClassCastException from the generic result.
      TextView buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      TextView buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.status_content;
      LinearLayout statusContent = ViewBindings.findChildViewById(rootView, id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.status_date;
      TextView statusDate = ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = R.id.status_frame;
      ConstraintLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.status_main;
      TextView statusMain = ViewBindings.findChildViewById(rootView, id);
      if (statusMain == null) {
        break missingId;
      }

      id = R.id.status_oval;
      ImageView statusOval = ViewBindings.findChildViewById(rootView, id);
      if (statusOval == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. All lookups have already succeeded, so
      // any failure here is a ClassCastException.
      return new OnlineTransactionStatusItemBinding((ConstraintLayout) rootView, buttonOne, buttonTwo,
          buttons, description, infoImage, statusContent, statusDate, statusFrame, statusMain,
          statusOval, statusText, statusView, title);
    }
    // For example, a tree lacking only info_image and title reports info_image, because it is
    // checked earlier. Its resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
