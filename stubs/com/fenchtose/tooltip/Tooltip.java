// Stand-in for com.fenchtose.tooltip.Tooltip (fenchtose Tooltip library). show() adds a transparent overlay
// filling the given root ViewGroup and places the content view in it above the anchor (below it when there
// is no room above), centred on the anchor, kept inside the root, `padding` pixels away from the anchor.
// A cancelable tooltip is dismissed by a touch outside its content, and autoCancel(ms) dismisses it after
// that long; dismiss() takes the overlay away and tells the listener. The content comes and goes with the
// given animation (REVEAL grows it from the anchor side, as SCALE_AND_FADE does).
package com.fenchtose.tooltip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class Tooltip extends ViewGroup {

    public static final int TOP = 0;
    public static final int BOTTOM = 1;

    public interface Listener {
        void onDismissed();
    }

    private final View anchor;
    private final View content;
    private final ViewGroup root;
    private final int padding;
    private final boolean cancelable;
    private final boolean checkForPreDraw;
    private final int autoCancel;
    private final TooltipAnimation animation;
    private final Listener listener;

    private final int[] anchorLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private int shownPosition = TOP;
    private boolean anchorReady;
    private boolean dismissed;

    private final Runnable autoDismiss = this::dismiss;

    private Tooltip(Context context, Builder builder) {
        super(context);
        anchor = builder.anchor;
        content = builder.content;
        root = builder.root;
        padding = builder.padding;
        cancelable = builder.cancelable;
        checkForPreDraw = builder.checkForPreDraw;
        autoCancel = builder.autoCancel;
        animation = builder.animation;
        listener = builder.listener;
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content);
    }

    private void show() {
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (checkForPreDraw && (anchor.getWidth() == 0 || anchor.getHeight() == 0)) {
            // Placed only once the anchor has been measured and laid out.
            content.setVisibility(INVISIBLE);
            anchor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    anchor.getViewTreeObserver().removeOnPreDrawListener(this);
                    anchorReady = true;
                    content.setVisibility(VISIBLE);
                    requestLayout();
                    animateIn();
                    return true;
                }
            });
        } else {
            anchorReady = true;
            animateIn();
        }
        if (autoCancel > 0) {
            postDelayed(autoDismiss, autoCancel);
        }
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        removeCallbacks(autoDismiss);
        int type = animation == null ? TooltipAnimation.NONE : animation.getType();
        if (type == TooltipAnimation.NONE || animation.getDuration() <= 0 || !isAttachedToWindow()) {
            removeFromRoot();
            return;
        }
        content.animate().cancel();
        Animations.out(content, type, animation.getDuration(), this::removeFromRoot);
    }

    private void removeFromRoot() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismissed();
        }
    }

    private void animateIn() {
        int type = animation == null ? TooltipAnimation.NONE : animation.getType();
        if (type == TooltipAnimation.NONE || animation.getDuration() <= 0) {
            return;
        }
        Animations.in(content, type, animation.getDuration());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int cw = content.getMeasuredWidth();
        int ch = content.getMeasuredHeight();
        if (!anchorReady) {
            content.layout(0, 0, cw, ch);
            return;
        }
        anchor.getLocationInWindow(anchorLocation);
        getLocationInWindow(ownLocation);
        int anchorLeft = anchorLocation[0] - ownLocation[0];
        int anchorTop = anchorLocation[1] - ownLocation[1];
        int anchorBottom = anchorTop + anchor.getHeight();
        int anchorCenterX = anchorLeft + anchor.getWidth() / 2;

        int top = anchorTop - padding - ch;
        shownPosition = TOP;
        if (top < 0 && anchorBottom + padding + ch <= height) {
            top = anchorBottom + padding;
            shownPosition = BOTTOM;
        }
        int left = Math.max(0, Math.min(width - cw, anchorCenterX - cw / 2));
        content.layout(left, top, left + cw, top + ch);
        // Animations grow the content out of the side that faces the anchor.
        content.setPivotX(Math.max(0, Math.min(cw, anchorCenterX - left)));
        content.setPivotY(shownPosition == TOP ? ch : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cancelable) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean inside = event.getX() >= content.getLeft() && event.getX() < content.getRight()
                    && event.getY() >= content.getTop() && event.getY() < content.getBottom();
            if (!inside) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    /** The in and out animations of the content. */
    private static final class Animations {
        static void in(View view, int type, int duration) {
            // REVEAL is only faded and scaled from the pivot set in onLayout, where the library
            // plays a circular reveal.
            boolean fade = type == TooltipAnimation.FADE || type == TooltipAnimation.SCALE_AND_FADE || type == TooltipAnimation.REVEAL;
            boolean scale = type == TooltipAnimation.SCALE || type == TooltipAnimation.SCALE_AND_FADE || type == TooltipAnimation.REVEAL;
            if (fade) {
                view.setAlpha(0f);
            }
            if (scale) {
                view.setScaleX(0f);
                view.setScaleY(0f);
            }
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).start();
        }

        static void out(View view, int type, int duration, Runnable end) {
            boolean fade = type == TooltipAnimation.FADE || type == TooltipAnimation.SCALE_AND_FADE || type == TooltipAnimation.REVEAL;
            boolean scale = type == TooltipAnimation.SCALE || type == TooltipAnimation.SCALE_AND_FADE || type == TooltipAnimation.REVEAL;
            view.animate().alpha(fade ? 0f : 1f).scaleX(scale ? 0f : 1f).scaleY(scale ? 0f : 1f)
                    .setDuration(duration).withEndAction(end).start();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private View content;
        private ViewGroup root;
        private int padding;
        private boolean cancelable;
        private boolean checkForPreDraw;
        private int autoCancel;
        private TooltipAnimation animation;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view) {
            anchor = view;
            return this;
        }

        public Builder content(View view) {
            content = view;
            return this;
        }

        public Builder into(ViewGroup root) {
            this.root = root;
            return this;
        }

        public Builder withPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder checkForPreDraw(boolean check) {
            checkForPreDraw = check;
            return this;
        }

        public Builder autoCancel(int timeInMilli) {
            autoCancel = timeInMilli;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder withListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Tooltip show() {
            if (anchor == null) {
                throw new NullPointerException("anchor view is null");
            }
            if (root == null) {
                throw new NullPointerException("Root view is null");
            }
            if (content == null) {
                throw new NullPointerException("content view is null");
            }
            Tooltip tooltip = new Tooltip(context, this);
            tooltip.show();
            return tooltip;
        }
    }
}
