/*
 * Binds R.layout.card_map_view in the same way as the city screen. inflate adds the layout into a
 * required parent and binds that parent. bind looks up a bubble view and an image view by ID and
 * throws with the missing ID's resource name if either is absent.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class CardMapViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View cardMapViewBubble;

  @NonNull
  public final SimpleDraweeView cardMapViewMapImage;

  private CardMapViewBinding(@NonNull View rootView, @NonNull View cardMapViewBubble,
      @NonNull SimpleDraweeView cardMapViewMapImage) {
    this.rootView = rootView;
    this.cardMapViewBubble = cardMapViewBubble;
    this.cardMapViewMapImage = cardMapViewMapImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" rather than
    // later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and then binds parent, so getRoot returns the caller's
    // container.
    inflater.inflate(R.layout.card_map_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardMapViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first missing view breaks out with its ID still held in
    // id.
    missingId: {
      id = R.id.cardMapViewBubble;
      View cardMapViewBubble = ViewBindings.findChildViewById(rootView, id);
      if (cardMapViewBubble == null) {
        break missingId;
      }

      id = R.id.cardMapViewMapImage;
      SimpleDraweeView cardMapViewMapImage = ViewBindings.findChildViewById(rootView, id);
      if (cardMapViewMapImage == null) {
        break missingId;
      }

      return new CardMapViewBinding(rootView, cardMapViewBubble, cardMapViewMapImage);
    }
    // Converts the failed ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
