/**
 * Stand-in for zhpan's IndicatorView: a row of rounded sliders, one per page, the current one drawn wider in the
 * checked colour. Page count and position live in its IndicatorOptions; onPageSelected moves the current one.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    private IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options == null ? new IndicatorOptions() : options;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    public int getPageSize() {
        return options.getPageSize();
    }

    public int getCurrentPosition() {
        return options.getCurrentPosition();
    }

    private float contentWidth() {
        int pages = options.getPageSize();
        if (pages <= 0) return 0;
        return (pages - 1) * (options.getNormalSliderWidth() + options.getSliderGap()) + options.getCheckedSliderWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(options.getSliderHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pages = options.getPageSize();
        if (pages <= 1) return;
        float x = (getWidth() - contentWidth()) / 2f;
        float top = (getHeight() - options.getSliderHeight()) / 2f;
        float radius = options.getSliderHeight() / 2f;
        for (int i = 0; i < pages; i++) {
            boolean checked = i == options.getCurrentPosition();
            float width = checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
            paint.setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            rect.set(x, top, x + width, top + options.getSliderHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + options.getSliderGap();
        }
    }
}
