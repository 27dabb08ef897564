/*
 * Binds the favorites_first_add_view layout: it inflates the layout or takes an existing root,
 * finds two ImageViews and two TextViews by id, and keeps them with the FrameLayout root. Every
 * path runs through bind. bind either returns a binding whose four child references are all
 * non-null or throws, naming the first id it could not find.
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

public final class FavoritesFirstAddViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView favoritesFirstAddClose;

  @NonNull
  public final TextView favoritesFirstAddDescription;

  @NonNull
  public final TextView favoritesFirstAddTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private FavoritesFirstAddViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView favoritesFirstAddClose,
      @NonNull TextView favoritesFirstAddDescription, @NonNull TextView favoritesFirstAddTitle,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.favoritesFirstAddClose = favoritesFirstAddClose;
    this.favoritesFirstAddDescription = favoritesFirstAddDescription;
    this.favoritesFirstAddTitle = favoritesFirstAddTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFirstAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFirstAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself rather than
    // parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.favorites_first_add_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFirstAddViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null exits the labelled block with id still set to
    // that view's id, so later views are never searched.
    missingId: {
      id = R.id.favoritesFirstAddClose;
      ImageView favoritesFirstAddClose = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFirstAddClose == null) {
        break missingId;
      }

      id = R.id.favoritesFirstAddDescription;
      TextView favoritesFirstAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFirstAddDescription == null) {
        break missingId;
      }

      id = R.id.favoritesFirstAddTitle;
      TextView favoritesFirstAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFirstAddTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FavoritesFirstAddViewBinding((FrameLayout) rootView, favoritesFirstAddClose,
          favoritesFirstAddDescription, favoritesFirstAddTitle, imageView);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
