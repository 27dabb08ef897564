/*
 * Holds typed references to the views of the item_button_redirection_small_block layout: an image,
 * a text and the ConstraintLayout root, which is exposed twice, as getRoot() and as
 * itemButtonRedirectionSmallBlockParentView. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an existing root to bind. bind looks up each
 * child by id and reaches the private constructor only after every lookup has succeeded, so every
 * public field of an instance is non-null.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ItemButtonRedirectionSmallBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemButtonRedirectionSmallBlockImage;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemButtonRedirectionSmallBlockParentView;

  @NonNull
  public final TextView itemButtonRedirectionSmallBlockText;

  private ItemButtonRedirectionSmallBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemButtonRedirectionSmallBlockImage,
      @NonNull ConstraintLayout itemButtonRedirectionSmallBlockParentView,
      @NonNull TextView itemButtonRedirectionSmallBlockText) {
    this.rootView = rootView;
    this.itemButtonRedirectionSmallBlockImage = itemButtonRedirectionSmallBlockImage;
    this.itemButtonRedirectionSmallBlockParentView = itemButtonRedirectionSmallBlockParentView;
    this.itemButtonRedirectionSmallBlockText = itemButtonRedirectionSmallBlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonRedirectionSmallBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonRedirectionSmallBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attaching is left to the next lines instead of the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_button_redirection_small_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonRedirectionSmallBlockBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a lookup fails and the labeled block is
    // left, it still holds the id of the view that was absent.
    int id;
    missingId: {
      id = R.id.itemButtonRedirectionSmallBlockImage;
      ImageView itemButtonRedirectionSmallBlockImage = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonRedirectionSmallBlockImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type ends in
      // ClassCastException here instead of the NullPointerException below.
      ConstraintLayout itemButtonRedirectionSmallBlockParentView = (ConstraintLayout) rootView;

      id = R.id.itemButtonRedirectionSmallBlockText;
      TextView itemButtonRedirectionSmallBlockText = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonRedirectionSmallBlockText == null) {
        break missingId;
      }

      return new ItemButtonRedirectionSmallBlockBinding((ConstraintLayout) rootView,
          itemButtonRedirectionSmallBlockImage, itemButtonRedirectionSmallBlockParentView,
          itemButtonRedirectionSmallBlockText);
    }
    // Reached only through a break. If the image exists but the text does not, id still holds
    // R.id.itemButtonRedirectionSmallBlockText and getResourceName turns it into a
    // package:id/itemButtonRedirectionSmallBlockText string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
