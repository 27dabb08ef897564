// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (Android Simple Tooltip library).
// show() opens a PopupWindow beside the anchor on the side given by gravity (below by default), `margin`
// pixels from it and kept on screen, holding the content (padded by `padding`) and, when showArrow is on, a
// triangle of arrowColor pointing at the anchor's centre. A custom content view gets `text` on the TextView
// with the given id. dismissOnOutsideTouch lets a touch outside close it; `animated` makes it float back and
// forth towards the anchor. The dismiss listener hears every way it closes. Int sizes are pixels.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Mirrors the library's builder and popup placement but lacks its dismissOnInsideTouch option,
 * which is on by default there, so a touch on the bubble itself does not close this tooltip.
 */
public class SimpleTooltip implements PopupWindow.OnDismissListener {

    private static final String TAG = "SimpleTooltip";

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Context context;
    private final View anchorView;
    private final View contentView;
    private final int gravity;
    private final boolean showArrow;
    private final float arrowWidth;
    private final float arrowHeight;
    private final int arrowColor;
    private final float margin;
    private final boolean dismissOnOutsideTouch;
    private final boolean focusable;
    private final boolean animated;
    private final long animationDuration;
    private final OnDismissListener onDismissListener;

    private PopupWindow popupWindow;
    private ValueAnimator floating;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        showArrow = builder.showArrow;
        arrowWidth = builder.arrowWidth;
        arrowHeight = builder.arrowHeight;
        arrowColor = builder.arrowColor;
        margin = builder.margin;
        dismissOnOutsideTouch = builder.dismissOnOutsideTouch;
        focusable = builder.focusable;
        animated = builder.animated;
        animationDuration = builder.animationDuration;
        onDismissListener = builder.onDismissListener;

