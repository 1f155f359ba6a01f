package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paints a text watermark repeated in rows across its bounds, the whole pattern rotated by the
 * given angle about the centre. The colour is a "#RRGGBB" or "#AARRGGBB" string and the size is in
 * sp.
 */
public class WaterMarkDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int angle;

    public WaterMarkDrawable(Context context, String text, int angle, String color, int size) {
        this.text = text;
        this.angle = angle;
        paint.setColor(Color.parseColor(color));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (text == null || text.isEmpty()) return;
        Rect b = getBounds();
        // The rotated pattern must still cover the corners, so rows run over the diagonal.
        int diagonal = (int) Math.hypot(b.width(), b.height());
        float textWidth = paint.measureText(text);
        float stepX = textWidth + paint.getTextSize() * 2;
        float stepY = paint.getTextSize() * 3;
        canvas.save();
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        for (float y = b.exactCenterY() - diagonal / 2f; y < b.exactCenterY() + diagonal / 2f; y += stepY) {
            for (float x = b.exactCenterX() - diagonal / 2f; x < b.exactCenterX() + diagonal / 2f; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
