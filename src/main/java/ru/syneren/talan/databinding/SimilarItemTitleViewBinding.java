/*
 * Binds the similar_item_title_view layout, a ConstraintLayout holding one ImageView and one
 * TextView exposed as image and title. inflate creates the tree, and bind looks up image then
 * title. It returns the holder if both exist and otherwise throws with the name of the first
 * missing one.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * SimilarItemTitleViewBinding
 */
public final class SimilarItemTitleViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private SimilarItemTitleViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SimilarItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimilarItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true triggers addView, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.similar_item_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimilarItemTitleViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the reported id is the one that failed: a missing title
        // with a present image reports the name of R.id.title, and a missing image stops before
        // title is ever searched.
        int id;
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new SimilarItemTitleViewBinding((ConstraintLayout) rootView, image, title
                    );
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
