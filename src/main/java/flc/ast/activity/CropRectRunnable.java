package flc.ast.activity;

/**
 * Puts the nine-grid screen's crop frame over its picture as ImageReadyRunnable does the free
 * crop's.
 */
public class CropRectRunnable extends ImageReadyRunnable {

    public CropRectRunnable(PicNineActivity activity) {
        super(activity.mDataBinding.cropView, activity.mDataBinding.imageTouch);
    }
}
