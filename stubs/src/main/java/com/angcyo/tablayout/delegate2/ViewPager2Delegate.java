/**
 * Stand-in for DslTabLayout's ViewPager2Delegate: links a DslTabLayout and a ViewPager2, so that a tab click turns to
 * the page at the same index and a page change selects the matching tab.
 */
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate {
    private final ViewPager2 viewPager;
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener((index, fromUser) -> {
            if (fromUser && viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index, true);
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position, true, false);
            }
        });
        tabLayout.setCurrentItem(viewPager.getCurrentItem(), true, false);
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        return new ViewPager2Delegate(viewPager, tabLayout);
    }
}
