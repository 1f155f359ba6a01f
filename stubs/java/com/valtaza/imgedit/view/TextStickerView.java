/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): a text
 * sticker, drawn in the middle at first, with a help frame around it; a drag moves it.
 */
package com.valtaza.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean showHelpBox = true;
    /** The text's offset from the middle of the view. */
    private float dx, dy;
    private float lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28 * density);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStrokeWidth(density);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        showHelpBox = true;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    /**
     * Where the text is drawn, in view pixels.
     */
    private Rect textRect() {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float w = textPaint.measureText(text);
        int left = (int) (getWidth() / 2f + dx - w / 2), top = (int) (getHeight() / 2f + dy - bounds.height() / 2f);
        return new Rect(left, top, (int) (left + w), top + bounds.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) return;
        Rect r = textRect();
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, r.left, r.top - bounds.top, textPaint);
        if (showHelpBox) canvas.drawRect(r.left - 8, r.top - 8, r.right + 8, r.bottom + 8, helpPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (!textRect().contains((int) x, (int) y)) return false;
            showHelpBox = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dx += x - lastX;
            dy += y - lastY;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
