/*
 * Measures as a plain RelativeLayout unless hwRatio is positive; then it takes its width from the
 * width spec and forces an exact height of width times hwRatio.
 */
package com.zalronia.doudou.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalronia.doudou.R;

/**
 * 按宽高比控制高度
 */
public class RectLayout extends RelativeLayout {

    /**
     * Height divided by width. Zero or below switches the ratio off, and the one-argument
     * constructor leaves it at -1.
     */
    private float hwRatio = -1;

    public RectLayout(Context context) {
        super(context);
    }

    public RectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectLayout, defStyle, 0);

        hwRatio = a.getFloat(0, -1.f);

        a.recycle();
    }

    public RectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hwRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width = 0;
        int height = 0;
        // getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST, and 0 only for
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(width, widthMeasureSpec), getDefaultSize(height, heightMeasureSpec));
        if (hwRatio > 0) {
            // For example, a width of 1080 with a ratio of 0.5 gives an exact height of 540; the
            // int cast drops any fraction.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() * hwRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setHwRatio(float ratio) {
        hwRatio = ratio;
        requestLayout();
    }
}
