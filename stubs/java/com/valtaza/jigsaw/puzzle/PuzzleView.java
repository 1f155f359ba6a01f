/*
 * Stand-in for the maker's puzzle library (com.valtaza.jigsaw, not published): draws one picture
 * in each area of its layout, cropped to fill it, with a gap around the areas through which the
 * parent's background shows; a drag moves the picture inside its area.
 */
package com.valtaza.jigsaw.puzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final List<PointF> offsets = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float gap;
    private boolean needDrawLine, needDrawOuterLine, touchEnable = true;
    private int touched = -1;
    private float lastX, lastY;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 4 * context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(gap / 2);
    }

    /**
     * A new layout; the pictures of the old one are dropped.
     */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        offsets.clear();
        invalidate();
    }

    /**
     * Puts the pictures, in order, into the areas not filled yet; pictures beyond the areas are
     * left out.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : new ArrayList<>(bitmaps)) {
            if (layout == null || pieces.size() >= layout.getAreaCount()) break;
            pieces.add(bitmap);
            offsets.add(new PointF());
        }
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /**
     * Area i in view pixels, moved in from every edge by half the gap.
     */
    private float[] areaPoints(int i) {
        float[] unit = layout.getArea(i);
        int n = unit.length / 2;
        float w = getWidth() - gap, h = getHeight() - gap, in = gap / 2;
        float[] p = new float[unit.length];
        for (int k = 0; k < n; k++) {
            p[2 * k] = gap / 2 + unit[2 * k] * w;
            p[2 * k + 1] = gap / 2 + unit[2 * k + 1] * h;
        }
        // Each edge's line is moved inwards (clockwise on screen: the normal (-dy, dx)); the new
        // corners are where neighbouring moved lines meet.
        float[] out = new float[p.length];
        for (int k = 0; k < n; k++) {
            int a = (k + n - 1) % n, b = k, c = (k + 1) % n;
            float[] l1 = moved(p, a, b, in), l2 = moved(p, b, c, in);
            float d1x = l1[2] - l1[0], d1y = l1[3] - l1[1], d2x = l2[2] - l2[0], d2y = l2[3] - l2[1];
            float den = d1x * d2y - d1y * d2x;
            float t = ((l2[0] - l1[0]) * d2y - (l2[1] - l1[1]) * d2x) / den;
            out[2 * k] = l1[0] + t * d1x;
            out[2 * k + 1] = l1[1] + t * d1y;
        }
        return out;
    }

    private static float[] moved(float[] p, int a, int b, float by) {
        float dx = p[2 * b] - p[2 * a], dy = p[2 * b + 1] - p[2 * a + 1];
        float len = (float) Math.hypot(dx, dy);
        float nx = -dy / len * by, ny = dx / len * by;
        return new float[]{p[2 * a] + nx, p[2 * a + 1] + ny, p[2 * b] + nx, p[2 * b + 1] + ny};
    }

    private static Path path(float[] p) {
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        for (int k = 2; k < p.length; k += 2) path.lineTo(p[k], p[k + 1]);
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null || getWidth() == 0) return;
        for (int i = 0; i < layout.getAreaCount(); i++) {
            Path path = path(areaPoints(i));
            if (i < pieces.size() && pieces.get(i) != null) {
                Bitmap bitmap = pieces.get(i);
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
                Matrix m = new Matrix();
                m.postScale(scale, scale);
                m.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2 + offsets.get(i).x,
                        bounds.centerY() - bitmap.getHeight() * scale / 2 + offsets.get(i).y);
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(bitmap, m, piecePaint);
                canvas.restore();
            }
            if (needDrawLine) canvas.drawPath(path, linePaint);
        }
        if (needDrawOuterLine) canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
    }

    /**
     * The area holding the point, found by the point lying right of every clockwise edge.
     */
    private int areaAt(float x, float y) {
        for (int i = 0; i < pieces.size(); i++) {
            float[] p = areaPoints(i);
            boolean inside = true;
            for (int k = 0; k < p.length && inside; k += 2) {
                int j = (k + 2) % p.length;
                inside = (p[j] - p[k]) * (y - p[k + 1]) - (p[j + 1] - p[k + 1]) * (x - p[k]) >= 0;
            }
            if (inside) return i;
        }
        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || layout == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = areaAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touched >= 0) {
                    offsets.get(touched).offset(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            default:
                touched = -1;
        }
        lastX = x;
        lastY = y;
        return touched >= 0;
    }
}
