/*
 * Binds the online_transaction_main_list_item layout, whose root is a FrameLayout, to fifteen
 * typed child views. The children include the apartment, deal, price, date and status texts, two
 * button texts, the chat text and its container and tooltip, and an image inside a frame. inflate
 * builds the tree and passes the root to bind. bind finds each child by id in field order and
 * stops at the first one missing. The constructor runs only when all are found, so no field is
 * ever null.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class OnlineTransactionMainListItemBinding implements ViewBinding {
  /**
   * The root is the FrameLayout that bind casts from the view it receives; any other root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView apartmentNumber;

  @NonNull
  public final TextView apartmentType;

  /**
   * button and button2 are plain TextView fields. Only their ids, button and button2, tell them
   * apart.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final ImageView chatTooltip;

  /**
   * The field is called dealNumber, but it is bound from the id deal_number.
   */
  @NonNull
  public final TextView dealNumber;

  @NonNull
  public final FrameLayout frameDrawee;

  /**
   * image is the SimpleDraweeView from the imported drawee package. It is bound separately from
   * frameDrawee, the FrameLayout field.
   */
  @NonNull
  public final SimpleDraweeView image;

  /**
   * The field is called lastDate, but it is bound from the id last_date.
   */
  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView residentialComplex;

  @NonNull
  public final TextView status;

  private OnlineTransactionMainListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView apartmentNumber, @NonNull TextView apartmentType,
      @NonNull TextView button, @NonNull TextView button2, @NonNull TextView chat,
      @NonNull ConstraintLayout chatContainer, @NonNull ImageView chatTooltip,
      @NonNull TextView dealNumber, @NonNull FrameLayout frameDrawee,
      @NonNull SimpleDraweeView image, @NonNull TextView lastDate, @NonNull TextView moreDetails,
      @NonNull TextView price, @NonNull TextView residentialComplex, @NonNull TextView status) {
    this.rootView = rootView;
    this.apartmentNumber = apartmentNumber;
    this.apartmentType = apartmentType;
    this.button = button;
    this.button2 = button2;
    this.chat = chat;
    this.chatContainer = chatContainer;
    this.chatTooltip = chatTooltip;
    this.dealNumber = dealNumber;
    this.frameDrawee = frameDrawee;
    this.image = image;
    this.lastDate = lastDate;
    this.moreDetails = moreDetails;
    this.price = price;
    this.residentialComplex = residentialComplex;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the item root from that
    // container. attachToRoot is false so that inflate returns the item's own root, not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.online_transaction_main_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionMainListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves the block early and goes to the throw below. For example, if only
    // chatTooltip is missing, the first six lookups succeed, id is left at R.id.chatTooltip, and
    // the remaining eight views are never searched.
    missingId: {
      id = R.id.apartmentNumber;
      TextView apartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumber == null) {
        break missingId;
      }

      id = R.id.apartmentType;
      TextView apartmentType = ViewBindings.findChildViewById(rootView, id);
      if (apartmentType == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      ConstraintLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatTooltip;
      ImageView chatTooltip = ViewBindings.findChildViewById(rootView, id);
      if (chatTooltip == null) {
        break missingId;
      }

      // The id here is deal_number, not dealNumber. Searching the layout for the field name will
      // not find this view.
      id = R.id.deal_number;
      TextView dealNumber = ViewBindings.findChildViewById(rootView, id);
      if (dealNumber == null) {
        break missingId;
      }

      id = R.id.frameDrawee;
      FrameLayout frameDrawee = ViewBindings.findChildViewById(rootView, id);
      if (frameDrawee == null) {
        break missingId;
      }

      id = R.id.image;
      // If the view under this id is not a SimpleDraweeView, the generic lookup's cast fails with
      // ClassCastException rather than a missing-view error.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id here is last_date, while the field is lastDate.
      id = R.id.last_date;
      TextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.residentialComplex;
      TextView residentialComplex = ViewBindings.findChildViewById(rootView, id);
      if (residentialComplex == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all fifteen lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new OnlineTransactionMainListItemBinding((FrameLayout) rootView, apartmentNumber,
          apartmentType, button, button2, chat, chatContainer, chatTooltip, dealNumber, frameDrawee,
          image, lastDate, moreDetails, price, residentialComplex, status);
    }
    // The message uses the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
