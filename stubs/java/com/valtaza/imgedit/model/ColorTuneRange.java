/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): the value
 * range of each colour adjustment, from getMin() to getMin() + getRange(), its neutral value in the
 * middle (brightness and saturation 1, contrast 0).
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
