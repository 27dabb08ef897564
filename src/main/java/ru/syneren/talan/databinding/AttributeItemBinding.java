/*
 * Binds the attribute_item layout, a LinearLayout holding an icon, a text and a btnAnother text
 * view, to typed fields. inflate creates the layout, attaches it to parent only on request, then
 * calls bind. bind looks up the three child views in order and throws naming the first one
 * missing. The root is cast to LinearLayout and exposed with that type.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class AttributeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAnother;

    @NonNull
    public final SimpleDraweeView ownerResidentialComplexAttributeItemIcon;

    @NonNull
    public final TextView ownerResidentialComplexAttributeItemText;

    /**
     * Private so instances come only from bind, after every view was found.
     */
    private AttributeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAnother,
            @NonNull SimpleDraweeView ownerResidentialComplexAttributeItemIcon,
            @NonNull TextView ownerResidentialComplexAttributeItemText) {
        this.rootView = rootView;
        this.btnAnother = btnAnother;
        this.ownerResidentialComplexAttributeItemIcon = ownerResidentialComplexAttributeItemIcon;
        this.ownerResidentialComplexAttributeItemText = ownerResidentialComplexAttributeItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view gets no layout params from a container and stays detached until
        // a caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the next lines so the
        // view is added at most once.
        View root = inflater.inflate(R.layout.attribute_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttributeItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks out of this block past the return, with id left at the ID that
        // failed.
        missingId: {
            id = R.id.btnAnother;
            TextView btnAnother = ViewBindings.findChildViewById(rootView, id);
            if (btnAnother == null) {
                break missingId;
            }

            id = R.id.ownerResidentialComplexAttributeItemIcon;
            SimpleDraweeView ownerResidentialComplexAttributeItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ownerResidentialComplexAttributeItemIcon == null) {
                break missingId;
            }

            id = R.id.ownerResidentialComplexAttributeItemText;
            TextView ownerResidentialComplexAttributeItemText = ViewBindings.findChildViewById(rootView, id);
            if (ownerResidentialComplexAttributeItemText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of attribute_item is not a
            // LinearLayout.
            return new AttributeItemBinding((LinearLayout) rootView, btnAnother,
                    ownerResidentialComplexAttributeItemIcon, ownerResidentialComplexAttributeItemText);
        }
        // Maps the failing ID to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
