/*
 * Wraps the rooms_count_dialog_item layout, whose root is a LinearLayout, and hands out typed
 * references to its two TextViews. Both inflate overloads end in bind, which looks up each
 * required child by id. bind either builds the holder or throws, naming the first id it could not
 * find. Callers keep the instance to reach the views without repeated lookups.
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

import ru.syneren.talan.R;

public final class RoomsCountDialogItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView roomsCountDialogItemDescription;

    @NonNull
    public final TextView roomsCountDialogItemType;

    private RoomsCountDialogItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView roomsCountDialogItemDescription,
            @NonNull TextView roomsCountDialogItemType
    ) {
        this.rootView = rootView;
        this.roomsCountDialogItemDescription = roomsCountDialogItemDescription;
        this.roomsCountDialogItemType = roomsCountDialogItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomsCountDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomsCountDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent only supplies
        // layout params and the addView below does the attaching; that means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.rooms_count_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomsCountDialogItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after the break it names the first
        // missing view. For example, if the description view is found but the type view is not,
        // the message reports roomsCountDialogItemType.
        int id;
        missingId:
        {
            id = R.id.roomsCountDialogItemDescription;
            TextView roomsCountDialogItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (roomsCountDialogItemDescription != null) {
                id = R.id.roomsCountDialogItemType;
                TextView roomsCountDialogItemType = ViewBindings.findChildViewById(rootView, id);
                if (roomsCountDialogItemType != null) {
                    // The cast throws ClassCastException if rootView is not a LinearLayout.
                    return new RoomsCountDialogItemBinding((LinearLayout) rootView, roomsCountDialogItemDescription, roomsCountDialogItemType
                    );
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
