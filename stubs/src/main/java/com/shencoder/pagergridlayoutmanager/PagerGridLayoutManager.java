/**
 * Stand-in for PagerGridLayoutManager: lays items out in pages of rows x columns (row by row within a page), pages
 * side by side along the orientation, scrolls by pages (a fling or a release settles on a page) and reports the page
 * count and the selected page to its PagerChangedListener. With a wrap_content height, a page is rows item-heights.
 */
package com.shencoder.pagergridlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int pagerCount = -1;
    private int pagerIndex = -1;
    private boolean handlingSlidingConflictsEnabled;
    private PagerChangedListener pagerChangedListener;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        handlingSlidingConflictsEnabled = enabled;
    }

    public boolean isHandlingSlidingConflictsEnabled() {
        return handlingSlidingConflictsEnabled;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        pagerChangedListener = listener;
    }

    public int getPagerCount() {
        return Math.max(pagerCount, 0);
    }

    public int getCurrentPagerIndex() {
        return pagerIndex;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageLength() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            int itemWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);
            View first = recycler.getViewForPosition(0);
            first.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wanted = first.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
            recycler.recycleView(first);
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        } else if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            height = getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        int count = getItemCount();
        int pages = (count + rows * columns - 1) / (rows * columns);
        offset = Math.max(0, Math.min(offset, maxOffset(pages)));
        fill(recycler);
        if (pages != pagerCount) {
            pagerCount = pages;
            if (pagerChangedListener != null) pagerChangedListener.onPagerCountChanged(pages);
        }
        updatePagerIndex();
    }

    private int maxOffset(int pages) {
        return Math.max(0, (pages - 1) * pageLength());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int pageWidth = pageWidth(), pageHeight = pageHeight();
        if (count == 0 || pageWidth <= 0 || pageHeight <= 0) return;
        int itemWidth = pageWidth / columns, itemHeight = pageHeight / rows;
        int perPage = rows * columns;
        for (int position = 0; position < count; position++) {
            int page = position / perPage, index = position % perPage;
            int left = getPaddingLeft() + (index % columns) * itemWidth;
            int top = getPaddingTop() + (index / columns) * itemHeight;
            if (orientation == HORIZONTAL) left += page * pageWidth - offset;
            else top += page * pageHeight - offset;
            if (left + itemWidth <= 0 || left >= getWidth() || top + itemHeight <= 0 || top >= getHeight()) continue;
            View view = recycler.getViewForPosition(position);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        for (int i = scrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int pages = getPagerCount();
        int target = Math.max(0, Math.min(offset + delta, maxOffset(pages)));
        int consumed = target - offset;
        if (consumed != 0) {
            offset = target;
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = (position / (rows * columns)) * pageLength();
        requestLayout();
    }

    public void scrollToPagerIndex(int index) {
        offset = index * pageLength();
        requestLayout();
    }

    private void smoothScrollToPage(int page) {
        if (recyclerView == null) return;
        page = Math.max(0, Math.min(page, getPagerCount() - 1));
        int delta = page * pageLength() - offset;
        if (delta == 0) {
            updatePagerIndex();
        } else if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = orientation == HORIZONTAL ? velocityX : velocityY;
                int length = pageLength();
                if (length <= 0) return false;
                int page = offset / length;
                smoothScrollToPage(velocity > 0 ? page + 1 : page);
                return true;
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() != null) view.setOnFlingListener(null);
        recyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        int length = pageLength();
        if (length <= 0) return;
        if (offset % length != 0) smoothScrollToPage(Math.round(offset / (float) length));
        else updatePagerIndex();
    }

    private void updatePagerIndex() {
        int length = pageLength();
        int index = pagerCount <= 0 || length <= 0 ? -1 : Math.round(offset / (float) length);
        if (index != pagerIndex) {
            int previous = pagerIndex;
            pagerIndex = index;
            if (pagerChangedListener != null && index >= 0) pagerChangedListener.onPagerIndexSelected(previous, index);
        }
    }

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
