/*
 * Stand-in for the maker's cartoon library (com.valtaza.cartoonutil, not published, a GL model
 * renderer): a CPU version that turns the view's picture into a cartoon (flat colours with dark
 * outlines), shows it and saves it, answering at once on the calling thread.
 */
package com.valtaza.cartoonutil.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;

public class CartoonsController extends BaseController {
    private CartoonImageView view;
    private Bitmap cartoon;

    public CartoonsController(Activity activity, CartoonImageView view) {
        this.view = view;
    }

    public void applyCartoonsModel(b callback) {
        Bitmap src = view.getImageSrc();
        if (src == null) {
            callback.onResult(false, "no picture", null);
            return;
        }
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h], out = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x];
                // An outline where the tone jumps towards the right or lower neighbour.
                float edge = Math.abs(luma(p) - luma(px[y * w + Math.min(x + 1, w - 1)]))
                        + Math.abs(luma(p) - luma(px[Math.min(y + 1, h - 1) * w + x]));
                out[y * w + x] = edge > 48 ? Color.BLACK : Color.argb(Color.alpha(p), flat(Color.red(p)), flat(Color.green(p)), flat(Color.blue(p)));
            }
        }
        cartoon = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(cartoon);
        callback.onResult(true, "", cartoon);
    }

    /**
     * Writes the cartoon as a PNG. It keeps the picture's own aspect, which is the ratio the caller
     * measures from the view sized to that picture.
     */
    public void save(float aspectRatio, String outputPath, c callback) {
        boolean saved = cartoon != null && ImageUtils.save(cartoon, outputPath, Bitmap.CompressFormat.PNG);
        callback.onTaskResult(saved, saved ? "" : "nothing to save", saved ? outputPath : null);
    }

    public void release() {
        cartoon = null;
        view = null;
    }

    private static int flat(int channel) {
        return Math.round(channel / 85f) * 85;
    }

    private static float luma(int c) {
        return 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
    }
}
