package flc.ast.activity;

/**
 * Takes the 3D cartoon picture as RepairCallback takes the repaired one.
 */
public class ThreeDCartoonCallback extends RepairCallback {

    public ThreeDCartoonCallback(ThreeDEffectActivity activity) {
        super(activity.mDataBinding.viewThreeDEffectLoading, activity.mDataBinding.ivThreeDEffectImg,
                bitmap -> activity.myBitmap = bitmap);
    }
}
