/*
 * Binds the select_reason_screen layout: a ConstraintLayout with a Toolbar, a RecyclerView, a
 * LinearLayout, two TextViews and a LoadingIndicatorViewNative. inflate produces the root from the
 * layout resource and hands it to bind, which finds the six children in field order and builds the
 * holder only if each is present. A missing child aborts binding with a NullPointerException
 * naming it. Callers therefore receive either a fully populated holder or an exception.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

/**
 * SelectReasonScreenBinding
 */
public final class SelectReasonScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView selectReasonRecyclerView;

    @NonNull
    public final LinearLayout selectReasonScreenContent;

    @NonNull
    public final TextView selectReasonScreenEnterText;

    /**
     * Typed as the app's LoadingIndicatorViewNative, so the layout must use that class for this
     * id, or the assignment from findChildViewById fails with a ClassCastException.
     */
    @NonNull
    public final LoadingIndicatorViewNative selectReasonScreenLoader;

    @NonNull
    public final Toolbar selectReasonScreenToolbar;

    @NonNull
    public final TextView selectReasonScreenToolbarTitle;

    private SelectReasonScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView selectReasonRecyclerView,
            @NonNull LinearLayout selectReasonScreenContent,
            @NonNull TextView selectReasonScreenEnterText,
            @NonNull LoadingIndicatorViewNative selectReasonScreenLoader,
            @NonNull Toolbar selectReasonScreenToolbar,
            @NonNull TextView selectReasonScreenToolbarTitle
    ) {
        this.rootView = rootView;
        this.selectReasonRecyclerView = selectReasonRecyclerView;
        this.selectReasonScreenContent = selectReasonScreenContent;
        this.selectReasonScreenEnterText = selectReasonScreenEnterText;
        this.selectReasonScreenLoader = selectReasonScreenLoader;
        this.selectReasonScreenToolbar = selectReasonScreenToolbar;
        this.selectReasonScreenToolbarTitle = selectReasonScreenToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectReasonScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectReasonScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attaching, if requested, is the separate addView
        // step, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.select_reason_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectReasonScreenBinding bind(@NonNull View rootView) {
        // Holds the id being searched, and each failed null check jumps to the break with id
        // unchanged. For example, a layout lacking only the toolbar title runs all six lookups,
        // fails the last, and reports selectReasonScreenToolbarTitle.
        int id;
        missingId:
        {
            id = R.id.selectReasonRecyclerView;
            RecyclerView selectReasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectReasonRecyclerView != null) {
                id = R.id.selectReasonScreenContent;
                LinearLayout selectReasonScreenContent = ViewBindings.findChildViewById(rootView, id);
                if (selectReasonScreenContent != null) {
                    id = R.id.selectReasonScreenEnterText;
                    TextView selectReasonScreenEnterText = ViewBindings.findChildViewById(rootView, id);
                    if (selectReasonScreenEnterText != null) {
                        id = R.id.selectReasonScreenLoader;
                        // The lookup is generic: its result is cast to the declared type on
                        // assignment, so a view of another class under this id throws rather than
                        // returning null.
                        LoadingIndicatorViewNative selectReasonScreenLoader = ViewBindings.findChildViewById(rootView, id);
                        if (selectReasonScreenLoader != null) {
                            id = R.id.selectReasonScreenToolbar;
                            Toolbar selectReasonScreenToolbar = ViewBindings.findChildViewById(rootView, id);
                            if (selectReasonScreenToolbar != null) {
                                id = R.id.selectReasonScreenToolbarTitle;
                                TextView selectReasonScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                if (selectReasonScreenToolbarTitle != null) {
                                    // The only path that returns; the root cast requires a
                                    // ConstraintLayout.
                                    return new SelectReasonScreenBinding((ConstraintLayout) rootView, selectReasonRecyclerView,
                                            selectReasonScreenContent, selectReasonScreenEnterText, selectReasonScreenLoader,
                                            selectReasonScreenToolbar, selectReasonScreenToolbarTitle
                                    );
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Builds the message from the resource name, not the integer, so the failure shows the
        // package-qualified id name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
