/*
 * Binds the similar_item_view layout: a ConstraintLayout with an AwardItemView and four TextViews
 * (description, price, residentialName, strikePrice). Both inflate overloads inflate the layout
 * and delegate to bind, which resolves the five children in field order. bind constructs the
 * holder only when every one is found. The first missing child stops the search and is named in a
 * NullPointerException, so a holder never carries a null view.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.buyer_new_offer.AwardItemView;

/**
 * SimilarItemViewBinding
 */
public final class SimilarItemViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the app's AwardItemView, so the view under R.id.awardView must be that class, or
     * binding fails with a ClassCastException.
     */
    @NonNull
    public final AwardItemView awardView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView residentialName;

    @NonNull
    public final TextView strikePrice;

    private SimilarItemViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AwardItemView awardView,
            @NonNull TextView description,
            @NonNull TextView price,
            @NonNull TextView residentialName,
            @NonNull TextView strikePrice
    ) {
        this.rootView = rootView;
        this.awardView = awardView;
        this.description = description;
        this.price = price;
        this.residentialName = residentialName;
        this.strikePrice = strikePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SimilarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimilarItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent only for layout params and attaching separately keeps one code path for
        // both values of attachToParent; true requires a non-null parent.
        View root = inflater.inflate(R.layout.similar_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimilarItemViewBinding bind(@NonNull View rootView) {
        // Tracks the current lookup for the error path. For example, if awardView, description and
        // price resolve but residentialName does not, strikePrice is never searched and the
        // message names residentialName.
        int id;
        missingId:
        {
            id = R.id.awardView;
            AwardItemView awardView = ViewBindings.findChildViewById(rootView, id);
            if (awardView != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.price;
                    TextView price = ViewBindings.findChildViewById(rootView, id);
                    if (price != null) {
                        id = R.id.residentialName;
                        TextView residentialName = ViewBindings.findChildViewById(rootView, id);
                        if (residentialName != null) {
                            id = R.id.strikePrice;
                            TextView strikePrice = ViewBindings.findChildViewById(rootView, id);
                            if (strikePrice != null) {
                                // All five lookups passed; casting the root requires it to be a
                                // ConstraintLayout.
                                return new SimilarItemViewBinding((ConstraintLayout) rootView, awardView, description, price,
                                        residentialName, strikePrice
                                );
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The shared failure path after the labeled block turns id into its resource name for the
        // exception text.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
