/*
 * Wraps the tour_3d_list_screen layout in a holder with one final field per view: a
 * ConstraintLayout holding a RecyclerView, an InternetConnectionErrorView, a
 * LoadingIndicatorViewNative, and a Toolbar with a separate TextView. The inflate overloads create
 * the tree and pass its root to bind. bind resolves the five children by ID in a fixed order and
 * builds the holder only when all are found. Every field is final and is checked for null before
 * construction, so screen code can use any reference without null checks for as long as it keeps
 * the binding.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.InternetConnectionErrorView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class Tour3dListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tour3DListScreenContent;

  @NonNull
  public final InternetConnectionErrorView tour3DListScreenInternetError;

  @NonNull
  public final LoadingIndicatorViewNative tour3DListScreenLoading;

  @NonNull
  public final Toolbar tour3DListScreenToolbar;

  @NonNull
  public final TextView tour3DListScreenToolbarText;

  private Tour3dListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tour3DListScreenContent,
      @NonNull InternetConnectionErrorView tour3DListScreenInternetError,
      @NonNull LoadingIndicatorViewNative tour3DListScreenLoading,
      @NonNull Toolbar tour3DListScreenToolbar, @NonNull TextView tour3DListScreenToolbarText) {
    this.rootView = rootView;
    this.tour3DListScreenContent = tour3DListScreenContent;
    this.tour3DListScreenInternetError = tour3DListScreenInternetError;
    this.tour3DListScreenLoading = tour3DListScreenLoading;
    this.tour3DListScreenToolbar = tour3DListScreenToolbar;
    this.tour3DListScreenToolbarText = tour3DListScreenToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tour3dListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tour3dListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens below, so root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.tour_3d_list_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tour3dListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming exactly the absent
    // view; for example, a missing toolbar text reports tour3DListScreenToolbarText after the
    // first four lookups have passed.
    missingId: {
      id = R.id.tour3DListScreenContent;
      RecyclerView tour3DListScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (tour3DListScreenContent == null) {
        break missingId;
      }

      id = R.id.tour3DListScreenInternetError;
      InternetConnectionErrorView tour3DListScreenInternetError = ViewBindings.findChildViewById(rootView, id);
      if (tour3DListScreenInternetError == null) {
        break missingId;
      }

      id = R.id.tour3DListScreenLoading;
      LoadingIndicatorViewNative tour3DListScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (tour3DListScreenLoading == null) {
        break missingId;
      }

      id = R.id.tour3DListScreenToolbar;
      Toolbar tour3DListScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tour3DListScreenToolbar == null) {
        break missingId;
      }

      id = R.id.tour3DListScreenToolbarText;
      TextView tour3DListScreenToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tour3DListScreenToolbarText == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new Tour3dListScreenBinding((ConstraintLayout) rootView, tour3DListScreenContent,
          tour3DListScreenInternetError, tour3DListScreenLoading, tour3DListScreenToolbar,
          tour3DListScreenToolbarText);
    }
    // getResourceName yields the package:type/entry form of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
