// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (AHBottomNavigation library; only its
// support-library builds are served). A bar of equal-width items, each an icon over a title with an optional
// badge: the current item is drawn in the accent colour, the others in the inactive colour; a tap (or
// setCurrentItem) asks the OnTabSelectedListener first and moves the selection when it agrees.
// hideBottomNavigation/restoreBottomNavigation slide the bar out of sight and back.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one equal-width cell per item (icon over title, plus a badge) and rebuilds every cell on
 * each addItem or removeAllItems, while selection, colours, title state and badges only restyle
 * the existing cells through updateItems; a tap goes through setCurrentItem, where the listener
 * can veto a change of item.
 */
public class AHBottomNavigation extends FrameLayout {

    private static final String TAG = "AHBottomNavigation";
    private static final int ANIMATION_DURATION = 300;

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        SHOW_WHEN_ACTIVE_FORCE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final LinearLayout bar;

    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private boolean behaviorTranslationEnabled = true;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int defaultBackgroundColor = Color.WHITE;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    // ---- items ----

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add(new AHNotification());
        createItems();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position >= items.size()) {
            Log.w(TAG, "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        if (position == currentItem) {
            if (tabSelectedListener != null && useCallback) {
                tabSelectedListener.onTabSelected(position, true);
            }
            return;
        }
        if (tabSelectedListener != null && useCallback) {
            boolean selectionAllowed = tabSelectedListener.onTabSelected(position, false);
            if (!selectionAllowed) {
                return;
            }
        }
        currentItem = position;
        updateItems();
    }

    // ---- appearance ----

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    /**
     * Only stores the flag in this stub, so scrolling never hides the bar; the library's version
     * also attaches or updates its scroll-to-hide behaviour on the layout params when the parent
     * is a CoordinatorLayout.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateItems();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        updateItems();
    }

    // ---- badges ----

    public void setNotification(String title, int itemPosition) {
        setNotification(AHNotification.justText(title), itemPosition);
    }

    public void setNotification(AHNotification notification, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException(String.format("Cannot set notification at index %s. There are %s items.", itemPosition, items.size()));
        }
        notifications.set(itemPosition, notification == null ? new AHNotification() : notification);
        updateItems();
    }

    // ---- hide / restore ----

    public void hideBottomNavigation(boolean withAnimation) {
        slideTo(getHeight(), withAnimation);
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        slideTo(0, withAnimation);
    }

    private void slideTo(float translationY, boolean withAnimation) {
        animate().cancel();
        if (withAnimation) {
            animate().translationY(translationY).setDuration(ANIMATION_DURATION).start();
        } else {
            setTranslationY(translationY);
        }
    }

    // ---- views ----

    private void createItems() {
        bar.removeAllViews();
        itemViews.clear();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            Context context = getContext();

            FrameLayout cell = new FrameLayout(context);
            cell.setClickable(true);
            cell.setOnClickListener(v -> setCurrentItem(position, true));

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(context);
            icon.setImageDrawable(items.get(i).getDrawable(context));
            content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(context);
            title.setText(items.get(i).getTitle(context));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            content.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            cell.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

            TextView badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(3), 0, dp(3), 0);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.topMargin = dp(4);
            badgeParams.leftMargin = dp(14);
            cell.addView(badge, badgeParams);

            cell.setTag(new ItemHolder(icon, title, badge));
            bar.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(cell);
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < itemViews.size(); i++) {
            ItemHolder holder = (ItemHolder) itemViews.get(i).getTag();
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            Drawable drawable = items.get(i).getDrawable(getContext());
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable.mutate());
                DrawableCompat.setTint(drawable, color);
            }
            holder.icon.setImageDrawable(drawable);
            holder.title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState != TitleState.ALWAYS_HIDE && selected);
            holder.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            itemViews.get(i).setSelected(selected);

            AHNotification notification = notifications.get(i);
            if (notification.isEmpty()) {
                holder.badge.setVisibility(View.GONE);
            } else {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(notification.getText());
                holder.badge.setTextColor(notification.getTextColor() != 0 ? notification.getTextColor() : Color.WHITE);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(8));
                background.setColor(notification.getBackgroundColor() != 0 ? notification.getBackgroundColor() : 0xFFF63D2B);
                holder.badge.setBackground(background);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static final class ItemHolder {
        final ImageView icon;
        final TextView title;
        final TextView badge;

        ItemHolder(ImageView icon, TextView title, TextView badge) {
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }
}
