/*
 * Binds the exo_player_control_view layout, whose FrameLayout root is also exposed as exoVideo and
 * must contain an AppCompatImageView under the exo_fullscreen id. bind makes a single lookup, so
 * the only failure it reports is that view missing.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView exoFullscreen;

  /**
   * The root itself, cast in bind; it is the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout exoVideo;

  private ExoPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView exoFullscreen, @NonNull FrameLayout exoVideo) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
    this.exoVideo = exoVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the addView below controls attaching; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exo_fullscreen;
      AppCompatImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // This cast comes after the fullscreen lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once that view has been found.
      FrameLayout exoVideo = (FrameLayout) rootView;

      return new ExoPlayerControlViewBinding((FrameLayout) rootView, exoFullscreen, exoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
