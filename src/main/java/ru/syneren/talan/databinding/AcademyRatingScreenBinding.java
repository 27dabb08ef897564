/*
 * Binds the academy_rating_screen layout, exposing a content LinearLayout, an error view, a
 * loader, a toolbar, a title text view and a RatingTableView next to the ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind, which looks up the six views in
 * declaration order. The first lookup that returns null ends the search, and a
 * NullPointerException carries that id's resource name. Callers therefore get either a binding
 * with every field set or no binding at all.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.academy.AcademyNetErrorView;
import ru.syneren.talan.view.academy.RatingTableView;

/**
 * A view binding implementation for R.layout.academy_rating_screen.
 */
@SuppressWarnings("unused")
public final class AcademyRatingScreenBinding implements ViewBinding {
  /**
   * getRoot returns this typed root, and every child lookup in bind searches below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout academyRatingScreenContent;

  @NonNull
  public final AcademyNetErrorView academyRatingScreenError;

  @NonNull
  public final LoadingIndicatorViewNative academyRatingScreenLoader;

  @NonNull
  public final Toolbar academyRatingScreenToolbar;

  @NonNull
  public final TextView academyRatingScreenToolbarTitle;

  @NonNull
  public final RatingTableView ratingView;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * checked for null.
   */
  private AcademyRatingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout academyRatingScreenContent,
      @NonNull AcademyNetErrorView academyRatingScreenError,
      @NonNull LoadingIndicatorViewNative academyRatingScreenLoader,
      @NonNull Toolbar academyRatingScreenToolbar,
      @NonNull TextView academyRatingScreenToolbarTitle, @NonNull RatingTableView ratingView) {
    this.rootView = rootView;
    this.academyRatingScreenContent = academyRatingScreenContent;
    this.academyRatingScreenError = academyRatingScreenError;
    this.academyRatingScreenLoader = academyRatingScreenLoader;
    this.academyRatingScreenToolbar = academyRatingScreenToolbar;
    this.academyRatingScreenToolbarTitle = academyRatingScreenToolbarTitle;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyRatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyRatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. The view is added below
    // only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.academy_rating_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyRatingScreenBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the code after the labeled block can report which one was
    // missing.
    int id;
    // A break from any check jumps past the return to the error path. For example, a missing
    // loader leaves id at R.id.academyRatingScreenLoader, and the toolbar, title and rating views
    // are not searched.
    missingId: {
      id = R.id.academyRatingScreenContent;
      LinearLayout academyRatingScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (academyRatingScreenContent == null) {
        break missingId;
      }

      id = R.id.academyRatingScreenError;
      AcademyNetErrorView academyRatingScreenError = ViewBindings.findChildViewById(rootView, id);
      if (academyRatingScreenError == null) {
        break missingId;
      }

      id = R.id.academyRatingScreenLoader;
      LoadingIndicatorViewNative academyRatingScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (academyRatingScreenLoader == null) {
        break missingId;
      }

      id = R.id.academyRatingScreenToolbar;
      Toolbar academyRatingScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyRatingScreenToolbar == null) {
        break missingId;
      }

      id = R.id.academyRatingScreenToolbarTitle;
      TextView academyRatingScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyRatingScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.ratingView;
      // The generic result is cast on assignment, so a view under this id that is not a
      // RatingTableView throws ClassCastException rather than the missing-id error.
      RatingTableView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires a ConstraintLayout root.
      return new AcademyRatingScreenBinding((ConstraintLayout) rootView, academyRatingScreenContent,
          academyRatingScreenError, academyRatingScreenLoader, academyRatingScreenToolbar,
          academyRatingScreenToolbarTitle, ratingView);
    }
    // Reached only after a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
