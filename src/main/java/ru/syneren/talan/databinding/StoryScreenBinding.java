/*
 * Binds the story_screen layout, rooted at a FrameLayout, to sixteen final view fields. Six of
 * them are plain View references and the rest are typed as text views, image views, frame layouts,
 * a button, a pager, a progress view and a loader. The inflate overloads build the view tree and
 * pass its root to bind, which finds every id before constructing, so a binding only exists when
 * all sixteen are present. Fields are fixed at construction; callers read them directly and use
 * getRoot to add the tree to a parent.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.story.NonSwipeableViewPager;

/**
 * A view binding class for the layout <code>story_screen.xml</code>.
 *
 */
public final class StoryScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six fields typed as plain View accept any view class under their id, so their lookups can
   * fail only when the id is absent, never on type.
   */
  @NonNull
  public final View buttonPlaceholder;

  @NonNull
  public final View gestureBottom;

  @NonNull
  public final View gestureTop;

  @NonNull
  public final View halfHeight;

  @NonNull
  public final FrameLayout reloadMedia;

  @NonNull
  public final ImageView reloadMediaButton;

  @NonNull
  public final ImageView storyClose;

  @NonNull
  public final TextView storyDescription;

  /**
   * The layout must declare a NonSwipeableViewPager or subclass under this id, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager storyImagePager;

  @NonNull
  public final FrameLayout storyImagesContainer;

  /**
   * As with the pager, a view of any other class under storyLoader makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoadingIndicatorViewNative storyLoader;

  @NonNull
  public final Button storyMoreButton;

  @NonNull
  public final View storyNext;

  @NonNull
  public final View storyPrev;

  @NonNull
  public final StoriesProgressView storyProgressBar;

  @NonNull
  public final TextView storyTitle;

  private StoryScreenBinding(@NonNull FrameLayout rootView, @NonNull View buttonPlaceholder,
      @NonNull View gestureBottom, @NonNull View gestureTop, @NonNull View halfHeight,
      @NonNull FrameLayout reloadMedia, @NonNull ImageView reloadMediaButton,
      @NonNull ImageView storyClose, @NonNull TextView storyDescription,
      @NonNull NonSwipeableViewPager storyImagePager, @NonNull FrameLayout storyImagesContainer,
      @NonNull LoadingIndicatorViewNative storyLoader, @NonNull Button storyMoreButton,
      @NonNull View storyNext, @NonNull View storyPrev,
      @NonNull StoriesProgressView storyProgressBar, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.buttonPlaceholder = buttonPlaceholder;
    this.gestureBottom = gestureBottom;
    this.gestureTop = gestureTop;
    this.halfHeight = halfHeight;
    this.reloadMedia = reloadMedia;
    this.reloadMediaButton = reloadMediaButton;
    this.storyClose = storyClose;
    this.storyDescription = storyDescription;
    this.storyImagePager = storyImagePager;
    this.storyImagesContainer = storyImagesContainer;
    this.storyLoader = storyLoader;
    this.storyMoreButton = storyMoreButton;
    this.storyNext = storyNext;
    this.storyPrev = storyPrev;
    this.storyProgressBar = storyProgressBar;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build the root's layout params from, so its
    // layout_ attributes are ignored. Use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the story_screen root, which bind casts to
    // FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.story_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Sixteen checks run in field-name order, each storing its id first. The block exits at the
    // first absent view, and later ids are never looked up.
    missingId: {
      id = R.id.button_placeholder;
      View buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder == null) {
        break missingId;
      }

      id = R.id.gesture_bottom;
      View gestureBottom = ViewBindings.findChildViewById(rootView, id);
      if (gestureBottom == null) {
        break missingId;
      }

      id = R.id.gesture_top;
      View gestureTop = ViewBindings.findChildViewById(rootView, id);
      if (gestureTop == null) {
        break missingId;
      }

      id = R.id.halfHeight;
      View halfHeight = ViewBindings.findChildViewById(rootView, id);
      if (halfHeight == null) {
        break missingId;
      }

      id = R.id.reloadMedia;
      FrameLayout reloadMedia = ViewBindings.findChildViewById(rootView, id);
      if (reloadMedia == null) {
        break missingId;
      }

      id = R.id.reloadMediaButton;
      ImageView reloadMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadMediaButton == null) {
        break missingId;
      }

      id = R.id.story_close;
      ImageView storyClose = ViewBindings.findChildViewById(rootView, id);
      if (storyClose == null) {
        break missingId;
      }

      id = R.id.story_description;
      TextView storyDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyDescription == null) {
        break missingId;
      }

      id = R.id.story_image_pager;
      // The generic lookup casts on assignment, so a wrong view type here throws
      // ClassCastException before the null check.
      NonSwipeableViewPager storyImagePager = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePager == null) {
        break missingId;
      }

      id = R.id.story_images_container;
      FrameLayout storyImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyImagesContainer == null) {
        break missingId;
      }

      id = R.id.storyLoader;
      LoadingIndicatorViewNative storyLoader = ViewBindings.findChildViewById(rootView, id);
      if (storyLoader == null) {
        break missingId;
      }

      id = R.id.story_more_button;
      Button storyMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (storyMoreButton == null) {
        break missingId;
      }

      id = R.id.story_next;
      View storyNext = ViewBindings.findChildViewById(rootView, id);
      if (storyNext == null) {
        break missingId;
      }

      id = R.id.story_prev;
      View storyPrev = ViewBindings.findChildViewById(rootView, id);
      if (storyPrev == null) {
        break missingId;
      }

      id = R.id.story_progress_bar;
      StoriesProgressView storyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressBar == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new StoryScreenBinding((FrameLayout) rootView, buttonPlaceholder, gestureBottom,
          gestureTop, halfHeight, reloadMedia, reloadMediaButton, storyClose, storyDescription,
          storyImagePager, storyImagesContainer, storyLoader, storyMoreButton, storyNext, storyPrev,
          storyProgressBar, storyTitle);
    }
    // Example: if storyLoader and story_title are both missing, the eleventh check breaks with id
    // holding R.id.storyLoader. The message ends with <package>:id/storyLoader, and story_title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
