/*
 * Binds main_rc_item, a CardView-rooted layout whose root doubles as the card field and which
 * holds one SimpleDraweeView image. inflate creates the tree and passes it to bind. bind casts the
 * root and then looks up the image by ID. rootView and buyerMainRcItemCard always refer to the
 * same CardView instance.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class MainRcItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is the same object getRoot returns, not a separate child, so changes made through
   * either affect the one card.
   */
  @NonNull
  public final CardView buyerMainRcItemCard;

  @NonNull
  public final SimpleDraweeView buyerMainRcItemImage;

  private MainRcItemBinding(@NonNull CardView rootView, @NonNull CardView buyerMainRcItemCard,
      @NonNull SimpleDraweeView buyerMainRcItemImage) {
    this.rootView = rootView;
    this.buyerMainRcItemCard = buyerMainRcItemCard;
    this.buyerMainRcItemImage = buyerMainRcItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRcItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    CardView buyerMainRcItemCard = (CardView) rootView;

    // The root cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException before the image ID is even checked.
    int id;
    missingId: {
      // The image must be a descendant of the card. If it is absent, the message names
      // buyerMainRcItemImage.
      id = R.id.buyerMainRcItemImage;
      SimpleDraweeView buyerMainRcItemImage = ViewBindings.findChildViewById(rootView, id);
      if (buyerMainRcItemImage == null) {
        break missingId;
      }

      // rootView is passed twice under two roles, once as the binding root and once as the card
      // field.
      return new MainRcItemBinding((CardView) rootView, buyerMainRcItemCard, buyerMainRcItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
