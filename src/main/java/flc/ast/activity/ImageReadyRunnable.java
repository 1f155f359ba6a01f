package flc.ast.activity;

/**
 * Once the free-crop screen's picture is laid out, puts the crop frame over the whole of it.
 */
public class ImageReadyRunnable implements Runnable {
    private final PicClipsActivity activity;

    public ImageReadyRunnable(PicClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mDataBinding.cropView.setCropRect(activity.mDataBinding.imageTouch.getBitmapRect());
    }
}
