package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Inputs and waits shared by the tests of the edit screens (kinds 18 to 23).
 */
class EditScreens {

    /**
     * A PNG of w x h filled with one colour, with its left half in a second colour when given.
     */
    static String png(String name, int w, int h, int color, int leftColor) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        if (leftColor != color) {
            android.graphics.Paint p = new android.graphics.Paint();
            p.setColor(leftColor);
            canvas.drawRect(0, 0, w / 2f, h, p);
        }
        return Media.png(new File(PathUtils.getInternalAppFilesPath(), name), bitmap).getPath();
    }

    /**
     * A square PNG of side n * cell, in n x n cells coloured row by row from colors.
     */
    static String grid(String name, int n, int cell, int... colors) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(n * cell, n * cell, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        android.graphics.Paint p = new android.graphics.Paint();
        for (int i = 0; i < n * n; i++) {
            p.setColor(colors[i]);
            canvas.drawRect(i % n * cell, i / n * cell, (i % n + 1) * cell, (i / n + 1) * cell, p);
        }
        return Media.png(new File(PathUtils.getInternalAppFilesPath(), name), bitmap).getPath();
    }

    /**
     * The pictures saved to the album (the MediaStore stand-in), oldest first.
     */
    static java.util.List<Bitmap> album() {
        java.util.List<Bitmap> list = new java.util.ArrayList<>();
        try (android.database.Cursor c = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, "_id")) {
            while (c != null && c.moveToNext()) list.add(android.graphics.BitmapFactory.decodeFile(c.getString(0)));
        }
        return list;
    }

    static String png(String name, int w, int h, int color) throws Exception {
        return png(name, w, h, color, color);
    }

    /**
     * Lets the main looper's clock run on by ms, for screens that post their work with a delay.
     */
    static void later(long ms) {
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /**
     * Scrolls the list to position and taps that row once it is laid out.
     */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Media.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    static boolean isColor(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 8 && Math.abs(Color.green(pixel) - Color.green(color)) < 8
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 8;
    }
}
