/*
 * Lets its children be dragged sideways with a ViewDragHelper. Any child can be captured and moves
 * horizontally only. On release it is hidden if pulled left by at least 30% of its width;
 * otherwise it slides back to where the drag began. Touch events are routed to the helper from
 * onInterceptTouchEvent and onTouchEvent, and computeScroll drives the slide-back frame by frame.
 */
package com.zalronia.doudou.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class VDHLayout extends FrameLayout {
    /**
     * Fraction of the child's width it must pass beyond the left edge to be hidden; a 400px-wide
     * child must be released with left at -120 or less.
     */
    public static final float HIDE_VIEW_MIN_RATIO = 0.3F;
    private ViewDragHelper mDragger;
    /**
     * Position of the child when it was captured, and the target for sliding back.
     */
    private Point mAutoBackOriginPos = new Point();

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewDragHelper.Callback callback = createCallback();
        mDragger = ViewDragHelper.create(this, 1.0f, callback);
        mDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragger.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees the
        // whole drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the slide started in onViewReleased by one step; invalidate
        // requests the next frame until it finishes.
        if (mDragger.continueSettling(true)) {
            invalidate();
        }
    }

    private ViewDragHelper.Callback createCallback() {
        return new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                mAutoBackOriginPos.x = child.getLeft();
                mAutoBackOriginPos.y = child.getTop();
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returning the current top locks vertical movement.
                return child.getTop();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild.getLeft() < 0 && Math.abs(releasedChild.getLeft()) >= releasedChild.getMeasuredWidth() * HIDE_VIEW_MIN_RATIO) {
                    // The hidden child stays attached; only its visibility changes.
                    releasedChild.setVisibility(View.GONE);
                } else {
                    mDragger.settleCapturedViewAt(mAutoBackOriginPos.x, mAutoBackOriginPos.y);
                    invalidate();
                }
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper capture drags that begin on clickable children.
                return child.getMeasuredWidth();
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {

            }
        };
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
