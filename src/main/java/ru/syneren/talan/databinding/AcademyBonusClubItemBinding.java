/*
 * Binds the academy_bonus_club_item layout, a CardView holding one text and two images, to typed
 * fields. Either inflate variant builds the view tree and hands it to bind. bind finds every child
 * by id and throws if one is absent, so a returned binding never holds a null field.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class AcademyBonusClubItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView academyBonusClubItemOne;

  @NonNull
  public final TextView academyBonusClubItemText;

  @NonNull
  public final ImageView academyBonusClubItemTwo;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private AcademyBonusClubItemBinding(@NonNull CardView rootView,
      @NonNull ImageView academyBonusClubItemOne, @NonNull TextView academyBonusClubItemText,
      @NonNull ImageView academyBonusClubItemTwo) {
    this.rootView = rootView;
    this.academyBonusClubItemOne = academyBonusClubItemOne;
    this.academyBonusClubItemText = academyBonusClubItemText;
    this.academyBonusClubItemTwo = academyBonusClubItemTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyBonusClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyBonusClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own root. When attachToParent
    // is true, root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.academy_bonus_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyBonusClubItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.academy_bonus_club_item_one;
      ImageView academyBonusClubItemOne = ViewBindings.findChildViewById(rootView, id);
      if (academyBonusClubItemOne == null) {
        break missingId;
      }

      id = R.id.academy_bonus_club_item_text;
      TextView academyBonusClubItemText = ViewBindings.findChildViewById(rootView, id);
      if (academyBonusClubItemText == null) {
        break missingId;
      }

      id = R.id.academy_bonus_club_item_two;
      ImageView academyBonusClubItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (academyBonusClubItemTwo == null) {
        break missingId;
      }

      // The layout's root must be a CardView; any other root type fails here with a
      // ClassCastException.
      return new AcademyBonusClubItemBinding((CardView) rootView, academyBonusClubItemOne,
          academyBonusClubItemText, academyBonusClubItemTwo);
    }
    // At this point id still holds the id whose lookup failed. For example, it holds
    // academy_bonus_club_item_text if the text view was absent. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
