/*
 * Binds the academy_soon_event_item layout, whose root is a CardView, and exposes its one required
 * image view as buyerMainPromotionItemImage. Both inflate overloads end in bind, which throws if
 * that image is absent, so a constructed binding always holds a non-null image reference.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class AcademySoonEventItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView buyerMainPromotionItemImage;

  private AcademySoonEventItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView buyerMainPromotionItemImage) {
    this.rootView = rootView;
    this.buyerMainPromotionItemImage = buyerMainPromotionItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademySoonEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when asked. attachToParent set
   * to true with a null parent throws on addView.
   */
  @NonNull
  public static AcademySoonEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academy_soon_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademySoonEventItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still set to the image's
    // id.
    missingId: {
      id = R.id.buyerMainPromotionItemImage;
      SimpleDraweeView buyerMainPromotionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (buyerMainPromotionItemImage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView, otherwise it throws a
      // ClassCastException.
      return new AcademySoonEventItemBinding((CardView) rootView, buyerMainPromotionItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
