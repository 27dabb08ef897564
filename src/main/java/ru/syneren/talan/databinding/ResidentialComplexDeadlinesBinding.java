/*
 * Inflates the residential_complex_deadlines layout and exposes its LinearLayout root and seven
 * children, one of them a RecyclerView, through typed final fields. inflate builds the tree and
 * passes it to bind. bind finds each child by id and constructs the binding only when all seven
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ResidentialComplexDeadlinesBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deadlinesArrivalClickable;

  @NonNull
  public final TextView deadlinesArrivalDate;

  @NonNull
  public final ImageView deadlinesArrivalTooltip;

  /**
   * Only the reference is bound here. bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView deadlinesQueues;

  @NonNull
  public final LinearLayout deadlinesReleaseClickable;

  @NonNull
  public final TextView deadlinesReleaseDate;

  @NonNull
  public final ImageView deadlinesReleaseTooltip;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once constructed.
   */
  private ResidentialComplexDeadlinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deadlinesArrivalClickable, @NonNull TextView deadlinesArrivalDate,
      @NonNull ImageView deadlinesArrivalTooltip, @NonNull RecyclerView deadlinesQueues,
      @NonNull LinearLayout deadlinesReleaseClickable, @NonNull TextView deadlinesReleaseDate,
      @NonNull ImageView deadlinesReleaseTooltip) {
    this.rootView = rootView;
    this.deadlinesArrivalClickable = deadlinesArrivalClickable;
    this.deadlinesArrivalDate = deadlinesArrivalDate;
    this.deadlinesArrivalTooltip = deadlinesArrivalTooltip;
    this.deadlinesQueues = deadlinesQueues;
    this.deadlinesReleaseClickable = deadlinesReleaseClickable;
    this.deadlinesReleaseDate = deadlinesReleaseDate;
    this.deadlinesReleaseTooltip = deadlinesReleaseTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentialComplexDeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentialComplexDeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. Returning the inflated root rather than parent is
    // what lets bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.residential_complex_deadlines, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentialComplexDeadlinesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup leaves this labeled block early. id stays in scope after the block, so the
    // throw below can name the failing view.
    missingId: {
      id = R.id.deadlinesArrivalClickable;
      LinearLayout deadlinesArrivalClickable = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesArrivalClickable == null) {
        break missingId;
      }

      id = R.id.deadlinesArrivalDate;
      TextView deadlinesArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesArrivalDate == null) {
        break missingId;
      }

      id = R.id.deadlinesArrivalTooltip;
      ImageView deadlinesArrivalTooltip = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesArrivalTooltip == null) {
        break missingId;
      }

      // Checks run in field order. If deadlinesQueues and deadlinesReleaseDate are both absent,
      // the error names deadlinesQueues, since its check comes first.
      id = R.id.deadlinesQueues;
      RecyclerView deadlinesQueues = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesQueues == null) {
        break missingId;
      }

      id = R.id.deadlinesReleaseClickable;
      LinearLayout deadlinesReleaseClickable = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesReleaseClickable == null) {
        break missingId;
      }

      id = R.id.deadlinesReleaseDate;
      TextView deadlinesReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesReleaseDate == null) {
        break missingId;
      }

      id = R.id.deadlinesReleaseTooltip;
      ImageView deadlinesReleaseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (deadlinesReleaseTooltip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ResidentialComplexDeadlinesBinding((LinearLayout) rootView,
          deadlinesArrivalClickable, deadlinesArrivalDate, deadlinesArrivalTooltip, deadlinesQueues,
          deadlinesReleaseClickable, deadlinesReleaseDate, deadlinesReleaseTooltip);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
