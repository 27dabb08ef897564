/*
 * Binds the search_result_info_view layout, a RelativeLayout holding a close ImageView, a
 * contact-manager AppCompatButton and a TextView. inflate builds the tree from the layout resource
 * and delegates to bind, which walks the three ids in order, nesting each lookup inside the
 * previous success. Only when every view is present is the holder built. Otherwise control falls
 * out of the labeled block to the shared error path.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * SearchResultInfoViewBinding
 */
public final class SearchResultInfoViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView searchResultInfoViewBtnClose;

    @NonNull
    public final AppCompatButton searchResultInfoViewBtnContactManager;

    @NonNull
    public final TextView searchResultInfoViewText;

    private SearchResultInfoViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView searchResultInfoViewBtnClose,
            @NonNull AppCompatButton searchResultInfoViewBtnContactManager,
            @NonNull TextView searchResultInfoViewText
    ) {
        this.rootView = rootView;
        this.searchResultInfoViewBtnClose = searchResultInfoViewBtnClose;
        this.searchResultInfoViewBtnContactManager = searchResultInfoViewBtnContactManager;
        this.searchResultInfoViewText = searchResultInfoViewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchResultInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done by addView below, so the root is
        // bound the same way whether or not it has a parent, and attachToParent true needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.search_result_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultInfoViewBinding bind(@NonNull View rootView) {
        // Any null lookup skips to the break, leaving id at the view that failed. For example, if
        // the close and button views exist but the text view does not, id equals
        // searchResultInfoViewText.
        int id;
        missingId:
        {
            id = R.id.searchResultInfoViewBtnClose;
            ImageView searchResultInfoViewBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (searchResultInfoViewBtnClose != null) {
                id = R.id.searchResultInfoViewBtnContactManager;
                AppCompatButton searchResultInfoViewBtnContactManager = ViewBindings.findChildViewById(rootView, id);
                if (searchResultInfoViewBtnContactManager != null) {
                    id = R.id.searchResultInfoViewText;
                    TextView searchResultInfoViewText = ViewBindings.findChildViewById(rootView, id);
                    if (searchResultInfoViewText != null) {
                        // Casting to RelativeLayout requires the layout's root to be that type.
                        return new SearchResultInfoViewBinding((RelativeLayout) rootView, searchResultInfoViewBtnClose,
                                searchResultInfoViewBtnContactManager, searchResultInfoViewText
                        );
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
