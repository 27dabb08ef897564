/*
 * Binds the article_screen layout, whose top view must be a CoordinatorLayout, to typed fields for
 * its app bar, banner, back button, collapsing toolbar, scroll area and text views. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates,
 * attaches to the parent only when asked, then calls bind on the inflated root. bind looks up
 * eleven views by ID in a fixed order and throws naming the first one missing; otherwise it casts
 * the root and builds the binding. The root also serves as the specialOfferCardCoordinator field,
 * so both refer to one view.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.FixedNestedScrollView;

public final class ArticleScreenBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the root, which lets getRoot return that type
     * without a cast by callers.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout articleCardAppBarLayout;

    @NonNull
    public final View articleCardAppBarShade;

    @NonNull
    public final SimpleDraweeView articleCardBanner;

    @NonNull
    public final ImageButton articleCardBtnBack;

    @NonNull
    public final CollapsingToolbarLayout articleCardCollapsingToolbar;

    @NonNull
    public final LinearLayout articleCardContent;

    @NonNull
    public final FixedNestedScrollView articleCardNestedScroll;

    @NonNull
    public final LinearLayout articleCardScrollContainer;

    @NonNull
    public final TextView articleCardText;

    @NonNull
    public final TextView articleCardTitle;

    @NonNull
    public final Toolbar articleCardToolbar;

    /**
     * Not found by ID: it is the root view itself, the same object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout specialOfferCardCoordinator;

    /**
     * Private so bind is the only source of instances, and it calls this only after every view was
     * found.
     */
    private ArticleScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout articleCardAppBarLayout, @NonNull View articleCardAppBarShade,
            @NonNull SimpleDraweeView articleCardBanner, @NonNull ImageButton articleCardBtnBack,
            @NonNull CollapsingToolbarLayout articleCardCollapsingToolbar,
            @NonNull LinearLayout articleCardContent,
            @NonNull FixedNestedScrollView articleCardNestedScroll,
            @NonNull LinearLayout articleCardScrollContainer, @NonNull TextView articleCardText,
            @NonNull TextView articleCardTitle, @NonNull Toolbar articleCardToolbar,
            @NonNull CoordinatorLayout specialOfferCardCoordinator) {
        this.rootView = rootView;
        this.articleCardAppBarLayout = articleCardAppBarLayout;
        this.articleCardAppBarShade = articleCardAppBarShade;
        this.articleCardBanner = articleCardBanner;
        this.articleCardBtnBack = articleCardBtnBack;
        this.articleCardCollapsingToolbar = articleCardCollapsingToolbar;
        this.articleCardContent = articleCardContent;
        this.articleCardNestedScroll = articleCardNestedScroll;
        this.articleCardScrollContainer = articleCardScrollContainer;
        this.articleCardText = articleCardText;
        this.articleCardTitle = articleCardTitle;
        this.articleCardToolbar = articleCardToolbar;
        this.specialOfferCardCoordinator = specialOfferCardCoordinator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated view gets no layout params from a container and stays
        // detached until a caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when a parent is given, so parent only supplies layout
        // params here; attaching, if wanted, happens on the next lines so the view is added at
        // most once.
        View root = inflater.inflate(R.layout.article_screen, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly; the one-argument inflate never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not the parent, so lookups stay within this layout even
        // after it was attached to a larger container.
        return bind(root);
    }

    @NonNull
    public static ArticleScreenBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Every failed lookup breaks out of this block past the return, leaving id set to the ID
        // that failed for the message below.
        missingId: {
            // Order decides what is reported: if articleCardBanner and articleCardToolbar are both
            // missing, only articleCardBanner is named.
            id = R.id.articleCardAppBarLayout;
            AppBarLayout articleCardAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleCardAppBarLayout == null) {
                break missingId;
            }

            id = R.id.articleCardAppBarShade;
            View articleCardAppBarShade = ViewBindings.findChildViewById(rootView, id);
            if (articleCardAppBarShade == null) {
                break missingId;
            }

            id = R.id.articleCardBanner;
            SimpleDraweeView articleCardBanner = ViewBindings.findChildViewById(rootView, id);
            if (articleCardBanner == null) {
                break missingId;
            }

            id = R.id.articleCardBtnBack;
            ImageButton articleCardBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (articleCardBtnBack == null) {
                break missingId;
            }

            id = R.id.articleCardCollapsingToolbar;
            CollapsingToolbarLayout articleCardCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (articleCardCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.articleCardContent;
            LinearLayout articleCardContent = ViewBindings.findChildViewById(rootView, id);
            if (articleCardContent == null) {
                break missingId;
            }

            // If the view under this ID exists but is not a FixedNestedScrollView, the assignment
            // fails with ClassCastException instead of reaching the missing-view path.
            id = R.id.articleCardNestedScroll;
            FixedNestedScrollView articleCardNestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (articleCardNestedScroll == null) {
                break missingId;
            }

            id = R.id.articleCardScrollContainer;
            LinearLayout articleCardScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (articleCardScrollContainer == null) {
                break missingId;
            }

            id = R.id.articleCardText;
            TextView articleCardText = ViewBindings.findChildViewById(rootView, id);
            if (articleCardText == null) {
                break missingId;
            }

            id = R.id.articleCardTitle;
            TextView articleCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleCardTitle == null) {
                break missingId;
            }

            id = R.id.articleCardToolbar;
            Toolbar articleCardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (articleCardToolbar == null) {
                break missingId;
            }

            // No lookup here: the root itself is used, and the cast throws ClassCastException if
            // the top view of article_screen is not a CoordinatorLayout.
            CoordinatorLayout specialOfferCardCoordinator = (CoordinatorLayout) rootView;

            // Reached only after all eleven lookups succeed; the root is passed twice, once as
            // rootView and once as specialOfferCardCoordinator.
            return new ArticleScreenBinding((CoordinatorLayout) rootView, articleCardAppBarLayout,
                    articleCardAppBarShade, articleCardBanner, articleCardBtnBack,
                    articleCardCollapsingToolbar, articleCardContent, articleCardNestedScroll,
                    articleCardScrollContainer, articleCardText, articleCardTitle,
                    articleCardToolbar, specialOfferCardCoordinator);
        }
        // Turns the failing numeric ID into its resource name so the message identifies the view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
