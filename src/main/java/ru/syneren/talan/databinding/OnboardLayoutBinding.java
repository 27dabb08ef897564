/*
 * Keeps references to the views of the onboarding layout. inflate builds R.layout.onboard_layout
 * and hands its root to bind. bind resolves six children by id, uses the root as onboardContainer,
 * and passes them all to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id. A root that is not a ConstraintLayout makes it throw a
 * ClassCastException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.syneren.talan.R;

public final class OnboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton onboardActionButton;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout onboardContainer;

  @NonNull
  public final TextView onboardSkip;

  @NonNull
  public final TabLayout onboardTabs;

  /**
   * Typed as FrameLayout, so any FrameLayout with this id satisfies the lookup; a view of another
   * class under the id fails in bind.
   */
  @NonNull
  public final FrameLayout onboardToolbar;

  @NonNull
  public final ViewPager onboardViewPager;

  @NonNull
  public final LinearLayout selectEnterTypeLayoutLinear;

  /**
   * Reachable only from bind, so every instance carries all seven references.
   */
  private OnboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton onboardActionButton, @NonNull ConstraintLayout onboardContainer,
      @NonNull TextView onboardSkip, @NonNull TabLayout onboardTabs,
      @NonNull FrameLayout onboardToolbar, @NonNull ViewPager onboardViewPager,
      @NonNull LinearLayout selectEnterTypeLayoutLinear) {
    this.rootView = rootView;
    this.onboardActionButton = onboardActionButton;
    this.onboardContainer = onboardContainer;
    this.onboardSkip = onboardSkip;
    this.onboardTabs = onboardTabs;
    this.onboardToolbar = onboardToolbar;
    this.onboardViewPager = onboardViewPager;
    this.selectEnterTypeLayoutLinear = selectEnterTypeLayoutLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so bind always works on the
   * onboarding root itself. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static OnboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in order and builds the binding only if all six are present; id tracks the
   * lookup in progress for the error message.
   */
  @NonNull
  public static OnboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboard_action_button;
      AppCompatButton onboardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardActionButton == null) {
        break missingId;
      }

      // Cast before the remaining lookups run. If the action button is found but the root is not a
      // ConstraintLayout, this throws ClassCastException before the other children are checked.
      ConstraintLayout onboardContainer = (ConstraintLayout) rootView;

      id = R.id.onboard_skip;
      TextView onboardSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardSkip == null) {
        break missingId;
      }

      id = R.id.onboard_tabs;
      TabLayout onboardTabs = ViewBindings.findChildViewById(rootView, id);
      if (onboardTabs == null) {
        break missingId;
      }

      id = R.id.onboard_toolbar;
      FrameLayout onboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardToolbar == null) {
        break missingId;
      }

      id = R.id.onboard_view_pager;
      ViewPager onboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardViewPager == null) {
        break missingId;
      }

      id = R.id.select_enter_type_layout_linear;
      LinearLayout selectEnterTypeLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectEnterTypeLayoutLinear == null) {
        break missingId;
      }

      return new OnboardLayoutBinding((ConstraintLayout) rootView, onboardActionButton,
          onboardContainer, onboardSkip, onboardTabs, onboardToolbar, onboardViewPager,
          selectEnterTypeLayoutLinear);
    }
    // Converts the failing id into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
