/*
 * Stand-in for the AndroidDrawingView library (com.vilyever.drawingview, not on Maven Central): the
 * settings a stroke is drawn with.
 */
package com.vilyever.drawingview.brush;

public abstract class Brush {
    protected float size;
    protected int color;
    protected boolean isEraser;

    public void setSize(float size) {
        this.size = size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    public float getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }

    public boolean isEraser() {
        return isEraser;
    }
}
