/*
 * Stand-in for the maker's remote AI services (stark.common.apis, not published): a request reads
 * the picture behind its Uri off the main thread, computes the answer locally and hands it over on
 * the main thread; a null or unreadable Uri is answered with a failure and no picture.
 */
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;

final class LocalAi {

    static void run(Context context, Uri uri, VisionAiCallback<Bitmap> callback, UnaryOperator<Bitmap> effect) {
        Handler main = new Handler(Looper.getMainLooper());
        if (uri == null) {
            main.post(() -> callback.onResult(false, "no picture", null));
            return;
        }
        new Thread(() -> {
            Bitmap result = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap src = BitmapFactory.decodeStream(in);
                if (src != null) result = effect.apply(src);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap data = result;
            main.post(() -> callback.onResult(data != null, data != null ? "" : "cannot read " + uri, data));
        }).start();
    }

    /**
     * A new picture whose every pixel is f of the pixel at the same place.
     */
    static Bitmap map(Bitmap src, IntUnaryOperator f) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) px[i] = f.applyAsInt(px[i]);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Each pixel becomes the mean of the square of side 2r+1 around it.
     */
    static Bitmap blur(Bitmap src, int r) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h], out = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0, a = 0, red = 0, green = 0, blue = 0;
                for (int j = Math.max(0, y - r); j <= Math.min(h - 1, y + r); j++) {
                    for (int i = Math.max(0, x - r); i <= Math.min(w - 1, x + r); i++) {
                        int c = px[j * w + i];
                        a += Color.alpha(c);
                        red += Color.red(c);
                        green += Color.green(c);
                        blue += Color.blue(c);
                        n++;
                    }
                }
                out[y * w + x] = Color.argb(a / n, red / n, green / n, blue / n);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    static int argb(int alpha, float r, float g, float b) {
        return Color.argb(alpha, clamp(r), clamp(g), clamp(b));
    }

    static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    static float luma(int c) {
        return 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
    }
}
