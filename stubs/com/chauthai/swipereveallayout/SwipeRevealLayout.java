// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (SwipeRevealLayout library). A layout of two
// children: the first is the secondary panel, laid at the drag edge under the second, the main view. Dragging
// the main view away from the edge (or open()) slides it aside to reveal the panel; releasing past half the
// panel (or flinging) settles it open, otherwise closed; close() slides it back. setLockDrag stops dragging.
// onFinishInflate picks the two children up, so code that adds them itself calls it afterwards.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {

    public static final int DRAG_EDGE_LEFT = 0x1;
    public static final int DRAG_EDGE_RIGHT = 0x1 << 1;
    public static final int DRAG_EDGE_TOP = 0x1 << 2;
    public static final int DRAG_EDGE_BOTTOM = 0x1 << 3;

    /** Told by the layout when the user starts dragging it and when it comes to rest open or closed. */
    interface StateListener {
        void onDragStarted(SwipeRevealLayout layout);

        void onSettled(SwipeRevealLayout layout, boolean open);
    }

    private View mainView;
    private View secondaryView;
    private final Rect mainClosed = new Rect();
    private final Rect mainOpen = new Rect();
    private boolean laidOut;

    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean isOpen;
    private boolean lockDrag;
    private final ViewDragHelper dragHelper;
    private final int minFlingVelocity;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        // The fling threshold here is three times the system's minimum fling velocity; the library
        // uses its own minimum fling velocity, which is set per layout.
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 3;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    // ---- public API ----

    public int getDragEdge() {
        return dragEdge;
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animation) {
        isOpen = true;
        moveMainTo(mainOpen, animation);
    }

    public void close(boolean animation) {
        isOpen = false;
        moveMainTo(mainClosed, animation);
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    private void moveMainTo(Rect target, boolean animation) {
        if (mainView == null || !laidOut) {
            // Applied by the next layout.
            return;
        }
        if (animation) {
            dragHelper.smoothSlideViewTo(mainView, target.left, target.top);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainView.layout(target.left, target.top, target.right, target.bottom);
            settled();
        }
    }

    private void settled() {
        if (stateListener != null) {
            stateListener.onSettled(this, isOpen);
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 0;
        int desiredHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            desiredWidth = Math.max(desiredWidth, child.getMeasuredWidth());
            desiredHeight = Math.max(desiredHeight, child.getMeasuredHeight());
        }
        desiredWidth += getPaddingLeft() + getPaddingRight();
        desiredHeight += getPaddingTop() + getPaddingBottom();
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        LayoutParams params = getLayoutParams();
        if (params != null && params.width == LayoutParams.MATCH_PARENT
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(width, height);

        // Children that match the parent take the final size.
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                int childWidthSpec = lp.width == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), 0, lp.width);
                int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY), 0, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = width - getPaddingRight();
        int bottom = height - getPaddingBottom();

        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int h = secondaryView.getMeasuredHeight();
            switch (dragEdge) {
                case DRAG_EDGE_RIGHT:
                    secondaryView.layout(Math.max(right - w, left), top, right, top + h);
                    break;
                case DRAG_EDGE_TOP:
                    secondaryView.layout(left, top, left + w, Math.min(top + h, bottom));
                    break;
                case DRAG_EDGE_BOTTOM:
                    secondaryView.layout(left, Math.max(bottom - h, top), left + w, bottom);
                    break;
                default:
                    secondaryView.layout(left, top, Math.min(left + w, right), top + h);
                    break;
            }
        }
        if (mainView != null) {
            mainClosed.set(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
            mainOpen.set(mainClosed);
            int sw = secondaryView == null ? 0 : secondaryView.getWidth();
            int sh = secondaryView == null ? 0 : secondaryView.getHeight();
            switch (dragEdge) {
                case DRAG_EDGE_RIGHT:
                    mainOpen.offset(-sw, 0);
                    break;
                case DRAG_EDGE_TOP:
                    mainOpen.offset(0, sh);
                    break;
                case DRAG_EDGE_BOTTOM:
                    mainOpen.offset(0, -sh);
                    break;
                default:
                    mainOpen.offset(sw, 0);
                    break;
            }
            Rect at = isOpen ? mainOpen : mainClosed;
            mainView.layout(at.left, at.top, at.right, at.bottom);
        }
        laidOut = true;
    }

    // ---- dragging ----

    private boolean horizontal() {
        return dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || mainView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == mainView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return horizontal() && secondaryView != null ? secondaryView.getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return !horizontal() && secondaryView != null ? secondaryView.getHeight() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (!horizontal()) {
                return child.getLeft();
            }
            int min = Math.min(mainClosed.left, mainOpen.left);
            int max = Math.max(mainClosed.left, mainOpen.left);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (horizontal()) {
                return child.getTop();
            }
            int min = Math.min(mainClosed.top, mainOpen.top);
            int max = Math.max(mainClosed.top, mainOpen.top);
            return Math.max(min, Math.min(max, top));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float velocity;
            int travelled;
            int range;
            switch (dragEdge) {
                case DRAG_EDGE_RIGHT:
                    velocity = -xvel;
                    travelled = mainClosed.left - mainView.getLeft();
                    range = mainClosed.left - mainOpen.left;
                    break;
                case DRAG_EDGE_TOP:
                    velocity = yvel;
                    travelled = mainView.getTop() - mainClosed.top;
                    range = mainOpen.top - mainClosed.top;
                    break;
                case DRAG_EDGE_BOTTOM:
                    velocity = -yvel;
                    travelled = mainClosed.top - mainView.getTop();
                    range = mainClosed.top - mainOpen.top;
                    break;
                default:
                    velocity = xvel;
                    travelled = mainView.getLeft() - mainClosed.left;
                    range = mainOpen.left - mainClosed.left;
                    break;
            }
            boolean open;
            if (velocity > minFlingVelocity) {
                open = true;
            } else if (velocity < -minFlingVelocity) {
                open = false;
            } else {
                open = travelled > range / 2;
            }
            isOpen = open;
            Rect target = open ? mainOpen : mainClosed;
            dragHelper.settleCapturedViewAt(target.left, target.top);
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                if (stateListener != null) {
                    stateListener.onDragStarted(SwipeRevealLayout.this);
                }
            } else if (state == ViewDragHelper.STATE_IDLE) {
                settled();
            }
        }
    }
}
