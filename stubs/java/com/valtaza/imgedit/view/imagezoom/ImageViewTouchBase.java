/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): an image
 * view that shows its bitmap through a matrix, fitted to the view by the display type, plus a
 * zoom the subclass applies.
 */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The bitmap scaled to fit the view, up or down. */
        FIT_TO_SCREEN,
        /** The bitmap scaled down to fit the view when it is larger. */
        FIT_IF_BIGGER
    }

    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private DisplayType displayType = DisplayType.FIT_IF_BIGGER;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        fit();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        suppMatrix.reset();
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) fit();
    }

    /**
     * Centres the drawable in the view, scaled as the display type says.
     */
    private void fit() {
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        if (d == null || w == 0 || h == 0) return;
        float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        float scale = Math.min(w / dw, h / dh);
        if (displayType == DisplayType.FIT_IF_BIGGER && scale > 1) scale = 1;
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((w - dw * scale) / 2, (h - dh * scale) / 2);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * The matrix from bitmap to view coordinates: the fit, then the zoom.
     */
    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /**
     * Where the bitmap shows in the view, or null while there is none.
     */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
