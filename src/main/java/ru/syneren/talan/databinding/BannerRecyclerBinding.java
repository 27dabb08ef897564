/*
 * Binds the views of the banner_recycler layout after they are inflated straight into a container
 * the caller supplies: a title, a title container, an all button, a holder, a Lottie progress view
 * and a RecyclerView. inflate requires the parent, attaches the layout to it and then binds the
 * parent itself, so getRoot returns that container. bind resolves the six views by ID in order and
 * throws with the resource name of the first one it cannot find.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import ru.syneren.talan.R;

public final class BannerRecyclerBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate it is the parent container, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerBtnAll;

  @NonNull
  public final FrameLayout bannerHolder;

  @NonNull
  public final LottieAnimationView bannerProgress;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout bannerTitleContainer;

  private BannerRecyclerBinding(@NonNull View rootView, @NonNull TextView bannerBtnAll,
      @NonNull FrameLayout bannerHolder, @NonNull LottieAnimationView bannerProgress,
      @NonNull RecyclerView bannerRecycler, @NonNull TextView bannerTitle,
      @NonNull LinearLayout bannerTitleContainer) {
    this.rootView = rootView;
    this.bannerBtnAll = bannerBtnAll;
    this.bannerHolder = bannerHolder;
    this.bannerProgress = bannerProgress;
    this.bannerRecycler = bannerRecycler;
    this.bannerTitle = bannerTitle;
    this.bannerTitleContainer = bannerTitleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views are attached to it and it becomes the root; null
    // throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so the returned view is not needed.
    inflater.inflate(R.layout.banner_recycler, parent);
    // Binding the parent means the lookups search the whole container, including any children it
    // held before inflation.
    return bind(parent);
  }

  @NonNull
  public static BannerRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks here past the return, with id still naming the view that failed.
    missingId: {
      id = R.id.bannerBtnAll;
      TextView bannerBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnAll == null) {
        break missingId;
      }

      id = R.id.bannerHolder;
      FrameLayout bannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerHolder == null) {
        break missingId;
      }

      id = R.id.bannerProgress;
      LottieAnimationView bannerProgress = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgress == null) {
        break missingId;
      }

      id = R.id.bannerRecycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerTitleContainer;
      LinearLayout bannerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no field is null.
      return new BannerRecyclerBinding(rootView, bannerBtnAll, bannerHolder, bannerProgress,
          bannerRecycler, bannerTitle, bannerTitleContainer);
    }
    // Converts the failing ID into its resource name; a missing bannerProgress, for example, is
    // reported by a name ending in id/bannerProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
