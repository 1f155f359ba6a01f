/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published; its filters
 * are native code): the preset colour filters 1 to 11 on a bitmap's pixels, in place. The pixels
 * are read and written as raw bytes, which works on an immutable bitmap as the native code does;
 * their order (R,G,B,A or B,G,R,A) is the host's, found once from a red pixel. Filter 0 leaves the
 * picture as it is.
 */
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

public class PhotoProcessing {
    // Where red stands in a pixel's four bytes: 0, or 2 when blue comes first.
    private static final int RED = redOffset();

    private static int redOffset() {
        ByteBuffer pixel = ByteBuffer.allocate(4);
        Bitmap.createBitmap(new int[]{Color.RED}, 1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(pixel);
        return pixel.get(0) == 0 ? 2 : 0;
    }

    public static void applyFilter(Bitmap bitmap, int filterIndex) {
        if (bitmap == null || filterIndex <= 0 || filterIndex > 11 || bitmap.getConfig() != Bitmap.Config.ARGB_8888) return;
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        byte[] p = pixels.array();
        int[] rgb = new int[3];
        for (int i = 0; i < p.length; i += 4) {
            // Channel k (red, green, blue) stands at byte |RED - k| of the pixel.
            for (int k = 0; k < 3; k++) rgb[k] = p[i + Math.abs(RED - k)] & 0xFF;
            filter(filterIndex, rgb);
            for (int k = 0; k < 3; k++) p[i + Math.abs(RED - k)] = (byte) Math.max(0, Math.min(255, rgb[k]));
        }
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
    }

    private static void filter(int index, int[] c) {
        int r = c[0], g = c[1], b = c[2];
        int grey = (r * 30 + g * 59 + b * 11) / 100;
        switch (index) {
            case 1: // grey
                c[0] = c[1] = c[2] = grey;
                break;
            case 2: // sepia
                c[0] = (r * 393 + g * 769 + b * 189) / 1000;
                c[1] = (r * 349 + g * 686 + b * 168) / 1000;
                c[2] = (r * 272 + g * 534 + b * 131) / 1000;
                break;
            case 3: // negative
                c[0] = 255 - r;
                c[1] = 255 - g;
                c[2] = 255 - b;
                break;
            case 4: // warm
                c[0] = r + 30;
                c[2] = b - 30;
                break;
            case 5: // cool
                c[0] = r - 30;
                c[2] = b + 30;
                break;
            case 6: // bright
                c[0] = r + 40;
                c[1] = g + 40;
                c[2] = b + 40;
                break;
            case 7: // contrast
                c[0] = (r - 128) * 3 / 2 + 128;
                c[1] = (g - 128) * 3 / 2 + 128;
                c[2] = (b - 128) * 3 / 2 + 128;
                break;
            case 8: // faded colour
                c[0] = (r + grey) / 2;
                c[1] = (g + grey) / 2;
                c[2] = (b + grey) / 2;
                break;
            case 9: // old photo: sepia, lightened
                c[0] = (r * 393 + g * 769 + b * 189) / 1000 / 2 + 64;
                c[1] = (r * 349 + g * 686 + b * 168) / 1000 / 2 + 64;
                c[2] = (r * 272 + g * 534 + b * 131) / 1000 / 2 + 64;
                break;
            case 10: // black and white
                c[0] = c[1] = c[2] = grey < 128 ? 0 : 255;
                break;
            default: // 11, posterised in four levels
                c[0] = r / 64 * 85;
                c[1] = g / 64 * 85;
                c[2] = b / 64 * 85;
        }
    }
}
