/*
 * Binds the frame_edit_seekbar layout: a ConstraintLayout root holding a title, a description, an
 * edit field, a seek bar, a ruble text view and a plain view. inflate builds the layout detached,
 * attaches it to a parent only when asked, and passes the root to bind. bind casts the root first,
 * then looks up the six children in order. It returns a binding with every field set, or throws
 * with the resource name of the first missing id. The class only looks views up and sets no
 * listeners on them.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class FrameEditSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout calculatorPriceContainer;

  @NonNull
  public final TextView frameEditSeekbarDescription;

  @NonNull
  public final EditText frameEditSeekbarEdit;

  @NonNull
  public final SeekBar frameEditSeekbarSeekbar;

  @NonNull
  public final TextView frameEditSeekbarTitle;

  @NonNull
  public final TextView ruble;

  /**
   * Typed as plain View, so a view of any class under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  private FrameEditSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calculatorPriceContainer,
      @NonNull TextView frameEditSeekbarDescription, @NonNull EditText frameEditSeekbarEdit,
      @NonNull SeekBar frameEditSeekbarSeekbar, @NonNull TextView frameEditSeekbarTitle,
      @NonNull TextView ruble, @NonNull View view) {
    this.rootView = rootView;
    this.calculatorPriceContainer = calculatorPriceContainer;
    this.frameEditSeekbarDescription = frameEditSeekbarDescription;
    this.frameEditSeekbarEdit = frameEditSeekbarEdit;
    this.frameEditSeekbarSeekbar = frameEditSeekbarSeekbar;
    this.frameEditSeekbarTitle = frameEditSeekbarTitle;
    this.ruble = ruble;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameEditSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameEditSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached below only if attachToParent is
    // set.
    View root = inflater.inflate(R.layout.frame_edit_seekbar, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameEditSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming it. For example, if ruble is absent, four lookups
    // have succeeded and the message names R.id.ruble.
    missingId: {
      // Done before any lookup and before id is set; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than reaching the missing-id path.
      ConstraintLayout calculatorPriceContainer = (ConstraintLayout) rootView;

      id = R.id.frame_edit_seekbar_description;
      TextView frameEditSeekbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (frameEditSeekbarDescription == null) {
        break missingId;
      }

      id = R.id.frame_edit_seekbar_edit;
      EditText frameEditSeekbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (frameEditSeekbarEdit == null) {
        break missingId;
      }

      id = R.id.frame_edit_seekbar_seekbar;
      SeekBar frameEditSeekbarSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (frameEditSeekbarSeekbar == null) {
        break missingId;
      }

      id = R.id.frame_edit_seekbar_title;
      TextView frameEditSeekbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameEditSeekbarTitle == null) {
        break missingId;
      }

      id = R.id.ruble;
      TextView ruble = ViewBindings.findChildViewById(rootView, id);
      if (ruble == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById returns null when no view has this id, so this check still applies even
      // though any View type matches.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FrameEditSeekbarBinding((ConstraintLayout) rootView, calculatorPriceContainer,
          frameEditSeekbarDescription, frameEditSeekbarEdit, frameEditSeekbarSeekbar,
          frameEditSeekbarTitle, ruble, view);
    }
    // id is always assigned before any break, since the only statement ahead of the first lookup
    // is the root cast, which cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
