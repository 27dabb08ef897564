/*
 * Gives typed access to the seven children of the bonus_club_rating_table_view layout, whose root
 * is a LinearLayout; the children include a RecyclerView, a CardView and a RatingItemView. inflate
 * creates the view tree and hands it to bind. bind looks up each child by id in a fixed order,
 * stops at the first absent one and throws with its resource name; otherwise it passes all seven
 * to the private constructor. The fields are final, so a binding keeps the same views for its
 * whole life.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.academy.RatingItemView;

public final class BonusClubRatingTableViewBinding implements ViewBinding {
  /**
   * Kept apart from the children because bind never looks it up: it is the view passed in, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView emptyCard;

  @NonNull
  public final RecyclerView ratingList;

  @NonNull
  public final TextView ratingState;

  /**
   * Found by R.id.ratingView; BonusClubScreenBinding uses the same id for a RatingTableView, so
   * each binding's cast fits only its own layout.
   */
  @NonNull
  public final LinearLayout ratingView;

  @NonNull
  public final TextView showAllList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RatingItemView yourRating;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private BonusClubRatingTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView emptyCard, @NonNull RecyclerView ratingList, @NonNull TextView ratingState,
      @NonNull LinearLayout ratingView, @NonNull TextView showAllList, @NonNull TextView title,
      @NonNull RatingItemView yourRating) {
    this.rootView = rootView;
    this.emptyCard = emptyCard;
    this.ratingList = ratingList;
    this.ratingState = ratingState;
    this.ratingView = ratingView;
    this.showAllList = showAllList;
    this.title = title;
    this.yourRating = yourRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusClubRatingTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusClubRatingTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.bonus_club_rating_table_view, parent, false);
    // Needs a non-null parent when true; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusClubRatingTableViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // For example, if both ratingList and title are missing, id is R.id.ratingList when the block
    // is left, so title is never reported.
    missingId: {
      id = R.id.emptyCard;
      CardView emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }

      id = R.id.ratingList;
      RecyclerView ratingList = ViewBindings.findChildViewById(rootView, id);
      if (ratingList == null) {
        break missingId;
      }

      id = R.id.ratingState;
      TextView ratingState = ViewBindings.findChildViewById(rootView, id);
      if (ratingState == null) {
        break missingId;
      }

      id = R.id.ratingView;
      LinearLayout ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.showAllList;
      TextView showAllList = ViewBindings.findChildViewById(rootView, id);
      if (showAllList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yourRating;
      // RatingItemView is an app class; a view of another class under this id fails at this
      // assignment with a ClassCastException.
      RatingItemView yourRating = ViewBindings.findChildViewById(rootView, id);
      if (yourRating == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children were found.
      return new BonusClubRatingTableViewBinding((LinearLayout) rootView, emptyCard, ratingList,
          ratingState, ratingView, showAllList, title, yourRating);
    }
    // Resolves the id still held from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
