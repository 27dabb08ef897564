/*
 * Inflates the reserve_item_view layout and wraps its ConstraintLayout root and seventeen child
 * views in one object, so callers reach each child through a typed final field instead of repeated
 * lookups. Both inflate overloads lead to bind, which finds every child by id under the root. Only
 * bind calls the private constructor, so an instance exists only when all seventeen children were
 * found. If any child is absent, bind throws a NullPointerException naming the first absent id
 * rather than returning a partly filled binding.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class ReserveItemViewBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView reserveItemChat;

  @NonNull
  public final ConstraintLayout reserveItemChatContainer;

  @NonNull
  public final ImageView reserveItemChatTooltip;

  @NonNull
  public final TextView reserveItemComplex;

  @NonNull
  public final TextView reserveItemCustomer;

  @NonNull
  public final TextView reserveItemDescription;

  @NonNull
  public final ImageView reserveItemDiscountPercentIcon;

  @NonNull
  public final TextView reserveItemDiscountPrice;

  @NonNull
  public final ConstraintLayout reserveItemDiscountPriceLayout;

  @NonNull
  public final TextView reserveItemDiscountRealPrice;

  @NonNull
  public final ImageView reserveItemFavCheck;

  /**
   * The lookup's generic result is assigned to this Fresco drawee type. A view of another class at
   * this id fails with a ClassCastException at that assignment rather than taking the missing-view
   * path.
   */
  @NonNull
  public final SimpleDraweeView reserveItemImage;

  @NonNull
  public final TextView reserveItemNumber;

  @NonNull
  public final TextView reserveItemPrice;

  @NonNull
  public final TextView reserveMakePurchase;

  /**
   * Private so that bind is the only way to build an instance. It stores each argument unchanged
   * and does no null checks of its own, because bind has already rejected every null lookup.
   */
  private ReserveItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnContainer,
      @NonNull FrameLayout frameLayout, @NonNull TextView reserveItemChat,
      @NonNull ConstraintLayout reserveItemChatContainer, @NonNull ImageView reserveItemChatTooltip,
      @NonNull TextView reserveItemComplex, @NonNull TextView reserveItemCustomer,
      @NonNull TextView reserveItemDescription, @NonNull ImageView reserveItemDiscountPercentIcon,
      @NonNull TextView reserveItemDiscountPrice,
      @NonNull ConstraintLayout reserveItemDiscountPriceLayout,
      @NonNull TextView reserveItemDiscountRealPrice, @NonNull ImageView reserveItemFavCheck,
      @NonNull SimpleDraweeView reserveItemImage, @NonNull TextView reserveItemNumber,
      @NonNull TextView reserveItemPrice, @NonNull TextView reserveMakePurchase) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.frameLayout = frameLayout;
    this.reserveItemChat = reserveItemChat;
    this.reserveItemChatContainer = reserveItemChatContainer;
    this.reserveItemChatTooltip = reserveItemChatTooltip;
    this.reserveItemComplex = reserveItemComplex;
    this.reserveItemCustomer = reserveItemCustomer;
    this.reserveItemDescription = reserveItemDescription;
    this.reserveItemDiscountPercentIcon = reserveItemDiscountPercentIcon;
    this.reserveItemDiscountPrice = reserveItemDiscountPrice;
    this.reserveItemDiscountPriceLayout = reserveItemDiscountPriceLayout;
    this.reserveItemDiscountRealPrice = reserveItemDiscountRealPrice;
    this.reserveItemFavCheck = reserveItemFavCheck;
    this.reserveItemImage = reserveItemImage;
    this.reserveItemNumber = reserveItemNumber;
    this.reserveItemPrice = reserveItemPrice;
    this.reserveMakePurchase = reserveMakePurchase;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent; the caller must add or size the view itself.
   */
  @NonNull
  public static ReserveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root. With true it would return the parent, and bind would then cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.reserve_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the same view tree is searched whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ReserveItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Any failed check jumps out of this labeled block past the return to the throw below. Because
    // id is declared outside the block, the value it last held survives the jump.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported. For example, if both reserveItemChat and reserveItemPrice are
      // absent, the error names reserveItemChat.
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.reserveItemChat;
      TextView reserveItemChat = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemChat == null) {
        break missingId;
      }

      id = R.id.reserveItemChatContainer;
      ConstraintLayout reserveItemChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemChatContainer == null) {
        break missingId;
      }

      id = R.id.reserveItemChatTooltip;
      ImageView reserveItemChatTooltip = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemChatTooltip == null) {
        break missingId;
      }

      id = R.id.reserveItemComplex;
      TextView reserveItemComplex = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemComplex == null) {
        break missingId;
      }

      id = R.id.reserveItemCustomer;
      TextView reserveItemCustomer = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemCustomer == null) {
        break missingId;
      }

      id = R.id.reserveItemDescription;
      TextView reserveItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemDescription == null) {
        break missingId;
      }

      id = R.id.reserveItemDiscountPercentIcon;
      ImageView reserveItemDiscountPercentIcon = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemDiscountPercentIcon == null) {
        break missingId;
      }

      id = R.id.reserveItemDiscountPrice;
      TextView reserveItemDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemDiscountPrice == null) {
        break missingId;
      }

      id = R.id.reserveItemDiscountPriceLayout;
      ConstraintLayout reserveItemDiscountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemDiscountPriceLayout == null) {
        break missingId;
      }

      id = R.id.reserveItemDiscountRealPrice;
      TextView reserveItemDiscountRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemDiscountRealPrice == null) {
        break missingId;
      }

      id = R.id.reserveItemFavCheck;
      ImageView reserveItemFavCheck = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemFavCheck == null) {
        break missingId;
      }

      id = R.id.reserveItemImage;
      SimpleDraweeView reserveItemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemImage == null) {
        break missingId;
      }

      id = R.id.reserveItemNumber;
      TextView reserveItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemNumber == null) {
        break missingId;
      }

      id = R.id.reserveItemPrice;
      TextView reserveItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemPrice == null) {
        break missingId;
      }

      id = R.id.reserveMakePurchase;
      TextView reserveMakePurchase = ViewBindings.findChildViewById(rootView, id);
      if (reserveMakePurchase == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the view passed to
      // bind to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ReserveItemViewBinding((ConstraintLayout) rootView, btnContainer, frameLayout,
          reserveItemChat, reserveItemChatContainer, reserveItemChatTooltip, reserveItemComplex,
          reserveItemCustomer, reserveItemDescription, reserveItemDiscountPercentIcon,
          reserveItemDiscountPrice, reserveItemDiscountPriceLayout, reserveItemDiscountRealPrice,
          reserveItemFavCheck, reserveItemImage, reserveItemNumber, reserveItemPrice,
          reserveMakePurchase);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This runs only after a break, when id holds the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
