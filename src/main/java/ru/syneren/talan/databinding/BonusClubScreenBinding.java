/*
 * Gives typed access to the nine children of the bonus_club_screen layout, whose root is a
 * CoordinatorLayout. The children are a toolbar with a TextView in it, a content LinearLayout, and
 * app views: BalanceView, RatingTableView, AcademyNetErrorView, a loader and two
 * BannerRecyclerViewNative instances. The two inflate methods build the tree and pass its root to
 * bind, and bind can also be used on a tree that already exists. bind searches each id in a fixed
 * order and throws on the first one that is absent. Only then does it build the binding through
 * the private constructor, so every field of a returned binding refers to a found view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.main_screen.BannerRecyclerViewNative;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.academy.AcademyNetErrorView;
import ru.syneren.talan.view.academy.BalanceView;
import ru.syneren.talan.view.academy.RatingTableView;

public final class BonusClubScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; it is never looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BalanceView bonusClubBalanceView;

  /**
   * The two BannerRecyclerViewNative fields share a type and differ only by id, so swapping their
   * ids in bind would swap the views without any error.
   */
  @NonNull
  public final BannerRecyclerViewNative bonusClubNearestTraining;

  @NonNull
  public final AcademyNetErrorView bonusClubScreenError;

  @NonNull
  public final LoadingIndicatorViewNative bonusClubScreenLoader;

  @NonNull
  public final Toolbar bonusClubScreenToolbar;

  @NonNull
  public final TextView bonusClubScreenToolbarBtnCondition;

  @NonNull
  public final BannerRecyclerViewNative bonusClubTMarket;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Found by R.id.ratingView, the id that BonusClubRatingTableViewBinding uses for a LinearLayout;
   * here the view must be a RatingTableView.
   */
  @NonNull
  public final RatingTableView ratingView;

  /**
   * Private; bind calls it only after all nine lookups have succeeded.
   */
  private BonusClubScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BalanceView bonusClubBalanceView,
      @NonNull BannerRecyclerViewNative bonusClubNearestTraining,
      @NonNull AcademyNetErrorView bonusClubScreenError,
      @NonNull LoadingIndicatorViewNative bonusClubScreenLoader, @NonNull Toolbar bonusClubScreenToolbar,
      @NonNull TextView bonusClubScreenToolbarBtnCondition,
      @NonNull BannerRecyclerViewNative bonusClubTMarket, @NonNull LinearLayout contentView,
      @NonNull RatingTableView ratingView) {
    this.rootView = rootView;
    this.bonusClubBalanceView = bonusClubBalanceView;
    this.bonusClubNearestTraining = bonusClubNearestTraining;
    this.bonusClubScreenError = bonusClubScreenError;
    this.bonusClubScreenLoader = bonusClubScreenLoader;
    this.bonusClubScreenToolbar = bonusClubScreenToolbar;
    this.bonusClubScreenToolbarBtnCondition = bonusClubScreenToolbarBtnCondition;
    this.bonusClubTMarket = bonusClubTMarket;
    this.contentView = contentView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusClubScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusClubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the screen's own CoordinatorLayout, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.bonus_club_screen, parent, false);
    // When true, parent must be non-null; the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusClubScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The order decides which id is reported. If both bonusClubScreenError and contentView are
    // missing, bonusClubScreenError is named, because it is checked third and contentView eighth.
    missingId: {
      id = R.id.bonusClubBalanceView;
      BalanceView bonusClubBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubBalanceView == null) {
        break missingId;
      }

      id = R.id.bonusClubNearestTraining;
      BannerRecyclerViewNative bonusClubNearestTraining = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubNearestTraining == null) {
        break missingId;
      }

      id = R.id.bonusClubScreenError;
      AcademyNetErrorView bonusClubScreenError = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubScreenError == null) {
        break missingId;
      }

      id = R.id.bonusClubScreenLoader;
      LoadingIndicatorViewNative bonusClubScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubScreenLoader == null) {
        break missingId;
      }

      id = R.id.bonusClubScreenToolbar;
      // The declared type is the androidx.appcompat Toolbar, so only that class or a subclass
      // passes this assignment.
      Toolbar bonusClubScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubScreenToolbar == null) {
        break missingId;
      }

      id = R.id.bonusClubScreenToolbarBtnCondition;
      TextView bonusClubScreenToolbarBtnCondition = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubScreenToolbarBtnCondition == null) {
        break missingId;
      }

      id = R.id.bonusClubTMarket;
      BannerRecyclerViewNative bonusClubTMarket = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubTMarket == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingTableView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all nine children were found, so a wrong
      // root type fails here with a ClassCastException.
      return new BonusClubScreenBinding((CoordinatorLayout) rootView, bonusClubBalanceView,
          bonusClubNearestTraining, bonusClubScreenError, bonusClubScreenLoader,
          bonusClubScreenToolbar, bonusClubScreenToolbarBtnCondition, bonusClubTMarket, contentView,
          ratingView);
    }
    // Resolves the id left from the failed step into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers cannot tell it apart by type from other null
    // errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
