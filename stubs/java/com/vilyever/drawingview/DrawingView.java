/*
 * Stand-in for the AndroidDrawingView library (com.vilyever.drawingview, not on Maven Central): a
 * transparent view that draws the finger's path with the brush as it is at the time; an eraser
 * brush clears the strokes under its path.
 */
package com.vilyever.drawingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.Brush;

public class DrawingView extends View {
    private Brush brush;
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap old = layer;
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        if (old != null) layerCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) canvas.drawBitmap(layer, 0, 0, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (brush == null || layerCanvas == null) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_UP) {
            paint.setStrokeWidth(brush.getSize());
            paint.setColor(brush.getColor());
            paint.setXfermode(brush.isEraser() ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            layerCanvas.drawLine(lastX, lastY, x, y, paint);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
