/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): bitmap
 * stickers over a picture. The chosen sticker shows a help frame with a delete handle (top left)
 * and a turn-and-scale handle (bottom right); a drag on a sticker moves it.
 */
package com.valtaza.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    private final LinkedHashMap<Integer, ImgEditItem> bank = new LinkedHashMap<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle;
    private int nextId;
    private ImgEditItem current;
    private boolean showHelpTool = true;
    /** 0 none, 1 moving the chosen sticker, 2 turning and scaling it. */
    private int mode;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = 12 * context.getResources().getDisplayMetrics().density;
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStrokeWidth(handle / 6);
    }

    /**
     * Adds the bitmap as a new sticker in the middle, chosen, with its help frame shown.
     */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        current = new ImgEditItem(bitmap);
        bank.put(++nextId, current);
        showHelpTool = true;
        invalidate();
    }

    public LinkedHashMap<Integer, ImgEditItem> getBank() {
        return bank;
    }

    /**
     * Shows or hides the help frame, as before a capture.
     */
    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ImgEditItem item : bank.values()) {
            if (item.rect.isEmpty()) item.place(getWidth(), getHeight());
            item.draw(canvas, bitmapPaint);
        }
        if (showHelpTool && current != null) {
            canvas.save();
            canvas.rotate(current.rotation, current.rect.centerX(), current.rect.centerY());
            helpPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(current.rect, helpPaint);
            helpPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(current.rect.left, current.rect.top, handle, helpPaint);
            canvas.drawCircle(current.rect.right, current.rect.bottom, handle, helpPaint);
            canvas.restore();
        }
    }

    /**
     * Whether the point is on one of the chosen sticker's corners: top left (true) or bottom right.
     */
    private boolean nearCorner(float x, float y, boolean topLeft) {
        float cx = current.rect.centerX(), cy = current.rect.centerY();
        float hx = current.rect.width() / 2 * (topLeft ? -1 : 1), hy = current.rect.height() / 2 * (topLeft ? -1 : 1);
        double a = Math.toRadians(current.rotation);
        float px = (float) (cx + hx * Math.cos(a) - hy * Math.sin(a)), py = (float) (cy + hx * Math.sin(a) + hy * Math.cos(a));
        return Math.hypot(x - px, y - py) < handle * 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = 0;
                if (current != null && showHelpTool && nearCorner(x, y, true)) {
                    bank.values().remove(current);
                    current = null;
                } else if (current != null && showHelpTool && nearCorner(x, y, false)) {
                    mode = 2;
                } else {
                    // The sticker drawn last is on top, so it is found first.
                    List<ImgEditItem> items = new ArrayList<>(bank.values());
                    for (int i = items.size() - 1; i >= 0 && mode == 0; i--) {
                        if (items.get(i).contains(x, y)) {
                            current = items.get(i);
                            mode = 1;
                        }
                    }
                    if (mode == 1) showHelpTool = true;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    current.rect.offset(x - lastX, y - lastY);
                } else if (mode == 2) {
                    float cx = current.rect.centerX(), cy = current.rect.centerY();
                    double before = Math.hypot(lastX - cx, lastY - cy), after = Math.hypot(x - cx, y - cy);
                    float scale = before > 0 ? (float) (after / before) : 1;
                    float hw = current.rect.width() / 2 * scale, hh = current.rect.height() / 2 * scale;
                    current.rect.set(cx - hw, cy - hh, cx + hw, cy + hh);
                    current.rotation += (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                }
                invalidate();
                break;
            default:
                mode = 0;
        }
        lastX = x;
        lastY = y;
        return mode != 0;
    }
}
