/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator for the gift panel. The navigator
 * asks getCount for the number of tabs, then builds one text title per entry of the title list and
 * a single line indicator under the selected tab. Tab clicks are only reported through
 * OnTabItemSelectListener, so the owner must switch pages itself. setBackpackRedTip stores a flag
 * and calls notifyDataSetChanged, which makes the navigator ask for its views again.
 */
package com.zalronia.doudou.room.view.giftpanel;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.zalronia.doudou.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GiftIndicatorAdapter extends CommonNavigatorAdapter {

    public static final String PRE_KEY = "gift_backpack_indicator_red_tip";
    public static final String PRE_KEY_EXCLUSIVE = "gift_exclusive_indicator_red_tip";

    private boolean isShowBackpackRedTip = false;
    private boolean showExclusiveRedTip;

    private Context context;
    private List<String> titleList;
    private OnTabItemSelectListener onTabItemSelectListener;

    public GiftIndicatorAdapter(Context context, List<String> titleList) {
        this.context = context;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // A null title list gives zero tabs, so getTitleView is never called with it.
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Each call creates a fresh view, so the style, padding and listener are set again
        // whenever the navigator rebuilds after notifyDataSetChanged.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(titleList.get(index));
        simplePagerTitleView.setTextSize(13f);
        simplePagerTitleView.setSelectedColor(0xffffffff);
        // The selected title is opaque white; the others use a color resource.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_op_40));
        int padding = SizeUtils.dp2px(15);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        // The final index is captured, so each title reports its own position; with no listener
        // set, a click does nothing.
        simplePagerTitleView.setOnClickListener(v -> {
            if (onTabItemSelectListener != null) {
                onTabItemSelectListener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }


    /**
     * Rebuilding the navigator lets the new flag take effect on the next round of getTitleView
     * calls.
     */
    public void setBackpackRedTip(boolean isShowRedTip) {
        isShowBackpackRedTip = isShowRedTip;
        notifyDataSetChanged();
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 12dp width set below rather than at the width
        // of the title text.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(SizeUtils.dp2px(12));
        linePagerIndicator.setLineHeight(SizeUtils.dp2px(2));
        linePagerIndicator.setRoundRadius(SizeUtils.dp2px(1));
        linePagerIndicator.setYOffset(SizeUtils.dp2px(4));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.white));
        return linePagerIndicator;
    }


    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);
    }

}
