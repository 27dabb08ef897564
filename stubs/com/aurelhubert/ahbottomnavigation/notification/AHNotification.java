// Stand-in for com.aurelhubert.ahbottomnavigation.notification.AHNotification (AHBottomNavigation library):
// the badge of one navigation item, its text and colours (0 means the navigation's default colour).
package com.aurelhubert.ahbottomnavigation.notification;

import android.text.TextUtils;

/**
 * Unlike the library's AHNotification, this stub does not implement Parcelable and has no
 * generateEmptyList helper.
 */
public class AHNotification {

    private String text;
    private int textColor;
    private int backgroundColor;

    public AHNotification() {
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static AHNotification justText(String text) {
        return new Builder().setText(text).build();
    }

    public static class Builder {
        private String text;
        private int textColor;
        private int backgroundColor;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            AHNotification notification = new AHNotification();
            notification.text = text;
            notification.textColor = textColor;
            notification.backgroundColor = backgroundColor;
            return notification;
        }
    }
}
