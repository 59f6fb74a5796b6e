/** Stand-in for MagicIndicator's IPagerIndicator: the mark drawn under the selected title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in order, laid out in the same parent as the indicator. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageSelected(int position);
}
