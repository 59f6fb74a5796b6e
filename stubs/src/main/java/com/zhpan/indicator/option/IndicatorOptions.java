/** Stand-in for zhpan's IndicatorOptions: page count, current page and the look of an IndicatorView's sliders. */
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;
    private float normalSliderWidth = 8;
    private float checkedSliderWidth = 8;
    private float sliderHeight = 8;
    private float sliderGap = 8;
    private int indicatorStyle;
    private int currentPosition;
    private int pageSize;

    public IndicatorOptions() {}

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getNormalSliderColor() { return normalSliderColor; }
    public int getCheckedSliderColor() { return checkedSliderColor; }
    public float getNormalSliderWidth() { return normalSliderWidth; }
    public float getCheckedSliderWidth() { return checkedSliderWidth; }
    public float getSliderHeight() { return sliderHeight; }
    public float getSliderGap() { return sliderGap; }
    public int getIndicatorStyle() { return indicatorStyle; }
    public int getCurrentPosition() { return currentPosition; }
    public int getPageSize() { return pageSize; }
}
