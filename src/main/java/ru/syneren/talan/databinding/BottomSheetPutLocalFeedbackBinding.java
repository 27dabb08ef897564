/*
 * Gives typed access to the three children of the bottom_sheet_put_local_feedback layout, whose
 * root is a ConstraintLayout: a TextView button, a close ImageView and a title TextView. inflate
 * creates the tree and hands it to bind. bind looks up each id in order and builds the binding
 * only when all three exist; otherwise it throws with the first missing view's resource name.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class BottomSheetPutLocalFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetPutLocalFeedbackButton;

  @NonNull
  public final ImageView bottomSheetPutLocalFeedbackClose;

  @NonNull
  public final TextView bottomSheetPutLocalFeedbackTitle;

  /**
   * Private; bind calls it only after every lookup returned a view.
   */
  private BottomSheetPutLocalFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetPutLocalFeedbackButton,
      @NonNull ImageView bottomSheetPutLocalFeedbackClose,
      @NonNull TextView bottomSheetPutLocalFeedbackTitle) {
    this.rootView = rootView;
    this.bottomSheetPutLocalFeedbackButton = bottomSheetPutLocalFeedbackButton;
    this.bottomSheetPutLocalFeedbackClose = bottomSheetPutLocalFeedbackClose;
    this.bottomSheetPutLocalFeedbackTitle = bottomSheetPutLocalFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPutLocalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPutLocalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.bottom_sheet_put_local_feedback, parent, false);
    // Needs a non-null parent when true; the view is added before its children are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPutLocalFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bottomSheetPutLocalFeedbackButton;
      // Declared as TextView, so a Button in the layout also passes this assignment, since Button
      // extends TextView.
      TextView bottomSheetPutLocalFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPutLocalFeedbackButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetPutLocalFeedbackClose;
      ImageView bottomSheetPutLocalFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPutLocalFeedbackClose == null) {
        break missingId;
      }

      id = R.id.bottomSheetPutLocalFeedbackTitle;
      TextView bottomSheetPutLocalFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPutLocalFeedbackTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children were found.
      return new BottomSheetPutLocalFeedbackBinding((ConstraintLayout) rootView,
          bottomSheetPutLocalFeedbackButton, bottomSheetPutLocalFeedbackClose,
          bottomSheetPutLocalFeedbackTitle);
    }
    // For example, if only the title is absent, the first two lookups pass, id holds
    // R.id.bottomSheetPutLocalFeedbackTitle, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
