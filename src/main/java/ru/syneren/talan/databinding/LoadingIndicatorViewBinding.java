/*
 * Binds loading_indicator_view, whose content is inflated straight into a caller-supplied
 * container. That container then becomes the binding's root. A Lottie animation view and a text
 * view are looked up beneath it. Unlike the other bindings, there is no parentless inflate, so a
 * container must exist before the indicator can be created.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import ru.syneren.talan.R;

public final class LoadingIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView loadingIndicatorSpinner;

  @NonNull
  public final TextView loadingIndicatorText;

  private LoadingIndicatorViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView loadingIndicatorSpinner,
      @NonNull TextView loadingIndicatorText) {
    this.rootView = rootView;
    this.loadingIndicatorSpinner = loadingIndicatorSpinner;
    this.loadingIndicatorText = loadingIndicatorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with a NullPointerException whose message is "parent",
    // before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent whenever parent is
    // non-null, which this call guarantees.
    inflater.inflate(R.layout.loading_indicator_view, parent);
    // bind receives the container, not the inflated view, so getRoot returns the caller's own
    // ViewGroup and the two children are searched for beneath it.
    return bind(parent);
  }

  @NonNull
  public static LoadingIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up, so a missing spinner is reported before the text view is
    // checked.
    missingId: {
      id = R.id.loadingIndicatorSpinner;
      LottieAnimationView loadingIndicatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorSpinner == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorText;
      TextView loadingIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorText == null) {
        break missingId;
      }

      // No cast is applied, which is why rootView may be any View, including the container passed
      // to inflate.
      return new LoadingIndicatorViewBinding(rootView, loadingIndicatorSpinner, loadingIndicatorText
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
