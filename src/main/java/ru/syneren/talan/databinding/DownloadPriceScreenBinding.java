/*
 * Holds typed references to the views of the download_price_screen layout, so callers reach the
 * email input, action button, app bar and toolbar without repeated id lookups. Both inflate
 * overloads end in bind, which resolves each view beneath the root and returns the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id. The root must be a CoordinatorLayout, since bind casts it both for getRoot and for
 * downloadPriceContainer.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.syneren.talan.R;

public final class DownloadPriceScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton downloadPriceActionButton;

  @NonNull
  public final AppBarLayout downloadPriceAppBar;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so this field
   * and getRoot() always match.
   */
  @NonNull
  public final CoordinatorLayout downloadPriceContainer;

  @NonNull
  public final EditText downloadPriceEmailInput;

  @NonNull
  public final Toolbar downloadPriceToolbar;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every view
   * argument against null.
   */
  private DownloadPriceScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton downloadPriceActionButton,
      @NonNull AppBarLayout downloadPriceAppBar, @NonNull CoordinatorLayout downloadPriceContainer,
      @NonNull EditText downloadPriceEmailInput, @NonNull Toolbar downloadPriceToolbar) {
    this.rootView = rootView;
    this.downloadPriceActionButton = downloadPriceActionButton;
    this.downloadPriceAppBar = downloadPriceAppBar;
    this.downloadPriceContainer = downloadPriceContainer;
    this.downloadPriceEmailInput = downloadPriceEmailInput;
    this.downloadPriceToolbar = downloadPriceToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPriceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPriceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and attaching happens on the next line. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.download_price_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPriceScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.downloadPriceActionButton;
      AppCompatButton downloadPriceActionButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPriceActionButton == null) {
        break missingId;
      }

      id = R.id.downloadPriceAppBar;
      AppBarLayout downloadPriceAppBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadPriceAppBar == null) {
        break missingId;
      }

      // This cast runs after the button and app bar lookups, so a missing one of those is reported
      // before a root of the wrong type raises ClassCastException.
      CoordinatorLayout downloadPriceContainer = (CoordinatorLayout) rootView;

      id = R.id.downloadPriceEmailInput;
      EditText downloadPriceEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (downloadPriceEmailInput == null) {
        break missingId;
      }

      id = R.id.downloadPriceToolbar;
      Toolbar downloadPriceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadPriceToolbar == null) {
        break missingId;
      }

      return new DownloadPriceScreenBinding((CoordinatorLayout) rootView,
          downloadPriceActionButton, downloadPriceAppBar, downloadPriceContainer,
          downloadPriceEmailInput, downloadPriceToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
