/*
 * Holds typed references to the views of the app_bar layout after they have been inflated straight
 * into a container the caller supplies. inflate adds the layout's views to that container and
 * passes the container itself to bind, so the binding's root is the parent and not a new view.
 * bind resolves each required view by ID in a fixed order. On the first lookup that returns null
 * it throws with that view's resource name instead of building a partial binding, so every public
 * field of a constructed binding is non-null.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

import ru.syneren.talan.R;

public final class AppBarBinding implements ViewBinding {
  /**
   * Whatever view was handed to bind; after inflate this is the parent container, which may also
   * hold children that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appBarBadge;

  @NonNull
  public final SimpleDraweeView appBarBannerImg;

  @NonNull
  public final ViewPager appBarBannerPager;

  @NonNull
  public final AppCompatImageButton appBarBtnBack;

  @NonNull
  public final AppCompatImageButton appBarBtnCall;

  @NonNull
  public final CollapsingToolbarLayout appBarCollapsingToolbarLayout;

  @NonNull
  public final FrameLayout appBarCollapsingToolbarLayoutContainer;

  @NonNull
  public final Toolbar appBarToolbar;

  /**
   * There are two back and call button pairs: appBarBtnBack/appBarBtnCall and
   * appBarToolbarBtnBack/appBarToolbarBtnCall are looked up under separate IDs and hold separate
   * views.
   */
  @NonNull
  public final AppCompatImageButton appBarToolbarBtnBack;

  @NonNull
  public final AppCompatImageButton appBarToolbarBtnCall;

  @NonNull
  public final FrameLayout appBarToolbarContainer;

  @NonNull
  public final TextView appBarToolbarTitle;

  /**
   * Private so that instances only come from bind, which reaches this call only after every
   * argument was found.
   */
  private AppBarBinding(@NonNull View rootView, @NonNull TextView appBarBadge,
      @NonNull SimpleDraweeView appBarBannerImg, @NonNull ViewPager appBarBannerPager,
      @NonNull AppCompatImageButton appBarBtnBack, @NonNull AppCompatImageButton appBarBtnCall,
      @NonNull CollapsingToolbarLayout appBarCollapsingToolbarLayout,
      @NonNull FrameLayout appBarCollapsingToolbarLayoutContainer, @NonNull Toolbar appBarToolbar,
      @NonNull AppCompatImageButton appBarToolbarBtnBack,
      @NonNull AppCompatImageButton appBarToolbarBtnCall,
      @NonNull FrameLayout appBarToolbarContainer, @NonNull TextView appBarToolbarTitle) {
    this.rootView = rootView;
    this.appBarBadge = appBarBadge;
    this.appBarBannerImg = appBarBannerImg;
    this.appBarBannerPager = appBarBannerPager;
    this.appBarBtnBack = appBarBtnBack;
    this.appBarBtnCall = appBarBtnCall;
    this.appBarCollapsingToolbarLayout = appBarCollapsingToolbarLayout;
    this.appBarCollapsingToolbarLayoutContainer = appBarCollapsingToolbarLayoutContainer;
    this.appBarToolbar = appBarToolbar;
    this.appBarToolbarBtnBack = appBarToolbarBtnBack;
    this.appBarToolbarBtnCall = appBarToolbarBtnCall;
    this.appBarToolbarContainer = appBarToolbarContainer;
    this.appBarToolbarTitle = appBarToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, not a view created by inflating app_bar.
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are attached to it and it becomes the
    // binding's root; a null parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and the returned view is not used.
    inflater.inflate(R.layout.app_bar, parent);
    // Binding the parent means the lookups search the whole container, including any children it
    // held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block is the only route to the throw below: each failed lookup breaks out here,
    // skipping the return, while id still holds the ID that failed.
    missingId: {
      // Lookup order decides which ID is reported when several are missing; for example, if both
      // appBarBannerImg and appBarToolbarTitle are absent, only appBarBannerImg is named because
      // the checks stop at the first null.
      id = R.id.appBarBadge;
      TextView appBarBadge = ViewBindings.findChildViewById(rootView, id);
      if (appBarBadge == null) {
        break missingId;
      }

      id = R.id.appBarBannerImg;
      SimpleDraweeView appBarBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (appBarBannerImg == null) {
        break missingId;
      }

      id = R.id.appBarBannerPager;
      ViewPager appBarBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (appBarBannerPager == null) {
        break missingId;
      }

      id = R.id.appBarBtnBack;
      AppCompatImageButton appBarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnBack == null) {
        break missingId;
      }

      id = R.id.appBarBtnCall;
      AppCompatImageButton appBarBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnCall == null) {
        break missingId;
      }

      id = R.id.appBarCollapsingToolbarLayout;
      CollapsingToolbarLayout appBarCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.appBarCollapsingToolbarLayoutContainer;
      FrameLayout appBarCollapsingToolbarLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapsingToolbarLayoutContainer == null) {
        break missingId;
      }

      id = R.id.appBarToolbar;
      Toolbar appBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbar == null) {
        break missingId;
      }

      id = R.id.appBarToolbarBtnBack;
      AppCompatImageButton appBarToolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.appBarToolbarBtnCall;
      AppCompatImageButton appBarToolbarBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnCall == null) {
        break missingId;
      }

      id = R.id.appBarToolbarContainer;
      FrameLayout appBarToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarContainer == null) {
        break missingId;
      }

      id = R.id.appBarToolbarTitle;
      TextView appBarToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so the constructor never receives null.
      return new AppBarBinding(rootView, appBarBadge, appBarBannerImg, appBarBannerPager,
          appBarBtnBack, appBarBtnCall, appBarCollapsingToolbarLayout,
          appBarCollapsingToolbarLayoutContainer, appBarToolbar, appBarToolbarBtnBack,
          appBarToolbarBtnCall, appBarToolbarContainer, appBarToolbarTitle);
    }
    // Turns the numeric ID into its package:type/name string so the message names the view; a
    // missing appBarToolbar yields a name ending in id/appBarToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a fatal mismatch between layout and binding rather than being
    // returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
