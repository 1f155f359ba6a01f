/*
 * Stand-in for the maker's puzzle library (com.valtaza.jigsaw, not published): the layouts with
 * slanted lines, for 2 and 3 pieces.
 */
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    private static final float[][][][] THEMES = {{}, {},
            {
                    {{0, 0, .6f, 0, .4f, 1, 0, 1}, {.6f, 0, 1, 0, 1, 1, .4f, 1}},
                    {{0, 0, 1, 0, 1, .4f, 0, .6f}, {0, .6f, 1, .4f, 1, 1, 0, 1}}},
            {
                    {{0, 0, .4f, 0, .27f, 1, 0, 1}, {.4f, 0, .73f, 0, .6f, 1, .27f, 1}, {.73f, 0, 1, 0, 1, 1, .6f, 1}},
                    {{0, 0, 1, 0, 1, .27f, 0, .4f}, {0, .4f, 1, .27f, 1, .6f, 0, .73f}, {0, .73f, 1, .6f, 1, 1, 0, 1}},
                    {{0, 0, 1, 0, 1, .4f, 0, .6f}, {0, .6f, .55f, .49f, .45f, 1, 0, 1}, {.55f, .49f, 1, .4f, 1, 1, .45f, 1}}}};

    private final int theme;

    public NumberSlantLayout(int pieceCount, int theme) {
        this.theme = theme;
        for (float[] area : THEMES[pieceCount][theme]) areas.add(area);
    }

    public static int getThemeCount(int pieceCount) {
        return pieceCount < THEMES.length ? THEMES[pieceCount].length : 0;
    }

    public int getTheme() {
        return theme;
    }
}
