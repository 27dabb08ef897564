/*
 * Gives typed access to the four children of the bonus_club_product_item layout, whose root is a
 * CardView: a description and a price TextView, a SimpleDraweeView image and a ConstraintLayout
 * background. inflate creates the layout and hands it to bind. bind finds each child by id and
 * builds the binding only when all four exist; otherwise it throws with the name of the first
 * missing view.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class BonusClubProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bonusClubDescription;

  @NonNull
  public final SimpleDraweeView bonusClubImage;

  @NonNull
  public final TextView bonusClubPrice;

  @NonNull
  public final ConstraintLayout itemBackground;

  /**
   * Private, so it is reached only from bind, with every argument already checked to be non-null.
   */
  private BonusClubProductItemBinding(@NonNull CardView rootView,
      @NonNull TextView bonusClubDescription, @NonNull SimpleDraweeView bonusClubImage,
      @NonNull TextView bonusClubPrice, @NonNull ConstraintLayout itemBackground) {
    this.rootView = rootView;
    this.bonusClubDescription = bonusClubDescription;
    this.bonusClubImage = bonusClubImage;
    this.bonusClubPrice = bonusClubPrice;
    this.itemBackground = itemBackground;
  }

  /**
   * Returns the CardView that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusClubProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusClubProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the result is the item's own CardView; a given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.bonus_club_product_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusClubProductItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bonusClubDescription;
      TextView bonusClubDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubDescription == null) {
        break missingId;
      }

      id = R.id.bonusClubImage;
      // The declared type SimpleDraweeView fixes the cast, so a view of another class under this
      // id fails at this assignment instead of returning null.
      SimpleDraweeView bonusClubImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubImage == null) {
        break missingId;
      }

      id = R.id.bonusClubPrice;
      TextView bonusClubPrice = ViewBindings.findChildViewById(rootView, id);
      if (bonusClubPrice == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      ConstraintLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      // The cast to CardView comes last, so a wrong root type shows up only after all four
      // children were found.
      return new BonusClubProductItemBinding((CardView) rootView, bonusClubDescription,
          bonusClubImage, bonusClubPrice, itemBackground);
    }
    // For example, if only bonusClubPrice is absent, the first two lookups pass and id holds
    // R.id.bonusClubPrice, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
