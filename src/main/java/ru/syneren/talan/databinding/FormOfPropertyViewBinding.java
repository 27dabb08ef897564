/*
 * Binds the form_of_property_view layout, a FrameLayout root holding three check boxes, each
 * paired with an info image view. Creation flows through inflate, which optionally attaches the
 * root to a parent, into bind. bind resolves the six ids in pairs, check box then image, and
 * either returns a complete binding or throws naming the first missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class FormOfPropertyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cooperative;

  /**
   * Paired with cooperative only by its id name; the class itself sets no link between a check box
   * and its image.
   */
  @NonNull
  public final ImageView cooperativeInfo;

  @NonNull
  public final CheckBox personality;

  @NonNull
  public final ImageView personalityInfo;

  @NonNull
  public final CheckBox share;

  @NonNull
  public final ImageView shareInfo;

  private FormOfPropertyViewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cooperative, @NonNull ImageView cooperativeInfo,
      @NonNull CheckBox personality, @NonNull ImageView personalityInfo, @NonNull CheckBox share,
      @NonNull ImageView shareInfo) {
    this.rootView = rootView;
    this.cooperative = cooperative;
    this.cooperativeInfo = cooperativeInfo;
    this.personality = personality;
    this.personalityInfo = personalityInfo;
    this.share = share;
    this.shareInfo = shareInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOfPropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOfPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params until the check below.
    View root = inflater.inflate(R.layout.form_of_property_view, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOfPropertyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break skips the return below, and id keeps the id of the lookup that failed. For
    // example, a layout lacking personalityInfo stops after three views are found, with id =
    // R.id.personalityInfo.
    missingId: {
      id = R.id.cooperative;
      CheckBox cooperative = ViewBindings.findChildViewById(rootView, id);
      if (cooperative == null) {
        break missingId;
      }

      id = R.id.cooperativeInfo;
      ImageView cooperativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cooperativeInfo == null) {
        break missingId;
      }

      id = R.id.personality;
      CheckBox personality = ViewBindings.findChildViewById(rootView, id);
      if (personality == null) {
        break missingId;
      }

      id = R.id.personalityInfo;
      ImageView personalityInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalityInfo == null) {
        break missingId;
      }

      id = R.id.share;
      CheckBox share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareInfo;
      ImageView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      // Called only when all six views exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FormOfPropertyViewBinding((FrameLayout) rootView, cooperative, cooperativeInfo,
          personality, personalityInfo, share, shareInfo);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
