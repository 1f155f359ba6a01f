/*
 * Plain stand-in for the camera library CameraView (com.otaliastudios.cameraview): Robolectric has
 * no camera, so a device that hands back a drawn frame stands in for it.
 */
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

public abstract class CameraListener {
    public void onPictureTaken(@NonNull PictureResult result) {
    }

    public void onVideoTaken(@NonNull VideoResult result) {
    }
}
