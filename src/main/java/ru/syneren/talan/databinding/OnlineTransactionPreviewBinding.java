/*
 * Holds typed references to the views of the online_transaction_preview layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up seven required child views by id, in a fixed order, and passes them with
 * the root to the private constructor. An instance exists only when every view was found;
 * otherwise bind ends with a NullPointerException naming the first absent id. Every reference is
 * final and set once, so it reflects the tree as it was at bind time.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.syneren.talan.R;

public final class OnlineTransactionPreviewBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. The cast in bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onlineTransactionPreviewAppBarLayout;

  @NonNull
  public final AppCompatButton onlineTransactionPreviewButton;

  @NonNull
  public final SimpleDraweeView onlineTransactionPreviewCardBanner;

  @NonNull
  public final CollapsingToolbarLayout onlineTransactionPreviewCollapsingToolbar;

  @NonNull
  public final TextView onlineTransactionPreviewInfoText;

  @NonNull
  public final TextView onlineTransactionPreviewTitle;

  @NonNull
  public final Toolbar onlineTransactionPreviewToolbar;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling here.
   */
  private OnlineTransactionPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout onlineTransactionPreviewAppBarLayout,
      @NonNull AppCompatButton onlineTransactionPreviewButton,
      @NonNull SimpleDraweeView onlineTransactionPreviewCardBanner,
      @NonNull CollapsingToolbarLayout onlineTransactionPreviewCollapsingToolbar,
      @NonNull TextView onlineTransactionPreviewInfoText, @NonNull TextView onlineTransactionPreviewTitle,
      @NonNull Toolbar onlineTransactionPreviewToolbar) {
    this.rootView = rootView;
    this.onlineTransactionPreviewAppBarLayout = onlineTransactionPreviewAppBarLayout;
    this.onlineTransactionPreviewButton = onlineTransactionPreviewButton;
    this.onlineTransactionPreviewCardBanner = onlineTransactionPreviewCardBanner;
    this.onlineTransactionPreviewCollapsingToolbar = onlineTransactionPreviewCollapsingToolbar;
    this.onlineTransactionPreviewInfoText = onlineTransactionPreviewInfoText;
    this.onlineTransactionPreviewTitle = onlineTransactionPreviewTitle;
    this.onlineTransactionPreviewToolbar = onlineTransactionPreviewToolbar;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static OnlineTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Attaching separately
    // below keeps the returned root equal to the inflated layout, not the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.online_transaction_preview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding all seven ids. A root of another type passes
   * every lookup but then fails at the constructor cast with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static OnlineTransactionPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.onlineTransactionPreviewAppBarLayout;
      // The lookup searches rootView's children and their subtrees, not rootView itself. It yields
      // null for an absent id, and the generic result is cast to the declared type on assignment.
      AppBarLayout onlineTransactionPreviewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.onlineTransactionPreviewButton;
      AppCompatButton onlineTransactionPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewButton == null) {
        break missingId;
      }

      id = R.id.onlineTransactionPreviewCardBanner;
      SimpleDraweeView onlineTransactionPreviewCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewCardBanner == null) {
        break missingId;
      }

      id = R.id.onlineTransactionPreviewCollapsingToolbar;
      CollapsingToolbarLayout onlineTransactionPreviewCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.onlineTransactionPreviewInfoText;
      TextView onlineTransactionPreviewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewInfoText == null) {
        break missingId;
      }

      id = R.id.onlineTransactionPreviewTitle;
      TextView onlineTransactionPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewTitle == null) {
        break missingId;
      }

      id = R.id.onlineTransactionPreviewToolbar;
      Toolbar onlineTransactionPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionPreviewToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so the constructor's non-null fields hold.
      return new OnlineTransactionPreviewBinding((CoordinatorLayout) rootView,
          onlineTransactionPreviewAppBarLayout, onlineTransactionPreviewButton,
          onlineTransactionPreviewCardBanner, onlineTransactionPreviewCollapsingToolbar,
          onlineTransactionPreviewInfoText, onlineTransactionPreviewTitle,
          onlineTransactionPreviewToolbar);
    }
    // Turns the numeric id into its resource name for the message. For example, if the button and
    // the title are both absent, the message names only onlineTransactionPreviewButton, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
