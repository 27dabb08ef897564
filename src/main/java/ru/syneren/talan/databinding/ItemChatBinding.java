/*
 * Binds the item_chat layout, a RelativeLayout root holding a chat image and a chat title, and
 * exposes the root both through getRoot() and as chatView. Inflation always flows into bind, which
 * finds the image and then the title and builds the object only if both exist, otherwise throwing
 * with the name of the first one missing.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatTitle;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout chatView;

  private ItemChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatImage,
      @NonNull TextView chatTitle, @NonNull RelativeLayout chatView) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.chatTitle = chatTitle;
    this.chatView = chatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true is handled by addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout chatView = (RelativeLayout) rootView;

      return new ItemChatBinding((RelativeLayout) rootView, chatImage, chatTitle, chatView);
    }
    // If chatImage is missing, id is R.id.chatImage and the message names it; the title is not
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
