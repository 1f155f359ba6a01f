/*
 * Plain stand-in for the camera library CameraView (com.otaliastudios.cameraview): Robolectric has
 * no camera, so a device that hands back a drawn frame stands in for it.
 * A filter here works on the CPU: it turns a frame into the filtered frame.
 */
package com.otaliastudios.cameraview.filter;

import android.graphics.Bitmap;

public interface Filter {
    Bitmap apply(Bitmap frame);
}
