/*
 * Replacement for the bottom track view library (com.banshengyanyu.bottomtrackviewlib, not
 * served): the video's
 * time line as a bar with a framed range between two sliders; dragging a slider moves that end of
 * the range and reports it in ms.
 */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class ClipVideoTrackView extends View {
    private final Paint paint = new Paint();
    private int borderColor = Color.YELLOW;
    private long duration;
    private long start;
    private long end;
    private boolean dragLeft;
    ClipVideoListener listener;

    public ClipVideoTrackView(Context context) {
        super(context);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    void load(long duration, long start, long end) {
        this.duration = duration;
        this.start = start;
        this.end = end;
        invalidate();
    }

    private float toX(long ms) {
        return duration <= 0 ? 0 : getWidth() * (float) ms / duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(borderColor);
        canvas.drawRect(toX(start), 3, toX(end), getHeight() - 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || getWidth() == 0) return false;
        long ms = Math.max(0, Math.min(duration, (long) (event.getX() / getWidth() * duration)));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragLeft = Math.abs(event.getX() - toX(start)) <= Math.abs(event.getX() - toX(end));
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            if (dragLeft) start = Math.min(ms, end); else end = Math.max(ms, start);
            invalidate();
            if (listener != null && dragLeft) listener.clipLeftSliderChange(0, start, end, duration, duration);
            if (listener != null && !dragLeft) listener.clipRightSliderChange(0, start, end, duration, duration);
        }
        return true;
    }
}
