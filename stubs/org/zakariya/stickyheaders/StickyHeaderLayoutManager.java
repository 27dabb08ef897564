// Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager (sticky-headers library). Lays the rows
// of a SectioningAdapter out in one vertical list; while a section's own header has scrolled above the top
// edge, a copy of that header is drawn pinned at the top, and the next section's header pushes it out as
// it arrives. The pinned copy is drawn only (it takes no touches).
package org.zakariya.stickyheaders;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub extends LinearLayoutManager and only paints a pinned copy of the header; the library's
 * class extends RecyclerView.LayoutManager directly and places section headers as real child views
 * itself.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    private final PinnedHeaderDecoration pinnedHeader = new PinnedHeaderDecoration();

    public StickyHeaderLayoutManager() {
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(pinnedHeader);
        view.addItemDecoration(pinnedHeader);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(pinnedHeader);
    }

    private static final class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

        private RecyclerView.ViewHolder header;
        private int headerViewType = -1;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
            if (firstPosition == RecyclerView.NO_POSITION || firstPosition >= adapter.getItemCount()) {
                return;
            }
            int section = adapter.getSectionForAdapterPosition(firstPosition);
            int headerPosition = adapter.getAdapterPositionForSectionHeader(section);
            if (headerPosition == SectioningAdapter.NO_POSITION) {
                return;
            }
            RecyclerView.ViewHolder onScreen = parent.findViewHolderForAdapterPosition(headerPosition);
            if (onScreen != null && onScreen.itemView.getTop() >= parent.getPaddingTop()) {
                return;
            }

            View view = bindHeader(parent, adapter, headerPosition);
            int top = parent.getPaddingTop();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position > headerPosition && position != RecyclerView.NO_POSITION
                        && adapter.getItemViewBaseType(position) == SectioningAdapter.TYPE_HEADER) {
                    if (child.getTop() < top + view.getHeight()) {
                        top = child.getTop() - view.getHeight();
                    }
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            view.draw(canvas);
            canvas.restore();
        }

        private View bindHeader(RecyclerView parent, SectioningAdapter adapter, int position) {
            int viewType = adapter.getItemViewType(position);
            if (header == null || headerViewType != viewType) {
                header = adapter.createViewHolder(parent, viewType);
                headerViewType = viewType;
            }
            adapter.bindViewHolder((SectioningAdapter.ViewHolder) header, position);
            View view = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            return view;
        }
    }
}
