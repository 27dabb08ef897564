/*
 * Holds typed references to the views of the interactive_view_screen layout, so callers reach them
 * as fields instead of repeating ID lookups. Each inflate overload builds the view tree and hands
 * its root to bind. Callers that already have an inflated tree call bind directly. bind resolves
 * all thirteen child views by ID and passes them, with the FrameLayout root, to the private
 * constructor. The object only stores references and changes no view state, and getRoot returns
 * the exact FrameLayout the tree was bound from.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.interactive_view.DataLoadingErrorView;
import ru.syneren.talan.presentation.screen.interactive_view.OfferModelInteractiveView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class InteractiveViewScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts whatever view it receives
   * to FrameLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView interactiveViewBtnFilter;

  @NonNull
  public final LinearLayout interactiveViewContainer;

  /**
   * This field and interactiveViewPlanErrorDialog have the same type but are resolved from
   * different IDs, so they are two separate views and must not be used interchangeably.
   */
  @NonNull
  public final DataLoadingErrorView interactiveViewErrorDialog;

  @NonNull
  public final TextView interactiveViewFilterBadge;

  @NonNull
  public final OfferModelInteractiveView interactiveViewImage;

  @NonNull
  public final ZoomLayout interactiveViewImageContainer;

  /**
   * The four legend TextViews are each bound from their own ID. The binding only holds them and
   * sets no text or state on them.
   */
  @NonNull
  public final TextView interactiveViewLegendFree;

  @NonNull
  public final TextView interactiveViewLegendPresale;

  @NonNull
  public final TextView interactiveViewLegendReserved;

  @NonNull
  public final TextView interactiveViewLegendSold;

  @NonNull
  public final DataLoadingErrorView interactiveViewPlanErrorDialog;

  @NonNull
  public final LoadingIndicatorViewNative interactiveViewProgress;

  @NonNull
  public final Toolbar interactiveViewToolbar;

  private InteractiveViewScreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView interactiveViewBtnFilter, @NonNull LinearLayout interactiveViewContainer,
      @NonNull DataLoadingErrorView interactiveViewErrorDialog,
      @NonNull TextView interactiveViewFilterBadge,
      @NonNull OfferModelInteractiveView interactiveViewImage,
      @NonNull ZoomLayout interactiveViewImageContainer,
      @NonNull TextView interactiveViewLegendFree, @NonNull TextView interactiveViewLegendPresale,
      @NonNull TextView interactiveViewLegendReserved, @NonNull TextView interactiveViewLegendSold,
      @NonNull DataLoadingErrorView interactiveViewPlanErrorDialog,
      @NonNull LoadingIndicatorViewNative interactiveViewProgress,
      @NonNull Toolbar interactiveViewToolbar) {
    this.rootView = rootView;
    this.interactiveViewBtnFilter = interactiveViewBtnFilter;
    this.interactiveViewContainer = interactiveViewContainer;
    this.interactiveViewErrorDialog = interactiveViewErrorDialog;
    this.interactiveViewFilterBadge = interactiveViewFilterBadge;
    this.interactiveViewImage = interactiveViewImage;
    this.interactiveViewImageContainer = interactiveViewImageContainer;
    this.interactiveViewLegendFree = interactiveViewLegendFree;
    this.interactiveViewLegendPresale = interactiveViewLegendPresale;
    this.interactiveViewLegendReserved = interactiveViewLegendReserved;
    this.interactiveViewLegendSold = interactiveViewLegendSold;
    this.interactiveViewPlanErrorDialog = interactiveViewPlanErrorDialog;
    this.interactiveViewProgress = interactiveViewProgress;
    this.interactiveViewToolbar = interactiveViewToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params. The
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is always false here, so the inflater can build
    // layout params for the root that suit the parent's type. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.interactive_view_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so a failed child lookup still
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveViewScreenBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.interactiveViewBtnFilter;
      TextView interactiveViewBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewBtnFilter == null) {
        break missingId;
      }

      id = R.id.interactiveViewContainer;
      LinearLayout interactiveViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewContainer == null) {
        break missingId;
      }

      id = R.id.interactiveViewErrorDialog;
      DataLoadingErrorView interactiveViewErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewErrorDialog == null) {
        break missingId;
      }

      id = R.id.interactiveViewFilterBadge;
      TextView interactiveViewFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewFilterBadge == null) {
        break missingId;
      }

      id = R.id.interactiveViewImage;
      OfferModelInteractiveView interactiveViewImage = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewImage == null) {
        break missingId;
      }

      id = R.id.interactiveViewImageContainer;
      ZoomLayout interactiveViewImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewImageContainer == null) {
        break missingId;
      }

      id = R.id.interactiveViewLegendFree;
      TextView interactiveViewLegendFree = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewLegendFree == null) {
        break missingId;
      }

      id = R.id.interactiveViewLegendPresale;
      TextView interactiveViewLegendPresale = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewLegendPresale == null) {
        break missingId;
      }

      id = R.id.interactiveViewLegendReserved;
      TextView interactiveViewLegendReserved = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewLegendReserved == null) {
        break missingId;
      }

      id = R.id.interactiveViewLegendSold;
      TextView interactiveViewLegendSold = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewLegendSold == null) {
        break missingId;
      }

      id = R.id.interactiveViewPlanErrorDialog;
      DataLoadingErrorView interactiveViewPlanErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewPlanErrorDialog == null) {
        break missingId;
      }

      id = R.id.interactiveViewProgress;
      LoadingIndicatorViewNative interactiveViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewProgress == null) {
        break missingId;
      }

      id = R.id.interactiveViewToolbar;
      Toolbar interactiveViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new InteractiveViewScreenBinding((FrameLayout) rootView, interactiveViewBtnFilter,
          interactiveViewContainer, interactiveViewErrorDialog, interactiveViewFilterBadge,
          interactiveViewImage, interactiveViewImageContainer, interactiveViewLegendFree,
          interactiveViewLegendPresale, interactiveViewLegendReserved, interactiveViewLegendSold,
          interactiveViewPlanErrorDialog, interactiveViewProgress, interactiveViewToolbar);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry. For
    // example, if only the toolbar lookup failed, the message ends in id/interactiveViewToolbar.
    // An ID the resources cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
