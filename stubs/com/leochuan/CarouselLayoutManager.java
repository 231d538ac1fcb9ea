// Stand-in for com.leochuan.CarouselLayoutManager (the leochuan carousel library, not served
// here): a horizontal layout manager that lays the items out in a row, each item's centre
// itemSpace pixels from the next, with item 0 centred at the start and the last item centred at
// the end of the scroll range. Items are not scaled. setInfinite and setMoveSpeed are accepted and
// ignored: the row has ends, and a drag moves it by the dragged distance.
package com.leochuan;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private final int itemSpace;
    // Pixels scrolled from the start: item i is centred when offset == i * itemSpace.
    private int offset;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
    }

    public void setMoveSpeed(float moveSpeed) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * itemSpace;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = Math.max(0, Math.min(offset, maxOffset(state.getItemCount())));
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(offset + dx, maxOffset(state.getItemCount())));
        int consumed = target - offset;
        offset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        return new PointF(Integer.signum(targetPosition * itemSpace - offset), 0f);
    }

    private int maxOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * itemSpace);
    }

    // Lays out the items that show, starting from the one nearest the centre and going outwards
    // on each side until an item falls outside the view.
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int nearest = Math.max(0, Math.min(itemCount - 1, Math.round(offset / (float) itemSpace)));
        for (int i = nearest; i >= 0; i--) {
            if (!layoutItem(recycler, i, center + i * itemSpace - offset)) {
                break;
            }
        }
        for (int i = nearest + 1; i < itemCount; i++) {
            if (!layoutItem(recycler, i, center + i * itemSpace - offset)) {
                break;
            }
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    // Returns false, and lays out nothing, when the item centred at centerX would not show.
    private boolean layoutItem(RecyclerView.Recycler recycler, int position, int centerX) {
        View view = recycler.getViewForPosition(position);
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        int left = centerX - width / 2;
        int right = left + width;
        if (right <= 0 || left >= getWidth()) {
            recycler.recycleView(view);
            return false;
        }
        addView(view);
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
        layoutDecoratedWithMargins(view, left, top, right, top + height);
        return true;
    }
}
