/*
 * Wraps the rounded_card_dialog layout, whose root is a CardView, exposing its button and message
 * TextViews and its close ImageView. Either inflate overload produces the root view and passes it
 * to bind. bind resolves the three children in a fixed order and fails fast with a
 * NullPointerException naming the first id absent from the tree. The returned object holds no
 * state beyond these view references.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * RoundedCardDialogBinding
 */
public final class RoundedCardDialogBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView roundedCardDialogButton;

    @NonNull
    public final ImageView roundedCardDialogClose;

    @NonNull
    public final TextView roundedCardDialogMessage;

    private RoundedCardDialogBinding(
            @NonNull CardView rootView,
            @NonNull TextView roundedCardDialogButton,
            @NonNull ImageView roundedCardDialogClose,
            @NonNull TextView roundedCardDialogMessage
    ) {
        this.rootView = rootView;
        this.roundedCardDialogButton = roundedCardDialogButton;
        this.roundedCardDialogClose = roundedCardDialogClose;
        this.roundedCardDialogMessage = roundedCardDialogMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoundedCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while leaving the root detached until the explicit addView.
        View root = inflater.inflate(R.layout.rounded_card_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedCardDialogBinding bind(@NonNull View rootView) {
        // Views are looked up in the order button, close, message, and id is overwritten before
        // each lookup. So a missing close icon leaves id at rounded_card_dialog_close, and the
        // message below names that resource.
        int id;
        missingId:
        {
            id = R.id.rounded_card_dialog_button;
            TextView roundedCardDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (roundedCardDialogButton != null) {
                id = R.id.rounded_card_dialog_close;
                ImageView roundedCardDialogClose = ViewBindings.findChildViewById(rootView, id);
                if (roundedCardDialogClose != null) {
                    id = R.id.rounded_card_dialog_message;
                    TextView roundedCardDialogMessage = ViewBindings.findChildViewById(rootView, id);
                    if (roundedCardDialogMessage != null) {
                        // Reached only when all three lookups succeed; a root that is not a
                        // CardView fails the cast here rather than in the id checks.
                        return new RoundedCardDialogBinding((CardView) rootView, roundedCardDialogButton, roundedCardDialogClose,
                                roundedCardDialogMessage
                        );
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
