/*
 * Wraps the presale badge layout R.layout.interactive_badge_presale, whose root is a single
 * TextView, so the binding holds no child references and bind only casts the root.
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

public final class InteractiveBadgePresaleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InteractiveBadgePresaleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveBadgePresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveBadgePresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.interactive_badge_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveBadgePresaleBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException named rootView, while a root that is not a
    // TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InteractiveBadgePresaleBinding((TextView) rootView);
  }
}
