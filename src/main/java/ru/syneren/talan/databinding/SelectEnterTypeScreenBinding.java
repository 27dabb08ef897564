/*
 * Binds the select_enter_type_screen layout, a ConstraintLayout with a RadioGroup, two
 * RadioButtons, four TextViews, two ImageViews and a LinearLayout, ten children in all. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * resolves the ten ids one at a time in field order, nesting each lookup in the success of the one
 * before, and constructs the holder only when all ten are found. The first id that resolves to
 * nothing is reported by name in a NullPointerException.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * SelectEnterTypeScreenBinding
 */
public final class SelectEnterTypeScreenBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot typed as ConstraintLayout, so callers get the concrete
     * type without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The radio buttons and the group are each looked up on their own below rootView, so each
     * reference stays valid however they are nested in the layout.
     */
    @NonNull
    public final RadioButton devRadioButton;

    @NonNull
    public final RadioButton prodRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView realtorSelectEnterTypeScreen;

    @NonNull
    public final TextView registeredSelectEnterTypeScreen;

    @NonNull
    public final ImageView selectEnterTypeLayoutBackground;

    @NonNull
    public final LinearLayout selectEnterTypeLayoutLinear;

    @NonNull
    public final ImageView selectEnterTypeLayoutLogo;

    @NonNull
    public final TextView selectEnterTypeLayoutText;

    @NonNull
    public final TextView selectEnterTypeLayoutTitle;

    /**
     * Private, so instances only come from bind, which passes in only views it has already checked
     * for null.
     */
    private SelectEnterTypeScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RadioButton devRadioButton,
            @NonNull RadioButton prodRadioButton,
            @NonNull RadioGroup radioGroup,
            @NonNull TextView realtorSelectEnterTypeScreen,
            @NonNull TextView registeredSelectEnterTypeScreen,
            @NonNull ImageView selectEnterTypeLayoutBackground,
            @NonNull LinearLayout selectEnterTypeLayoutLinear,
            @NonNull ImageView selectEnterTypeLayoutLogo,
            @NonNull TextView selectEnterTypeLayoutText,
            @NonNull TextView selectEnterTypeLayoutTitle
    ) {
        this.rootView = rootView;
        this.devRadioButton = devRadioButton;
        this.prodRadioButton = prodRadioButton;
        this.radioGroup = radioGroup;
        this.realtorSelectEnterTypeScreen = realtorSelectEnterTypeScreen;
        this.registeredSelectEnterTypeScreen = registeredSelectEnterTypeScreen;
        this.selectEnterTypeLayoutBackground = selectEnterTypeLayoutBackground;
        this.selectEnterTypeLayoutLinear = selectEnterTypeLayoutLinear;
        this.selectEnterTypeLayoutLogo = selectEnterTypeLayoutLogo;
        this.selectEnterTypeLayoutText = selectEnterTypeLayoutText;
        this.selectEnterTypeLayoutTitle = selectEnterTypeLayoutTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectEnterTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectEnterTypeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets parent-derived layout
        // params; attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.select_enter_type_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectEnterTypeScreenBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; because it is set before each findChildViewById, after
        // the break it holds the first id with no view. For example, if the first five views
        // resolve but selectEnterTypeLayoutBackground does not, the remaining four lookups never
        // run and the message names that background id.
        int id;
        missingId:
        {
            // Order matters only for which id is reported: lookups follow field order, so when two
            // views are missing, the earlier one (devRadioButton before radioGroup, for instance)
            // is the one named.
            id = R.id.devRadioButton;
            RadioButton devRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (devRadioButton != null) {
                id = R.id.prodRadioButton;
                RadioButton prodRadioButton = ViewBindings.findChildViewById(rootView, id);
                if (prodRadioButton != null) {
                    id = R.id.radioGroup;
                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                    if (radioGroup != null) {
                        id = R.id.realtorSelectEnterTypeScreen;
                        TextView realtorSelectEnterTypeScreen = ViewBindings.findChildViewById(rootView, id);
                        if (realtorSelectEnterTypeScreen != null) {
                            id = R.id.registeredSelectEnterTypeScreen;
                            TextView registeredSelectEnterTypeScreen = ViewBindings.findChildViewById(rootView, id);
                            if (registeredSelectEnterTypeScreen != null) {
                                id = R.id.selectEnterTypeLayoutBackground;
                                ImageView selectEnterTypeLayoutBackground = ViewBindings.findChildViewById(rootView, id);
                                if (selectEnterTypeLayoutBackground != null) {
                                    id = R.id.selectEnterTypeLayoutLinear;
                                    LinearLayout selectEnterTypeLayoutLinear = ViewBindings.findChildViewById(rootView, id);
                                    if (selectEnterTypeLayoutLinear != null) {
                                        id = R.id.selectEnterTypeLayoutLogo;
                                        ImageView selectEnterTypeLayoutLogo = ViewBindings.findChildViewById(rootView, id);
                                        if (selectEnterTypeLayoutLogo != null) {
                                            id = R.id.selectEnterTypeLayoutText;
                                            TextView selectEnterTypeLayoutText = ViewBindings.findChildViewById(rootView, id);
                                            if (selectEnterTypeLayoutText != null) {
                                                id = R.id.selectEnterTypeLayoutTitle;
                                                TextView selectEnterTypeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (selectEnterTypeLayoutTitle != null) {
                                                    // All ten lookups succeeded; the root must be a
                                                    // ConstraintLayout or this cast throws
                                                    // ClassCastException.
                                                    return new SelectEnterTypeScreenBinding((ConstraintLayout) rootView, devRadioButton,
                                                            prodRadioButton, radioGroup, realtorSelectEnterTypeScreen,
                                                            registeredSelectEnterTypeScreen, selectEnterTypeLayoutBackground,
                                                            selectEnterTypeLayoutLinear, selectEnterTypeLayoutLogo,
                                                            selectEnterTypeLayoutText, selectEnterTypeLayoutTitle
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached by falling through any failed null check; the return above is the only way
            // out of the block without an exception.
            break missingId;
        }
        // getResourceName maps the id back to its package:type/name string, so the exception names
        // the id that lacks a view.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
