/*
 * Binds the academy_operation_popup layout, exposing a button text, a close icon, an image, a body
 * text and a title as public final fields next to the ConstraintLayout root. Both inflate
 * overloads funnel into bind, which resolves the five ids in a fixed order. It either returns a
 * binding with every field filled or throws, naming the first id it could not find.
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

/**
 * A view binding implementation for R.layout.academy_operation_popup.
 */
@SuppressWarnings("unused")
public final class AcademyOperationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTransition;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private AcademyOperationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTransition, @NonNull ImageView close, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnTransition = btnTransition;
    this.close = close;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyOperationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. The root is
    // added by hand only when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.academy_operation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyOperationPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor and drops to the error code after the
    // block, with id still set to the id that failed.
    missingId: {
      id = R.id.btnTransition;
      TextView btnTransition = ViewBindings.findChildViewById(rootView, id);
      if (btnTransition == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument here was checked for null above, matching the constructor's annotations.
      // The cast requires a ConstraintLayout root.
      return new AcademyOperationPopupBinding((ConstraintLayout) rootView, btnTransition, close,
          image, text, title);
    }
    // The message carries the resource name rather than the number. For example, if the close icon
    // is absent, the message names R.id.close and image, text and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
