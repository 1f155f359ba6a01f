/*
 * Plain stand-in for the camera library CameraView (com.otaliastudios.cameraview): Robolectric has
 * no camera, so a device that hands back a drawn frame stands in for it.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.size.Size;

public class PictureResult {
    private final Bitmap frame;

    PictureResult(Bitmap frame) {
        this.frame = frame;
    }

    public Size getSize() {
        return new Size(frame.getWidth(), frame.getHeight());
    }

    /**
     * The picture scaled to fit within maxWidth x maxHeight, handed back on the main thread.
     */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        float scale = Math.min(1f, Math.min((float) maxWidth / frame.getWidth(), (float) maxHeight / frame.getHeight()));
        Bitmap bitmap = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)), Math.max(1, Math.round(frame.getHeight() * scale)), true);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
