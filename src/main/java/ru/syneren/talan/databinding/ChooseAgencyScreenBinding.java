/*
 * Binds the choose_agency_screen layout: a ConstraintLayout root whose descendants include a
 * RecyclerView, a LinearLayout content area, an entry TextView, a LoadingIndicatorViewNative, a
 * Toolbar with its title TextView, and an EditText search panel. Callers get an instance through
 * inflate or, for a tree that is already inflated, through bind. Both paths end in the private
 * constructor, which only stores the references. bind checks all seven children before
 * constructing anything, so the fields are set only when every lookup has succeeded.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class ChooseAgencyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chooseAgencyRecyclerView;

  @NonNull
  public final LinearLayout chooseAgencyScreenContent;

  @NonNull
  public final TextView chooseAgencyScreenEnterText;

  @NonNull
  public final LoadingIndicatorViewNative chooseAgencyScreenLoader;

  @NonNull
  public final Toolbar chooseAgencyScreenToolbar;

  @NonNull
  public final TextView chooseAgencyScreenToolbarTitle;

  @NonNull
  public final EditText chooseAgencySearchPanel;

  private ChooseAgencyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseAgencyRecyclerView,
      @NonNull LinearLayout chooseAgencyScreenContent,
      @NonNull TextView chooseAgencyScreenEnterText,
      @NonNull LoadingIndicatorViewNative chooseAgencyScreenLoader,
      @NonNull Toolbar chooseAgencyScreenToolbar,
      @NonNull TextView chooseAgencyScreenToolbarTitle, @NonNull EditText chooseAgencySearchPanel) {
    this.rootView = rootView;
    this.chooseAgencyRecyclerView = chooseAgencyRecyclerView;
    this.chooseAgencyScreenContent = chooseAgencyScreenContent;
    this.chooseAgencyScreenEnterText = chooseAgencyScreenEnterText;
    this.chooseAgencyScreenLoader = chooseAgencyScreenLoader;
    this.chooseAgencyScreenToolbar = chooseAgencyScreenToolbar;
    this.chooseAgencyScreenToolbarTitle = chooseAgencyScreenToolbarTitle;
    this.chooseAgencySearchPanel = chooseAgencySearchPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAgencyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params taken from a parent; use the
    // three-argument form to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAgencyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added at most once, by the addView
    // below and only when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_agency_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAgencyScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups in field order: recycler view, content, enter text, loader, toolbar, toolbar
    // title, search panel; id is assigned before each so the error below names the first one that
    // is absent.
    missingId: {
      id = R.id.chooseAgencyRecyclerView;
      RecyclerView chooseAgencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.chooseAgencyScreenContent;
      LinearLayout chooseAgencyScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyScreenContent == null) {
        break missingId;
      }

      id = R.id.chooseAgencyScreenEnterText;
      TextView chooseAgencyScreenEnterText = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyScreenEnterText == null) {
        break missingId;
      }

      id = R.id.chooseAgencyScreenLoader;
      // The result type comes from the assignment target, so a view with this id but of another
      // class surfaces as ClassCastException here rather than as the missing-id error.
      LoadingIndicatorViewNative chooseAgencyScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyScreenLoader == null) {
        break missingId;
      }

      id = R.id.chooseAgencyScreenToolbar;
      Toolbar chooseAgencyScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyScreenToolbar == null) {
        break missingId;
      }

      id = R.id.chooseAgencyScreenToolbarTitle;
      TextView chooseAgencyScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.chooseAgencySearchPanel;
      EditText chooseAgencySearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencySearchPanel == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a ConstraintLayout or this
      // cast throws.
      return new ChooseAgencyScreenBinding((ConstraintLayout) rootView, chooseAgencyRecyclerView,
          chooseAgencyScreenContent, chooseAgencyScreenEnterText, chooseAgencyScreenLoader,
          chooseAgencyScreenToolbar, chooseAgencyScreenToolbarTitle, chooseAgencySearchPanel);
    }
    // If the layout lacks, say, the toolbar title, the five lookups before it succeed and the
    // message carries the full resource name of chooseAgencyScreenToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
