/*
 * Binds the email_list_dialog layout: a CoordinatorLayout root holding a cancel TextView and a
 * RecyclerView. inflate builds the view tree and hands it to bind, which looks up both children.
 * It either returns a binding with non-null fields or throws a NullPointerException naming the
 * first id it could not find, checking the cancel view before the list.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class EmailListDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emailListCancel;

  @NonNull
  public final RecyclerView emailListRecyclerView;

  private EmailListDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emailListCancel, @NonNull RecyclerView emailListRecyclerView) {
    this.rootView = rootView;
    this.emailListCancel = emailListCancel;
    this.emailListRecyclerView = emailListRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type shape the root's layout params while the
    // addView below does the attaching. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.email_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emailListCancel;
      TextView emailListCancel = ViewBindings.findChildViewById(rootView, id);
      if (emailListCancel == null) {
        break missingId;
      }

      id = R.id.emailListRecyclerView;
      RecyclerView emailListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emailListRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root fails here with
      // ClassCastException, and only after both lookups succeed.
      return new EmailListDialogBinding((CoordinatorLayout) rootView, emailListCancel,
          emailListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
