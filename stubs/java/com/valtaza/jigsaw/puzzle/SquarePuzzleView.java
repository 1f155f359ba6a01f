/*
 * Stand-in for the maker's puzzle library (com.valtaza.jigsaw, not published): a puzzle view as
 * tall as it is wide.
 */
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
