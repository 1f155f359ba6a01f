/*
 * Plain stand-in for the maker's camera kit filter (com.valtaza.camera.kit, not published), a GL
 * cartoon filter, here on the CPU: colours are cut to four levels per channel and strong
 * brightness edges are drawn black.
 */
package com.valtaza.camera.kit.filter.customfilter;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.otaliastudios.cameraview.filter.Filter;

public class CartoonFilter implements Filter {

    @Override
    public Bitmap apply(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] in = new int[width * height];
        frame.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = in[y * width + x];
                int right = in[y * width + Math.min(x + 1, width - 1)];
                int below = in[Math.min(y + 1, height - 1) * width + x];
                int edge = Math.abs(luma(c) - luma(right)) + Math.abs(luma(c) - luma(below));
                out[y * width + x] = edge > 40 ? Color.BLACK
                        : Color.rgb(level(Color.red(c)), level(Color.green(c)), level(Color.blue(c)));
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    private static int level(int channel) {
        return channel / 64 * 85;
    }
}
