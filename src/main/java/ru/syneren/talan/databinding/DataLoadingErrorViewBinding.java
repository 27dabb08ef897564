/*
 * Binds the data_loading_error_view layout, a RelativeLayout root holding two TextViews, to typed
 * fields. inflate builds the view tree and hands it to bind, which finds both children by ID
 * before constructing the binding. If either child is missing, bind throws a NullPointerException
 * naming the resource of the first ID not found.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class DataLoadingErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorDataLoadingRetry;

  @NonNull
  public final TextView errorDataLoadingTitle;

  /**
   * Only bind calls this, after confirming both TextViews exist.
   */
  private DataLoadingErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorDataLoadingRetry, @NonNull TextView errorDataLoadingTitle) {
    this.rootView = rootView;
    this.errorDataLoadingRetry = errorDataLoadingRetry;
    this.errorDataLoadingTitle = errorDataLoadingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.data_loading_error_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataLoadingErrorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // The retry view is checked before the title, so if both are absent the error names
    // errorDataLoadingRetry.
    missingId: {
      id = R.id.errorDataLoadingRetry;
      TextView errorDataLoadingRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorDataLoadingRetry == null) {
        break missingId;
      }

      id = R.id.errorDataLoadingTitle;
      TextView errorDataLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDataLoadingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DataLoadingErrorViewBinding((RelativeLayout) rootView, errorDataLoadingRetry,
          errorDataLoadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
