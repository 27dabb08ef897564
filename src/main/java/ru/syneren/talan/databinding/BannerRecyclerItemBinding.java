/*
 * Binds the banner_recycler_item layout, a CardView holding an image, a title and a subtitle, to
 * typed fields. inflate creates the card, adds it to parent only when asked and passes the card to
 * bind. bind looks up the three children in order and throws naming the first one missing. The
 * root is cast to CardView and exposed with that type.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class BannerRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SimpleDraweeView bannerItemImage;

    @NonNull
    public final TextView bannerItemSubTitle;

    @NonNull
    public final TextView bannerItemTitle;

    /**
     * Private so only bind creates instances, after every lookup succeeded.
     */
    private BannerRecyclerItemBinding(@NonNull CardView rootView,
            @NonNull SimpleDraweeView bannerItemImage, @NonNull TextView bannerItemSubTitle,
            @NonNull TextView bannerItemTitle) {
        this.rootView = rootView;
        this.bannerItemImage = bannerItemImage;
        this.bannerItemSubTitle = bannerItemSubTitle;
        this.bannerItemTitle = bannerItemTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no layout params from a container, for callers that attach
        // getRoot themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if any, only supplies layout params; attach is false so the optional addView
        // below adds the card exactly once.
        View root = inflater.inflate(R.layout.banner_recycler_item, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerRecyclerItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks here past the return, leaving id at the ID that failed.
        missingId: {
            id = R.id.bannerItemImage;
            SimpleDraweeView bannerItemImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerItemImage == null) {
                break missingId;
            }

            id = R.id.bannerItemSubTitle;
            TextView bannerItemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerItemSubTitle == null) {
                break missingId;
            }

            id = R.id.bannerItemTitle;
            TextView bannerItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerItemTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of banner_recycler_item is not a
            // CardView.
            return new BannerRecyclerItemBinding((CardView) rootView, bannerItemImage,
                    bannerItemSubTitle, bannerItemTitle);
        }
        // Converts the failing ID to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
