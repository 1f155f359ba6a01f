/*
 * Stand-in for the AndroidDrawingView library (com.vilyever.drawingview, not on Maven Central): the
 * freehand pen.
 */
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {

    /**
     * A black pen, 5 pixels wide.
     */
    public static PenBrush defaultBrush() {
        PenBrush brush = new PenBrush();
        brush.setSize(5);
        brush.setColor(Color.BLACK);
        return brush;
    }
}
