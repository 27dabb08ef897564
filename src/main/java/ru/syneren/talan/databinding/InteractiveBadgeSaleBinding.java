/*
 * Wraps the sale badge layout R.layout.interactive_badge_sale, whose root is itself a TextView, so
 * the binding keeps only that root and looks up no children.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.syneren.talan.R;

public final class InteractiveBadgeSaleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InteractiveBadgeSaleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveBadgeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveBadgeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to addView below; the parent supplies layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.interactive_badge_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveBadgeSaleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new InteractiveBadgeSaleBinding((TextView) rootView);
  }
}
