/*
 * Gives typed access to the thirteen named child views of the bonus_club_balance_view layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up every
 * child by id and only then calls the private constructor. A returned binding therefore always
 * holds a found view in every field, and because the fields are final those references never
 * change afterwards.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class BonusClubBalanceViewBinding implements ViewBinding {
  /**
   * The view that bind received, held as a LinearLayout because bind casts it to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final LinearLayout canSpendFrame;

  @NonNull
  public final TextView historyOperation;

  /**
   * Declared as a plain View, so bind accepts a view of any class under R.id.history_view, while
   * the other fields require their declared class.
   */
  @NonNull
  public final View historyView;

  @NonNull
  public final RelativeLayout needSpendBelow;

  @NonNull
  public final RelativeLayout reserveFrame;

  @NonNull
  public final TextView reserveText;

  @NonNull
  public final TextView reserveTitle;

  @NonNull
  public final TextView spendBelow;

  @NonNull
  public final TextView spendBelowTitle;

  @NonNull
  public final TextView spendFrom;

  @NonNull
  public final TextView spendFromTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after checking it is not null.
   */
  private BonusClubBalanceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView balanceTitle, @NonNull LinearLayout canSpendFrame,
      @NonNull TextView historyOperation, @NonNull View historyView,
      @NonNull RelativeLayout needSpendBelow, @NonNull RelativeLayout reserveFrame,
      @NonNull TextView reserveText, @NonNull TextView reserveTitle, @NonNull TextView spendBelow,
      @NonNull TextView spendBelowTitle, @NonNull TextView spendFrom,
      @NonNull TextView spendFromTitle) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.balanceTitle = balanceTitle;
    this.canSpendFrame = canSpendFrame;
    this.historyOperation = historyOperation;
    this.historyView = historyView;
    this.needSpendBelow = needSpendBelow;
    this.reserveFrame = reserveFrame;
    this.reserveText = reserveText;
    this.reserveTitle = reserveTitle;
    this.spendBelow = spendBelow;
    this.spendBelowTitle = spendBelowTitle;
    this.spendFrom = spendFrom;
    this.spendFromTitle = spendFromTitle;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static BonusClubBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static BonusClubBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params. Inflating with true
    // would return the parent instead of the layout's own root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.bonus_club_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BonusClubBalanceViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The block always ends in a return, so the code after it runs only when a lookup breaks out.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported. If both
      // spendBelow and spendFrom are absent, only spendBelow is named, because it is checked
      // first.
      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.canSpendFrame;
      LinearLayout canSpendFrame = ViewBindings.findChildViewById(rootView, id);
      if (canSpendFrame == null) {
        break missingId;
      }

      id = R.id.historyOperation;
      TextView historyOperation = ViewBindings.findChildViewById(rootView, id);
      if (historyOperation == null) {
        break missingId;
      }

      // The layout id is history_view while the field is historyView, so renaming either one means
      // changing this lookup as well.
      id = R.id.history_view;
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.needSpendBelow;
      RelativeLayout needSpendBelow = ViewBindings.findChildViewById(rootView, id);
      if (needSpendBelow == null) {
        break missingId;
      }

      id = R.id.reserveFrame;
      RelativeLayout reserveFrame = ViewBindings.findChildViewById(rootView, id);
      if (reserveFrame == null) {
        break missingId;
      }

      id = R.id.reserveText;
      TextView reserveText = ViewBindings.findChildViewById(rootView, id);
      if (reserveText == null) {
        break missingId;
      }

      id = R.id.reserveTitle;
      TextView reserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitle == null) {
        break missingId;
      }

      id = R.id.spendBelow;
      TextView spendBelow = ViewBindings.findChildViewById(rootView, id);
      if (spendBelow == null) {
        break missingId;
      }

      id = R.id.spendBelowTitle;
      TextView spendBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendBelowTitle == null) {
        break missingId;
      }

      id = R.id.spendFrom;
      TextView spendFrom = ViewBindings.findChildViewById(rootView, id);
      if (spendFrom == null) {
        break missingId;
      }

      id = R.id.spendFromTitle;
      TextView spendFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendFromTitle == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new BonusClubBalanceViewBinding((LinearLayout) rootView, balanceText, balanceTitle,
          canSpendFrame, historyOperation, historyView, needSpendBelow, reserveFrame, reserveText,
          reserveTitle, spendBelow, spendBelowTitle, spendFrom, spendFromTitle);
    }
    // Turns the numeric id into its resource name. For example, if balanceText and balanceTitle
    // exist but canSpendFrame does not, id still holds R.id.canSpendFrame at the break, and the
    // message ends in id/canSpendFrame.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any handler for that type also
    // catches a layout that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
