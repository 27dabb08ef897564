// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (AHBottomNavigation library): the
// title and icon of one navigation item.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Unlike the library class, this stub has no constructors taking a Drawable or a colour.
 */
public class AHBottomNavigationItem {

    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    public String getTitle(Context context) {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }
}
