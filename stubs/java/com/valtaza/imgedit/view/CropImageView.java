/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): a crop
 * frame over the picture, kept inside the picture's rect; a drag inside moves it, a drag at a
 * corner resizes it (keeping the ratio when one is set).
 */
package com.valtaza.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize;
    /** Width over height of the frame; below 0 the frame is free. */
    private float ratio = -1;
    /** 0 none, 1 move, 2..5 the corner dragged: top-left, top-right, bottom-right, bottom-left. */
    private int drag;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        touchSize = 24 * context.getResources().getDisplayMetrics().density;
        frame.setStrokeWidth(touchSize / 12);
    }

    /**
     * The picture's rect in this view; the frame becomes the whole of it, free.
     */
    public void setCropRect(RectF rect) {
        if (rect == null) return;
        imageRect.set(rect);
        cropRect.set(rect);
        ratio = -1;
        invalidate();
    }

    /**
     * A copy of the frame, in this view's coordinates.
     */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /**
     * The largest frame of the given width-over-height ratio centred in the picture's rect; a
     * ratio below 0 gives the whole rect, free.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        if (rect == null) return;
        imageRect.set(rect);
        this.ratio = ratio;
        if (ratio < 0) {
            cropRect.set(rect);
        } else {
            float w = rect.width(), h = w / ratio;
            if (h > rect.height()) {
                h = rect.height();
                w = h * ratio;
            }
            cropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) return;
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, shade);
        canvas.drawRect(cropRect, frame);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = corner(x, y);
                if (drag == 0 && cropRect.contains(x, y)) drag = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag == 1) move(x - lastX, y - lastY);
                else if (drag > 1) resize(x, y);
                invalidate();
                break;
            default:
                drag = 0;
        }
        lastX = x;
        lastY = y;
        return drag != 0;
    }

    private int corner(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top}, {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < touchSize && Math.abs(y - corners[i][1]) < touchSize) return i + 2;
        }
        return 0;
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) inside the picture, the opposite corner staying put; the
     * frame keeps at least the touch size and, when set, its ratio.
     */
    private void resize(float x, float y) {
        boolean left = drag == 2 || drag == 5, top = drag == 2 || drag == 3;
        float fixX = left ? cropRect.right : cropRect.left, fixY = top ? cropRect.bottom : cropRect.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float w = Math.max(touchSize, Math.abs(x - fixX)), h = Math.max(touchSize, Math.abs(y - fixY));
        if (ratio > 0) {
            h = w / ratio;
            float maxH = top ? fixY - imageRect.top : imageRect.bottom - fixY;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        cropRect.set(left ? fixX - w : fixX, top ? fixY - h : fixY, left ? fixX : fixX + w, top ? fixY : fixY + h);
    }
}
