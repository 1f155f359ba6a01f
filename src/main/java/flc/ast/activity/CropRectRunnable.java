package flc.ast.activity;

/**
 * Once the nine-grid screen's picture is laid out, puts the crop frame over the whole of it.
 */
public class CropRectRunnable implements Runnable {
    private final PicNineActivity activity;

    public CropRectRunnable(PicNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mDataBinding.cropView.setCropRect(activity.mDataBinding.imageTouch.getBitmapRect());
    }
}
