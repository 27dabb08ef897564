/*
 * Binds the invest_item layout, a FrameLayout holding a title TextView and a description TextView,
 * to typed fields. inflate builds the view tree and hands it to bind. bind looks up the
 * description and then the title by ID, and throws a NullPointerException naming the first one
 * missing. The root itself is returned by getRoot and is also stored as investListItem.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class InvestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView investItemDescription;

  @NonNull
  public final TextView investItemTitle;

  @NonNull
  public final FrameLayout investListItem;

  private InvestItemBinding(@NonNull FrameLayout rootView, @NonNull TextView investItemDescription,
      @NonNull TextView investItemTitle, @NonNull FrameLayout investListItem) {
    this.rootView = rootView;
    this.investItemDescription = investItemDescription;
    this.investItemTitle = investItemTitle;
    this.investListItem = investListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and parent must be non-null when attachToParent is true.
    // The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.invest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the exception at the end, with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.investItemDescription;
      TextView investItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (investItemDescription == null) {
        break missingId;
      }

      id = R.id.investItemTitle;
      TextView investItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (investItemTitle == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout investListItem = (FrameLayout) rootView;

      return new InvestItemBinding((FrameLayout) rootView, investItemDescription, investItemTitle,
          investListItem);
    }
    // E.g. if the description is found but the title is not, id is R.id.investItemTitle and the
    // message names investItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
