/*
 * Binds the choose_city_screen layout, whose ConstraintLayout root contains a city RecyclerView, a
 * LinearLayout content block, an entry TextView, a LoadingIndicatorViewNative, a Toolbar, its
 * title TextView and an EditText search panel. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id and then calls the private constructor, which just stores
 * the references. The field set, lookup order and error handling match the agency chooser binding,
 * and a renamed or removed id in this layout makes bind throw.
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

public final class ChooseCityScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chooseCityRecyclerView;

  @NonNull
  public final LinearLayout chooseCityScreenContent;

  @NonNull
  public final TextView chooseCityScreenEnterText;

  @NonNull
  public final LoadingIndicatorViewNative chooseCityScreenLoader;

  @NonNull
  public final Toolbar chooseCityScreenToolbar;

  @NonNull
  public final TextView chooseCityScreenToolbarTitle;

  @NonNull
  public final EditText chooseCitySearchPanel;

  /**
   * Private, so instances come only from bind, which has found every argument before calling.
   */
  private ChooseCityScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseCityRecyclerView,
      @NonNull LinearLayout chooseCityScreenContent,
      @NonNull TextView chooseCityScreenEnterText,
      @NonNull LoadingIndicatorViewNative chooseCityScreenLoader,
      @NonNull Toolbar chooseCityScreenToolbar,
      @NonNull TextView chooseCityScreenToolbarTitle,
      @NonNull EditText chooseCitySearchPanel) {
    this.rootView = rootView;
    this.chooseCityRecyclerView = chooseCityRecyclerView;
    this.chooseCityScreenContent = chooseCityScreenContent;
    this.chooseCityScreenEnterText = chooseCityScreenEnterText;
    this.chooseCityScreenLoader = chooseCityScreenLoader;
    this.chooseCityScreenToolbar = chooseCityScreenToolbar;
    this.chooseCityScreenToolbarTitle = chooseCityScreenToolbarTitle;
    this.chooseCitySearchPanel = chooseCitySearchPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, the root's layout params are
    // not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.choose_city_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup so that, on a break, it holds the id that failed; for
    // example, a missing loader leaves id at chooseCityScreenLoader after three successful
    // lookups.
    missingId: {
      id = R.id.chooseCityRecyclerView;
      RecyclerView chooseCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.chooseCityScreenContent;
      LinearLayout chooseCityScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityScreenContent == null) {
        break missingId;
      }

      id = R.id.chooseCityScreenEnterText;
      TextView chooseCityScreenEnterText = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityScreenEnterText == null) {
        break missingId;
      }

      id = R.id.chooseCityScreenLoader;
      LoadingIndicatorViewNative chooseCityScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityScreenLoader == null) {
        break missingId;
      }

      id = R.id.chooseCityScreenToolbar;
      Toolbar chooseCityScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityScreenToolbar == null) {
        break missingId;
      }

      id = R.id.chooseCityScreenToolbarTitle;
      TextView chooseCityScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.chooseCitySearchPanel;
      EditText chooseCitySearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCitySearchPanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches beneath it.
      return new ChooseCityScreenBinding((ConstraintLayout) rootView, chooseCityRecyclerView,
          chooseCityScreenContent, chooseCityScreenEnterText, chooseCityScreenLoader,
          chooseCityScreenToolbar, chooseCityScreenToolbarTitle, chooseCitySearchPanel);
    }
    // A failed lookup ends here: the id becomes its resource name and is thrown in a
    // NullPointerException, so no binding is partly built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
