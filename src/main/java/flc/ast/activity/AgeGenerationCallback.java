package flc.ast.activity;

/**
 * Takes the aged picture as RepairCallback takes the repaired one.
 */
public class AgeGenerationCallback extends RepairCallback {

    public AgeGenerationCallback(AgeChangeActivity activity) {
        super(activity.mDataBinding.j, activity.mDataBinding.c, bitmap -> activity.myBitmap = bitmap);
    }
}
