/*
 * Stand-in for the maker's puzzle library (com.valtaza.jigsaw, not published): the layouts for a
 * count of pieces.
 */
package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /**
     * The layout of the given type (0 slant, 1 straight) and theme for pieceCount pieces.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        if (type == 0) return new NumberSlantLayout(pieceCount, theme);
        return new NumberStraightLayout(pieceCount, theme);
    }

    /**
     * Every layout for pieceCount pieces: the slant themes first, then the straight ones.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int i = 0; i < NumberSlantLayout.getThemeCount(pieceCount); i++) layouts.add(new NumberSlantLayout(pieceCount, i));
        for (int i = 0; i < NumberStraightLayout.getThemeCount(pieceCount); i++) layouts.add(new NumberStraightLayout(pieceCount, i));
        return layouts;
    }
}
