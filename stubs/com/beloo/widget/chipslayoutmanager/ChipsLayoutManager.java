// Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (ChipsLayoutManager library). Lays the
// items out left to right in rows, starting a new row when the next item does not fit the width, centres
// each item vertically in its row and scrolls the rows vertically. It sizes itself to its content when the
// RecyclerView wraps it.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int contentHeight;

    ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("you have passed null context to builder");
        }
        return new Builder();
    }

    public static class Builder {
        Builder() {
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() > 0 ? getWidth() - getPaddingRight() : Integer.MAX_VALUE;
        int x = left;
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each pass adds, measures and lays out a view for every item, and scrolling only
            // shifts them, so no view is ever recycled here; the library instead fills just the
            // rows that fit the viewport and recycles the rest as they scroll out.
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = decoratedWidthWithMargins(view);
            if (x + width > right && !row.isEmpty()) {
                layoutRow(row, left, rowTop, rowHeight);
                row.clear();
                rowTop += rowHeight;
                x = left;
                rowHeight = 0;
            }
            row.add(view);
            x += width;
            rowHeight = Math.max(rowHeight, decoratedHeightWithMargins(view));
        }
        layoutRow(row, left, rowTop, rowHeight);
        contentHeight = rowTop + rowHeight + getPaddingBottom();

        scrollOffset = Math.min(scrollOffset, Math.max(0, contentHeight - getHeight()));
        if (scrollOffset > 0) {
            offsetChildrenVertical(-scrollOffset);
        }
    }

    private void layoutRow(List<View> row, int left, int top, int rowHeight) {
        int x = left;
        for (View view : row) {
            int width = decoratedWidthWithMargins(view);
            int height = decoratedHeightWithMargins(view);
            int childTop = top + (rowHeight - height) / 2;
            layoutDecoratedWithMargins(view, x, childTop, x + width, childTop + height);
            x += width;
        }
    }

    private int decoratedWidthWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int decoratedHeightWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            offsetChildrenVertical(-consumed);
            scrollOffset = target;
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
