/*
 * Gives typed access to the views of the invest_screen layout: an app bar, a toolbar, a recycler
 * and the root frame. inflate builds the tree from the layout and passes its root to bind, which
 * looks up the three child views by id and throws at the first missing one. The root is exposed
 * twice, once through getRoot and once as investContainer.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.syneren.talan.R;

public final class InvestScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout investAppBar;

  /**
   * Same object as rootView; bind assigns both from the one root it receives.
   */
  @NonNull
  public final FrameLayout investContainer;

  @NonNull
  public final RecyclerView investRecycler;

  @NonNull
  public final Toolbar investToolbar;

  private InvestScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout investAppBar,
      @NonNull FrameLayout investContainer, @NonNull RecyclerView investRecycler,
      @NonNull Toolbar investToolbar) {
    this.rootView = rootView;
    this.investAppBar = investAppBar;
    this.investContainer = investContainer;
    this.investRecycler = investRecycler;
    this.investToolbar = investToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root bind needs; attaching happens
    // afterwards with addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.investAppBar;
      AppBarLayout investAppBar = ViewBindings.findChildViewById(rootView, id);
      if (investAppBar == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast rather than a lookup, so it can never be
      // the missing view and no id is recorded for it.
      FrameLayout investContainer = (FrameLayout) rootView;

      id = R.id.investRecycler;
      RecyclerView investRecycler = ViewBindings.findChildViewById(rootView, id);
      if (investRecycler == null) {
        break missingId;
      }

      id = R.id.investToolbar;
      Toolbar investToolbar = ViewBindings.findChildViewById(rootView, id);
      if (investToolbar == null) {
        break missingId;
      }

      return new InvestScreenBinding((FrameLayout) rootView, investAppBar, investContainer,
          investRecycler, investToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
