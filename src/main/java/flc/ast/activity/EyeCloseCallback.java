package flc.ast.activity;

/**
 * Takes the picture with opened eyes as RepairCallback takes the repaired one.
 */
public class EyeCloseCallback extends RepairCallback {

    public EyeCloseCallback(EyesChangeActivity activity) {
        super(activity.mDataBinding.scanLayout, activity.mDataBinding.ivEyesChangeImg,
                bitmap -> activity.myBitmap = bitmap);
    }
}