        View content = builder.contentView;
        if (content == null) {
            TextView textView = new TextView(context);
            textView.setTextColor(builder.textColor != 0 ? builder.textColor : Color.WHITE);
            textView.setBackgroundColor(0xFF3F3F3F);
            content = textView;
        }
        if (!TextUtils.isEmpty(builder.text)) {
            View textView = content instanceof TextView ? content
                    : builder.textViewId != 0 ? content.findViewById(builder.textViewId) : null;
            if (textView instanceof TextView) {
                ((TextView) textView).setText(builder.text);
            }
        }
        int pad = Math.round(builder.padding);
        content.setPadding(pad, pad, pad, pad);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        contentView = content;
    }

    public void show() {
        if (dismissed) {
            return;
        }
        if (anchorView.getWindowToken() == null) {
            Log.e(TAG, "Tooltip cannot be shown, the anchor view is not attached to a window.");
            return;
        }
        boolean vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        ImageView arrow = null;
        if (showArrow) {
            arrow = new ImageView(context);
            arrow.setImageDrawable(new ArrowDrawable(arrowColor, gravity));
            LinearLayout.LayoutParams arrowParams = vertical
                    ? new LinearLayout.LayoutParams(Math.round(arrowWidth), Math.round(arrowHeight))
                    : new LinearLayout.LayoutParams(Math.round(arrowHeight), Math.round(arrowWidth));
            // The arrow sits on the side that faces the anchor.
            if (gravity == Gravity.BOTTOM || gravity == Gravity.END || gravity == Gravity.RIGHT) {
                layout.addView(arrow, arrowParams);
                layout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                layout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(arrow, arrowParams);
            }
        } else {
            layout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        layout.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();

        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        int anchorCenterX = anchor[0] + anchorView.getWidth() / 2;
        int anchorCenterY = anchor[1] + anchorView.getHeight() / 2;
        int m = Math.round(margin);
        int x;
        int y;
        switch (gravity) {
            case Gravity.TOP:
                x = anchorCenterX - width / 2;
                y = anchor[1] - height - m;
                break;
            case Gravity.START:
            case Gravity.LEFT:
                x = anchor[0] - width - m;
                y = anchorCenterY - height / 2;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                x = anchor[0] + anchorView.getWidth() + m;
                y = anchorCenterY - height / 2;
                break;
            default:
                x = anchorCenterX - width / 2;
                y = anchor[1] + anchorView.getHeight() + m;
                break;
        }
        int clampedX = Math.max(0, Math.min(metrics.widthPixels - width, x));
        int clampedY = Math.max(0, Math.min(metrics.heightPixels - height, y));
        if (arrow != null) {
            // Keep the arrow pointing at the anchor when the bubble was pushed back on screen.
            if (vertical) {
                arrow.setTranslationX(x - clampedX);
            } else {
                arrow.setTranslationY(y - clampedY);
            }
        }

        popupWindow = new PopupWindow(layout, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(dismissOnOutsideTouch);
        popupWindow.setFocusable(focusable);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(this);
        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, clampedX, clampedY);

        if (animated) {
            startFloating(layout, vertical);
        }
    }

    private void startFloating(View layout, boolean vertical) {
        float distance = 4 * context.getResources().getDisplayMetrics().density;
        if (gravity == Gravity.TOP || gravity == Gravity.LEFT || gravity == Gravity.START) {
            distance = -distance;
        }
        floating = ObjectAnimator.ofFloat(layout, vertical ? View.TRANSLATION_Y : View.TRANSLATION_X, 0f, -distance);
        floating.setDuration(animationDuration > 0 ? animationDuration : 800L);
        floating.setRepeatMode(ValueAnimator.REVERSE);
        floating.setRepeatCount(ValueAnimator.INFINITE);
        floating.start();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /** Called by the PopupWindow however it was closed. */
    @Override
    public void onDismiss() {
        dismissed = true;
        if (floating != null) {
            floating.cancel();
            floating = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /** A filled triangle pointing from the bubble towards the anchor. */
    private static final class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int tooltipGravity;

        ArrowDrawable(int color, int tooltipGravity) {
            paint.setColor(color);
            this.tooltipGravity = tooltipGravity;
        }

        @Override
        public void draw(Canvas canvas) {
            float l = getBounds().left;
            float t = getBounds().top;
            float r = getBounds().right;
            float b = getBounds().bottom;
            path.reset();
            switch (tooltipGravity) {
                case Gravity.TOP: // bubble above the anchor: point down
                    path.moveTo(l, t);
                    path.lineTo(r, t);
                    path.lineTo((l + r) / 2, b);
                    break;
                case Gravity.START:
                case Gravity.LEFT: // bubble left of the anchor: point right
                    path.moveTo(l, t);
                    path.lineTo(r, (t + b) / 2);
                    path.lineTo(l, b);
                    break;
                case Gravity.END:
                case Gravity.RIGHT: // point left
                    path.moveTo(r, t);
                    path.lineTo(l, (t + b) / 2);
                    path.lineTo(r, b);
                    break;
                default: // bubble below the anchor: point up
                    path.moveTo(l, b);
                    path.lineTo((l + r) / 2, t);
                    path.lineTo(r, b);
                    break;
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private View contentView;
        private int textViewId = android.R.id.text1;
        private CharSequence text = "";
        private int textColor;
        private boolean showArrow = true;
        private float arrowWidth;
        private float arrowHeight;
        private int arrowColor;
        private int gravity = Gravity.BOTTOM;
        private float padding = -1f;
        private float margin;
        private boolean dismissOnOutsideTouch = true;
        private boolean focusable;
        private boolean animated;
        private long animationDuration;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            this.textViewId = 0;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder arrowWidth(int arrowWidth) {
            return arrowWidth((float) arrowWidth);
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowHeight(int arrowHeight) {
            return arrowHeight((float) arrowHeight);
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder padding(int padding) {
            return padding((float) padding);
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder animationDuration(long animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            float density = context.getResources().getDisplayMetrics().density;
            if (padding < 0) {
                padding = 10 * density;
            }
            if (arrowColor == 0) {
                arrowColor = 0xFF3F3F3F;
            }
            if (showArrow) {
                if (arrowWidth == 0) {
                    arrowWidth = 30 * density;
                }
                if (arrowHeight == 0) {
                    arrowHeight = 15 * density;
                }
            }
            return new SimpleTooltip(this);
        }
    }
}
