/*
 * Draws a row of page dots in a centered horizontal LinearLayout and highlights one of them. An
 * initIndicator call must come first: it throws away any earlier dots, adds count plain Views with
 * the normal drawable and marks the first as selected. setSelectedPage then repaints every dot,
 * giving the selected drawable only to the index passed. The three initIndicator variants differ
 * in how dot size and margins are set and whether dots get layout weight.
 */
package com.zalronia.doudou.room.view.giftpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.zalronia.doudou.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {


    private Context mContext = null;

    /**
     * Held in dp until init converts it once to pixels.
     */
    private int dotSize = 6;//直径
    /**
     * Left and right gap per dot, also converted from dp to pixels in init.
     */
    private double margins = 2.5;//点点左右距离
    private List<View> indicatorViews = null;

    private int normalPointResId = R.drawable.shape_indicator_present_invisible;
    private int selectedPointResId = R.drawable.shape_indicator_present_visible;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context mContext) {

        this.mContext = mContext;
        this.setGravity(Gravity.CENTER);
        this.setOrientation(HORIZONTAL);

        // init runs once from the constructor, so each field is converted only once.
        dotSize = SizeUtils.dp2px(dotSize);
        margins = (float) SizeUtils.dp2px((float) margins);
    }

    public void initIndicator(int count) {

        // Uses the last stored drawables, which start as the default dot shapes.
        initIndicator(count, normalPointResId, selectedPointResId);
    }

    public void initIndicator(int count, int normalPointResId, int selectedPointResId) {

        this.normalPointResId = normalPointResId;
        this.selectedPointResId = selectedPointResId;

        // A repeat call clears both the list and the child views, so the two stay the same length.
        if (indicatorViews == null) {

            indicatorViews = new ArrayList<>();
        } else {

            indicatorViews.clear();
            this.removeAllViews();
        }

        LayoutParams vp = new LayoutParams(dotSize, dotSize);
        // Both sides get the margin, so two neighboring dots are two margins apart.
        vp.setMargins((int) margins, 0, (int) margins, 0);

        View view;
        for (int i = 0; i < count; i++) {

            view = new View(mContext);
            view.setBackgroundResource(this.normalPointResId);
            this.addView(view, vp);
            indicatorViews.add(view);
        }

        // A count of zero or less adds no dots and selects nothing.
        if (indicatorViews.size() > 0) {

            indicatorViews.get(0).setBackgroundResource(this.selectedPointResId);
        }
    }

    /**
     * Width and height come in as given, with no dp conversion, while the side margins still use
     * the converted field.
     */
    public void initIndicator(int count, int normalPointResId, int selectedPointResId, int dotSize, int dotHeight) {

        this.normalPointResId = normalPointResId;
        this.selectedPointResId = selectedPointResId;

        if (indicatorViews == null) {

            indicatorViews = new ArrayList<>();
        } else {

            indicatorViews.clear();
            this.removeAllViews();
        }

        LayoutParams vp = new LayoutParams(dotSize, dotHeight);
        vp.setMargins((int) margins, 0, (int) margins, 0);
        // With more than two dots each gets weight 1, so extra row width is shared among them.
        if (count > 2) {
            vp.weight = 1;
        }
        View view;
        for (int i = 0; i < count; i++) {

            view = new View(mContext);
            view.setBackgroundResource(this.normalPointResId);
            this.addView(view, vp);
            indicatorViews.add(view);
        }

        if (indicatorViews.size() > 0) {

            indicatorViews.get(0).setBackgroundResource(this.selectedPointResId);
        }
    }

    /**
     * The margins parameter shadows the field and is used as given; the stored default margin
     * stays unchanged.
     */
    public void initIndicator(int count, int normalPointResId, int selectedPointResId, int dotSize, int dotHeight, int margins) {

        this.normalPointResId = normalPointResId;
        this.selectedPointResId = selectedPointResId;

        if (indicatorViews == null) {

            indicatorViews = new ArrayList<>();
        } else {

            indicatorViews.clear();
            this.removeAllViews();
        }

        LayoutParams vp = new LayoutParams(dotSize, dotHeight);
        vp.setMargins(margins, 0, margins, 0);
        if (count > 2) {
            vp.weight = 1;
        }
        View view;
        for (int i = 0; i < count; i++) {

            view = new View(mContext);
            view.setBackgroundResource(this.normalPointResId);
            this.addView(view, vp);
            indicatorViews.add(view);
        }

        if (indicatorViews.size() > 0) {

            indicatorViews.get(0).setBackgroundResource(this.selectedPointResId);
        }
    }

    /**
     * Needs a prior initIndicator call, since the list is null until then; an index outside 0 to
     * count - 1 leaves every dot normal.
     */
    public void setSelectedPage(int currentPage) {

        for (int i = 0; i < indicatorViews.size(); i++) {

            if (i == currentPage) {

                indicatorViews.get(i).setBackgroundResource(selectedPointResId);
            } else {

                indicatorViews.get(i).setBackgroundResource(normalPointResId);
            }
        }
    }
}
