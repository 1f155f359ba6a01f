/*
 * Plain stand-in for the camera library CameraView (com.otaliastudios.cameraview): Robolectric has
 * no camera, so a device that hands back a drawn frame stands in for it.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapCallback {
    void onBitmapReady(@Nullable Bitmap bitmap);
}
