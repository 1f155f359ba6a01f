/*
 * Stand-in for the image-edit library's tuning ranges (the maker's imgedit, not published): each
 * value runs from getMin() to getMin() + getRange(); brightness and saturation are neutral at 1,
 * contrast at 0.
 */
package com.valtaza.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0, 2),
    SATURATION(0, 2),
    CONTRAST(-1, 2);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
