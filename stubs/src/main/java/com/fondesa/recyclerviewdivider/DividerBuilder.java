/**
 * Stand-in for RecyclerViewDivider's DividerBuilder: builds an item decoration that leaves a gap of size() pixels
 * between the items of a linear list (and before the first / after the last one when asked). Only the space form
 * (asSpace) is needed: nothing is drawn.
 */
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerBuilder {
    private final Context context;
    private boolean showFirst;
    private boolean showLast;
    private int size;

    public DividerBuilder(Context context) {
        this.context = context;
        size = (int) (context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public DividerBuilder asSpace() {
        return this;
    }

    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    public DividerBuilder size(int px) {
        size = px;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int gap = size;
        final boolean first = showFirst, last = showLast;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) return;
                int count = state.getItemCount();
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                boolean vertical = manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
                int lead = position == 0 && first ? gap : 0;
                int trail = position < count - 1 || last ? gap : 0;
                if (vertical) outRect.set(0, lead, 0, trail);
                else outRect.set(lead, 0, trail, 0);
            }
        };
    }
}
