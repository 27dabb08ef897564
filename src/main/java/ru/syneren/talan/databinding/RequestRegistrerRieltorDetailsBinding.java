/*
 * Binds the four required child views of the request_registrer_rieltor_details layout, two
 * TextViews, an ImageView and a UserAgreementNativeMy, to typed fields under a FrameLayout root.
 * inflate inflates the layout unattached, adds it to the parent only when asked, and passes the
 * root to bind. bind looks the views up in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.UserAgreementNativeMy;

public final class RequestRegistrerRieltorDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView realtorDetailsButton;

  @NonNull
  public final ImageView realtorDetailsCloseIcon;

  @NonNull
  public final TextView realtorDetailsTitle;

  @NonNull
  public final UserAgreementNativeMy realtorDetailsUserAgreement;

  /**
   * Only bind calls this, after it has checked each view for null, so the fields are never null.
   */
  private RequestRegistrerRieltorDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView realtorDetailsButton, @NonNull ImageView realtorDetailsCloseIcon,
      @NonNull TextView realtorDetailsTitle,
      @NonNull UserAgreementNativeMy realtorDetailsUserAgreement) {
    this.rootView = rootView;
    this.realtorDetailsButton = realtorDetailsButton;
    this.realtorDetailsCloseIcon = realtorDetailsCloseIcon;
    this.realtorDetailsTitle = realtorDetailsTitle;
    this.realtorDetailsUserAgreement = realtorDetailsUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestRegistrerRieltorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestRegistrerRieltorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attachment happens below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.request_registrer_rieltor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestRegistrerRieltorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being sought, so a break reports the first missing one:
    // realtorDetailsButton is checked before the close icon, the title and the agreement.
    missingId: {
      id = R.id.realtorDetailsButton;
      TextView realtorDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (realtorDetailsButton == null) {
        break missingId;
      }

      id = R.id.realtorDetailsCloseIcon;
      ImageView realtorDetailsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (realtorDetailsCloseIcon == null) {
        break missingId;
      }

      id = R.id.realtorDetailsTitle;
      TextView realtorDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (realtorDetailsTitle == null) {
        break missingId;
      }

      id = R.id.realtorDetailsUserAgreement;
      UserAgreementNativeMy realtorDetailsUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (realtorDetailsUserAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new RequestRegistrerRieltorDetailsBinding((FrameLayout) rootView, realtorDetailsButton,
          realtorDetailsCloseIcon, realtorDetailsTitle, realtorDetailsUserAgreement);
    }
    // For example "ru.syneren.talan:id/realtorDetailsTitle" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
