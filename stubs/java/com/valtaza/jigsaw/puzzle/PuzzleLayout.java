/*
 * Stand-in for the maker's puzzle library (com.valtaza.jigsaw, not published): a puzzle layout is
 * the list of its areas, each a convex polygon in the unit square, clockwise on screen, given as
 * x0, y0, x1, y1, ...
 */
package com.valtaza.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    protected final List<float[]> areas = new ArrayList<>();

    public int getAreaCount() {
        return areas.size();
    }

    public float[] getArea(int index) {
        return areas.get(index);
    }

    /**
     * Adds the rectangle from (l, t) to (r, b).
     */
    protected void addRect(float l, float t, float r, float b) {
        areas.add(new float[]{l, t, r, t, r, b, l, b});
    }
}
