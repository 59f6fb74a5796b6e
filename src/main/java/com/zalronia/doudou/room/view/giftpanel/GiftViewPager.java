/*
 * Lets gift pages that contain their own inner pager scroll before this outer ViewPager takes the
 * swipe. On each intercepted touch it finds the page covering the horizontal center, reads the
 * page-dot view inside it, and intercepts a move only when the inner pages are at their first or
 * last position in the swipe direction. Pages with one inner page or no dot view fall back to
 * normal ViewPager behavior.
 */
package com.zalronia.doudou.room.view.giftpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalronia.doudou.R;
import com.zhpan.indicator.IndicatorView;

public class GiftViewPager extends ViewPager {

    private float startX;

    public GiftViewPager(Context context) {
        super(context);
    }

    public GiftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Asks every ancestor not to intercept, so this pager, not a scrolling parent, decides who
        // gets horizontal moves.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Takes the attached page that covers the middle of the visible area, whatever its child index.
        View child = findVisiblePage();
        if (child != null) {
            IndicatorView indicatorView = child.findViewById(R.id.indicator_view);
            if (indicatorView != null) {
                // With zero or one inner page there is nothing to scroll inside, so the default
                // paging applies.
                if (indicatorView.getPageSize() <= 1) {
                    return super.onInterceptTouchEvent(event);
                }
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // The down position is the reference for the move direction; the down event
                    // itself still goes through super so the pager keeps its own drag state.
                    startX = event.getX();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Only take over the swipe once the inner indicator has reached its first/last page
                    if (event.getX() > startX) {
                        // A rightward move shows the previous page, so the outer pager only takes
                        // it when the inner one is on its first page.
                        return indicatorView.getCurrentPosition() == 0;
                    } else if (event.getX() < startX) {
                        // A leftward move only goes to the outer pager from the inner last page,
                        // for example position 2 of 3 pages.
                        return indicatorView.getCurrentPosition() == indicatorView.getPageSize() - 1;
                    }

                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    private View findVisiblePage() {
        // For a width of 1080 and scrollX of 2160 the center is 2700, which matches a page laid
        // out from 2160 to 3240.
        int centerX = getScrollX() + getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
            // Decor views are skipped because they are not pages.
            if (!lp.isDecor && page.getLeft() <= centerX && centerX < page.getRight()) {
                return page;
            }
        }
        return null;
    }

}
