/*
 * Binds search_result_progress_item, a layout made of a single LottieAnimationView with no child
 * views to look up. inflate creates the view, and bind only checks it for null and casts it, so
 * the holder just exposes that root.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.syneren.talan.R;

/**
 * SearchResultProgressItemBinding
 */
public final class SearchResultProgressItemBinding implements ViewBinding {

    @NonNull
    private final LottieAnimationView rootView;

    private SearchResultProgressItemBinding(
            @NonNull LottieAnimationView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchResultProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.search_result_progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultProgressItemBinding bind(@NonNull View rootView) {
        // There are no id lookups here, so null is the only failure bind reports itself; a root of
        // another type fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SearchResultProgressItemBinding((LottieAnimationView) rootView);
    }
}
