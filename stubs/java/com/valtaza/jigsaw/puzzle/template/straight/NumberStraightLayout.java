/*
 * Stand-in for the maker's puzzle library (com.valtaza.jigsaw, not published): the grid layouts
 * of straight lines for 1 to 9 pieces. A theme is a list of rows ("r") or columns ("c"), each
 * number the count of equal cells in that row or column.
 */
package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    private static final String[][] THEMES = {
            {"r1"},
            {"r1"},
            {"r2", "r1,1"},
            {"r3", "r1,1,1", "r1,2", "r2,1", "c1,2", "c2,1"},
            {"r2,2", "r4", "r1,1,1,1", "r1,3", "r3,1", "c1,3"},
            {"r2,3", "r3,2", "r1,4", "c2,3", "r1,2,2"},
            {"r3,3", "r2,2,2", "c3,3", "r1,2,3"},
            {"r3,4", "r2,3,2", "r3,1,3", "c3,4"},
            {"r4,4", "r2,2,2,2", "r3,2,3", "c4,4"},
            {"r3,3,3", "r2,3,4", "r4,1,4"}};

    private final int theme;

    public NumberStraightLayout(int pieceCount, int theme) {
        this.theme = theme;
        String spec = THEMES[pieceCount][theme];
        boolean rows = spec.charAt(0) == 'r';
        String[] lines = spec.substring(1).split(",");
        for (int i = 0; i < lines.length; i++) {
            int cells = Integer.parseInt(lines[i]);
            for (int j = 0; j < cells; j++) {
                float a0 = (float) i / lines.length, a1 = (float) (i + 1) / lines.length;
                float b0 = (float) j / cells, b1 = (float) (j + 1) / cells;
                if (rows) addRect(b0, a0, b1, a1);
                else addRect(a0, b0, a1, b1);
            }
        }
    }

    public static int getThemeCount(int pieceCount) {
        return pieceCount < THEMES.length ? THEMES[pieceCount].length : 0;
    }

    public int getTheme() {
        return theme;
    }
}
