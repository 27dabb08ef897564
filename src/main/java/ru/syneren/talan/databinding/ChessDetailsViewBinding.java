/*
 * Binds the chess_details_view layout: a LinearLayout root with three TextViews, a
 * ConstraintLayout container, an ImageView and an AppCompatButton, all held as public final
 * fields. inflate builds the view tree and passes its root to bind. bind resolves every child by
 * id and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * twice, privately through getRoot and publicly as chessDetailsWrapper, and both refer to the same
 * object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ChessDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chessDetailsDescription;

  @NonNull
  public final TextView chessDetailsNumberText;

  @NonNull
  public final TextView chessDetailsSubDescription;

  @NonNull
  public final LinearLayout chessDetailsWrapper;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatButton reserveButton;

  private ChessDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chessDetailsDescription, @NonNull TextView chessDetailsNumberText,
      @NonNull TextView chessDetailsSubDescription, @NonNull LinearLayout chessDetailsWrapper,
      @NonNull ConstraintLayout detailsContainer, @NonNull ImageView imageView2,
      @NonNull AppCompatButton reserveButton) {
    this.rootView = rootView;
    this.chessDetailsDescription = chessDetailsDescription;
    this.chessDetailsNumberText = chessDetailsNumberText;
    this.chessDetailsSubDescription = chessDetailsSubDescription;
    this.chessDetailsWrapper = chessDetailsWrapper;
    this.detailsContainer = detailsContainer;
    this.imageView2 = imageView2;
    this.reserveButton = reserveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the next
    // step does the attaching and dereferences parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chess_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessDetailsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as description, number text, sub-description, container, image, then button; id
    // is set before each one so that a break reports the first view that is absent.
    missingId: {
      id = R.id.chessDetailsDescription;
      TextView chessDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (chessDetailsDescription == null) {
        break missingId;
      }

      id = R.id.chessDetailsNumberText;
      TextView chessDetailsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (chessDetailsNumberText == null) {
        break missingId;
      }

      id = R.id.chessDetailsSubDescription;
      TextView chessDetailsSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (chessDetailsSubDescription == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, never the view itself, so the
      // wrapper, which is the root, is taken by cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout chessDetailsWrapper = (LinearLayout) rootView;

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.reserveButton;
      AppCompatButton reserveButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      return new ChessDetailsViewBinding((LinearLayout) rootView, chessDetailsDescription,
          chessDetailsNumberText, chessDetailsSubDescription, chessDetailsWrapper,
          detailsContainer, imageView2, reserveButton);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
