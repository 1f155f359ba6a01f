package flc.ast.activity;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Once a crop screen's picture is laid out, puts the crop frame over the whole of it.
 */
public class FitCropRectRunnable implements Runnable {
    private final CropImageView cropView;
    private final ImageViewTouch imageTouch;

    public FitCropRectRunnable(CropImageView cropView, ImageViewTouch imageTouch) {
        this.cropView = cropView;
        this.imageTouch = imageTouch;
    }

    @Override
    public void run() {
        cropView.setCropRect(imageTouch.getBitmapRect());
    }
}
