// Stand-in for com.stfalcon.frescoimageviewer.ImageViewer (FrescoImageViewer library). show() opens a
// full-screen dialog with a pager of the images (each item's toString() is its URI, loaded by Fresco with the
// given drawee hierarchy, fitted to the screen), starting at the start position, pages `margin` pixels apart,
// with the overlay view on top: a tap goes to the overlay, a swipe to the pager. Paging tells the image change
// listener; closing the dialog (back key or onDismiss()) tells the dismiss listener. Images are shown as loaded,
// without zooming.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor builds the dialog, the pager and the touch routing from the Builder, and show()
 * only opens the dialog. Unlike the library, this stub never closes the viewer on a vertical swipe
 * and has no swipe-to-dismiss option.
 */
public class ImageViewer {

    private static final String TAG = "ImageViewer";

    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Builder<?> builder;
    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context, builder.hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);

        ViewPager pager = new ViewPager(context);
        FrameLayout root = new TouchRoot(context, pager, builder.overlayView);
        root.setBackgroundColor(Color.BLACK);

        pager.setPageMargin(builder.imageMarginPx);
        pager.setAdapter(new ImagesAdapter(builder));
        pager.setCurrentItem(builder.startPosition, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ImageViewer.this.builder.imageChangeListener != null) {
                    ImageViewer.this.builder.imageChangeListener.onImageChange(position);
                }
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            root.addView(builder.overlayView);
        }

        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (this.builder.onDismissListener != null) {
                this.builder.onDismissListener.onDismiss();
            }
        });
    }

    /**
     * Hands every touch to the pager, and to the overlay until the finger moves past the touch slop: a tap reaches the
     * overlay, a swipe turns the page (the overlay gets a cancel then).
     */
    private static final class TouchRoot extends FrameLayout {
        private final ViewPager pager;
        private final View overlay;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean swiping;

        TouchRoot(Context context, ViewPager pager, View overlay) {
            super(context);
            this.pager = pager;
            this.overlay = overlay;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                swiping = false;
            }
            pager.dispatchTouchEvent(event);
            if (overlay == null || overlay.getParent() != this || swiping) {
                return true;
            }
            MotionEvent local = MotionEvent.obtain(event);
            if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                swiping = true;
                local.setAction(MotionEvent.ACTION_CANCEL);
            }
            local.offsetLocation(-overlay.getLeft(), -overlay.getTop());
            overlay.dispatchTouchEvent(local);
            local.recycle();
            return true;
        }
    }

    public ImageViewer show() {
        if (builder.images.isEmpty()) {
            Log.w(TAG, "Images list cannot be empty! Viewer ignored.");
        } else {
            dialog.show();
        }
        return this;
    }

    /** Closes the viewer. */
    public void onDismiss() {
        dialog.dismiss();
    }

    private static final class ImagesAdapter extends PagerAdapter {
        private final Builder<?> builder;

        ImagesAdapter(Builder<?> builder) {
            this.builder = builder;
        }

        @Override
        public int getCount() {
            return builder.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView image = new SimpleDraweeView(container.getContext());
            GenericDraweeHierarchyBuilder hierarchyBuilder = builder.hierarchyBuilder != null
                    ? builder.hierarchyBuilder
                    : new GenericDraweeHierarchyBuilder(container.getResources());
            hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            image.setHierarchy(hierarchyBuilder.build());
            Object item = builder.images.get(position);
            // Items always go through toString() here. The library's Builder also takes a
            // Formatter for turning an item into its URI.
            image.setImageURI(item == null ? null : item.toString());
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;
        private boolean hideStatusBar = true;
        private int imageMarginPx;
        private View overlayView;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener onDismissListener;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = new ArrayList<>(images);
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> hideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public Builder<T> setImageMarginPx(int marginPx) {
            imageMarginPx = marginPx;
            return this;
        }

        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener listener) {
            imageChangeListener = listener;
            return this;
        }

        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            this.hierarchyBuilder = hierarchyBuilder;
            return this;
        }

        public Builder<T> setOnDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public ImageViewer show() {
            return new ImageViewer(this).show();
        }
    }
}
