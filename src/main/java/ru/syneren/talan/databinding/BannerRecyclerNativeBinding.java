/*
 * Binds the views of the banner_recycler_native layout after they are inflated directly into a
 * container the caller supplies: a title, an all button with a separate outer image, a Lottie
 * progress view and a RecyclerView. inflate requires the parent, attaches the layout to it and
 * binds the parent itself, so getRoot returns that container. bind resolves the five views by ID
 * in order and throws with the resource name of the first one missing.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import ru.syneren.talan.R;

public final class BannerRecyclerNativeBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate it is the parent container rather than a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerBtnAll;

  /**
   * Looked up under its own ID, separate from bannerBtnAll, so the two fields refer to different
   * views.
   */
  @NonNull
  public final ImageView bannerNativeBtnAllOuter;

  @NonNull
  public final LottieAnimationView bannerProgress;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final TextView bannerTitle;

  private BannerRecyclerNativeBinding(@NonNull View rootView, @NonNull TextView bannerBtnAll,
      @NonNull ImageView bannerNativeBtnAllOuter, @NonNull LottieAnimationView bannerProgress,
      @NonNull RecyclerView bannerRecycler, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerBtnAll = bannerBtnAll;
    this.bannerNativeBtnAllOuter = bannerNativeBtnAllOuter;
    this.bannerProgress = bannerProgress;
    this.bannerRecycler = bannerRecycler;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecyclerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because it receives the views and becomes the root; null throws
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.banner_recycler_native, parent);
    // Binding the parent makes the lookups search the whole container, including any children it
    // held before.
    return bind(parent);
  }

  @NonNull
  public static BannerRecyclerNativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks here past the return, with id still holding the failing ID.
    missingId: {
      id = R.id.bannerBtnAll;
      TextView bannerBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnAll == null) {
        break missingId;
      }

      // If bannerBtnAll is found but this view is missing, id is R.id.bannerNativeBtnAllOuter when
      // the block is left, so the message names that resource.
      id = R.id.bannerNativeBtnAllOuter;
      ImageView bannerNativeBtnAllOuter = ViewBindings.findChildViewById(rootView, id);
      if (bannerNativeBtnAllOuter == null) {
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

      // Reached only after all five lookups succeed, so no field is null.
      return new BannerRecyclerNativeBinding(rootView, bannerBtnAll, bannerNativeBtnAllOuter,
          bannerProgress, bannerRecycler, bannerTitle);
    }
    // Maps the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
